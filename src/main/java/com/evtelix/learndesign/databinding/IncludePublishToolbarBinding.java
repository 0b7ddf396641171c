/*
 * Maps the include_publish_toolbar layout to typed fields. Under a LinearLayout root sit
 * ivMyBackImg, the llToobarBack LinearLayout, a Toolbar, a ShapeTextView named toolbarRight and
 * the toolbarTitle TextView. Both inflate overloads build the tree and hand it to bind. bind
 * resolves the five children in order and calls the private constructor only when all are present.
 * Unlike a plain TextView field, toolbarRight depends on the layout declaring that child as a
 * ShapeTextView.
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

import com.hjq.shape.view.ShapeTextView;
import com.evtelix.learndesign.R;

public final class IncludePublishToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyBackImg;

  @NonNull
  public final LinearLayout llToobarBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeTextView toolbarRight;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Reached only from bind with all five views found, so every final field is non-null and set
   * exactly once.
   */
  private IncludePublishToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMyBackImg, @NonNull LinearLayout llToobarBack,
      @NonNull Toolbar toolbar, @NonNull ShapeTextView toolbarRight,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.ivMyBackImg = ivMyBackImg;
    this.llToobarBack = llToobarBack;
    this.toolbar = toolbar;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePublishToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root has no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePublishToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attaching is done conditionally below; that addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_publish_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePublishToolbarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks with id left on that child, so the order here decides which id is
    // reported. For example, if ivMyBackImg is missing, only that id is named, even if others are
    // missing too.
    missingId: {
      id = R.id.ivMyBackImg;
      ImageView ivMyBackImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyBackImg == null) {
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

      id = R.id.toolbar_right;
      // findChildViewById returns a generic view type, so if the toolbar_right view exists but is
      // not a ShapeTextView, this assignment throws ClassCastException instead of breaking out.
      ShapeTextView toolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRight == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new IncludePublishToolbarBinding((LinearLayout) rootView, ivMyBackImg, llToobarBack,
          toolbar, toolbarRight, toolbarTitle);
    }
    // Builds the message from the resource name of the id left by the break, for example one
    // ending in id/toolbar_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
