/*
 * Gives typed fields for the views in include_csinfo_toolbar, so callers do not look them up
 * again. Both inflate methods end in bind. bind finds every child below the root, then builds the
 * instance; if any child is missing it throws instead. Nothing is cached: each call creates a new
 * binding over the views it is given.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

/**
 * Binding for include_csinfo_toolbar: the usual back button and title, plus llShareLayout on the
 * right, which the layout keeps hidden until the screen shows it. All five children are required.
 */
public final class IncludeCsinfoToolbarBinding implements ViewBinding {
  /**
   * This is the layout root; bind casts the view it receives to LinearLayout, so the root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyBackImg;

  @NonNull
  public final LinearLayout llShareLayout;

  /**
   * This is the back container; the ImageView in ivMyBackImg is found separately.
   */
  @NonNull
  public final LinearLayout llToobarBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private IncludeCsinfoToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMyBackImg, @NonNull LinearLayout llShareLayout,
      @NonNull LinearLayout llToobarBack, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.ivMyBackImg = ivMyBackImg;
    this.llShareLayout = llShareLayout;
    this.llToobarBack = llToobarBack;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the same view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static IncludeCsinfoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCsinfoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to create layout params. The root is
    // attached on the next line, and only when asked.
    View root = inflater.inflate(R.layout.include_csinfo_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the five children in the order of the fields. A root that is not a LinearLayout fails
   * with ClassCastException at the end.
   */
  @NonNull
  public static IncludeCsinfoToolbarBinding bind(@NonNull View rootView) {
    // The first child that is missing is reported by its id.
    int id;
    // A labeled block: any lookup that returns null jumps past the constructor to the throw, and
    // id still names the view that was missing.
    missingId: {
      id = R.id.ivMyBackImg;
      ImageView ivMyBackImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyBackImg == null) {
        break missingId;
      }

      id = R.id.llShareLayout;
      LinearLayout llShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (llShareLayout == null) {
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

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has found a view.
      return new IncludeCsinfoToolbarBinding((LinearLayout) rootView, ivMyBackImg, llShareLayout,
          llToobarBack, toolbar, toolbarTitle);
    }
    // The id is turned into its resource name, so the message shows a readable name such as
    // toolbar_title rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
