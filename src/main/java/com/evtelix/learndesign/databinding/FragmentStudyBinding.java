/*
 * Binds fragment_study, whose root is a NestedScrollView, and exposes twelve children as final
 * fields: five ImageViews, a FrameLayout, a RelativeLayout, a RecyclerView, a LitePager, a
 * ShapeableImageView and two TextViews. inflate inflates the layout and passes the root to bind,
 * the only way to get an instance. bind resolves the ids in declaration order and breaks out at
 * the first lookup that returns null, throwing a NullPointerException naming that id. Otherwise it
 * calls the private constructor with every view.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evtelix.learndesign.R;
import com.bellatix.litepager.LitePager;

public final class FragmentStudyBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView; getRoot returns this narrowed type, and bind's cast enforces it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is assigned once and is non-null whenever an instance exists, since bind
   * checks each view before constructing.
   */
  @NonNull
  public final FrameLayout flDesignCaseAnalysis;

  @NonNull
  public final ImageView ivA;

  @NonNull
  public final ImageView ivB;

  @NonNull
  public final ImageView ivC;

  @NonNull
  public final ImageView ivSjjc;

  @NonNull
  public final ImageView ivYx;

  /**
   * findChildViewById's generic result is cast to the declared local type in bind. So if the view
   * under lt_pager is not a LitePager, bind fails with a ClassCastException.
   */
  @NonNull
  public final LitePager ltPager;

  @NonNull
  public final RelativeLayout rlIndustrySharingSession;

  @NonNull
  public final RecyclerView rvDesignCourseList;

  @NonNull
  public final ShapeableImageView shImgOne;

  @NonNull
  public final TextView tvIndustryDescription;

  @NonNull
  public final TextView tvIndustryTitle;

  /**
   * Private; the argument order must match the order in which bind passes the views.
   */
  private FragmentStudyBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flDesignCaseAnalysis, @NonNull ImageView ivA, @NonNull ImageView ivB,
      @NonNull ImageView ivC, @NonNull ImageView ivSjjc, @NonNull ImageView ivYx,
      @NonNull LitePager ltPager, @NonNull RelativeLayout rlIndustrySharingSession,
      @NonNull RecyclerView rvDesignCourseList, @NonNull ShapeableImageView shImgOne,
      @NonNull TextView tvIndustryDescription, @NonNull TextView tvIndustryTitle) {
    this.rootView = rootView;
    this.flDesignCaseAnalysis = flDesignCaseAnalysis;
    this.ivA = ivA;
    this.ivB = ivB;
    this.ivC = ivC;
    this.ivSjjc = ivSjjc;
    this.ivYx = ivYx;
    this.ltPager = ltPager;
    this.rlIndustrySharingSession = rlIndustrySharingSession;
    this.rvDesignCourseList = rvDesignCourseList;
    this.shImgOne = shImgOne;
    this.tvIndustryDescription = tvIndustryDescription;
    this.tvIndustryTitle = tvIndustryTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the root's layout_ attributes are not applied, and the caller adds
   * getRoot() itself.
   */
  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since it is the receiver of addView.
   */
  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind expects, instead of the
    // parent.
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failed id is still available for the error message.
    int id;
    missingId: {
      // Lookups run from fl_design_case_analysis to tv_industry_title; when several views are
      // missing, only the first in this order is reported.
      id = R.id.fl_design_case_analysis;
      FrameLayout flDesignCaseAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (flDesignCaseAnalysis == null) {
        break missingId;
      }

      id = R.id.iv_a;
      ImageView ivA = ViewBindings.findChildViewById(rootView, id);
      if (ivA == null) {
        break missingId;
      }

      id = R.id.iv_b;
      ImageView ivB = ViewBindings.findChildViewById(rootView, id);
      if (ivB == null) {
        break missingId;
      }

      id = R.id.iv_c;
      ImageView ivC = ViewBindings.findChildViewById(rootView, id);
      if (ivC == null) {
        break missingId;
      }

      id = R.id.iv_sjjc;
      ImageView ivSjjc = ViewBindings.findChildViewById(rootView, id);
      if (ivSjjc == null) {
        break missingId;
      }

      id = R.id.iv_yx;
      ImageView ivYx = ViewBindings.findChildViewById(rootView, id);
      if (ivYx == null) {
        break missingId;
      }

      id = R.id.lt_pager;
      LitePager ltPager = ViewBindings.findChildViewById(rootView, id);
      if (ltPager == null) {
        break missingId;
      }

      // The message repeats the resource name exactly as spelled here, mixed case included.
      id = R.id.rl_industrySharingSession;
      RelativeLayout rlIndustrySharingSession = ViewBindings.findChildViewById(rootView, id);
      if (rlIndustrySharingSession == null) {
        break missingId;
      }

      id = R.id.rv_designCourseList;
      RecyclerView rvDesignCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvDesignCourseList == null) {
        break missingId;
      }

      id = R.id.shImgOne;
      ShapeableImageView shImgOne = ViewBindings.findChildViewById(rootView, id);
      if (shImgOne == null) {
        break missingId;
      }

      id = R.id.tv_industry_description;
      TextView tvIndustryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryDescription == null) {
        break missingId;
      }

      id = R.id.tv_industry_title;
      TextView tvIndustryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; casting to NestedScrollView is the final
      // check.
      return new FragmentStudyBinding((NestedScrollView) rootView, flDesignCaseAnalysis, ivA, ivB,
          ivC, ivSjjc, ivYx, ltPager, rlIndustrySharingSession, rvDesignCourseList, shImgOne,
          tvIndustryDescription, tvIndustryTitle);
    }
    // For example, if only tv_industry_title is absent, eleven lookups succeed and the twelfth
    // breaks with id = R.id.tv_industry_title, so the message ends with :id/tv_industry_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
