/*
 * Holds direct references to the three child views of the insptype_pop layout so callers can reach
 * them without repeated lookups. Callers either inflate the layout through an inflate overload,
 * which always ends in bind, or hand an already inflated root straight to bind. bind looks up each
 * child by resource ID in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find. A returned binding therefore has every view field set to a found view. The root
 * must be a ShapeLinearLayout, or the cast in bind fails.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.evtelix.learndesign.R;

public final class InsptypePopBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns the concrete ShapeLinearLayout type
   * so callers need no cast.
   */
  private final ShapeLinearLayout rootView;

  public final RecyclerView rvInspType;

  public final TextView tvPutAway;

  public final TextView tvTopType;

  private InsptypePopBinding(ShapeLinearLayout rootView, RecyclerView rvInspType,
      TextView tvPutAway, TextView tvTopType) {
    this.rootView = rootView;
    this.rvInspType = rvInspType;
    this.tvPutAway = tvPutAway;
    this.tvTopType = tvTopType;
  }

  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  public static InsptypePopBinding inflate(LayoutInflater inflater) {
    // A null parent means the inflated root's layout params are not generated from any parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static InsptypePopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind receives the layout's own
    // root rather than the parent that an attaching inflate returns. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.insptype_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InsptypePopBinding bind(View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing
    // resource ID, and the code after the block reports that ID.
    missingId: {
      id = R.id.rvInspType;
      RecyclerView rvInspType = ViewBindings.findChildViewById(rootView, id);
      if (rvInspType == null) {
        break missingId;
      }

      id = R.id.tvPutAway;
      TextView tvPutAway = ViewBindings.findChildViewById(rootView, id);
      if (tvPutAway == null) {
        break missingId;
      }

      id = R.id.tvTopType;
      TextView tvTopType = ViewBindings.findChildViewById(rootView, id);
      if (tvTopType == null) {
        break missingId;
      }

      return new InsptypePopBinding((ShapeLinearLayout) rootView, rvInspType, tvPutAway, tvTopType);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
