/*
 * Binds fragment_tab_main, a FrameLayout root with a TabLayout and a ViewPager2 exposed as final
 * fields. inflate produces the tree and calls bind, which checks the TabLayout first and the pager
 * second, throwing for the first one not found.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evtelix.learndesign.R;

public final class FragmentTabMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout myCoLikeTablayout;

  @NonNull
  public final ViewPager2 vpViewpager;

  /**
   * Private; only bind constructs, after both lookups succeed.
   */
  private FragmentTabMainBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout myCoLikeTablayout, @NonNull ViewPager2 vpViewpager) {
    this.rootView = rootView;
    this.myCoLikeTablayout = myCoLikeTablayout;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The inflater itself never attaches, so
   * bind receives the FrameLayout root.
   */
  @NonNull
  public static FragmentTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both ids are missing the message names myCoLikeTablayout.
      id = R.id.myCoLikeTablayout;
      TabLayout myCoLikeTablayout = ViewBindings.findChildViewById(rootView, id);
      if (myCoLikeTablayout == null) {
        break missingId;
      }

      id = R.id.vp_viewpager;
      ViewPager2 vpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new FragmentTabMainBinding((FrameLayout) rootView, myCoLikeTablayout, vpViewpager);
    }
    // id holds whichever of the two lookups failed, as set just before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
