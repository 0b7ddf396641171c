/*
 * Binds the view_topices layout, whose single view is a ShapeTextView. That view is exposed both
 * as the root and as shTvLogo, so both refer to one object. inflate creates the view and bind
 * checks and casts it.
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

public final class ViewTopicesBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView shTvLogo;

  private ViewTopicesBinding(@NonNull ShapeTextView rootView) {
    this.rootView = rootView;
    // shTvLogo is not looked up; it is the root itself, so styling it changes the root view.
    this.shTvLogo = rootView;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the branch below, which dereferences the parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_topices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicesBinding bind(@NonNull View rootView) {
    // No child lookup follows, so this check alone rejects a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a ShapeTextView.
    return new ViewTopicesBinding((ShapeTextView) rootView);
  }
}
