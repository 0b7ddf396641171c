/*
 * Binds the activity_coloring_scheme_bak layout: a LinearLayout root with a TabLayout, an included
 * toolbar and a ViewPager2. Unlike the other toolbar bindings in this package, bind checks the
 * TabLayout id before the toolbar id, which decides which id a failure reports. A returned binding
 * has all three fields set.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evtelix.learndesign.R;

public final class ActivityColoringSchemeBakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout colorTypeTablayout;

  /**
   * Holds the IncludeToolbarBinding made from the view at colorschemetoolbar.
   */
  @NonNull
  public final IncludeToolbarBinding colorschemetoolbar;

  @NonNull
  public final ViewPager2 vpViewpager;

  private ActivityColoringSchemeBakBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout colorTypeTablayout, @NonNull IncludeToolbarBinding colorschemetoolbar,
      @NonNull ViewPager2 vpViewpager) {
    this.rootView = rootView;
    this.colorTypeTablayout = colorTypeTablayout;
    this.colorschemetoolbar = colorschemetoolbar;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColoringSchemeBakBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are dropped and the caller must
    // attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColoringSchemeBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while attaching is
    // left to addView.
    View root = inflater.inflate(R.layout.activity_coloring_scheme_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColoringSchemeBakBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.colorTypeTablayout;
      TabLayout colorTypeTablayout = ViewBindings.findChildViewById(rootView, id);
      if (colorTypeTablayout == null) {
        break missingId;
      }

      // Reached only when colorTypeTablayout exists; with both views absent, the error names
      // colorTypeTablayout.
      id = R.id.colorschemetoolbar;
      View colorschemetoolbar = ViewBindings.findChildViewById(rootView, id);
      if (colorschemetoolbar == null) {
        break missingId;
      }
      // Wrapping happens before vp_viewpager is checked, so IncludeToolbarBinding.bind has already
      // run by the time a missing pager is found.
      IncludeToolbarBinding binding_colorschemetoolbar = IncludeToolbarBinding.bind(colorschemetoolbar);

      id = R.id.vp_viewpager;
      ViewPager2 vpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpager == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for a root of another type, after all
      // three lookups have succeeded.
      return new ActivityColoringSchemeBakBinding((LinearLayout) rootView, colorTypeTablayout,
          binding_colorschemetoolbar, vpViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
