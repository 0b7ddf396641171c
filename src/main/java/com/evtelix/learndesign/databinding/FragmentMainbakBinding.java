/*
 * Binds the views of the fragment_mainbak layout to typed final fields so callers reach them
 * without repeated lookups. The two inflate methods build the layout and pass its root to bind,
 * which searches for each required child by ID in a fixed order, stops at the first one it cannot
 * find, and throws naming that ID. On success a single constructor call stores every view. The
 * root SmartRefreshLayout is kept twice, as the private rootView returned by getRoot and as the
 * public smRfMain field. The view found under R.id.myFloatLayout is wrapped in its own
 * FloatLayoutBinding rather than stored as a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeImageView;
import com.evtelix.learndesign.R;
import com.evtelix.learndesign.widget.AutoScrollRecyclerView;
import com.evtelix.learndesign.widget.VoteProgress;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once by the private constructor, so an instance always reflects the
 * one view tree handed to bind; a freshly inflated layout needs a new instance, and nothing here
 * looks views up again after construction.
 */
public final class FragmentMainbakBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the same object that bind also stores in smRfMain, so both
   * references always point at one SmartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final BGABanner bannerMainDepth;

  @NonNull
  public final CardView cdTeacherConnoisseur;

  @NonNull
  public final ImageView ivA;

  @NonNull
  public final ImageView ivAppreciate;

  @NonNull
  public final ImageView ivAvatartLeft;

  @NonNull
  public final ImageView ivAvatartRight;

  @NonNull
  public final ImageView ivB;

  @NonNull
  public final ImageView ivC;

  @NonNull
  public final ImageView ivVoteA;

  @NonNull
  public final ImageView ivVoteB;

  @NonNull
  public final ImageView ivVoteC;

  @NonNull
  public final ImageView ivslices;

  @NonNull
  public final LinearLayout llAllDesigndata;

  @NonNull
  public final LinearLayout llAllInspiration;

  @NonNull
  public final LinearLayout llAllSouftWare;

  @NonNull
  public final LinearLayout llChangeAnser;

  /**
   * Typed as ShapeLinearLayout, not plain LinearLayout, so the element under R.id.llDesigndataGet
   * in the layout must be that class or a subclass of it.
   */
  @NonNull
  public final ShapeLinearLayout llDesigndataGet;

  @NonNull
  public final LinearLayout llInspirationTop;

  @NonNull
  public final LinearLayout llMoreConnoisseurs;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final LinearLayout llTeacherConnoisseurTop;

  @NonNull
  public final LinearLayout llTrainingCamp;

  /**
   * Holds a nested binding, not a view; its children are reached through FloatLayoutBinding's own
   * fields, and that binding's root is the view found under R.id.myFloatLayout.
   */
  @NonNull
  public final FloatLayoutBinding myFloatLayout;

  @NonNull
  public final VoteProgress proVote;

  @NonNull
  public final RelativeLayout rlCadets;

  @NonNull
  public final RelativeLayout rlTeacher;

  @NonNull
  public final RecyclerView rvInspiration;

  @NonNull
  public final RecyclerView rvSoftwareintroduction;

  @NonNull
  public final RecyclerView rvTools;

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

  @NonNull
  public final ShapeButton shNSupportBtn;

  @NonNull
  public final ShapeLinearLayout shNSupportRight;

  /**
   * Declared as AutoScrollRecyclerView, so bind's lookup only succeeds if the layout places that
   * widget class, or a subclass, under R.id.shRvCadets.
   */
  @NonNull
  public final AutoScrollRecyclerView shRvCadets;

  @NonNull
  public final ShapeRecyclerView shRvTeacher;

  @NonNull
  public final ShapeLinearLayout shSupportLeft;

  @NonNull
  public final ShapeButton shbSupport;

  /**
   * Unlike every other field this is not a child: bind casts the root view itself into it, so it
   * can never be the missing view that bind reports.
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
  public final TextView tvAnsera;

  @NonNull
  public final TextView tvAnserb;

  @NonNull
  public final TextView tvDesigndataTitle;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvJoinnow;

  @NonNull
  public final TextView tvMasterdesign;

  @NonNull
  public final TextView tvMiao;

  @NonNull
  public final TextView tvObjection;

  @NonNull
  public final TextView tvQuestionTip;

  @NonNull
  public final TextView tvQuestionTipB;

  @NonNull
  public final TextView tvShi;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTian;

  /**
   * Called only from bind. Many parameters share a type, for example ImageView or TextView, so
   * swapping two arguments in that call still compiles but silently binds the wrong views to
   * fields; the call and this parameter list must stay in the same order.
   */
  private FragmentMainbakBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull BGABanner bannerMainDepth, @NonNull CardView cdTeacherConnoisseur,
      @NonNull ImageView ivA, @NonNull ImageView ivAppreciate, @NonNull ImageView ivAvatartLeft,
      @NonNull ImageView ivAvatartRight, @NonNull ImageView ivB, @NonNull ImageView ivC,
      @NonNull ImageView ivVoteA, @NonNull ImageView ivVoteB, @NonNull ImageView ivVoteC,
      @NonNull ImageView ivslices, @NonNull LinearLayout llAllDesigndata,
      @NonNull LinearLayout llAllInspiration, @NonNull LinearLayout llAllSouftWare,
      @NonNull LinearLayout llChangeAnser, @NonNull ShapeLinearLayout llDesigndataGet,
      @NonNull LinearLayout llInspirationTop, @NonNull LinearLayout llMoreConnoisseurs,
      @NonNull LinearLayout llSupport, @NonNull LinearLayout llTeacherConnoisseurTop,
      @NonNull LinearLayout llTrainingCamp, @NonNull FloatLayoutBinding myFloatLayout,
      @NonNull VoteProgress proVote, @NonNull RelativeLayout rlCadets,
      @NonNull RelativeLayout rlTeacher, @NonNull RecyclerView rvInspiration,
      @NonNull RecyclerView rvSoftwareintroduction, @NonNull RecyclerView rvTools,
      @NonNull ShapeImageView sIv, @NonNull ImageView shImgFive, @NonNull ImageView shImgFour,
      @NonNull ImageView shImgOne, @NonNull ImageView shImgThree, @NonNull ImageView shImgTwo,
      @NonNull ShapeButton shNSupportBtn, @NonNull ShapeLinearLayout shNSupportRight,
      @NonNull AutoScrollRecyclerView shRvCadets, @NonNull ShapeRecyclerView shRvTeacher,
      @NonNull ShapeLinearLayout shSupportLeft, @NonNull ShapeButton shbSupport,
      @NonNull SmartRefreshLayout smRfMain, @NonNull CardView spikeTrainingCampVo,
      @NonNull TextView textFive, @NonNull TextView textFour, @NonNull TextView textOne,
      @NonNull TextView textThree, @NonNull TextView textTwo, @NonNull TextView tvAnsera,
      @NonNull TextView tvAnserb, @NonNull TextView tvDesigndataTitle, @NonNull TextView tvFen,
      @NonNull TextView tvJoinCount, @NonNull TextView tvJoinnow, @NonNull TextView tvMasterdesign,
      @NonNull TextView tvMiao, @NonNull TextView tvObjection, @NonNull TextView tvQuestionTip,
      @NonNull TextView tvQuestionTipB, @NonNull TextView tvShi, @NonNull TextView tvSupport,
      @NonNull TextView tvTian) {
    // Plain assignments with no null checks; non-null values are guaranteed only because bind
    // stops and throws before reaching the constructor whenever any lookup returns null.
    this.rootView = rootView;
    this.bannerMainDepth = bannerMainDepth;
    this.cdTeacherConnoisseur = cdTeacherConnoisseur;
    this.ivA = ivA;
    this.ivAppreciate = ivAppreciate;
    this.ivAvatartLeft = ivAvatartLeft;
    this.ivAvatartRight = ivAvatartRight;
    this.ivB = ivB;
    this.ivC = ivC;
    this.ivVoteA = ivVoteA;
    this.ivVoteB = ivVoteB;
    this.ivVoteC = ivVoteC;
    this.ivslices = ivslices;
    this.llAllDesigndata = llAllDesigndata;
    this.llAllInspiration = llAllInspiration;
    this.llAllSouftWare = llAllSouftWare;
    this.llChangeAnser = llChangeAnser;
    this.llDesigndataGet = llDesigndataGet;
    this.llInspirationTop = llInspirationTop;
    this.llMoreConnoisseurs = llMoreConnoisseurs;
    this.llSupport = llSupport;
    this.llTeacherConnoisseurTop = llTeacherConnoisseurTop;
    this.llTrainingCamp = llTrainingCamp;
    this.myFloatLayout = myFloatLayout;
    this.proVote = proVote;
    this.rlCadets = rlCadets;
    this.rlTeacher = rlTeacher;
    this.rvInspiration = rvInspiration;
    this.rvSoftwareintroduction = rvSoftwareintroduction;
    this.rvTools = rvTools;
    this.sIv = sIv;
    this.shImgFive = shImgFive;
    this.shImgFour = shImgFour;
    this.shImgOne = shImgOne;
    this.shImgThree = shImgThree;
    this.shImgTwo = shImgTwo;
    this.shNSupportBtn = shNSupportBtn;
    this.shNSupportRight = shNSupportRight;
    this.shRvCadets = shRvCadets;
    this.shRvTeacher = shRvTeacher;
    this.shSupportLeft = shSupportLeft;
    this.shbSupport = shbSupport;
    this.smRfMain = smRfMain;
    this.spikeTrainingCampVo = spikeTrainingCampVo;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.tvAnsera = tvAnsera;
    this.tvAnserb = tvAnserb;
    this.tvDesigndataTitle = tvDesigndataTitle;
    this.tvFen = tvFen;
    this.tvJoinCount = tvJoinCount;
    this.tvJoinnow = tvJoinnow;
    this.tvMasterdesign = tvMasterdesign;
    this.tvMiao = tvMiao;
    this.tvObjection = tvObjection;
    this.tvQuestionTip = tvQuestionTip;
    this.tvQuestionTipB = tvQuestionTipB;
    this.tvShi = tvShi;
    this.tvSupport = tvSupport;
    this.tvTian = tvTian;
  }

  /**
   * Narrows ViewBinding's View return type to SmartRefreshLayout, so callers can use
   * refresh-layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created without layout params from any parent
   * and is not attached; the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentMainbakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, because the true branch calls
   * addView on parent directly.
   */
  @NonNull
  public static FragmentMainbakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root instead of the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_mainbak, parent, false);
    if (attachToParent) {
      // Attached before bind runs; bind searches only beneath root, so attaching first does not
      // change which views are found, but a missing view then throws after root is already in
      // parent.
      parent.addView(root);
    }
    // All lookups and any missing-view exception happen in bind, so both inflate variants fail the
    // same way for an incomplete layout.
    return bind(root);
  }

  /**
   * Expects a view whose top element is a SmartRefreshLayout containing every required ID; if the
   * root has another class, the cast at the smRfMain step throws ClassCastException, but only
   * after all earlier lookups have succeeded.
   */
  @NonNull
  public static FragmentMainbakBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each step writes id before searching, so when a break leaves this block, id still names the
    // view that was not found; the success path returns from inside the block, so the code after
    // it runs only on failure.
    missingId: {
      id = R.id.banner_main_depth;
      // findChildViewById searches the descendants of rootView and returns its generic result
      // unchecked, so a view of the wrong class under this ID fails with ClassCastException at
      // this assignment instead of reaching the break below.
      BGABanner bannerMainDepth = ViewBindings.findChildViewById(rootView, id);
      if (bannerMainDepth == null) {
        // Breaking on the first null means later views are never searched: if several IDs are
        // missing, only the first one in this order is reported.
        break missingId;
      }

      id = R.id.cdTeacherConnoisseur;
      CardView cdTeacherConnoisseur = ViewBindings.findChildViewById(rootView, id);
      if (cdTeacherConnoisseur == null) {
        break missingId;
      }

      id = R.id.ivA;
      ImageView ivA = ViewBindings.findChildViewById(rootView, id);
      if (ivA == null) {
        break missingId;
      }

      id = R.id.ivAppreciate;
      ImageView ivAppreciate = ViewBindings.findChildViewById(rootView, id);
      if (ivAppreciate == null) {
        break missingId;
      }

      id = R.id.ivAvatartLeft;
      ImageView ivAvatartLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatartLeft == null) {
        break missingId;
      }

      id = R.id.ivAvatartRight;
      ImageView ivAvatartRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatartRight == null) {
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

      id = R.id.ivVoteA;
      ImageView ivVoteA = ViewBindings.findChildViewById(rootView, id);
      if (ivVoteA == null) {
        break missingId;
      }

      id = R.id.ivVoteB;
      ImageView ivVoteB = ViewBindings.findChildViewById(rootView, id);
      if (ivVoteB == null) {
        break missingId;
      }

      id = R.id.ivVoteC;
      ImageView ivVoteC = ViewBindings.findChildViewById(rootView, id);
      if (ivVoteC == null) {
        break missingId;
      }

      // Resource IDs and field names can differ, as here where R.id.ivslices keeps its lowercase
      // form, while underscored IDs such as rv_tools become camel-case fields like rvTools.
      id = R.id.ivslices;
      ImageView ivslices = ViewBindings.findChildViewById(rootView, id);
      if (ivslices == null) {
        break missingId;
      }

      id = R.id.llAllDesigndata;
      LinearLayout llAllDesigndata = ViewBindings.findChildViewById(rootView, id);
      if (llAllDesigndata == null) {
        break missingId;
      }

      id = R.id.llAllInspiration;
      LinearLayout llAllInspiration = ViewBindings.findChildViewById(rootView, id);
      if (llAllInspiration == null) {
        break missingId;
      }

      id = R.id.llAllSouftWare;
      LinearLayout llAllSouftWare = ViewBindings.findChildViewById(rootView, id);
      if (llAllSouftWare == null) {
        break missingId;
      }

      id = R.id.llChangeAnser;
      LinearLayout llChangeAnser = ViewBindings.findChildViewById(rootView, id);
      if (llChangeAnser == null) {
        break missingId;
      }

      id = R.id.llDesigndataGet;
      ShapeLinearLayout llDesigndataGet = ViewBindings.findChildViewById(rootView, id);
      if (llDesigndataGet == null) {
        break missingId;
      }

      id = R.id.llInspirationTop;
      LinearLayout llInspirationTop = ViewBindings.findChildViewById(rootView, id);
      if (llInspirationTop == null) {
        break missingId;
      }

      id = R.id.llMoreConnoisseurs;
      LinearLayout llMoreConnoisseurs = ViewBindings.findChildViewById(rootView, id);
      if (llMoreConnoisseurs == null) {
        break missingId;
      }

      id = R.id.llSupport;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.llTeacherConnoisseurTop;
      LinearLayout llTeacherConnoisseurTop = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherConnoisseurTop == null) {
        break missingId;
      }

      id = R.id.llTrainingCamp;
      LinearLayout llTrainingCamp = ViewBindings.findChildViewById(rootView, id);
      if (llTrainingCamp == null) {
        break missingId;
      }

      id = R.id.myFloatLayout;
      // Looked up as a plain View rather than a concrete widget type, because only its nested
      // binding is stored, not the view itself.
      View myFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFloatLayout == null) {
        break missingId;
      }
      // FloatLayoutBinding.bind performs its own lookups inside this view, so a view missing there
      // can fail from within that call before this method goes on to proVote.
      FloatLayoutBinding binding_myFloatLayout = FloatLayoutBinding.bind(myFloatLayout);

      id = R.id.proVote;
      VoteProgress proVote = ViewBindings.findChildViewById(rootView, id);
      if (proVote == null) {
        break missingId;
      }

      id = R.id.rlCadets;
      RelativeLayout rlCadets = ViewBindings.findChildViewById(rootView, id);
      if (rlCadets == null) {
        break missingId;
      }

      id = R.id.rlTeacher;
      RelativeLayout rlTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rlTeacher == null) {
        break missingId;
      }

      id = R.id.rv_inspiration;
      RecyclerView rvInspiration = ViewBindings.findChildViewById(rootView, id);
      if (rvInspiration == null) {
        break missingId;
      }

      id = R.id.rv_softwareintroduction;
      RecyclerView rvSoftwareintroduction = ViewBindings.findChildViewById(rootView, id);
      if (rvSoftwareintroduction == null) {
        break missingId;
      }

      id = R.id.rv_tools;
      RecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      id = R.id.sIv;
      ShapeImageView sIv = ViewBindings.findChildViewById(rootView, id);
      if (sIv == null) {
        break missingId;
      }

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

      id = R.id.shNSupportBtn;
      ShapeButton shNSupportBtn = ViewBindings.findChildViewById(rootView, id);
      if (shNSupportBtn == null) {
        break missingId;
      }

      id = R.id.shNSupportRight;
      ShapeLinearLayout shNSupportRight = ViewBindings.findChildViewById(rootView, id);
      if (shNSupportRight == null) {
        break missingId;
      }

      // Same unchecked-cast rule as every lookup: the element at R.id.shRvCadets must be an
      // AutoScrollRecyclerView, or this assignment throws ClassCastException.
      id = R.id.shRvCadets;
      AutoScrollRecyclerView shRvCadets = ViewBindings.findChildViewById(rootView, id);
      if (shRvCadets == null) {
        break missingId;
      }

      id = R.id.shRvTeacher;
      ShapeRecyclerView shRvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (shRvTeacher == null) {
        break missingId;
      }

      id = R.id.shSupportLeft;
      ShapeLinearLayout shSupportLeft = ViewBindings.findChildViewById(rootView, id);
      if (shSupportLeft == null) {
        break missingId;
      }

      id = R.id.shbSupport;
      ShapeButton shbSupport = ViewBindings.findChildViewById(rootView, id);
      if (shbSupport == null) {
        break missingId;
      }

      // No lookup and no id update here; the root itself is cast, so id still holds
      // R.id.shbSupport, which is harmless because this step has no break and cannot report a
      // missing view.
      SmartRefreshLayout smRfMain = (SmartRefreshLayout) rootView;

      // Lookups continue after the root cast with the same pattern, so a failure here again leaves
      // id naming the view just searched.
      id = R.id.spikeTrainingCampVo;
      CardView spikeTrainingCampVo = ViewBindings.findChildViewById(rootView, id);
      if (spikeTrainingCampVo == null) {
        break missingId;
      }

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

      id = R.id.tvAnsera;
      TextView tvAnsera = ViewBindings.findChildViewById(rootView, id);
      if (tvAnsera == null) {
        break missingId;
      }

      id = R.id.tvAnserb;
      TextView tvAnserb = ViewBindings.findChildViewById(rootView, id);
      if (tvAnserb == null) {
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

      id = R.id.tvMasterdesign;
      TextView tvMasterdesign = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterdesign == null) {
        break missingId;
      }

      id = R.id.tvMiao;
      TextView tvMiao = ViewBindings.findChildViewById(rootView, id);
      if (tvMiao == null) {
        break missingId;
      }

      id = R.id.tvObjection;
      TextView tvObjection = ViewBindings.findChildViewById(rootView, id);
      if (tvObjection == null) {
        break missingId;
      }

      id = R.id.tvQuestionTip;
      TextView tvQuestionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTip == null) {
        break missingId;
      }

      id = R.id.tvQuestionTipB;
      TextView tvQuestionTipB = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTipB == null) {
        break missingId;
      }

      id = R.id.tvShi;
      TextView tvShi = ViewBindings.findChildViewById(rootView, id);
      if (tvShi == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      // The final lookup; getting past it means every required view, including the nested float
      // layout, was found.
      id = R.id.tvTian;
      TextView tvTian = ViewBindings.findChildViewById(rootView, id);
      if (tvTian == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; rootView is cast a second time
      // here, so the rootView and smRfMain fields end up holding the same object.
      return new FragmentMainbakBinding((SmartRefreshLayout) rootView, bannerMainDepth,
          cdTeacherConnoisseur, ivA, ivAppreciate, ivAvatartLeft, ivAvatartRight, ivB, ivC, ivVoteA,
          ivVoteB, ivVoteC, ivslices, llAllDesigndata, llAllInspiration, llAllSouftWare,
          llChangeAnser, llDesigndataGet, llInspirationTop, llMoreConnoisseurs, llSupport,
          llTeacherConnoisseurTop, llTrainingCamp, binding_myFloatLayout, proVote, rlCadets,
          rlTeacher, rvInspiration, rvSoftwareintroduction, rvTools, sIv, shImgFive, shImgFour,
          shImgOne, shImgThree, shImgTwo, shNSupportBtn, shNSupportRight, shRvCadets, shRvTeacher,
          shSupportLeft, shbSupport, smRfMain, spikeTrainingCampVo, textFive, textFour, textOne,
          textThree, textTwo, tvAnsera, tvAnserb, tvDesigndataTitle, tvFen, tvJoinCount, tvJoinnow,
          tvMasterdesign, tvMiao, tvObjection, tvQuestionTip, tvQuestionTipB, tvShi, tvSupport,
          tvTian);
    }
    // Resources.getResourceName turns the numeric ID left in id into its full package:type/entry
    // name, so the message names the layout ID rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException rather than a checked exception, so
    // callers that want to handle an incomplete layout must catch that type around inflate or
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
