/*
 * Binds the view_palette_middle layout, a single ShapeTextView serving as root. inflate builds the
 * view and passes it to bind, which only checks it for null and casts it.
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

public final class ViewPaletteMiddleBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  private ViewPaletteMiddleBinding(@NonNull ShapeTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaletteMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaletteMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the parent's layout params. The manual attach below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_palette_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaletteMiddleBinding bind(@NonNull View rootView) {
    // No child views are resolved, so a null root is caught only here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be exactly what this layout inflates, a ShapeTextView; otherwise the cast
    // throws.
    return new ViewPaletteMiddleBinding((ShapeTextView) rootView);
  }
}
