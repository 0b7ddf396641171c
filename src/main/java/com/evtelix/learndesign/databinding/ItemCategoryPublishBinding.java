/*
 * Binds the item_category_publish layout, whose root is a CardView, to four ImageView fields and
 * three TextView fields. Each inflate overload inflates detached, attaches to a parent only on
 * request, and then calls bind. bind resolves the seven children by ID in a fixed order and throws
 * a NullPointerException naming the first missing one. A returned binding therefore has every view
 * field set. A root that is not a CardView fails the cast at the end of bind.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class ItemCategoryPublishBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, typed as CardView.
   */
  private final CardView rootView;

  public final ImageView ivCA;

  public final ImageView ivCB;

  public final ImageView ivCC;

  public final ImageView ivSel;

  public final TextView tvCategoryContent;

  public final TextView tvCategoryTitle;

  public final TextView tvCategoryTxt;

  private ItemCategoryPublishBinding(CardView rootView, ImageView ivCA, ImageView ivCB,
      ImageView ivCC, ImageView ivSel, TextView tvCategoryContent, TextView tvCategoryTitle,
      TextView tvCategoryTxt) {
    this.rootView = rootView;
    this.ivCA = ivCA;
    this.ivCB = ivCB;
    this.ivCC = ivCC;
    this.ivSel = ivSel;
    this.tvCategoryContent = tvCategoryContent;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvCategoryTxt = tvCategoryTxt;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemCategoryPublishBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ItemCategoryPublishBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation, so the inflater returns this layout's CardView root, which
    // bind casts. When attachToParent is true, addView runs on parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_category_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCategoryPublishBinding bind(View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // The seven lookups run in this order, and the first null lookup breaks out with id still
    // pointing at it. If ivSel and tvCategoryTxt are both missing, only ivSel is named, because
    // the search ends there.
    missingId: {
      id = R.id.ivCA;
      ImageView ivCA = ViewBindings.findChildViewById(rootView, id);
      if (ivCA == null) {
        break missingId;
      }

      id = R.id.ivCB;
      ImageView ivCB = ViewBindings.findChildViewById(rootView, id);
      if (ivCB == null) {
        break missingId;
      }

      id = R.id.ivCC;
      ImageView ivCC = ViewBindings.findChildViewById(rootView, id);
      if (ivCC == null) {
        break missingId;
      }

      id = R.id.ivSel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.tvCategoryContent;
      TextView tvCategoryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryContent == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvCategoryTxt;
      TextView tvCategoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTxt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a CardView.
      return new ItemCategoryPublishBinding((CardView) rootView, ivCA, ivCB, ivCC, ivSel,
          tvCategoryContent, tvCategoryTitle, tvCategoryTxt);
    }
    // Turns the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
