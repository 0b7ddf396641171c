/*
 * Binds the views of the dlg_share_color layout into one object. inflate builds the view tree from
 * that layout and passes its root to bind, which looks up each required child by id and then calls
 * the private constructor with all of them. Callers reach the root through getRoot and each child
 * through a public final field that is set once. bind can also wrap a tree inflated elsewhere, but
 * only if its root is a ShapeLinearLayout and every listed id is present; otherwise it throws and
 * no binding is created.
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
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.evtelix.learndesign.R;

/**
 * Instances come only from bind, so every field is non-null once an object exists; a failed lookup
 * throws instead of leaving a partly filled binding.
 */
public final class DlgShareColorBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Not a child view: bind sets it to the root view itself, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final ShapeLinearLayout dlgColorSchemeItemInfo;

  @NonNull
  public final ImageView ivMeHead;

  @NonNull
  public final ShapeRelativeLayout shapeShareRl;

  @NonNull
  public final ShapeTextView shtvOneBottom;

  @NonNull
  public final ShapeTextView shtvTwoBottom;

  @NonNull
  public final ShapeTextView shtvTwoTreeBottom;

  @NonNull
  public final TextView tvColorName;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvMeNikeName;

  @NonNull
  public final TextView tvShareTips;

  /**
   * Private so the checks in bind cannot be bypassed; each argument is stored as given.
   */
  private DlgShareColorBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout dlgColorSchemeItemInfo, @NonNull ImageView ivMeHead,
      @NonNull ShapeRelativeLayout shapeShareRl, @NonNull ShapeTextView shtvOneBottom,
      @NonNull ShapeTextView shtvTwoBottom, @NonNull ShapeTextView shtvTwoTreeBottom,
      @NonNull TextView tvColorName, @NonNull TextView tvDescribe, @NonNull TextView tvMeNikeName,
      @NonNull TextView tvShareTips) {
    this.rootView = rootView;
    this.dlgColorSchemeItemInfo = dlgColorSchemeItemInfo;
    this.ivMeHead = ivMeHead;
    this.shapeShareRl = shapeShareRl;
    this.shtvOneBottom = shtvOneBottom;
    this.shtvTwoBottom = shtvTwoBottom;
    this.shtvTwoTreeBottom = shtvTwoTreeBottom;
    this.tvColorName = tvColorName;
    this.tvDescribe = tvDescribe;
    this.tvMeNikeName = tvMeNikeName;
    this.tvShareTips = tvShareTips;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgShareColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the layout
    // root's layout_* attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgShareColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the returned view is the layout's root and not the
    // parent; parent is still given so the root's layout params are generated for that container.
    View root = inflater.inflate(R.layout.dlg_share_color, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent: with attachToParent true and parent null, this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgShareColorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      ShapeLinearLayout dlgColorSchemeItemInfo = (ShapeLinearLayout) rootView;

      // id is updated before each lookup so that after a break it holds the id that came back
      // null; for example, if tvDescribe is absent, id equals R.id.tvDescribe and the six lookups
      // before it have already succeeded.
      id = R.id.ivMeHead;
      // findChildViewById returns a value typed by this assignment, so a view with this id but of
      // another class fails with ClassCastException instead of the missing-view message.
      ImageView ivMeHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMeHead == null) {
        break missingId;
      }

      id = R.id.shapeShareRl;
      ShapeRelativeLayout shapeShareRl = ViewBindings.findChildViewById(rootView, id);
      if (shapeShareRl == null) {
        break missingId;
      }

      id = R.id.shtvOneBottom;
      ShapeTextView shtvOneBottom = ViewBindings.findChildViewById(rootView, id);
      if (shtvOneBottom == null) {
        break missingId;
      }

      id = R.id.shtvTwoBottom;
      ShapeTextView shtvTwoBottom = ViewBindings.findChildViewById(rootView, id);
      if (shtvTwoBottom == null) {
        break missingId;
      }

      id = R.id.shtvTwoTreeBottom;
      ShapeTextView shtvTwoTreeBottom = ViewBindings.findChildViewById(rootView, id);
      if (shtvTwoTreeBottom == null) {
        break missingId;
      }

      id = R.id.tvColorName;
      TextView tvColorName = ViewBindings.findChildViewById(rootView, id);
      if (tvColorName == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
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

      return new DlgShareColorBinding((ShapeLinearLayout) rootView, dlgColorSchemeItemInfo,
          ivMeHead, shapeShareRl, shtvOneBottom, shtvTwoBottom, shtvTwoTreeBottom, tvColorName,
          tvDescribe, tvMeNikeName, tvShareTips);
    }
    // getResourceName gives the full form, e.g. "com.evtelix.learndesign:id/tvShareTips", so the
    // message names the package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
