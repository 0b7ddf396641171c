/*
 * Wraps the item_youxiu layout, which has a LinearLayout root and five required children: an icon,
 * a ShapeImageView, two text views and a ShapeTextView. The inflate overloads create the tree and
 * hand it to bind. bind finds each child in order, builds the binding only when all five exist and
 * otherwise throws with the first missing ID.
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

public final class ItemYouxiuBinding implements ViewBinding {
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

  @NonNull
  public final ShapeTextView tvtypeName;

  private ItemYouxiuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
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
  public static ItemYouxiuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-based LayoutParams are made and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYouxiuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get LayoutParams from it. Attaching is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_youxiu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYouxiuBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the throw below can name it after a break.
    int id;
    // Lookups run in declaration order; the first null breaks out of this block, and later
    // children go unchecked.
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

      // The root is cast only after all five children are found, so a root of the wrong type ends
      // in ClassCastException.
      return new ItemYouxiuBinding((LinearLayout) rootView, ivIcon, sIv, tvDescription, tvTitle,
          tvtypeName);
    }
    // getResourceName gives the readable package:type/entry form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
