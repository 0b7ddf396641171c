/*
 * Binds the main fragment's layout, whose root is a SmartRefreshLayout, to one final field per
 * required view. inflate builds the tree from R.layout.fragment_main and hands the root to bind.
 * bind checks the ids one after another in a fixed order and stops at the first missing one,
 * throwing NullPointerException with that id's resource name. On success the private constructor
 * fills every field, so none is ever null. The root is stored twice, as rootView and as smRfMain,
 * and the included float layout is kept as its own binding object.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.evtelix.learndesign.R;
import com.evtelix.learndesign.widget.AutoPollRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fields are public and final: callers read the views directly, and the references never change
 * after construction.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as smRfMain.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * BGABanner comes from the bgabanner library; this class only stores the reference and does no
   * banner setup.
   */
  @NonNull
  public final BGABanner bannerMainDepth;

  @NonNull
  public final ImageView ivA;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final ImageView ivB;

  @NonNull
  public final ImageView ivC;

  @NonNull
  public final ImageView ivC4d;

  @NonNull
  public final ImageView ivCdr;

  @NonNull
  public final ImageView ivChajian;

  @NonNull
  public final ImageView ivDesgin;

  @NonNull
  public final ImageView ivKjj;

  /**
   * Typed LinearLayout, not ImageView, matching the class that bind expects under iv_peise, so
   * ImageView methods are not available on it.
   */
  @NonNull
  public final LinearLayout ivPeise;

  @NonNull
  public final ImageView ivPr;

  @NonNull
  public final ImageView ivPs;

  @NonNull
  public final ImageView ivZiti;

  @NonNull
  public final LinearLayout llAllDesigndata;

  @NonNull
  public final LinearLayout llAllSouftWare;

  @NonNull
  public final LinearLayout llAlljingjie;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBg2;

  /**
   * ShapeLinearLayout and sIv's ShapeImageView come from the com.hjq.shape library and are stored
   * as those concrete types.
   */
  @NonNull
  public final ShapeLinearLayout llDesigndataGet;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTrainingCamp;

  /**
   * A nested binding, not a view: the included float layout's views are reached through
   * myFloatLayout's own members.
   */
  @NonNull
  public final FloatLayoutBinding myFloatLayout;

  /**
   * AutoPollRecyclerView is from this app's widget package; only the reference is kept here.
   */
  @NonNull
  public final AutoPollRecyclerView recyclerBannerLayout;

  @NonNull
  public final RelativeLayout rlJjjq;

  @NonNull
  public final ShapeImageView sIv;

  @NonNull
  public final ImageView shImgFive;

  @NonNull
  public final ImageView shImgFour;

  @NonNull
  public final ImageView shImgOne;

  @NonNull
  public final ImageView shImgThree;

  @NonNull
  public final ImageView shImgTwo;

  /**
   * Not looked up: bind fills it by casting the root, so smRfMain and getRoot() are the same view.
   */
  @NonNull
  public final SmartRefreshLayout smRfMain;

  @NonNull
  public final CardView spikeTrainingCampVo;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView tvDesigndataTitle;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvJoinnow;

  @NonNull
  public final TextView tvMiao;

  @NonNull
  public final TextView tvModifyOaid;

  @NonNull
  public final TextView tvShi;

  @NonNull
  public final TextView tvTian;

  @NonNull
  public final TextView tvTitile;

  @NonNull
  public final TextView tvTitle;

  /**
   * A ViewPager from androidx.viewpager, not the ViewPager2 that FragmentInspirationBinding uses;
   * the two have different adapter APIs.
   */
  @NonNull
  public final ViewPager vpAdnce;

  /**
   * Many parameters share a type, such as the TextViews and ImageViews. Swapping two arguments in
   * bind's call would still compile but would wire the wrong views, so keep the argument order
   * matching this list.
   */
  private FragmentMainBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull BGABanner bannerMainDepth, @NonNull ImageView ivA, @NonNull ImageView ivAi,
      @NonNull ImageView ivB, @NonNull ImageView ivC, @NonNull ImageView ivC4d,
      @NonNull ImageView ivCdr, @NonNull ImageView ivChajian, @NonNull ImageView ivDesgin,
      @NonNull ImageView ivKjj, @NonNull LinearLayout ivPeise, @NonNull ImageView ivPr,
      @NonNull ImageView ivPs, @NonNull ImageView ivZiti,
      @NonNull LinearLayout llAllDesigndata, @NonNull LinearLayout llAllSouftWare,
      @NonNull LinearLayout llAlljingjie, @NonNull LinearLayout llBg, @NonNull LinearLayout llBg2,
      @NonNull ShapeLinearLayout llDesigndataGet, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTrainingCamp, @NonNull FloatLayoutBinding myFloatLayout,
      @NonNull AutoPollRecyclerView recyclerBannerLayout, @NonNull RelativeLayout rlJjjq,
      @NonNull ShapeImageView sIv, @NonNull ImageView shImgFive, @NonNull ImageView shImgFour,
      @NonNull ImageView shImgOne, @NonNull ImageView shImgThree, @NonNull ImageView shImgTwo,
      @NonNull SmartRefreshLayout smRfMain, @NonNull CardView spikeTrainingCampVo,
      @NonNull TextView textFive, @NonNull TextView textFour, @NonNull TextView textOne,
      @NonNull TextView textThree, @NonNull TextView textTwo,
      @NonNull TextView tvDesigndataTitle, @NonNull TextView tvFen, @NonNull TextView tvJoinCount,
      @NonNull TextView tvJoinnow, @NonNull TextView tvMiao, @NonNull TextView tvModifyOaid,
      @NonNull TextView tvShi, @NonNull TextView tvTian, @NonNull TextView tvTitile,
      @NonNull TextView tvTitle, @NonNull ViewPager vpAdnce) {
    // Plain assignments; no view is configured here.
    this.rootView = rootView;
    this.bannerMainDepth = bannerMainDepth;
    this.ivA = ivA;
    this.ivAi = ivAi;
    this.ivB = ivB;
    this.ivC = ivC;
    this.ivC4d = ivC4d;
    this.ivCdr = ivCdr;
    this.ivChajian = ivChajian;
    this.ivDesgin = ivDesgin;
    this.ivKjj = ivKjj;
    this.ivPeise = ivPeise;
    this.ivPr = ivPr;
    this.ivPs = ivPs;
    this.ivZiti = ivZiti;
    this.llAllDesigndata = llAllDesigndata;
    this.llAllSouftWare = llAllSouftWare;
    this.llAlljingjie = llAlljingjie;
    this.llBg = llBg;
    this.llBg2 = llBg2;
    this.llDesigndataGet = llDesigndataGet;
    this.llTop = llTop;
    this.llTrainingCamp = llTrainingCamp;
    this.myFloatLayout = myFloatLayout;
    this.recyclerBannerLayout = recyclerBannerLayout;
    this.rlJjjq = rlJjjq;
    this.sIv = sIv;
    this.shImgFive = shImgFive;
    this.shImgFour = shImgFour;
    this.shImgOne = shImgOne;
    this.shImgThree = shImgThree;
    this.shImgTwo = shImgTwo;
    this.smRfMain = smRfMain;
    this.spikeTrainingCampVo = spikeTrainingCampVo;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.tvDesigndataTitle = tvDesigndataTitle;
    this.tvFen = tvFen;
    this.tvJoinCount = tvJoinCount;
    this.tvJoinnow = tvJoinnow;
    this.tvMiao = tvMiao;
    this.tvModifyOaid = tvModifyOaid;
    this.tvShi = tvShi;
    this.tvTian = tvTian;
    this.tvTitile = tvTitile;
    this.tvTitle = tvTitle;
    this.vpAdnce = vpAdnce;
  }

  /**
   * The return type narrows ViewBinding's View to SmartRefreshLayout, so callers can use refresh
   * methods without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to apply to, and the caller
    // must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the view is added
    // below, and a null parent then makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before bind runs, so if bind throws for a missing view,
    // the half-bound root stays attached.
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with the id that failed.
    int id;
    missingId: {
      // The first check. Ids are tried in this order, so if several are missing, only the earliest
      // one in this sequence is reported.
      id = R.id.banner_main_depth;
      BGABanner bannerMainDepth = ViewBindings.findChildViewById(rootView, id);
      if (bannerMainDepth == null) {
        break missingId;
      }

      id = R.id.ivA;
      ImageView ivA = ViewBindings.findChildViewById(rootView, id);
      if (ivA == null) {
        break missingId;
      }

      // R entry names like iv_ai differ from the field names; the error message uses the R entry
      // name, not the field name.
      id = R.id.iv_ai;
      ImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.ivB;
      ImageView ivB = ViewBindings.findChildViewById(rootView, id);
      if (ivB == null) {
        break missingId;
      }

      id = R.id.ivC;
      ImageView ivC = ViewBindings.findChildViewById(rootView, id);
      if (ivC == null) {
        break missingId;
      }

      id = R.id.iv_c4d;
      ImageView ivC4d = ViewBindings.findChildViewById(rootView, id);
      if (ivC4d == null) {
        break missingId;
      }

      id = R.id.iv_cdr;
      ImageView ivCdr = ViewBindings.findChildViewById(rootView, id);
      if (ivCdr == null) {
        break missingId;
      }

      id = R.id.iv_chajian;
      ImageView ivChajian = ViewBindings.findChildViewById(rootView, id);
      if (ivChajian == null) {
        break missingId;
      }

      id = R.id.iv_desgin;
      ImageView ivDesgin = ViewBindings.findChildViewById(rootView, id);
      if (ivDesgin == null) {
        break missingId;
      }

      id = R.id.iv_kjj;
      ImageView ivKjj = ViewBindings.findChildViewById(rootView, id);
      if (ivKjj == null) {
        break missingId;
      }

      id = R.id.iv_peise;
      // findChildViewById returns its result through a generic cast. A view of another class under
      // iv_peise therefore fails with ClassCastException at this assignment, not through the
      // missing-id path.
      LinearLayout ivPeise = ViewBindings.findChildViewById(rootView, id);
      if (ivPeise == null) {
        break missingId;
      }

      id = R.id.iv_pr;
      ImageView ivPr = ViewBindings.findChildViewById(rootView, id);
      if (ivPr == null) {
        break missingId;
      }

      id = R.id.iv_ps;
      ImageView ivPs = ViewBindings.findChildViewById(rootView, id);
      if (ivPs == null) {
        break missingId;
      }

      id = R.id.iv_ziti;
      ImageView ivZiti = ViewBindings.findChildViewById(rootView, id);
      if (ivZiti == null) {
        break missingId;
      }

      // Ids such as llAllDesigndata are camelCase in R, so here the field name and entry name
      // match.
      id = R.id.llAllDesigndata;
      LinearLayout llAllDesigndata = ViewBindings.findChildViewById(rootView, id);
      if (llAllDesigndata == null) {
        break missingId;
      }

      id = R.id.llAllSouftWare;
      LinearLayout llAllSouftWare = ViewBindings.findChildViewById(rootView, id);
      if (llAllSouftWare == null) {
        break missingId;
      }

      id = R.id.ll_alljingjie;
      LinearLayout llAlljingjie = ViewBindings.findChildViewById(rootView, id);
      if (llAlljingjie == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_bg2;
      LinearLayout llBg2 = ViewBindings.findChildViewById(rootView, id);
      if (llBg2 == null) {
        break missingId;
      }

      id = R.id.llDesigndataGet;
      ShapeLinearLayout llDesigndataGet = ViewBindings.findChildViewById(rootView, id);
      if (llDesigndataGet == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llTrainingCamp;
      LinearLayout llTrainingCamp = ViewBindings.findChildViewById(rootView, id);
      if (llTrainingCamp == null) {
        break missingId;
      }

      id = R.id.myFloatLayout;
      // Fetched as a plain View because it is handed to FloatLayoutBinding.bind instead of being
      // stored directly.
      View myFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFloatLayout == null) {
        break missingId;
      }
      // Runs partway through the sequence, before the remaining ids are checked.
      FloatLayoutBinding binding_myFloatLayout = FloatLayoutBinding.bind(myFloatLayout);

      id = R.id.recyclerBannerLayout;
      AutoPollRecyclerView recyclerBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBannerLayout == null) {
        break missingId;
      }

      id = R.id.rl_jjjq;
      RelativeLayout rlJjjq = ViewBindings.findChildViewById(rootView, id);
      if (rlJjjq == null) {
        break missingId;
      }

      id = R.id.sIv;
      ShapeImageView sIv = ViewBindings.findChildViewById(rootView, id);
      if (sIv == null) {
        break missingId;
      }

      // The shImg views are checked alphabetically: Five, Four, One, Three, Two. If shImgOne and
      // shImgFive are both missing, the error names shImgFive.
      id = R.id.shImgFive;
      ImageView shImgFive = ViewBindings.findChildViewById(rootView, id);
      if (shImgFive == null) {
        break missingId;
      }

      id = R.id.shImgFour;
      ImageView shImgFour = ViewBindings.findChildViewById(rootView, id);
      if (shImgFour == null) {
        break missingId;
      }

      id = R.id.shImgOne;
      ImageView shImgOne = ViewBindings.findChildViewById(rootView, id);
      if (shImgOne == null) {
        break missingId;
      }

      id = R.id.shImgThree;
      ImageView shImgThree = ViewBindings.findChildViewById(rootView, id);
      if (shImgThree == null) {
        break missingId;
      }

      id = R.id.shImgTwo;
      ImageView shImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (shImgTwo == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only the root's descendants
      // and would not match the root's own id. The cast throws ClassCastException if the root is
      // another class.
      SmartRefreshLayout smRfMain = (SmartRefreshLayout) rootView;

      id = R.id.spikeTrainingCampVo;
      CardView spikeTrainingCampVo = ViewBindings.findChildViewById(rootView, id);
      if (spikeTrainingCampVo == null) {
        break missingId;
      }

      // Like the shImg views, textOne to textFive are checked in alphabetical order, so a missing
      // textOne is reported only if textFive and textFour are present.
      id = R.id.textFive;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.textFour;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.textOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tvDesigndataTitle;
      TextView tvDesigndataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDesigndataTitle == null) {
        break missingId;
      }

      id = R.id.tvFen;
      TextView tvFen = ViewBindings.findChildViewById(rootView, id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tvJoinCount;
      TextView tvJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = R.id.tvJoinnow;
      TextView tvJoinnow = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinnow == null) {
        break missingId;
      }

      id = R.id.tvMiao;
      TextView tvMiao = ViewBindings.findChildViewById(rootView, id);
      if (tvMiao == null) {
        break missingId;
      }

      id = R.id.tvModifyOaid;
      TextView tvModifyOaid = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyOaid == null) {
        break missingId;
      }

      id = R.id.tvShi;
      TextView tvShi = ViewBindings.findChildViewById(rootView, id);
      if (tvShi == null) {
        break missingId;
      }

      id = R.id.tvTian;
      TextView tvTian = ViewBindings.findChildViewById(rootView, id);
      if (tvTian == null) {
        break missingId;
      }

      // tv_titile and tv_title are distinct ids, bound to the separate fields tvTitile and
      // tvTitle.
      id = R.id.tv_titile;
      TextView tvTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitile == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last lookup; getting past it means every required id was found.
      id = R.id.vp_adnce;
      ViewPager vpAdnce = ViewBindings.findChildViewById(rootView, id);
      if (vpAdnce == null) {
        break missingId;
      }

      // The root goes in twice: as rootView and, through smRfMain, as its own argument.
      return new FragmentMainBinding((SmartRefreshLayout) rootView, bannerMainDepth, ivA, ivAi, ivB,
          ivC, ivC4d, ivCdr, ivChajian, ivDesgin, ivKjj, ivPeise, ivPr, ivPs, ivZiti,
          llAllDesigndata, llAllSouftWare, llAlljingjie, llBg, llBg2, llDesigndataGet, llTop,
          llTrainingCamp, binding_myFloatLayout, recyclerBannerLayout, rlJjjq, sIv, shImgFive,
          shImgFour, shImgOne, shImgThree, shImgTwo, smRfMain, spikeTrainingCampVo, textFive,
          textFour, textOne, textThree, textTwo, tvDesigndataTitle, tvFen, tvJoinCount, tvJoinnow,
          tvMiao, tvModifyOaid, tvShi, tvTian, tvTitile, tvTitle, vpAdnce);
    }
    // id still holds the value set just before the failed lookup. For example, a missing tv_title
    // yields a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
