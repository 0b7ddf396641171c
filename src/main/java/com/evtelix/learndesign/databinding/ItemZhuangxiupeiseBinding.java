/*
 * Wraps the item_zhuangxiupeise layout, whose ShapeLinearLayout root also serves as the public
 * rvColorSchemeItemInfo field. bind looks up four required children in order (brand, explain, img
 * and specification, then title), and the inflate overloads both finish in bind. The binding is
 * built only if every lookup succeeds. Otherwise bind throws with the first missing ID.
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

public final class ItemZhuangxiupeiseBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView explain;

  @NonNull
  public final ImageView img;

  /**
   * Same object as the private root, because bind passes the cast root into both constructor
   * slots.
   */
  @NonNull
  public final ShapeLinearLayout rvColorSchemeItemInfo;

  @NonNull
  public final TextView specification;

  @NonNull
  public final TextView title;

  private ItemZhuangxiupeiseBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView brand,
      @NonNull TextView explain, @NonNull ImageView img,
      @NonNull ShapeLinearLayout rvColorSchemeItemInfo, @NonNull TextView specification,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.brand = brand;
    this.explain = explain;
    this.img = img;
    this.rvColorSchemeItemInfo = rvColorSchemeItemInfo;
    this.specification = specification;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhuangxiupeiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-based LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhuangxiupeiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then attaches with addView, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_zhuangxiupeise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhuangxiupeiseBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the ID of the child that was absent.
    int id;
    // Any null lookup breaks to the throw below, skipping the remaining checks.
    missingId: {
      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Cast after the first three lookups succeed; a root that is not a ShapeLinearLayout throws
      // ClassCastException here, before specification and title are checked.
      ShapeLinearLayout rootView_ = (ShapeLinearLayout) rootView;

      id = R.id.specification;
      TextView specification = ViewBindings.findChildViewById(rootView, id);
      if (specification == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the private root and rvColorSchemeItemInfo.
      return new ItemZhuangxiupeiseBinding(rootView_, brand, explain, img, rootView_, specification,
          title);
    }
    // Names the missing view by its resource name instead of its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
