/*
 * Binds the activity_all_software layout: a LinearLayout root with an included toolbar, a
 * BGABanner and a RecyclerView. inflate produces the view tree and bind resolves the three ids in
 * order. A caller that already has the root can call bind directly and get the same checks.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.evtelix.learndesign.R;

public final class ActivityAllSoftwareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the toolbar as an IncludeToolbarBinding built from the view at allSftoolbar.
   */
  @NonNull
  public final IncludeToolbarBinding allSftoolbar;

  @NonNull
  public final BGABanner bannerAllsfDepth;

  @NonNull
  public final RecyclerView rvAllSoft;

  private ActivityAllSoftwareBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding allSftoolbar, @NonNull BGABanner bannerAllsfDepth,
      @NonNull RecyclerView rvAllSoft) {
    this.rootView = rootView;
    this.allSftoolbar = allSftoolbar;
    this.bannerAllsfDepth = bannerAllsfDepth;
    this.rvAllSoft = rvAllSoft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllSoftwareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is returned unattached, and the root's
    // layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllSoftwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_software, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true. parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllSoftwareBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.allSftoolbar;
      View allSftoolbar = ViewBindings.findChildViewById(rootView, id);
      if (allSftoolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_allSftoolbar = IncludeToolbarBinding.bind(allSftoolbar);

      // Reached only after the toolbar was found and wrapped, so a missing banner is reported only
      // when the toolbar is present.
      id = R.id.banner_allsf_depth;
      BGABanner bannerAllsfDepth = ViewBindings.findChildViewById(rootView, id);
      if (bannerAllsfDepth == null) {
        break missingId;
      }

      id = R.id.rvAllSoft;
      RecyclerView rvAllSoft = ViewBindings.findChildViewById(rootView, id);
      if (rvAllSoft == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityAllSoftwareBinding((LinearLayout) rootView, binding_allSftoolbar,
          bannerAllsfDepth, rvAllSoft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
