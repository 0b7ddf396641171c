/*
 * Binds the item_colorscheme_info layout, whose root is a ShapeRelativeLayout, to three
 * ShapeTextView fields and two TextView fields. inflate inflates detached, attaches the view by
 * hand if asked, and then calls bind. bind first takes the root itself for rvColorSchemeItemInfo,
 * then finds the five children by ID in order, throwing a NullPointerException naming the first
 * one missing. rootView and rvColorSchemeItemInfo refer to the same object. The root must be a
 * ShapeRelativeLayout, or the first cast in bind fails.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.evtelix.learndesign.R;

public final class ItemColorschemeInfoBinding implements ViewBinding {
  /**
   * The same object as rvColorSchemeItemInfo. This field backs getRoot, and the other exposes the
   * root as a public field.
   */
  private final ShapeRelativeLayout rootView;

  /**
   * Assigned from the root view in bind, never from a lookup by ID.
   */
  public final ShapeRelativeLayout rvColorSchemeItemInfo;

  public final ShapeTextView shtvOneBottom;

  public final ShapeTextView shtvTwoBottom;

  public final ShapeTextView shtvTwoTreeBottom;

  public final TextView tvColorName;

  public final TextView tvDescribe;

  private ItemColorschemeInfoBinding(ShapeRelativeLayout rootView,
      ShapeRelativeLayout rvColorSchemeItemInfo, ShapeTextView shtvOneBottom,
      ShapeTextView shtvTwoBottom, ShapeTextView shtvTwoTreeBottom, TextView tvColorName,
      TextView tvDescribe) {
    this.rootView = rootView;
    this.rvColorSchemeItemInfo = rvColorSchemeItemInfo;
    this.shtvOneBottom = shtvOneBottom;
    this.shtvTwoBottom = shtvTwoBottom;
    this.shtvTwoTreeBottom = shtvTwoTreeBottom;
    this.tvColorName = tvColorName;
    this.tvDescribe = tvDescribe;
  }

  @Override
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  public static ItemColorschemeInfoBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemColorschemeInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the inflater returns this layout's root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_colorscheme_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemColorschemeInfoBinding bind(View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      // Cast from the root before any lookup, so a root of the wrong type throws
      // ClassCastException before any missing-view check runs. This field can never be reported
      // missing.
      ShapeRelativeLayout rvColorSchemeItemInfo = (ShapeRelativeLayout) rootView;

      // Lookups follow this order. If shtvTwoBottom and tvDescribe are both absent, only
      // shtvTwoBottom is reported, because the break stops the search there.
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

      // The root is cast again for the rootView argument. Both arguments end up as the same
      // ShapeRelativeLayout.
      return new ItemColorschemeInfoBinding((ShapeRelativeLayout) rootView, rvColorSchemeItemInfo,
          shtvOneBottom, shtvTwoBottom, shtvTwoTreeBottom, tvColorName, tvDescribe);
    }
    // Reached only by a break from the block above, with id holding the ID of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
