/*
 * Binds the item_order_private layout: a LinearLayout root with an icon, a ShapeImageView, two
 * text views and a ShapeTextView. bind looks up the five ids in declaration order and builds the
 * binding only when all of them are present. Otherwise it throws a NullPointerException carrying
 * the resource name of the first one it could not find. Both inflate methods end in bind.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.evtelix.learndesign.R;

public final class ItemOrderPrivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeImageView sIv;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * A ShapeTextView, unlike the plain TextView fields, so the view under tvtypeName in the layout
   * must be of that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvtypeName;

  private ItemOrderPrivateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ShapeImageView sIv, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull ShapeTextView tvtypeName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.sIv = sIv;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvtypeName = tvtypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPrivateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the shared error below.
    int id;
    // id always holds the id being searched, and leaving the block early carries that value to the
    // error below. So a tree lacking tv_description reports tv_description, even if later ids
    // exist.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.sIv;
      ShapeImageView sIv = ViewBindings.findChildViewById(rootView, id);
      if (sIv == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvtypeName;
      ShapeTextView tvtypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvtypeName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException here.
      return new ItemOrderPrivateBinding((LinearLayout) rootView, ivIcon, sIv, tvDescription,
          tvTitle, tvtypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
