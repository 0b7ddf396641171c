/*
 * Holds typed references to the views of the item_videoplay layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind,
 * which looks up eighteen required child views in a fixed order and feeds them to the private
 * constructor. bind can also be called directly on a view that was inflated elsewhere. Each
 * reference is final, so a binding stays tied to the one view tree it was built from. A missing
 * child ends bind with an exception naming the first absent ID.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;
import com.evtelix.learndesign.widget.MyJzvdStdTiktok;
import com.evtelix.learndesign.widget.autolinktextview.AutoLinkTextView;

public final class ItemVideoplayBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the public rootView field refers to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView follow;

  @NonNull
  public final ImageView ivDiscoverCollect;

  @NonNull
  public final ImageView ivDiscoverLike;

  @NonNull
  public final ImageView ivUserAv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llDiscoverLike;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Set from the same cast root as rootView_, so both fields point at one ConstraintLayout; it is
   * never found by a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final AutoLinkTextView tvContent;

  @NonNull
  public final TextView tvDiscoverCollect;

  @NonNull
  public final TextView tvDlike;

  @NonNull
  public final TextView tvUserNikeName;

  @NonNull
  public final MyJzvdStdTiktok videoView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null when
   * it runs.
   */
  private ItemVideoplayBinding(@NonNull ConstraintLayout rootView_, @NonNull TextView follow,
      @NonNull ImageView ivDiscoverCollect, @NonNull ImageView ivDiscoverLike,
      @NonNull ImageView ivUserAv, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llDiscoverLike, @NonNull LinearLayout llMore, @NonNull LinearLayout llShare,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvComment,
      @NonNull AutoLinkTextView tvContent, @NonNull TextView tvDiscoverCollect,
      @NonNull TextView tvDlike, @NonNull TextView tvUserNikeName,
      @NonNull MyJzvdStdTiktok videoView) {
    this.rootView_ = rootView_;
    this.follow = follow;
    this.ivDiscoverCollect = ivDiscoverCollect;
    this.ivDiscoverLike = ivDiscoverLike;
    this.ivUserAv = ivUserAv;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.llBack = llBack;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llDiscoverLike = llDiscoverLike;
    this.llMore = llMore;
    this.llShare = llShare;
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDiscoverCollect = tvDiscoverCollect;
    this.tvDlike = tvDlike;
    this.tvUserNikeName = tvUserNikeName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemVideoplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to build LayoutParams from, and
    // the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the root view comes back rather
    // than the parent. Passing parent still lets the inflater build LayoutParams for the root. The
    // view is added by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_videoplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoplayBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails, it still holds the missing ID once
    // control leaves the block.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and only a full set
    // of views reaches the return inside it. ViewBindings.findChildViewById searches the root's
    // children, so the root itself is never matched here.
    missingId: {
      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.iv_discover_collect;
      ImageView ivDiscoverCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverCollect == null) {
        break missingId;
      }

      id = R.id.iv_discover_like;
      ImageView ivDiscoverLike = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverLike == null) {
        break missingId;
      }

      id = R.id.ivUserAv;
      ImageView ivUserAv = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_discover_like;
      LinearLayout llDiscoverLike = ViewBindings.findChildViewById(rootView, id);
      if (llDiscoverLike == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If it is not a ConstraintLayout, this throws
      // ClassCastException instead of the missing-ID error, and the later children are never
      // checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AutoLinkTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_discover_collect;
      TextView tvDiscoverCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverCollect == null) {
        break missingId;
      }

      id = R.id.tv_dlike;
      TextView tvDlike = ViewBindings.findChildViewById(rootView, id);
      if (tvDlike == null) {
        break missingId;
      }

      id = R.id.tvUserNikeName;
      TextView tvUserNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNikeName == null) {
        break missingId;
      }

      id = R.id.video_view;
      MyJzvdStdTiktok videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same root, which is why getRoot and the rootView
      // field are equal.
      return new ItemVideoplayBinding((ConstraintLayout) rootView, follow, ivDiscoverCollect,
          ivDiscoverLike, ivUserAv, linearLayout, linearLayout2, llBack, llCollect, llComment,
          llDiscoverLike, llMore, llShare, rootView_, tvComment, tvContent, tvDiscoverCollect,
          tvDlike, tvUserNikeName, videoView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // tv_dlike is reported by that name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, because later views are not checked
    // once the block is left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
