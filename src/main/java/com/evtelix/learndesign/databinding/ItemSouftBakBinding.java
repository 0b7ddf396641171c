/*
 * Binds the item_souft_bak layout, whose ShapeLinearLayout root holds five children that bind
 * looks up by ID: four TextViews and one ImageView. rvColorSchemeItemInfo is not looked up; it is
 * the root view itself, so the holder refers to the same object through two fields. Both inflate
 * overloads end in bind, and bind throws on the first child it cannot find, naming its ID.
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

public final class ItemSouftBakBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView img;

  /**
   * Holds the same object as rootView, assigned in bind by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final ShapeLinearLayout rvColorSchemeItemInfo;

  @NonNull
  public final TextView specification;

  @NonNull
  public final TextView title;

  private ItemSouftBakBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView brand,
      @NonNull TextView explain, @NonNull TextView goodsName, @NonNull ImageView img,
      @NonNull ShapeLinearLayout rvColorSchemeItemInfo, @NonNull TextView specification,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.brand = brand;
    this.explain = explain;
    this.goodsName = goodsName;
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
  public static ItemSouftBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSouftBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_souft_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSouftBakBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      // Lookups run in the order brand, explain, goodsName, img, specification, title, and the
      // first missing one stops the search.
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

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root itself fills this field, so no ID is assigned and nothing can be missing at this
      // step. The cast throws ClassCastException if the root is not a ShapeLinearLayout.
      ShapeLinearLayout rvColorSchemeItemInfo = (ShapeLinearLayout) rootView;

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

      // rootView and rvColorSchemeItemInfo are passed as the same instance.
      return new ItemSouftBakBinding((ShapeLinearLayout) rootView, brand, explain, goodsName, img,
          rvColorSchemeItemInfo, specification, title);
    }
    // id is the last ID assigned before the break, such as R.id.specification when only that child
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
