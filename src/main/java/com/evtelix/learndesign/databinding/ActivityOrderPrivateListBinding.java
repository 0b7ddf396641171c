/*
 * Binds activity_order_private_list, whose LinearLayout root holds an included toolbar and a
 * RecyclerView. inflate creates the views and passes the root to bind. bind resolves
 * case_list_toolbar and wraps it as IncludeToolbarBinding, then resolves rv_designcase_list. It
 * throws NullPointerException naming whichever id is not found first.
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

public final class ActivityOrderPrivateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included toolbar layout, not the raw include view.
   */
  @NonNull
  public final IncludeToolbarBinding caseListToolbar;

  @NonNull
  public final RecyclerView rvDesigncaseList;

  private ActivityOrderPrivateListBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding caseListToolbar,
      @NonNull RecyclerView rvDesigncaseList) {
    this.rootView = rootView;
    this.caseListToolbar = caseListToolbar;
    this.rvDesigncaseList = rvDesigncaseList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPrivateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPrivateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the result is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_order_private_list, parent, false);
    if (attachToParent) {
      // Reached only when asked to attach, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPrivateListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.case_list_toolbar;
      View caseListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (caseListToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_caseListToolbar = IncludeToolbarBinding.bind(caseListToolbar);

      id = R.id.rv_designcase_list;
      RecyclerView rvDesigncaseList = ViewBindings.findChildViewById(rootView, id);
      if (rvDesigncaseList == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the layout root to be a LinearLayout.
      return new ActivityOrderPrivateListBinding((LinearLayout) rootView, binding_caseListToolbar,
          rvDesigncaseList);
    }
    // If both views are absent, only case_list_toolbar is reported, since the block exits at the
    // first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
