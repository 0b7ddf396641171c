/*
 * Binds activity_packag_collection: a LinearLayout root containing a NestedScrollView, an included
 * toolbar, two RecyclerViews and a text view. inflate creates the views and delegates to bind,
 * which resolves each by id in a set order. bind wraps the toolbar's root in IncludeToolbarBinding
 * and only then calls the private constructor. Any unresolved id stops the search and surfaces as
 * a NullPointerException carrying that id's resource name.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class ActivityPackagCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is found by searching the subtree below the root, so a view's depth in the layout
   * does not affect its lookup.
   */
  @NonNull
  public final NestedScrollView nview;

  /**
   * A nested binding built from the include's root view rather than a plain View.
   */
  @NonNull
  public final IncludeToolbarBinding pToolbar;

  @NonNull
  public final RecyclerView rvFun;

  @NonNull
  public final RecyclerView rvMainCourse;

  @NonNull
  public final TextView tvAll;

  private ActivityPackagCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nview, @NonNull IncludeToolbarBinding pToolbar,
      @NonNull RecyclerView rvFun, @NonNull RecyclerView rvMainCourse, @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.nview = nview;
    this.pToolbar = pToolbar;
    this.rvFun = rvFun;
    this.rvMainCourse = rvMainCourse;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackagCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackagCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root; attaching happens only
    // via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_packag_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackagCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nview;
      NestedScrollView nview = ViewBindings.findChildViewById(rootView, id);
      if (nview == null) {
        break missingId;
      }

      id = R.id.p_toolbar;
      View pToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pToolbar == null) {
        break missingId;
      }
      // The wrapper is built before the three remaining lookups, which may still fail and discard
      // it.
      IncludeToolbarBinding binding_pToolbar = IncludeToolbarBinding.bind(pToolbar);

      id = R.id.rvFun;
      RecyclerView rvFun = ViewBindings.findChildViewById(rootView, id);
      if (rvFun == null) {
        break missingId;
      }

      id = R.id.rv_main_course;
      RecyclerView rvMainCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvMainCourse == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast needs the layout's top view to be a
      // LinearLayout.
      return new ActivityPackagCollectionBinding((LinearLayout) rootView, nview, binding_pToolbar,
          rvFun, rvMainCourse, tvAll);
    }
    // For example "com.evtelix.learndesign:id/tv_all".
    String missingId = rootView.getResources().getResourceName(id);
    // Each missing view yields the same prefix, so the id name is the only part that tells the
    // failures apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
