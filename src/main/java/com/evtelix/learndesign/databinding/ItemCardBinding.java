/*
 * Binds the item_card layout, a LinearLayout holding a NestedViewPager and a title TextView.
 * inflate inflates the layout detached, optionally adds it to a parent, and hands the root to
 * bind. bind looks up the pager first and then the title, and throws a NullPointerException naming
 * the first ID it cannot find. A returned binding has both fields set.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;
import com.evtelix.learndesign.widget.NestedViewPager;

public final class ItemCardBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final NestedViewPager innerViewpager;

  public final TextView tvTitle;

  private ItemCardBinding(LinearLayout rootView, NestedViewPager innerViewpager,
      TextView tvTitle) {
    this.rootView = rootView;
    this.innerViewpager = innerViewpager;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCardBinding inflate(LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand after inflating so that bind always gets this layout's root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCardBinding bind(View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // If inner_viewpager is missing, the break leaves id set to inner_viewpager, so the error
    // names it even when tv_title is missing too.
    missingId: {
      id = R.id.inner_viewpager;
      NestedViewPager innerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (innerViewpager == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCardBinding((LinearLayout) rootView, innerViewpager, tvTitle);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
