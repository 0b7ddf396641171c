/*
 * Resolves the four child views of the attention_add_recycler_item layout into typed fields, so
 * callers reach them without repeated ID lookups. Either inflate overload inflates the layout
 * detached, adds it to the parent only when asked, and hands the root to bind. bind looks up each
 * child in a fixed order and passes them to the private constructor. The first child that is not
 * found ends construction with a NullPointerException naming its ID.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class AttentionAddRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView tips;

  private AttentionAddRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView followBtn, @NonNull TextView nickName,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.followBtn = followBtn;
    this.nickName = nickName;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttentionAddRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttentionAddRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while the caller's flag controls attachment. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.attention_add_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttentionAddRecyclerItemBinding bind(@NonNull View rootView) {
    // id holds the ID of the latest lookup. When a lookup returns null and breaks out of the
    // labeled block, the message below names that exact view, and because the checks run in order
    // only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      TextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AttentionAddRecyclerItemBinding((ConstraintLayout) rootView, avatar, followBtn,
          nickName, tips);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
