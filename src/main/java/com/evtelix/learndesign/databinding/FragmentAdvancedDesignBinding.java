/*
 * Gives typed access to the views of the fragment_advanced_design layout, whose root is a
 * SmartRefreshLayout. Callers get an instance from inflate, which builds the view tree and passes
 * its root to bind, or call bind directly on a tree built elsewhere. bind looks up each required
 * child by id in a fixed order. It either hands all of them to the private constructor or throws
 * for the first one it cannot find, so every public field of a returned instance holds a view. The
 * instance keeps no state beyond these references.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.imageview.ShapeableImageView;
import com.evtelix.learndesign.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bellatix.litepager.LitePager;

public final class FragmentAdvancedDesignBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same object as smxuexiMain.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final BGABanner bannerAdvanced;

  @NonNull
  public final FrameLayout flDesignCaseAnalysis;

  @NonNull
  public final ImageView homeDesanli;

  @NonNull
  public final ImageView ivA;

  @NonNull
  public final ImageView ivAdvanceA;

  @NonNull
  public final ImageView ivAdvanceB;

  @NonNull
  public final ImageView ivAdvanceC;

  @NonNull
  public final ImageView ivB;

  @NonNull
  public final ImageView ivC;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LitePager ltPager;

  @NonNull
  public final RelativeLayout rlIndustrySharingSession;

  @NonNull
  public final RecyclerView rvFun;

  @NonNull
  public final ShapeableImageView shImgOne;

  /**
   * bind takes this from the root view itself rather than searching the children, so it always
   * equals rootView.
   */
  @NonNull
  public final SmartRefreshLayout smxuexiMain;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAlljingjie;

  @NonNull
  public final TextView tvIndustryDescription;

  @NonNull
  public final TextView tvIndustryTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpAdnce;

  @NonNull
  public final LinearLayout youxiu;

  /**
   * Only bind calls this, and only after every argument has been found, so no argument is null
   * here.
   */
  private FragmentAdvancedDesignBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull BGABanner bannerAdvanced, @NonNull FrameLayout flDesignCaseAnalysis,
      @NonNull ImageView homeDesanli, @NonNull ImageView ivA, @NonNull ImageView ivAdvanceA,
      @NonNull ImageView ivAdvanceB, @NonNull ImageView ivAdvanceC, @NonNull ImageView ivB,
      @NonNull ImageView ivC, @NonNull LinearLayout llBg, @NonNull LinearLayout llTop,
      @NonNull LitePager ltPager, @NonNull RelativeLayout rlIndustrySharingSession,
      @NonNull RecyclerView rvFun, @NonNull ShapeableImageView shImgOne,
      @NonNull SmartRefreshLayout smxuexiMain, @NonNull TextView tvAll,
      @NonNull TextView tvAlljingjie, @NonNull TextView tvIndustryDescription,
      @NonNull TextView tvIndustryTitle, @NonNull TextView tvTitle, @NonNull ViewPager vpAdnce,
      @NonNull LinearLayout youxiu) {
    this.rootView = rootView;
    this.bannerAdvanced = bannerAdvanced;
    this.flDesignCaseAnalysis = flDesignCaseAnalysis;
    this.homeDesanli = homeDesanli;
    this.ivA = ivA;
    this.ivAdvanceA = ivAdvanceA;
    this.ivAdvanceB = ivAdvanceB;
    this.ivAdvanceC = ivAdvanceC;
    this.ivB = ivB;
    this.ivC = ivC;
    this.llBg = llBg;
    this.llTop = llTop;
    this.ltPager = ltPager;
    this.rlIndustrySharingSession = rlIndustrySharingSession;
    this.rvFun = rvFun;
    this.shImgOne = shImgOne;
    this.smxuexiMain = smxuexiMain;
    this.tvAll = tvAll;
    this.tvAlljingjie = tvAlljingjie;
    this.tvIndustryDescription = tvIndustryDescription;
    this.tvIndustryTitle = tvIndustryTitle;
    this.tvTitle = tvTitle;
    this.vpAdnce = vpAdnce;
    this.youxiu = youxiu;
  }

  /**
   * Returns the SmartRefreshLayout that bind received, typed more narrowly than the interface's
   * View.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvancedDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the layout file get no parent to resolve
    // against, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root rather than the parent, which bind
    // needs because it casts that root; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_advanced_design, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a SmartRefreshLayout root whose descendants carry all 22 ids looked up below; a root
   * of another type, or a child of another class than its field, fails with ClassCastException.
   */
  @NonNull
  public static FragmentAdvancedDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this block leaves the
    // id of the first missing view for the error message after it.
    missingId: {
      // Lookups run in this order; if both banner_advanced and iv_b were absent, only
      // banner_advanced is reported because the first break ends the search.
      id = R.id.banner_advanced;
      BGABanner bannerAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdvanced == null) {
        break missingId;
      }

      id = R.id.fl_design_case_analysis;
      FrameLayout flDesignCaseAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (flDesignCaseAnalysis == null) {
        break missingId;
      }

      id = R.id.home_desanli;
      ImageView homeDesanli = ViewBindings.findChildViewById(rootView, id);
      if (homeDesanli == null) {
        break missingId;
      }

      id = R.id.iv_a;
      ImageView ivA = ViewBindings.findChildViewById(rootView, id);
      if (ivA == null) {
        break missingId;
      }

      id = R.id.iv_advance_a;
      ImageView ivAdvanceA = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvanceA == null) {
        break missingId;
      }

      id = R.id.iv_advance_b;
      ImageView ivAdvanceB = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvanceB == null) {
        break missingId;
      }

      id = R.id.iv_advance_c;
      ImageView ivAdvanceC = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvanceC == null) {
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

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.lt_pager;
      LitePager ltPager = ViewBindings.findChildViewById(rootView, id);
      if (ltPager == null) {
        break missingId;
      }

      id = R.id.rl_industrySharingSession;
      RelativeLayout rlIndustrySharingSession = ViewBindings.findChildViewById(rootView, id);
      if (rlIndustrySharingSession == null) {
        break missingId;
      }

      id = R.id.rvFun;
      RecyclerView rvFun = ViewBindings.findChildViewById(rootView, id);
      if (rvFun == null) {
        break missingId;
      }

      id = R.id.shImgOne;
      ShapeableImageView shImgOne = ViewBindings.findChildViewById(rootView, id);
      if (shImgOne == null) {
        break missingId;
      }

      // The root doubles as this field; it is cast rather than looked up, and id is not updated
      // because nothing can be missing at this step.
      SmartRefreshLayout smxuexiMain = (SmartRefreshLayout) rootView;

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_alljingjie;
      TextView tvAlljingjie = ViewBindings.findChildViewById(rootView, id);
      if (tvAlljingjie == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_adnce;
      ViewPager vpAdnce = ViewBindings.findChildViewById(rootView, id);
      if (vpAdnce == null) {
        break missingId;
      }

      id = R.id.youxiu;
      LinearLayout youxiu = ViewBindings.findChildViewById(rootView, id);
      if (youxiu == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the root is cast again for rootView, giving
      // the same object as smxuexiMain.
      return new FragmentAdvancedDesignBinding((SmartRefreshLayout) rootView, bannerAdvanced,
          flDesignCaseAnalysis, homeDesanli, ivA, ivAdvanceA, ivAdvanceB, ivAdvanceC, ivB, ivC,
          llBg, llTop, ltPager, rlIndustrySharingSession, rvFun, shImgOne, smxuexiMain, tvAll,
          tvAlljingjie, tvIndustryDescription, tvIndustryTitle, tvTitle, vpAdnce, youxiu);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, so
    // with only tv_title absent the message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the number, so the absent view can be
    // matched to its entry in the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
