/*
 * Binds the view_img_layout resource: a LinearLayout root holding a PhotoView with id iv_pv. bind
 * performs a single child lookup for the PhotoView. It exposes the root a second time as
 * llPagerView, so the two fields share one object and changes through either affect the same view.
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
import com.lxj.xpopup.photoview.PhotoView;

public final class ViewImgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView ivPv;

  @NonNull
  public final LinearLayout llPagerView;

  private ViewImgLayoutBinding(@NonNull LinearLayout rootView, @NonNull PhotoView ivPv,
      @NonNull LinearLayout llPagerView) {
    this.rootView = rootView;
    this.ivPv = ivPv;
    this.llPagerView = llPagerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit branch below, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImgLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The PhotoView is the only child searched. If it is absent, control breaks with id still
      // set to iv_pv.
      id = R.id.iv_pv;
      PhotoView ivPv = ViewBindings.findChildViewById(rootView, id);
      if (ivPv == null) {
        break missingId;
      }

      // No lookup happens here; llPagerView is the root itself, cast to LinearLayout.
      LinearLayout llPagerView = (LinearLayout) rootView;

      // The same root object is passed twice, once as the root and once as llPagerView.
      return new ViewImgLayoutBinding((LinearLayout) rootView, ivPv, llPagerView);
    }
    // The missing id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
