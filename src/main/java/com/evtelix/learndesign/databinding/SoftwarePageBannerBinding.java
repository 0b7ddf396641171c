/*
 * Wraps the software_page_banner tree, whose root is a BGABanner, and exposes only that root
 * because the binding declares no child fields. inflate delegates to bind, which checks for null
 * and casts.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.evtelix.learndesign.R;

public final class SoftwarePageBannerBinding implements ViewBinding {
  @NonNull
  private final BGABanner rootView;

  private SoftwarePageBannerBinding(@NonNull BGABanner rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BGABanner getRoot() {
    return rootView;
  }

  @NonNull
  public static SoftwarePageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoftwarePageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.software_page_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoftwarePageBannerBinding bind(@NonNull View rootView) {
    // An explicit check supplies the null failure, since no id lookup runs that would otherwise
    // hit the null first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    return new SoftwarePageBannerBinding((BGABanner) rootView);
  }
}
