/*
 * Binds the item_softwareintroduction layout, whose root is a ShapeLinearLayout containing an icon
 * ImageView and a name TextView. The inflate overloads produce the view tree and pass it to bind,
 * which looks up each child by ID and throws on the first one missing. The holder keeps all three
 * views in final fields, and getRoot returns the root typed as ShapeLinearLayout.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.evtelix.learndesign.R;

public final class ItemSoftwareintroductionBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ItemSoftwareintroductionBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoftwareintroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoftwareintroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the parent is used for layout params and is attached below only
    // on request, so a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.item_softwareintroduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoftwareintroductionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      // id tracks which lookup is under way so that the message after the block can name it.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new ItemSoftwareintroductionBinding((ShapeLinearLayout) rootView, ivIcon, tvName);
    }
    // id holds the first missing ID, for example R.id.tv_name when the icon was found but the name
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
