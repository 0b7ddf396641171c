/*
 * Binds the item_personwater_fall layout: a LinearLayout root with three ImageViews and one
 * TextView. bind resolves iv_heart, ivPlay, tv_waterlike and water_fall_img in that order,
 * throwing a NullPointerException with the first unresolved resource name. Only after all four
 * resolve does it cast the root and build the binding. The inflate methods create the tree and
 * delegate to bind.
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

public final class ItemPersonwaterFallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvWaterlike;

  @NonNull
  public final ImageView waterFallImg;

  /**
   * Private, so every instance passes through bind and all four views are non-null.
   */
  private ItemPersonwaterFallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeart,
      @NonNull ImageView ivPlay, @NonNull TextView tvWaterlike, @NonNull ImageView waterFallImg) {
    this.rootView = rootView;
    this.ivHeart = ivHeart;
    this.ivPlay = ivPlay;
    this.tvWaterlike = tvWaterlike;
    this.waterFallImg = waterFallImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonwaterFallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonwaterFallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_personwater_fall, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent would throw here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonwaterFallBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the shared error below.
    int id;
    missingId: {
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

      // If the root is not a LinearLayout, this cast throws ClassCastException even though all
      // four lookups have already succeeded.
      return new ItemPersonwaterFallBinding((LinearLayout) rootView, ivHeart, ivPlay, tvWaterlike,
          waterFallImg);
    }
    // The error message appends the full resource name of id, which is the last id tried before
    // the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
