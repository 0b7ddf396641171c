/*
 * Binds the item_packag layout: a LinearLayout root with an inner LinearLayout, a
 * ScrollRecyclerView from the app's widget package and a title TextView. bind resolves the three
 * ids in order. It either returns a binding holding all three views or throws a
 * NullPointerException naming the first id it could not find. The inflate methods only build the
 * tree and call bind.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;
import com.evtelix.learndesign.widget.ScrollRecyclerView;

public final class ItemPackagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout, distinct from the root. The lookup skips the root itself, so putting
   * ll_top on the root would make bind fail.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ScrollRecyclerView rvItemPackag;

  @NonNull
  public final TextView tvCourseTitle;

  private ItemPackagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
      @NonNull ScrollRecyclerView rvItemPackag, @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.rvItemPackag = rvItemPackag;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attachToParent fixed at false gives the root layout
    // parameters from parent; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.item_packag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackagBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_item_packag;
      ScrollRecyclerView rvItemPackag = ViewBindings.findChildViewById(rootView, id);
      if (rvItemPackag == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // The three views are final fields, so the binding cannot be pointed at other views after it
      // is built.
      return new ItemPackagBinding((LinearLayout) rootView, llTop, rvItemPackag, tvCourseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
