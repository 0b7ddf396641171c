/*
 * Binds the activity_outstanding_studenwork layout, whose root is a FrameLayout, to six typed
 * fields: an included toolbar, a background image, two LinearLayouts, a ShapeRecyclerView and a
 * text view. inflate builds the tree and always finishes in bind. bind looks the children up one
 * at a time in a fixed order and builds the binding only after all six resolve. The first absent
 * id ends the search and becomes the NullPointerException message, so later ids are never checked.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.evtelix.learndesign.R;

public final class ActivityOutstandingStudenworkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the included toolbar as an IncludeToolbarBinding, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final IncludeToolbarBinding coutstandToolbar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final ShapeRecyclerView rvWorks;

  @NonNull
  public final TextView tvZantip;

  private ActivityOutstandingStudenworkBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeToolbarBinding coutstandToolbar, @NonNull ImageView ivBg,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llZan,
      @NonNull ShapeRecyclerView rvWorks, @NonNull TextView tvZantip) {
    this.rootView = rootView;
    this.coutstandToolbar = coutstandToolbar;
    this.ivBg = ivBg;
    this.llShare = llShare;
    this.llZan = llZan;
    this.rvWorks = rvWorks;
    this.tvZantip = tvZantip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, the same view that inflate adds to the parent when
    // attachToParent is true.
    return rootView;
  }

  @NonNull
  public static ActivityOutstandingStudenworkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutstandingStudenworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed regardless of attachToParent, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_outstanding_studenwork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutstandingStudenworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coutstand_toolbar;
      View coutstandToolbar = ViewBindings.findChildViewById(rootView, id);
      if (coutstandToolbar == null) {
        break missingId;
      }
      // The include's root view is wrapped before the remaining five lookups run.
      IncludeToolbarBinding binding_coutstandToolbar = IncludeToolbarBinding.bind(coutstandToolbar);

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
      if (llZan == null) {
        break missingId;
      }

      // Runs only after the four earlier lookups succeeded; if ll_zan were missing, this lookup
      // would never happen.
      id = R.id.rvWorks;
      ShapeRecyclerView rvWorks = ViewBindings.findChildViewById(rootView, id);
      if (rvWorks == null) {
        break missingId;
      }

      id = R.id.tv_zantip;
      TextView tvZantip = ViewBindings.findChildViewById(rootView, id);
      if (tvZantip == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast. The six views go to the constructor in the
      // same order they were found.
      return new ActivityOutstandingStudenworkBinding((FrameLayout) rootView, binding_coutstandToolbar,
          ivBg, llShare, llZan, rvWorks, tvZantip);
    }
    // Converts the id to its name, for example "com.evtelix.learndesign:id/ll_zan", for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
