/*
 * Gives typed access to the views of the activity_inspiration_info layout, so callers need no id
 * lookups of their own. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id, wraps the included toolbar in its own binding, and hands
 * everything to the private constructor, which stores it in final fields. bind fails as a whole at
 * the first id it cannot find, so any instance it returns has every field set. The root
 * LinearLayout is private and reached only through getRoot.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.evtelix.learndesign.R;
import com.evtelix.learndesign.ui.customizeView.CanHideNestedScrollView;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private. The fields never change after construction.
 */
public final class ActivityInspirationInfoBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to LinearLayout. That cast happens in bind, so a
   * layout whose root is another type fails there, before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout floatBottom;

  @NonNull
  public final FrameLayout fyTypeTip;

  /**
   * Holds a nested binding made by IncludeInspirationinfoToolbarBinding.bind from the view found
   * under the insInfoToolbar id, not the view itself.
   */
  @NonNull
  public final IncludeInspirationinfoToolbarBinding insInfoToolbar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLike;

  /**
   * Bound to the id ivLike_, not ivLike. The same trailing-underscore pairing applies to
   * ivinspirationCollect1, llGiveColle1, llGiveLike1, tvCollectNum1 and tvLikeNum1.
   */
  @NonNull
  public final ImageView ivLike1;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final ImageView ivinspirationCollect;

  @NonNull
  public final ImageView ivinspirationCollect1;

  @NonNull
  public final LinearLayout llGiveColle;

  @NonNull
  public final LinearLayout llGiveColle1;

  @NonNull
  public final LinearLayout llGiveLike;

  @NonNull
  public final LinearLayout llGiveLike1;

  @NonNull
  public final LinearLayout llTopics;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final CanHideNestedScrollView scroll;

  @NonNull
  public final RelativeLayout shFloatLayout;

  @NonNull
  public final ShapeTextView shJoinDiscuss;

  @NonNull
  public final ShapeTextView shJoinDiscussTop;

  @NonNull
  public final ShapeTextView shtvType;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCollectNum1;

  @NonNull
  public final TextView tvCommTopNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvInsCountent;

  @NonNull
  public final TextView tvInsTitle;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLikeNum1;

  /**
   * Only stores views that bind has already found and null-checked. It checks nothing itself, so
   * building an instance through it directly could break the non-null promise of the fields.
   */
  private ActivityInspirationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout floatBottom, @NonNull FrameLayout fyTypeTip,
      @NonNull IncludeInspirationinfoToolbarBinding insInfoToolbar, @NonNull ImageView ivClose,
      @NonNull ImageView ivLike, @NonNull ImageView ivLike1, @NonNull ImageView ivMiddle,
      @NonNull ImageView ivinspirationCollect, @NonNull ImageView ivinspirationCollect1,
      @NonNull LinearLayout llGiveColle, @NonNull LinearLayout llGiveColle1,
      @NonNull LinearLayout llGiveLike, @NonNull LinearLayout llGiveLike1,
      @NonNull LinearLayout llTopics, @NonNull RecyclerView rvImg,
      @NonNull CanHideNestedScrollView scroll, @NonNull RelativeLayout shFloatLayout,
      @NonNull ShapeTextView shJoinDiscuss, @NonNull ShapeTextView shJoinDiscussTop,
      @NonNull ShapeTextView shtvType, @NonNull TextView tvCollectNum,
      @NonNull TextView tvCollectNum1, @NonNull TextView tvCommTopNum,
      @NonNull TextView tvCommentNum, @NonNull TextView tvInsCountent,
      @NonNull TextView tvInsTitle, @NonNull TextView tvLikeNum, @NonNull TextView tvLikeNum1) {
    this.rootView = rootView;
    this.floatBottom = floatBottom;
    this.fyTypeTip = fyTypeTip;
    this.insInfoToolbar = insInfoToolbar;
    this.ivClose = ivClose;
    this.ivLike = ivLike;
    this.ivLike1 = ivLike1;
    this.ivMiddle = ivMiddle;
    this.ivinspirationCollect = ivinspirationCollect;
    this.ivinspirationCollect1 = ivinspirationCollect1;
    this.llGiveColle = llGiveColle;
    this.llGiveColle1 = llGiveColle1;
    this.llGiveLike = llGiveLike;
    this.llGiveLike1 = llGiveLike1;
    this.llTopics = llTopics;
    this.rvImg = rvImg;
    this.scroll = scroll;
    this.shFloatLayout = shFloatLayout;
    this.shJoinDiscuss = shJoinDiscuss;
    this.shJoinDiscussTop = shJoinDiscussTop;
    this.shtvType = shtvType;
    this.tvCollectNum = tvCollectNum;
    this.tvCollectNum1 = tvCollectNum1;
    this.tvCommTopNum = tvCommTopNum;
    this.tvCommentNum = tvCommentNum;
    this.tvInsCountent = tvInsCountent;
    this.tvInsTitle = tvInsTitle;
    this.tvLikeNum = tvLikeNum;
    this.tvLikeNum1 = tvLikeNum1;
  }

  /**
   * Satisfies ViewBinding with the root that bind received. The LinearLayout return type lets
   * callers use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspirationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspirationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. A non-null parent still supplies layout params for
    // the root, and adding the root to the parent is done as a separate step below.
    View root = inflater.inflate(R.layout.activity_inspiration_info, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added. A missing child view therefore throws while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInspirationInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the exception below can name it.
    int id;
    // The labelled block ends either with the return at its bottom or with a break. Only a break
    // reaches the exception below, and at that point id still holds the lookup that failed.
    missingId: {
      // findChildViewById searches below rootView for each id in turn. The order of these checks
      // decides which id the error reports when several are absent.
      id = R.id.float_bottom;
      ShapeLinearLayout floatBottom = ViewBindings.findChildViewById(rootView, id);
      if (floatBottom == null) {
        break missingId;
      }

      id = R.id.fyTypeTip;
      FrameLayout fyTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (fyTypeTip == null) {
        break missingId;
      }

      id = R.id.insInfoToolbar;
      // Fetched as a plain View because only its presence is checked here. The typed wrapping is
      // left to the nested bind on the next numbered line.
      View insInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (insInfoToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Any exception it
      // throws is not caught here and leaves this method unchanged.
      IncludeInspirationinfoToolbarBinding binding_insInfoToolbar = IncludeInspirationinfoToolbarBinding.bind(insInfoToolbar);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // Order example: if ivLike and ivLike_ are both absent, the break happens at ivLike with id
      // set to it, so the message names ivLike alone.
      id = R.id.ivLike_;
      ImageView ivLike1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLike1 == null) {
        break missingId;
      }

      id = R.id.ivMiddle;
      ImageView ivMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddle == null) {
        break missingId;
      }

      id = R.id.ivinspirationCollect;
      ImageView ivinspirationCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivinspirationCollect == null) {
        break missingId;
      }

      id = R.id.ivinspirationCollect_;
      ImageView ivinspirationCollect1 = ViewBindings.findChildViewById(rootView, id);
      if (ivinspirationCollect1 == null) {
        break missingId;
      }

      id = R.id.llGiveColle;
      LinearLayout llGiveColle = ViewBindings.findChildViewById(rootView, id);
      if (llGiveColle == null) {
        break missingId;
      }

      id = R.id.llGiveColle_;
      LinearLayout llGiveColle1 = ViewBindings.findChildViewById(rootView, id);
      if (llGiveColle1 == null) {
        break missingId;
      }

      id = R.id.llGiveLike;
      LinearLayout llGiveLike = ViewBindings.findChildViewById(rootView, id);
      if (llGiveLike == null) {
        break missingId;
      }

      id = R.id.llGiveLike_;
      LinearLayout llGiveLike1 = ViewBindings.findChildViewById(rootView, id);
      if (llGiveLike1 == null) {
        break missingId;
      }

      id = R.id.llTopics;
      LinearLayout llTopics = ViewBindings.findChildViewById(rootView, id);
      if (llTopics == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.scroll;
      CanHideNestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.shFloatLayout;
      RelativeLayout shFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (shFloatLayout == null) {
        break missingId;
      }

      id = R.id.shJoinDiscuss;
      ShapeTextView shJoinDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (shJoinDiscuss == null) {
        break missingId;
      }

      id = R.id.shJoinDiscussTop;
      ShapeTextView shJoinDiscussTop = ViewBindings.findChildViewById(rootView, id);
      if (shJoinDiscussTop == null) {
        break missingId;
      }

      id = R.id.shtvType;
      ShapeTextView shtvType = ViewBindings.findChildViewById(rootView, id);
      if (shtvType == null) {
        break missingId;
      }

      id = R.id.tvCollectNum;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tvCollectNum_;
      TextView tvCollectNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum1 == null) {
        break missingId;
      }

      id = R.id.tvCommTopNum;
      TextView tvCommTopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommTopNum == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvInsCountent;
      TextView tvInsCountent = ViewBindings.findChildViewById(rootView, id);
      if (tvInsCountent == null) {
        break missingId;
      }

      id = R.id.tvInsTitle;
      TextView tvInsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsTitle == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvLikeNum_;
      TextView tvLikeNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum1 == null) {
        break missingId;
      }

      // All lookups have passed when this line runs. A root that is not a LinearLayout now throws
      // ClassCastException instead of the missing-view error.
      return new ActivityInspirationInfoBinding((LinearLayout) rootView, floatBottom, fyTypeTip,
          binding_insInfoToolbar, ivClose, ivLike, ivLike1, ivMiddle, ivinspirationCollect,
          ivinspirationCollect1, llGiveColle, llGiveColle1, llGiveLike, llGiveLike1, llTopics,
          rvImg, scroll, shFloatLayout, shJoinDiscuss, shJoinDiscussTop, shtvType, tvCollectNum,
          tvCollectNum1, tvCommTopNum, tvCommentNum, tvInsCountent, tvInsTitle, tvLikeNum,
          tvLikeNum1);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing tvLikeNum_ gives a name ending in id/tvLikeNum_, so the message shows the layout's
    // id rather than the field name tvLikeNum1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
