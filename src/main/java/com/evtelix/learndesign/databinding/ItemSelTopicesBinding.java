/*
 * Binds the item_sel_topices layout by locating its ImageView and ShapeTextView once and keeping
 * them in final fields alongside the LinearLayout root. The inflate overloads inflate the layout,
 * optionally add it to a parent, then hand it to bind. bind checks the children in a fixed order
 * and fails on the first one that is missing.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.evtelix.learndesign.R;

public final class ItemSelTopicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView shTopice;

  private ItemSelTopicesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ShapeTextView shTopice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.shTopice = shTopice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelTopicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelTopicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToParent true and a null parent, the
    // addView call below throws.
    View root = inflater.inflate(R.layout.item_sel_topices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelTopicesBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      // Lookups run in order: if ivClose is missing, the error names R.id.ivClose and shTopice is
      // never searched.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.shTopice;
      ShapeTextView shTopice = ViewBindings.findChildViewById(rootView, id);
      if (shTopice == null) {
        break missingId;
      }

      // Both children were found, so every field of the holder is non-null.
      return new ItemSelTopicesBinding((LinearLayout) rootView, ivClose, shTopice);
    }
    // id holds the last ID assigned, which is the one that failed, for example R.id.shTopice when
    // only the second lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
