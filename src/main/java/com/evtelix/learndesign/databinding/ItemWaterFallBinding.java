/*
 * Wraps the item_water_fall layout, whose LinearLayout root has seven required children: four
 * image views and three text views. Both inflate overloads end in bind, which checks each child in
 * turn and builds the binding only when all of them are found. Any other outcome ends in an
 * exception naming the first missing ID.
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

import com.evtelix.learndesign.R;

public final class ItemWaterFallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWaterlike;

  @NonNull
  public final ImageView waterFallImg;

  private ItemWaterFallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivHeart, @NonNull ImageView ivPlay, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull TextView tvWaterlike,
      @NonNull ImageView waterFallImg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivHeart = ivHeart;
    this.ivPlay = ivPlay;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvWaterlike = tvWaterlike;
    this.waterFallImg = waterFallImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterFallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-based LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterFallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams. Attachment happens through
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_water_fall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterFallBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was absent.
    int id;
    // A null lookup jumps past the return to the throw. The order of checks decides which ID is
    // reported when several views are missing.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_waterlike;
      TextView tvWaterlike = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterlike == null) {
        break missingId;
      }

      id = R.id.water_fall_img;
      ImageView waterFallImg = ViewBindings.findChildViewById(rootView, id);
      if (waterFallImg == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails with
      // ClassCastException after all seven children have been found.
      return new ItemWaterFallBinding((LinearLayout) rootView, ivAvatar, ivHeart, ivPlay, tvTitle,
          tvUserName, tvWaterlike, waterFallImg);
    }
    // Converts the integer ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
