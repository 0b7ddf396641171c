/*
 * Binds the activity_pager_image layout: an included toolbar and a HackyViewPager under a
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind looks up the
 * toolbar first, wraps it as IncludePagerimgToolbarBinding, then finds the pager. It throws
 * NullPointerException naming the first id it cannot find.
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

import com.evtelix.learndesign.R;
import com.lxj.xpopup.widget.HackyViewPager;

public final class ActivityPagerImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included toolbar as its own binding type, so the toolbar's views are reached through
   * it.
   */
  @NonNull
  public final IncludePagerimgToolbarBinding pagerimgtoolbar;

  @NonNull
  public final HackyViewPager pvHackyViewPager;

  private ActivityPagerImageBinding(@NonNull LinearLayout rootView,
      @NonNull IncludePagerimgToolbarBinding pagerimgtoolbar,
      @NonNull HackyViewPager pvHackyViewPager) {
    this.rootView = rootView;
    this.pagerimgtoolbar = pagerimgtoolbar;
    this.pvHackyViewPager = pvHackyViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind gets the layout root; parent, if any, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.activity_pager_image, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagerImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pagerimgtoolbar;
      View pagerimgtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (pagerimgtoolbar == null) {
        break missingId;
      }
      IncludePagerimgToolbarBinding binding_pagerimgtoolbar = IncludePagerimgToolbarBinding.bind(pagerimgtoolbar);

      id = R.id.pv_hackyViewPager;
      HackyViewPager pvHackyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pvHackyViewPager == null) {
        break missingId;
      }

      // Both lookups succeeded; a root that is not a LinearLayout would fail this cast with
      // ClassCastException.
      return new ActivityPagerImageBinding((LinearLayout) rootView, binding_pagerimgtoolbar,
          pvHackyViewPager);
    }
    // For example "com.evtelix.learndesign:id/pv_hackyViewPager" if the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
