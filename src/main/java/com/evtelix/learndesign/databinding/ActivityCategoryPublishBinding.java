/*
 * Binds the activity_category_publish layout: a LinearLayout root with an included toolbar, a
 * RecyclerView and a ShapeTextView named shTvOk. inflate builds the tree, and bind resolves the
 * three ids in order, wrapping the toolbar view as an IncludeToolbarBinding before the others are
 * checked. Any missing id ends in NullPointerException instead of a partly filled binding.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.evtelix.learndesign.R;

public final class ActivityCategoryPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The wrapper from IncludeToolbarBinding.bind, not the toolbar view itself.
   */
  @NonNull
  public final IncludeToolbarBinding categoryPublishtoolbar;

  @NonNull
  public final RecyclerView rvCategorypublish;

  @NonNull
  public final ShapeTextView shTvOk;

  private ActivityCategoryPublishBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding categoryPublishtoolbar,
      @NonNull RecyclerView rvCategorypublish, @NonNull ShapeTextView shTvOk) {
    this.rootView = rootView;
    this.categoryPublishtoolbar = categoryPublishtoolbar;
    this.rvCategorypublish = rvCategorypublish;
    this.shTvOk = shTvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view comes back detached and the layout attributes on its XML root
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category_publish, parent, false);
    if (attachToParent) {
      // parent is @Nullable in general but must be non-null on this branch; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryPublishBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.categoryPublishtoolbar;
      View categoryPublishtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (categoryPublishtoolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_categoryPublishtoolbar = IncludeToolbarBinding.bind(categoryPublishtoolbar);

      // Only looked up after the toolbar check passes. If both the toolbar and rv_categorypublish
      // are missing, the message names categoryPublishtoolbar.
      id = R.id.rv_categorypublish;
      RecyclerView rvCategorypublish = ViewBindings.findChildViewById(rootView, id);
      if (rvCategorypublish == null) {
        break missingId;
      }

      id = R.id.shTvOk;
      ShapeTextView shTvOk = ViewBindings.findChildViewById(rootView, id);
      if (shTvOk == null) {
        break missingId;
      }

      return new ActivityCategoryPublishBinding((LinearLayout) rootView,
          binding_categoryPublishtoolbar, rvCategorypublish, shTvOk);
    }
    // id holds the id of the lookup that failed, which is the first missing one, because each
    // failure breaks out at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
