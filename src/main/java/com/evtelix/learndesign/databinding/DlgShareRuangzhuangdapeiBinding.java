/*
 * Binds the views of the dlg_share_ruangzhuangdapei layout. inflate creates the view tree and
 * passes its root to bind, which checks each required child by id in a fixed order and then builds
 * the binding through the private constructor. The public final fields expose the children, and
 * getRoot returns the root ShapeLinearLayout. The first missing id ends binding with an exception,
 * so no binding ever exists with a null field.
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

public final class DlgShareRuangzhuangdapeiBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * This field has the same name as its type. It holds the view found under
   * R.id.ShapeLinearLayout, which is a separate lookup from the root.
   */
  @NonNull
  public final ShapeLinearLayout ShapeLinearLayout;

  @NonNull
  public final TextView brand;

  /**
   * Same object as the root; bind sets it with a cast, not with an id lookup.
   */
  @NonNull
  public final ShapeLinearLayout dlgColorSchemeItemInfo;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivMeHead;

  @NonNull
  public final TextView specification;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMeNikeName;

  @NonNull
  public final TextView tvShareTips;

  /**
   * Private; only bind calls it, and only after all ten child lookups have succeeded.
   */
  private DlgShareRuangzhuangdapeiBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout ShapeLinearLayout, @NonNull TextView brand,
      @NonNull ShapeLinearLayout dlgColorSchemeItemInfo, @NonNull TextView explain,
      @NonNull TextView goodsName, @NonNull ImageView img, @NonNull ImageView ivMeHead,
      @NonNull TextView specification, @NonNull TextView title, @NonNull TextView tvMeNikeName,
      @NonNull TextView tvShareTips) {
    this.rootView = rootView;
    this.ShapeLinearLayout = ShapeLinearLayout;
    this.brand = brand;
    this.dlgColorSchemeItemInfo = dlgColorSchemeItemInfo;
    this.explain = explain;
    this.goodsName = goodsName;
    this.img = img;
    this.ivMeHead = ivMeHead;
    this.specification = specification;
    this.title = title;
    this.tvMeNikeName = tvMeNikeName;
    this.tvShareTips = tvShareTips;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgShareRuangzhuangdapeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no layout params are built for the root until the caller
    // adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgShareRuangzhuangdapeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; parent is passed only so the inflater can build the root's
    // layout params for it.
    View root = inflater.inflate(R.layout.dlg_share_ruangzhuangdapei, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgShareRuangzhuangdapeiBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, reported below.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both brand and title are missing, only brand
      // is named, because its check comes first.
      id = R.id.ShapeLinearLayout;
      // The result is typed by this assignment, so a view with this id but of another class fails
      // with ClassCastException.
      ShapeLinearLayout ShapeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (ShapeLinearLayout == null) {
        break missingId;
      }

      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a wrong root type is noticed only after
      // ShapeLinearLayout and brand are found; if either of those is missing, the missing-view
      // exception comes first.
      ShapeLinearLayout dlgColorSchemeItemInfo = (ShapeLinearLayout) rootView;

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

      id = R.id.ivMeHead;
      ImageView ivMeHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMeHead == null) {
        break missingId;
      }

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

      id = R.id.tvMeNikeName;
      TextView tvMeNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeNikeName == null) {
        break missingId;
      }

      id = R.id.tvShareTips;
      TextView tvShareTips = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTips == null) {
        break missingId;
      }

      return new DlgShareRuangzhuangdapeiBinding((ShapeLinearLayout) rootView, ShapeLinearLayout,
          brand, dlgColorSchemeItemInfo, explain, goodsName, img, ivMeHead, specification, title,
          tvMeNikeName, tvShareTips);
    }
    // The message carries the full resource name, e.g. "com.evtelix.learndesign:id/brand".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
