/*
 * Wraps a caller's container after the cv_week_bar layout has been inflated into it. The binding
 * holds only the root. inflate adds the layout's views directly to parent and then binds parent,
 * so getRoot returns the container that was passed in.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evtelix.learndesign.R;

public final class CvWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CvWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a named exception, since the layout is attached to
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.cv_week_bar, parent);
    // The caller's parent becomes the root; the return value of inflate is not used.
    return bind(parent);
  }

  @NonNull
  public static CvWeekBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CvWeekBarBinding(rootView);
  }
}
