/*
 * Binds the soft_empty_layout view tree to a LinearLayout root, an ImageView and a TextView. The
 * ids and field names match PersonerEmptyLayoutBinding, but the root type here is LinearLayout, so
 * the two bindings cannot be swapped for the same tree. bind resolves ivPersonEmpty and then
 * tvEmpytContent, and throws with the first missing id's resource name.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class SoftEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPersonEmpty;

  @NonNull
  public final TextView tvEmpytContent;

  private SoftEmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPersonEmpty,
      @NonNull TextView tvEmpytContent) {
    this.rootView = rootView;
    this.ivPersonEmpty = ivPersonEmpty;
    this.tvEmpytContent = tvEmpytContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoftEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoftEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so passing attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.soft_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoftEmptyLayoutBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error message.
    int id;
    // When both children are absent, the break occurs at ivPersonEmpty and tvEmpytContent is never
    // searched for.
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

      // The cast requires a LinearLayout root; a ConstraintLayout root fails here with
      // ClassCastException.
      return new SoftEmptyLayoutBinding((LinearLayout) rootView, ivPersonEmpty, tvEmpytContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
