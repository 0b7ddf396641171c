/*
 * Binds the item_cater_comment layout, a ShapeLinearLayout root holding one ImageView and one
 * TextView. The inflate overloads inflate detached, add the view to a parent on request, and pass
 * the root to bind. bind finds the image first and the text second, and throws a
 * NullPointerException naming the first ID missing. A returned binding has both fields set.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.evtelix.learndesign.R;

public final class ItemCaterCommentBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as the concrete ShapeLinearLayout.
   */
  private final ShapeLinearLayout rootView;

  public final ImageView ivCasterHead;

  public final TextView tvCasterContent;

  private ItemCaterCommentBinding(ShapeLinearLayout rootView, ImageView ivCasterHead,
      TextView tvCasterContent) {
    this.rootView = rootView;
    this.ivCasterHead = ivCasterHead;
    this.tvCasterContent = tvCasterContent;
  }

  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  public static ItemCaterCommentBinding inflate(LayoutInflater inflater) {
    // Calls the full overload with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ItemCaterCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as this layout's root. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_cater_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCaterCommentBinding bind(View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // A failed lookup breaks out with id set to that view's ID. If both children are missing, the
    // error names ivCasterHead, because it is checked first.
    missingId: {
      id = R.id.ivCasterHead;
      ImageView ivCasterHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCasterHead == null) {
        break missingId;
      }

      id = R.id.tvCasterContent;
      TextView tvCasterContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCasterContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ShapeLinearLayout, and throws ClassCastException
      // otherwise.
      return new ItemCaterCommentBinding((ShapeLinearLayout) rootView, ivCasterHead,
          tvCasterContent);
    }
    // Resolves the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
