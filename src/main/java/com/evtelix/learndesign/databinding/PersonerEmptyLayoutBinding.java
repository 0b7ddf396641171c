/*
 * Binds the personer_empty_layout view tree to typed fields: a ConstraintLayout root, an ImageView
 * and a TextView. Both inflate overloads end in bind, which looks each child up by id and builds
 * the object only when every lookup succeeds; otherwise it throws with the missing id's resource
 * name. The fields are final, so a new tree needs a new inflate or bind call.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class PersonerEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPersonEmpty;

  @NonNull
  public final TextView tvEmpytContent;

  private PersonerEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPersonEmpty, @NonNull TextView tvEmpytContent) {
    this.rootView = rootView;
    this.ivPersonEmpty = ivPersonEmpty;
    this.tvEmpytContent = tvEmpytContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonerEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonerEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.personer_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonerEmptyLayoutBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error message.
    int id;
    // Lookups follow field order, so if both views are absent the message names ivPersonEmpty.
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

      // The cast requires the layout root to be a ConstraintLayout; otherwise bind throws
      // ClassCastException.
      return new PersonerEmptyLayoutBinding((ConstraintLayout) rootView, ivPersonEmpty,
          tvEmpytContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
