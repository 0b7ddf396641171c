/*
 * Binds the activity_all_design_data layout: a LinearLayout root holding an included toolbar, a
 * TabLayout and a ViewPager2. inflate creates the view tree and passes its root to bind, which
 * checks the three ids in order and throws on the first one absent, so a returned binding has
 * every field set. The toolbar is exposed as an IncludeToolbarBinding rather than as a raw View.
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

public final class ActivityAllDesignDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarBinding alldesigndadtaToolbar;

  @NonNull
  public final TabLayout designTablayout;

  @NonNull
  public final ViewPager2 vpDesign;

  private ActivityAllDesignDataBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding alldesigndadtaToolbar, @NonNull TabLayout designTablayout,
      @NonNull ViewPager2 vpDesign) {
    this.rootView = rootView;
    this.alldesigndadtaToolbar = alldesigndadtaToolbar;
    this.designTablayout = designTablayout;
    this.vpDesign = vpDesign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllDesignDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllDesignDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout parameters, while
    // the separate addView leaves attaching to the caller's flag.
    View root = inflater.inflate(R.layout.activity_all_design_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllDesignDataBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.alldesigndadta_toolbar;
      View alldesigndadtaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alldesigndadtaToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped as soon as it is found, before designTablayout and vp_design
      // are looked up.
      IncludeToolbarBinding binding_alldesigndadtaToolbar = IncludeToolbarBinding.bind(alldesigndadtaToolbar);

      id = R.id.designTablayout;
      TabLayout designTablayout = ViewBindings.findChildViewById(rootView, id);
      if (designTablayout == null) {
        break missingId;
      }

      id = R.id.vp_design;
      ViewPager2 vpDesign = ViewBindings.findChildViewById(rootView, id);
      if (vpDesign == null) {
        break missingId;
      }

      return new ActivityAllDesignDataBinding((LinearLayout) rootView,
          binding_alldesigndadtaToolbar, designTablayout, vpDesign);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/vp_design when
    // only the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
