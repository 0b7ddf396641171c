/*
 * Binds the pop_add view tree, exposing its LinearLayout root and one inner LinearLayout found by
 * the ll_bcsetting id. Both inflate overloads delegate to bind, which either returns a binding
 * with both references or throws a NullPointerException naming the id that was not found.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class PopAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBcsetting;

  private PopAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBcsetting) {
    this.rootView = rootView;
    this.llBcsetting = llBcsetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. The addView below does the attaching,
    // so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.pop_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_bcsetting;
      LinearLayout llBcsetting = ViewBindings.findChildViewById(rootView, id);
      if (llBcsetting == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws.
      return new PopAddBinding((LinearLayout) rootView, llBcsetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
