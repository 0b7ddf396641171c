/*
 * Binds fragment_ziti, a LinearLayout root holding one RecyclerView exposed as rvZi. inflate
 * creates the tree and calls bind, which returns the binding only if rv_zi is found and otherwise
 * throws an exception naming it.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class FragmentZitiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null whenever an instance exists, since bind constructs only after the lookup succeeds.
   */
  @NonNull
  public final RecyclerView rvZi;

  private FragmentZitiBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvZi) {
    this.rootView = rootView;
    this.rvZi = rvZi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZitiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null. Inflation never attaches, so bind gets the
   * layout root.
   */
  @NonNull
  public static FragmentZitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ziti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZitiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_zi;
      RecyclerView rvZi = ViewBindings.findChildViewById(rootView, id);
      if (rvZi == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException.
      return new FragmentZitiBinding((LinearLayout) rootView, rvZi);
    }
    // With only one lookup, id is always R.id.rv_zi here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
