/*
 * Gives typed access to the activity_like_collect layout: a nested toolbar binding, a RecyclerView
 * and a SmartRefreshLayout. Inflate builds the tree and passes its root to bind. bind finds each
 * child in order, wraps the toolbar view in its own binding, and builds the instance only when
 * every lookup succeeded.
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

import com.evtelix.learndesign.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLikeCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included toolbar, built from the view with ID accentionToolbar; its children
   * are reached through it rather than through this class.
   */
  @NonNull
  public final IncludeToolbarBinding accentionToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityLikeCollectBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding accentionToolbar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.accentionToolbar = accentionToolbar;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the returned view is the new root rather than the parent, letting bind
   * see it; when attachToParent is true the parent must not be null.
   */
  @NonNull
  public static ActivityLikeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_like_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeCollectBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing breaks out and reports the missing ID.
    int id;
    missingId: {
      id = R.id.accentionToolbar;
      View accentionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accentionToolbar == null) {
        break missingId;
      }
      // The toolbar view is bound as soon as it is found, before recyclerView and smartRefresh are
      // looked up, and only the resulting binding, not the raw view, is kept.
      IncludeToolbarBinding binding_accentionToolbar = IncludeToolbarBinding.bind(accentionToolbar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new ActivityLikeCollectBinding((LinearLayout) rootView, binding_accentionToolbar,
          recyclerView, smartRefresh);
    }
    // id is still the ID of the failed lookup, so for a missing smartRefresh the message ends in
    // :id/smartRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
