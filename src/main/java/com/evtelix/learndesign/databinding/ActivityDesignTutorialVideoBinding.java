/*
 * Turns the inflated activity_design_tutorial_video layout into typed references to a BGABanner, a
 * nested toolbar binding, a TabLayout and a ViewPager2 under a LinearLayout root. Both inflate
 * overloads finish in bind, which looks up each required child by id in a fixed order. bind either
 * returns an instance with every field set or throws naming the first id it could not find. The
 * one-argument inflate passes no parent, so the root is inflated without a parent's layout
 * parameters.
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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.tabs.TabLayout;
import com.evtelix.learndesign.R;

public final class ActivityDesignTutorialVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner bannerMainDepth;

  /**
   * Holds a nested binding rather than a plain View, so the toolbar's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final IncludeToolbarBinding turorailToolbar;

  @NonNull
  public final TabLayout typeTablayout;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityDesignTutorialVideoBinding(@NonNull LinearLayout rootView,
      @NonNull BGABanner bannerMainDepth, @NonNull IncludeToolbarBinding turorailToolbar,
      @NonNull TabLayout typeTablayout, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.bannerMainDepth = bannerMainDepth;
    this.turorailToolbar = turorailToolbar;
    this.typeTablayout = typeTablayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignTutorialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignTutorialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given, so the parent only
    // supplies layout parameters and the add happens separately; attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_design_tutorial_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignTutorialVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view being
    // sought, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.bannerMainDepth;
      BGABanner bannerMainDepth = ViewBindings.findChildViewById(rootView, id);
      if (bannerMainDepth == null) {
        break missingId;
      }

      id = R.id.turorail_toolbar;
      View turorailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (turorailToolbar == null) {
        break missingId;
      }
      // IncludeToolbarBinding.bind runs before typeTablayout and vpContent are checked, so any
      // exception it raises surfaces ahead of a missing tab layout or pager.
      IncludeToolbarBinding binding_turorailToolbar = IncludeToolbarBinding.bind(turorailToolbar);

      id = R.id.typeTablayout;
      TabLayout typeTablayout = ViewBindings.findChildViewById(rootView, id);
      if (typeTablayout == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type gives a
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityDesignTutorialVideoBinding((LinearLayout) rootView, bannerMainDepth,
          binding_turorailToolbar, typeTablayout, vpContent);
    }
    // Reached only by a break, since the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
