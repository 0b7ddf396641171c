/*
 * Binds the fagement_designtutorialvideo_list layout, exposing its single RecyclerView rvSofe
 * beneath a LinearLayout root. inflate builds the tree without attaching, optionally adds it to
 * the parent, and calls bind, which throws a NullPointerException naming rv_sofe if that view is
 * absent.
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

public final class FagementDesigntutorialvideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSofe;

  private FagementDesigntutorialvideoListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSofe) {
    this.rootView = rootView;
    this.rvSofe = rvSofe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FagementDesigntutorialvideoListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FagementDesigntutorialvideoListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is supplied but attaching is off, the inflater still uses the parent for
    // layout parameters yet returns the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.fagement_designtutorialvideo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FagementDesigntutorialvideoListBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_sofe;
      RecyclerView rvSofe = ViewBindings.findChildViewById(rootView, id);
      if (rvSofe == null) {
        break missingId;
      }

      // The root is cast rather than looked up because it is the view passed in; a root that is
      // not a LinearLayout throws ClassCastException.
      return new FagementDesigntutorialvideoListBinding((LinearLayout) rootView, rvSofe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
