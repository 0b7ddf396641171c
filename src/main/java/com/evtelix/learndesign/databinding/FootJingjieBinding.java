/*
 * Wraps the foot_jingjie layout, whose LinearLayout root is the only view held; both inflate
 * methods build the view tree and end in bind, which just checks for null and casts.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtelix.learndesign.R;

public final class FootJingjieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FootJingjieBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootJingjieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootJingjieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root; a non-null parent still supplies its layout
    // params.
    View root = inflater.inflate(R.layout.foot_jingjie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootJingjieBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, not later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FootJingjieBinding((LinearLayout) rootView);
  }
}
