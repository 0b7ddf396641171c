/*
 * Binds the activity_aloha layout: a RelativeLayout root with nine required views, including a
 * ViewPager and four LinearLayouts numbered mFrameLayout1 to mFrameLayout4. The inflate methods
 * build the view tree, and bind checks each id in a fixed order, throwing on the first absent one,
 * so every public field of a returned binding is non-null. getRoot returns the root with its
 * concrete RelativeLayout type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evtelix.learndesign.R;

public final class ActivityAlohaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout mControllerBar;

  /**
   * mFrameLayout1 through mFrameLayout4 are four distinct fields looked up by four distinct ids.
   * Nothing here groups them into an array or list.
   */
  @NonNull
  public final LinearLayout mFrameLayout1;

  @NonNull
  public final LinearLayout mFrameLayout2;

  @NonNull
  public final LinearLayout mFrameLayout3;

  @NonNull
  public final LinearLayout mFrameLayout4;

  @NonNull
  public final RelativeLayout mTitleBar;

  /**
   * A ViewPager from androidx.viewpager, not the ViewPager2 used by some other bindings in this
   * package.
   */
  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TextView tvTitle;

  private ActivityAlohaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout mControllerBar, @NonNull LinearLayout mFrameLayout1,
      @NonNull LinearLayout mFrameLayout2, @NonNull LinearLayout mFrameLayout3,
      @NonNull LinearLayout mFrameLayout4, @NonNull RelativeLayout mTitleBar,
      @NonNull ViewPager mViewPager, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mControllerBar = mControllerBar;
    this.mFrameLayout1 = mFrameLayout1;
    this.mFrameLayout2 = mFrameLayout2;
    this.mFrameLayout3 = mFrameLayout3;
    this.mFrameLayout4 = mFrameLayout4;
    this.mTitleBar = mTitleBar;
    this.mViewPager = mViewPager;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlohaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlohaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout parameters come from parent when one is given, even though attaching waits
    // for the check below.
    View root = inflater.inflate(R.layout.activity_aloha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlohaBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Nine lookups run in declaration order. For example, if iv_back exists but mFrameLayout3 does
    // not, the views before it are found, id stays at R.id.mFrameLayout3 and the error names it;
    // mFrameLayout4, mTitleBar, mViewPager and tv_title are never checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mControllerBar;
      LinearLayout mControllerBar = ViewBindings.findChildViewById(rootView, id);
      if (mControllerBar == null) {
        break missingId;
      }

      id = R.id.mFrameLayout1;
      LinearLayout mFrameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout1 == null) {
        break missingId;
      }

      id = R.id.mFrameLayout2;
      LinearLayout mFrameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout2 == null) {
        break missingId;
      }

      id = R.id.mFrameLayout3;
      LinearLayout mFrameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout3 == null) {
        break missingId;
      }

      id = R.id.mFrameLayout4;
      LinearLayout mFrameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout4 == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      RelativeLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine views are passed in the constructor's parameter order. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityAlohaBinding((RelativeLayout) rootView, ivBack, mControllerBar,
          mFrameLayout1, mFrameLayout2, mFrameLayout3, mFrameLayout4, mTitleBar, mViewPager,
          tvTitle);
    }
    // Only reached by a break, with id naming the missing view; getResourceName gives it in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
