/*
 * Gives typed fields for the views in include_inspirationinfo_toolbar: the author avatar and nick
 * name, the back container, the follow button (a ShapeTextView from the hjq shape library) and the
 * share icon. Both inflate methods pass the inflated root to bind. bind resolves the six children
 * in order and builds the binding, or throws for the first one it cannot find. Bindings hold only
 * references to views; each call creates a new one.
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

/**
 * Binding for include_inspirationinfo_toolbar: back button, author avatar and name, the follow
 * button and the share icon, all inside the toolbar. All six children are required.
 */
public final class IncludeInspirationinfoToolbarBinding implements ViewBinding {
  /**
   * This is the layout root; bind casts the passed view to LinearLayout, so another root type
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final ImageView ivInsirationShare;

  @NonNull
  public final LinearLayout llToobarBack;

  /**
   * Declared as ShapeTextView, so the layout must use that class for shpTvAcction, not a plain
   * TextView.
   */
  @NonNull
  public final ShapeTextView shpTvAcction;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNickName;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private IncludeInspirationinfoToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAuthor, @NonNull ImageView ivInsirationShare,
      @NonNull LinearLayout llToobarBack, @NonNull ShapeTextView shpTvAcction,
      @NonNull Toolbar toolbar, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivAuthor = ivAuthor;
    this.ivInsirationShare = ivInsirationShare;
    this.llToobarBack = llToobarBack;
    this.shpTvAcction = shpTvAcction;
    this.toolbar = toolbar;
    this.tvNickName = tvNickName;
  }

  /**
   * Returns the view given to bind; for inflate, that is the newly inflated root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static IncludeInspirationinfoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInspirationinfoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root and use parent only for layout
    // params.
    View root = inflater.inflate(R.layout.include_inspirationinfo_toolbar, parent, false);
    if (attachToParent) {
      // Attached by hand so that the result is always this layout's root, even when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is searched for below rootView, in field order. A wrong class at an id shows up as
   * a ClassCastException here, not as a missing view.
   */
  @NonNull
  public static IncludeInspirationinfoToolbarBinding bind(@NonNull View rootView) {
    // The first child that is missing is reported by its id.
    int id;
    // Every null check leaves through this label, keeping the id of the lookup that failed.
    missingId: {
      id = R.id.ivAuthor;
      ImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.ivInsirationShare;
      ImageView ivInsirationShare = ViewBindings.findChildViewById(rootView, id);
      if (ivInsirationShare == null) {
        break missingId;
      }

      id = R.id.llToobarBack;
      LinearLayout llToobarBack = ViewBindings.findChildViewById(rootView, id);
      if (llToobarBack == null) {
        break missingId;
      }

      id = R.id.shpTvAcction;
      ShapeTextView shpTvAcction = ViewBindings.findChildViewById(rootView, id);
      if (shpTvAcction == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Runs only when all six lookups have succeeded.
      return new IncludeInspirationinfoToolbarBinding((LinearLayout) rootView, ivAuthor,
          ivInsirationShare, llToobarBack, shpTvAcction, toolbar, tvNickName);
    }
    // The message names the resource rather than the raw int, which makes it easier to tell which
    // view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
