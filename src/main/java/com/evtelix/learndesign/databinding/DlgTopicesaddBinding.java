/*
 * Binds the dlg_topicesadd layout to typed fields: one ShapeEditText and two ShapeTextViews under
 * a ShapeLinearLayout root. Either inflate overload produces a view tree and hands it to bind.
 * bind looks up every required child by ID and only then calls the private constructor, so an
 * instance exists only when all three views were found. The fields are final and set once at
 * construction, so callers read them directly after inflating.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.evtelix.learndesign.R;

public final class DlgTopicesaddBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeEditText shEdName;

  @NonNull
  public final ShapeTextView shapeTvQx;

  @NonNull
  public final ShapeTextView shapeTvZc;

  private DlgTopicesaddBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeEditText shEdName, @NonNull ShapeTextView shapeTvQx,
      @NonNull ShapeTextView shapeTvZc) {
    this.rootView = rootView;
    this.shEdName = shEdName;
    this.shapeTvQx = shapeTvQx;
    this.shapeTvZc = shapeTvZc;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgTopicesaddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgTopicesaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout's own root, which
    // bind casts to ShapeLinearLayout. The parent is still used for layout parameters, and
    // attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.dlg_topicesadd, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgTopicesaddBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.shEdName;
      ShapeEditText shEdName = ViewBindings.findChildViewById(rootView, id);
      if (shEdName == null) {
        break missingId;
      }

      id = R.id.shapeTvQx;
      ShapeTextView shapeTvQx = ViewBindings.findChildViewById(rootView, id);
      if (shapeTvQx == null) {
        break missingId;
      }

      id = R.id.shapeTvZc;
      ShapeTextView shapeTvZc = ViewBindings.findChildViewById(rootView, id);
      if (shapeTvZc == null) {
        break missingId;
      }

      return new DlgTopicesaddBinding((ShapeLinearLayout) rootView, shEdName, shapeTvQx,
          shapeTvZc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
