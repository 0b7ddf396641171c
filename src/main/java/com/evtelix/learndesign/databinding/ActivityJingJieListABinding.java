/*
 * Gives typed access to the activity_jing_jie_list_a layout. Either inflate overload builds the
 * tree from that layout and hands its root to bind. bind finds the seven child views in a fixed
 * order and only then calls the private constructor. Since bind throws at the first missing view,
 * every instance has all fields set, each written once and never changed.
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

public final class ActivityJingJieListABinding implements ViewBinding {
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
  public final ViewPager2 vpInspviewpager;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityJingJieListABinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout inspTablayout, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llToobarBack, @NonNull Toolbar toolbar,
      @NonNull TextView tvCenterName, @NonNull TextView tvNoteType,
      @NonNull ViewPager2 vpInspviewpager) {
    this.rootView = rootView;
    this.inspTablayout = inspTablayout;
    this.llFilter = llFilter;
    this.llToobarBack = llToobarBack;
    this.toolbar = toolbar;
    this.tvCenterName = tvCenterName;
    this.tvNoteType = tvNoteType;
    this.vpInspviewpager = vpInspviewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root comes back detached for the caller to place.
   */
  @NonNull
  public static ActivityJingJieListABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always passed to LayoutInflater as false, because with true it would return the
   * parent instead of the new root; the parent, if any, still supplies layout params. A true flag
   * needs a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityJingJieListABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jing_jie_list_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the ID of the lookup last tried, so after a break it names the absent view. If
   * tv_center_name is missing, four lookups succeed and the block exits there without checking
   * later views; the message then ends in :id/tv_center_name. A root that is not a LinearLayout
   * fails the cast with a ClassCastException.
   */
  @NonNull
  public static ActivityJingJieListABinding bind(@NonNull View rootView) {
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

      id = R.id.vpInspviewpager;
      ViewPager2 vpInspviewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpInspviewpager == null) {
        break missingId;
      }

      return new ActivityJingJieListABinding((LinearLayout) rootView, inspTablayout, llFilter,
          llToobarBack, toolbar, tvCenterName, tvNoteType, vpInspviewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
