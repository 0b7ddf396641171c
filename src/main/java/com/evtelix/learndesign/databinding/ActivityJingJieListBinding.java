/*
 * Gives typed access to the activity_jing_jie_list layout: a TabLayout, two LinearLayouts, a
 * Toolbar, three TextViews and a ViewPager2 under a LinearLayout root. Either inflate overload
 * builds the tree and passes its root to bind. bind finds the eight views in a fixed order and
 * only then calls the private constructor, so every field of an instance is set once and never
 * changes.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evtelix.learndesign.R;

public final class ActivityJingJieListBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout inspTablayout;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llToobarBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenterName;

  @NonNull
  public final TextView tvNoteType;

  @NonNull
  public final TextView tvXiazai;

  @NonNull
  public final ViewPager2 vpInspviewpager;

  /**
   * Private so instances come only from bind, after all eight lookups have succeeded.
   */
  private ActivityJingJieListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout inspTablayout, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llToobarBack, @NonNull Toolbar toolbar,
      @NonNull TextView tvCenterName, @NonNull TextView tvNoteType, @NonNull TextView tvXiazai,
      @NonNull ViewPager2 vpInspviewpager) {
    this.rootView = rootView;
    this.inspTablayout = inspTablayout;
    this.llFilter = llFilter;
    this.llToobarBack = llToobarBack;
    this.toolbar = toolbar;
    this.tvCenterName = tvCenterName;
    this.tvNoteType = tvNoteType;
    this.tvXiazai = tvXiazai;
    this.vpInspviewpager = vpInspviewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the root comes back detached for the caller to place.
   */
  @NonNull
  public static ActivityJingJieListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always passed to the inflater as false, because with true it returns the parent
   * rather than the new root; a given parent still supplies layout params. A true flag then adds
   * the root by hand, which needs a non-null parent.
   */
  @NonNull
  public static ActivityJingJieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jing_jie_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tv_xiazai is missing, six lookups succeed and vpInspviewpager is never checked. id still
   * holds R.id.tv_xiazai, so the message ends in :id/tv_xiazai. A root that is not a LinearLayout
   * fails the cast on return with a ClassCastException.
   */
  @NonNull
  public static ActivityJingJieListBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing breaks out and reports the missing ID.
    int id;
    missingId: {
      id = R.id.inspTablayout;
      TabLayout inspTablayout = ViewBindings.findChildViewById(rootView, id);
      if (inspTablayout == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llToobarBack;
      LinearLayout llToobarBack = ViewBindings.findChildViewById(rootView, id);
      if (llToobarBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_center_name;
      TextView tvCenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterName == null) {
        break missingId;
      }

      id = R.id.tv_note_type;
      TextView tvNoteType = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteType == null) {
        break missingId;
      }

      id = R.id.tv_xiazai;
      TextView tvXiazai = ViewBindings.findChildViewById(rootView, id);
      if (tvXiazai == null) {
        break missingId;
      }

      id = R.id.vpInspviewpager;
      ViewPager2 vpInspviewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpInspviewpager == null) {
        break missingId;
      }

      return new ActivityJingJieListBinding((LinearLayout) rootView, inspTablayout, llFilter,
          llToobarBack, toolbar, tvCenterName, tvNoteType, tvXiazai, vpInspviewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
