/*
 * Binds the dlg_vote layout: two ShapeTextViews and a TextView under a ShapeLinearLayout root.
 * inflate creates the tree without attaching, adds it to the parent only when asked, and delegates
 * to bind. bind resolves the three children in the order shapeTvQx, shapeTvZc, tvSupportTips. The
 * constructor is private, so every instance comes from bind with all three lookups having
 * succeeded.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.evtelix.learndesign.R;

public final class DlgVoteBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView shapeTvQx;

  @NonNull
  public final ShapeTextView shapeTvZc;

  @NonNull
  public final TextView tvSupportTips;

  private DlgVoteBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeTextView shapeTvQx,
      @NonNull ShapeTextView shapeTvZc, @NonNull TextView tvSupportTips) {
    this.rootView = rootView;
    this.shapeTvQx = shapeTvQx;
    this.shapeTvZc = shapeTvZc;
    this.tvSupportTips = tvSupportTips;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent; it is the same as calling the three-argument form
    // with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgVoteBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.shapeTvQx;
      ShapeTextView shapeTvQx = ViewBindings.findChildViewById(rootView, id);
      if (shapeTvQx == null) {
        break missingId;
      }

      id = R.id.shapeTvZc;
      ShapeTextView shapeTvZc = ViewBindings.findChildViewById(rootView, id);
      if (shapeTvZc == null) {
        break missingId;
      }

      id = R.id.tvSupportTips;
      TextView tvSupportTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportTips == null) {
        break missingId;
      }

      return new DlgVoteBinding((ShapeLinearLayout) rootView, shapeTvQx, shapeTvZc, tvSupportTips);
    }
    // Only reached through a break, with id holding the ID that failed. For example, it holds
    // R.id.tvSupportTips when the first two views exist but that text view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
