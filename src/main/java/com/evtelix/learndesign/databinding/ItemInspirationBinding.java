/*
 * Binds the item_inspiration layout: a LinearLayout root with four image views and two text views.
 * bind resolves the six ids one by one in field order and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. Only when all six are found does it pass them,
 * with the cast root, to the private constructor. The two inflate methods only build the view tree
 * and delegate to bind.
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

public final class ItemInspirationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four images ivImgA to ivImgD are separate views, and each must exist in the layout, since
   * bind rejects a tree that lacks any one of them.
   */
  @NonNull
  public final ImageView ivImgA;

  @NonNull
  public final ImageView ivImgB;

  @NonNull
  public final ImageView ivImgC;

  @NonNull
  public final ImageView ivImgD;

  @NonNull
  public final TextView tvInspirationdesc;

  @NonNull
  public final TextView tvInspirationname;

  private ItemInspirationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImgA,
      @NonNull ImageView ivImgB, @NonNull ImageView ivImgC, @NonNull ImageView ivImgD,
      @NonNull TextView tvInspirationdesc, @NonNull TextView tvInspirationname) {
    this.rootView = rootView;
    this.ivImgA = ivImgA;
    this.ivImgB = ivImgB;
    this.ivImgC = ivImgC;
    this.ivImgD = ivImgD;
    this.tvInspirationdesc = tvInspirationdesc;
    this.tvInspirationname = tvInspirationname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout parameters from
    // parent. addView below then attaches it only when asked, and parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.item_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspirationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the shared error below.
    int id;
    // If a layout holds ivImgA through ivImgD but not tv_inspirationdesc, id keeps that value when
    // the block is left. The message then names tv_inspirationdesc, and tv_inspirationname is
    // never looked up.
    missingId: {
      id = R.id.ivImgA;
      ImageView ivImgA = ViewBindings.findChildViewById(rootView, id);
      if (ivImgA == null) {
        break missingId;
      }

      id = R.id.ivImgB;
      ImageView ivImgB = ViewBindings.findChildViewById(rootView, id);
      if (ivImgB == null) {
        break missingId;
      }

      id = R.id.ivImgC;
      ImageView ivImgC = ViewBindings.findChildViewById(rootView, id);
      if (ivImgC == null) {
        break missingId;
      }

      id = R.id.ivImgD;
      ImageView ivImgD = ViewBindings.findChildViewById(rootView, id);
      if (ivImgD == null) {
        break missingId;
      }

      id = R.id.tv_inspirationdesc;
      TextView tvInspirationdesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInspirationdesc == null) {
        break missingId;
      }

      id = R.id.tv_inspirationname;
      TextView tvInspirationname = ViewBindings.findChildViewById(rootView, id);
      if (tvInspirationname == null) {
        break missingId;
      }

      return new ItemInspirationBinding((LinearLayout) rootView, ivImgA, ivImgB, ivImgC, ivImgD,
          tvInspirationdesc, tvInspirationname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
