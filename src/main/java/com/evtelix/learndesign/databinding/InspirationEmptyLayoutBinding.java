/*
 * Maps the inspiration_empty_layout layout to typed fields: a RelativeLayout root holding the
 * ivPersonEmpty ImageView and the tvEmpytContent TextView. Both inflate overloads build the tree
 * and pass it to bind. bind finds the two children and builds the binding only if both are
 * present.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class InspirationEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPersonEmpty;

  @NonNull
  public final TextView tvEmpytContent;

  /**
   * Only bind calls this, once both children are found, so neither field can be null.
   */
  private InspirationEmptyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPersonEmpty, @NonNull TextView tvEmpytContent) {
    this.rootView = rootView;
    this.ivPersonEmpty = ivPersonEmpty;
    this.tvEmpytContent = tvEmpytContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspirationEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspirationEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent supplies layout params only, and the addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inspiration_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspirationEmptyLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // If ivPersonEmpty is missing, the break leaves id on it, tvEmpytContent is never searched,
    // and the message names ivPersonEmpty.
    missingId: {
      id = R.id.ivPersonEmpty;
      ImageView ivPersonEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmpytContent;
      TextView tvEmpytContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpytContent == null) {
        break missingId;
      }

      // Here the root must be a RelativeLayout, not a LinearLayout; any other type throws
      // ClassCastException.
      return new InspirationEmptyLayoutBinding((RelativeLayout) rootView, ivPersonEmpty,
          tvEmpytContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
