/*
 * Binds the view_palette_right layout, made of one ShapeTextView root and nothing else. inflate
 * creates the view; bind verifies it is non-null and casts it.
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

public final class ViewPaletteRightBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  private ViewPaletteRightBinding(@NonNull ShapeTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaletteRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaletteRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. The explicit branch does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_palette_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaletteRightBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is bind's only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when given a view that is not a ShapeTextView.
    return new ViewPaletteRightBinding((ShapeTextView) rootView);
  }
}
