/*
 * Binds activity_personal_comment: an included toolbar, a RecyclerView and a SmartRefreshLayout
 * under a LinearLayout root. Either inflate overload inflates the layout and ends in bind. bind
 * resolves the three ids in order, wraps the toolbar root as IncludeToolbarBinding, and constructs
 * the binding only when all are found. Otherwise it throws NullPointerException with the first
 * missing id's name.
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

public final class ActivityPersonalCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the toolbar include, not a plain View.
   */
  @NonNull
  public final IncludeToolbarBinding accentionToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by its own id like the list, so the binding does not depend on how the two are nested in
   * the layout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityPersonalCommentBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPersonalCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the result is the layout root even when a parent is given; attaching is
    // done by addView and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_personal_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accentionToolbar;
      View accentionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accentionToolbar == null) {
        break missingId;
      }
      // Built before recyclerView and smartRefresh are looked up; a later failure discards it.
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

      // All three views were found; the root must be a LinearLayout for the cast to succeed.
      return new ActivityPersonalCommentBinding((LinearLayout) rootView, binding_accentionToolbar,
          recyclerView, smartRefresh);
    }
    // Resolves to a name such as "com.evtelix.learndesign:id/smartRefresh" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means a caller never receives a binding missing any of its three views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
