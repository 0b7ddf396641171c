/*
 * Binds the activity_attention_add layout: a LinearLayout root with an included toolbar, a
 * RecyclerView and a SmartRefreshLayout. Callers inflate through either inflate method or pass an
 * existing root to bind. Both paths share bind's ordered lookups and its missing-view exception,
 * and the resulting object only holds references to the views it found.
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

public final class ActivityAttentionAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the view at R.id.accentionToolbar through IncludeToolbarBinding.bind.
   */
  @NonNull
  public final IncludeToolbarBinding accentionToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityAttentionAddBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAttentionAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are ignored, and the caller must add the
    // returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_attention_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentionAddBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.accentionToolbar;
      View accentionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accentionToolbar == null) {
        break missingId;
      }
      // The wrapper is built immediately, so IncludeToolbarBinding.bind runs before recyclerView
      // and smartRefresh are checked.
      IncludeToolbarBinding binding_accentionToolbar = IncludeToolbarBinding.bind(accentionToolbar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked last; when both recyclerView and smartRefresh are absent, only recyclerView
      // appears in the error.
      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new ActivityAttentionAddBinding((LinearLayout) rootView, binding_accentionToolbar,
          recyclerView, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
