/*
 * Wraps the progressbar_layout tree, whose root is itself a ProgressBar, so this binding has no
 * children to look up. inflate delegates to bind, which only checks for null and casts.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtelix.learndesign.R;

public final class ProgressbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar pb;

  private ProgressbarLayoutBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar pb) {
    this.rootView = rootView;
    this.pb = pb;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progressbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarLayoutBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException labelled rootView, since no id lookup runs
    // here that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // pb and the root field end up as the same object. A root that is not a ProgressBar throws
    // ClassCastException here.
    ProgressBar pb = (ProgressBar) rootView;

    return new ProgressbarLayoutBinding((ProgressBar) rootView, pb);
  }
}
