/*
 * Binds the topices_empty_layout resource: a RelativeLayout root with a TextView content, an
 * ImageView icon and a TextView tvGoAdd. inflate creates the tree and hands it to bind. bind looks
 * up the three children in that order, builds the binding when all exist, and otherwise throws
 * with the name of the first id it could not find.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class TopicesEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvGoAdd;

  private TopicesEmptyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull ImageView icon, @NonNull TextView tvGoAdd) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.tvGoAdd = tvGoAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicesEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicesEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params at this step. Attaching it is the job of the next
    // branch, which fails on a null parent.
    View root = inflater.inflate(R.layout.topices_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicesEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction. Because id is overwritten before each lookup,
    // it always identifies the failed one.
    missingId: {
      // If content is absent, icon and tvGoAdd are not looked up at all, since the first null ends
      // the search.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvGoAdd;
      TextView tvGoAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAdd == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new TopicesEmptyLayoutBinding((RelativeLayout) rootView, content, icon, tvGoAdd);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
