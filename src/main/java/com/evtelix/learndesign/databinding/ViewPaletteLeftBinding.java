/*
 * Binds the view_palette_left layout, whose only view is a ShapeTextView root. inflate creates it.
 * bind null-checks it and casts it without any child lookup.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.evtelix.learndesign.R;

public final class ViewPaletteLeftBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  private ViewPaletteLeftBinding(@NonNull ShapeTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaletteLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaletteLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit branch attaches it, and that branch
    // dereferences the parent.
    View root = inflater.inflate(R.layout.view_palette_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaletteLeftBinding bind(@NonNull View rootView) {
    // Because nothing below the root is searched, this is the only check that bind makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ShapeTextView fails here with ClassCastException.
    return new ViewPaletteLeftBinding((ShapeTextView) rootView);
  }
}
