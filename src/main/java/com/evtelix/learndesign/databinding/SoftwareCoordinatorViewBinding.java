/*
 * Binds the software_coordinator_view tree to a CoordinatorLayout root holding a
 * ChapterIntroduction, a TabLayout and a ViewPager2. bind looks up introduction, tabLayout and
 * viewPager in that order and builds the binding only when all three are found. Otherwise it
 * throws a NullPointerException with the first missing id's resource name. This class only finds
 * the views; it does not connect the tabs to the pager.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evtelix.learndesign.R;
import com.evtelix.learndesign.ui.customizeView.ChapterIntroduction;

public final class SoftwareCoordinatorViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ChapterIntroduction introduction;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private SoftwareCoordinatorViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ChapterIntroduction introduction, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.introduction = introduction;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoftwareCoordinatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoftwareCoordinatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does when asked, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.software_coordinator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoftwareCoordinatorViewBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.introduction;
      // The generic lookup returns the view typed as ChapterIntroduction. A view of a different
      // class under this id would fail with ClassCastException at this assignment.
      ChapterIntroduction introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast.
      return new SoftwareCoordinatorViewBinding((CoordinatorLayout) rootView, introduction,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
