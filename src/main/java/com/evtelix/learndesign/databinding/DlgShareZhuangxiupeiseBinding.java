/*
 * Binds the views of the dlg_share_zhuangxiupeise layout. inflate creates the tree and passes its
 * root to bind, which checks each required child by id in turn and then builds the binding.
 * Callers use getRoot for the root ShapeLinearLayout and the public final fields for the children.
 * Any missing child stops bind with a NullPointerException that names the first absent id, so no
 * binding is returned with a null field.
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

public final class DlgShareZhuangxiupeiseBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView brand2;

  /**
   * Refers to the root view itself, set by a cast in bind, so it is identical to getRoot.
   */
  @NonNull
  public final ShapeLinearLayout dlgColorSchemeItemInfo;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivMeHead;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView tvMeNikeName;

  @NonNull
  public final TextView tvShareTips;

  /**
   * Private; bind is the only caller, once all eight lookups have succeeded.
   */
  private DlgShareZhuangxiupeiseBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView brand2, @NonNull ShapeLinearLayout dlgColorSchemeItemInfo,
      @NonNull ImageView img, @NonNull ImageView ivMeHead, @NonNull TextView name,
      @NonNull TextView name2, @NonNull TextView name3, @NonNull TextView tvMeNikeName,
      @NonNull TextView tvShareTips) {
    this.rootView = rootView;
    this.brand2 = brand2;
    this.dlgColorSchemeItemInfo = dlgColorSchemeItemInfo;
    this.img = img;
    this.ivMeHead = ivMeHead;
    this.name = name;
    this.name2 = name2;
    this.name3 = name3;
    this.tvMeNikeName = tvMeNikeName;
    this.tvShareTips = tvShareTips;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgShareZhuangxiupeiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no layout params until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgShareZhuangxiupeiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to shape the root's layout params; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.dlg_share_zhuangxiupeise, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgShareZhuangxiupeiseBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.brand2;
      // The result is typed by this assignment, so a view with this id but of another class fails
      // with ClassCastException rather than the missing-view message.
      TextView brand2 = ViewBindings.findChildViewById(rootView, id);
      if (brand2 == null) {
        break missingId;
      }

      // The cast follows the brand2 lookup, so if brand2 is missing, the missing-view exception is
      // thrown before the root type is checked.
      ShapeLinearLayout dlgColorSchemeItemInfo = (ShapeLinearLayout) rootView;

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

      // name, name2 and name3 are three separate TextViews with their own ids, checked in that
      // order; if name is absent, name2 and name3 are never looked up.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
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

      return new DlgShareZhuangxiupeiseBinding((ShapeLinearLayout) rootView, brand2,
          dlgColorSchemeItemInfo, img, ivMeHead, name, name2, name3, tvMeNikeName, tvShareTips);
    }
    // The message uses the full resource name, e.g. "com.evtelix.learndesign:id/name2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
