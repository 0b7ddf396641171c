/*
 * Binds the item_card_sf layout, a LinearLayout root with one title TextView. The inflate
 * overloads inflate detached, attach by hand on request, and then call bind. bind looks up the
 * title by ID and throws a NullPointerException naming it if it is absent.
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

public final class ItemCardSfBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTitle;

  private ItemCardSfBinding(LinearLayout rootView, TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCardSfBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemCardSfBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so the returned view is this layout's root. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_card_sf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCardSfBinding bind(View rootView) {
    // Only one lookup is needed, so the missing-view error is raised inline here instead of by
    // breaking out of a labeled block.
    int id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Assumes the layout's root is a LinearLayout. Any other root type makes this cast throw
    // ClassCastException.
    return new ItemCardSfBinding((LinearLayout) rootView, tvTitle);
  }
}
