/*
 * Wraps the item_work_info layout, whose RelativeLayout root also backs the public
 * rvColorSchemeItemInfo field. bind looks up seven required children in order: avatar, sIv, four
 * text views and a ShapeTextView. It builds the binding only when each one is found. Either
 * inflate overload ends in bind, and bind can also wrap a view that was inflated elsewhere.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.evtelix.learndesign.R;

public final class ItemWorkInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Same object as rootView, because bind passes the cast root for both, so any change through
   * either field acts on the one layout.
   */
  @NonNull
  public final RelativeLayout rvColorSchemeItemInfo;

  @NonNull
  public final ShapeableImageView sIv;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvtypeName;

  private ItemWorkInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull RelativeLayout rvColorSchemeItemInfo, @NonNull ShapeableImageView sIv,
      @NonNull TextView tvDescription, @NonNull TextView tvIntroduce, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull ShapeTextView tvtypeName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.rvColorSchemeItemInfo = rvColorSchemeItemInfo;
    this.sIv = sIv;
    this.tvDescription = tvDescription;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvtypeName = tvtypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent-based LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by addView below; that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_work_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the child that was not
    // found.
    int id;
    // Every failed lookup breaks to the throw, so the return is reached only when all seven
    // children exist.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Cast once the first lookup succeeds. A root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining children are checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.sIv;
      ShapeableImageView sIv = ViewBindings.findChildViewById(rootView, id);
      if (sIv == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // rootView_ is passed twice, filling both the private root and rvColorSchemeItemInfo.
      return new ItemWorkInfoBinding(rootView_, avatar, rootView_, sIv, tvDescription, tvIntroduce,
          tvName, tvTitle, tvtypeName);
    }
    // Reports the first missing child by its resource name rather than its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
