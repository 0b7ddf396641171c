/*
 * Binds the activity_case_video_play layout: a RelativeLayout root with seven required views,
 * among them the MyJzvdStd videoView, a FrameLayout, a ShapeTextView and a RelativeLayout named
 * shFloatLayout. bind resolves the ids in a fixed order and constructs the binding only when all
 * are present. Otherwise it throws NullPointerException with the resource name of the first
 * missing id. Both inflate methods create the view tree and delegate to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.evtelix.learndesign.R;
import com.evtelix.learndesign.widget.MyJzvdStd;

public final class ActivityCaseVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fyTypeTip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Same type as the root but a separate field; getRoot returns the root, not this view.
   */
  @NonNull
  public final RelativeLayout shFloatLayout;

  @NonNull
  public final ShapeTextView shtvType;

  @NonNull
  public final TextView tvVTitle;

  /**
   * Typed as MyJzvdStd, so the lookup at R.id.videoView is assigned without an explicit cast. A
   * view of another type under that id fails with ClassCastException at the assignment.
   */
  @NonNull
  public final MyJzvdStd videoView;

  private ActivityCaseVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fyTypeTip, @NonNull ImageView ivClose, @NonNull LinearLayout llBack,
      @NonNull RelativeLayout shFloatLayout, @NonNull ShapeTextView shtvType,
      @NonNull TextView tvVTitle, @NonNull MyJzvdStd videoView) {
    this.rootView = rootView;
    this.fyTypeTip = fyTypeTip;
    this.ivClose = ivClose;
    this.llBack = llBack;
    this.shFloatLayout = shFloatLayout;
    this.shtvType = shtvType;
    this.tvVTitle = tvVTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs before bind, so if bind then throws, the new view is already a child of parent.
    View root = inflater.inflate(R.layout.activity_case_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseVideoPlayBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Seven lookups run in declaration order. For example, with fyTypeTip, ivClose and ll_back
    // present but shFloatLayout absent, id ends at R.id.shFloatLayout and the later ids are never
    // checked.
    missingId: {
      id = R.id.fyTypeTip;
      FrameLayout fyTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (fyTypeTip == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.shFloatLayout;
      RelativeLayout shFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (shFloatLayout == null) {
        break missingId;
      }

      id = R.id.shtvType;
      ShapeTextView shtvType = ViewBindings.findChildViewById(rootView, id);
      if (shtvType == null) {
        break missingId;
      }

      id = R.id.tv_v_title;
      TextView tvVTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      MyJzvdStd videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityCaseVideoPlayBinding((RelativeLayout) rootView, fyTypeTip, ivClose,
          llBack, shFloatLayout, shtvType, tvVTitle, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
