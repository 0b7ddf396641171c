/*
 * Binds the dlg_attention layout, whose root is a ShapeLinearLayout, to two ShapeTextView fields
 * and one TextView. inflate creates the layout detached, optionally attaches it to the given
 * parent, and calls bind. bind resolves shapeTvQx, shapeTvZc and tvSupportTips in that order. It
 * throws NullPointerException with the resource name of the first one not found.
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

public final class DlgAttentionBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView shapeTvQx;

  @NonNull
  public final ShapeTextView shapeTvZc;

  @NonNull
  public final TextView tvSupportTips;

  private DlgAttentionBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView shapeTvQx, @NonNull ShapeTextView shapeTvZc,
      @NonNull TextView tvSupportTips) {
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
  public static DlgAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachment happens afterwards, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dlg_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAttentionBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so breaking out of the labeled block on a null result
    // leaves it naming that view.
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

      // The root is cast to ShapeLinearLayout, so a layout whose top element is another type
      // throws ClassCastException.
      return new DlgAttentionBinding((ShapeLinearLayout) rootView, shapeTvQx, shapeTvZc,
          tvSupportTips);
    }
    // Reached only via break; id names the first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
