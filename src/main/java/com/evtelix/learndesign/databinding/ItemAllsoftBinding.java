/*
 * Binds the item_allsoft layout's logo image, three ShapeTextView views and a name text to public
 * final fields on a LinearLayout root. Both inflate overloads inflate the layout detached, attach
 * it by hand if asked, and pass the root to bind. bind finds the five children by ID in
 * declaration order and throws a NullPointerException naming the first one missing. A returned
 * binding therefore never holds a null view field. The root must be a LinearLayout, or the final
 * cast fails.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.evtelix.learndesign.R;

public final class ItemAllsoftBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot as a LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView ivSoftLogo;

  public final ShapeTextView shtva;

  public final ShapeTextView shtvb;

  public final ShapeTextView shtvc;

  public final TextView tvSoftName;

  private ItemAllsoftBinding(LinearLayout rootView, ImageView ivSoftLogo, ShapeTextView shtva,
      ShapeTextView shtvb, ShapeTextView shtvc, TextView tvSoftName) {
    this.rootView = rootView;
    this.ivSoftLogo = ivSoftLogo;
    this.shtva = shtva;
    this.shtvb = shtvb;
    this.shtvc = shtvc;
    this.tvSoftName = tvSoftName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAllsoftBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static ItemAllsoftBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root, not the parent.
    // addView follows only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_allsoft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAllsoftBinding bind(View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // A missing child makes the code break out of this block with id set to that child's ID. If
    // shtvb and tvSoftName are both absent, only shtvb is reported, because the search stops
    // there.
    missingId: {
      id = R.id.ivSoftLogo;
      ImageView ivSoftLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSoftLogo == null) {
        break missingId;
      }

      id = R.id.shtva;
      ShapeTextView shtva = ViewBindings.findChildViewById(rootView, id);
      if (shtva == null) {
        break missingId;
      }

      id = R.id.shtvb;
      ShapeTextView shtvb = ViewBindings.findChildViewById(rootView, id);
      if (shtvb == null) {
        break missingId;
      }

      id = R.id.shtvc;
      ShapeTextView shtvc = ViewBindings.findChildViewById(rootView, id);
      if (shtvc == null) {
        break missingId;
      }

      id = R.id.tvSoftName;
      TextView tvSoftName = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout.
      return new ItemAllsoftBinding((LinearLayout) rootView, ivSoftLogo, shtva, shtvb, shtvc,
          tvSoftName);
    }
    // Converts the failing ID to its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
