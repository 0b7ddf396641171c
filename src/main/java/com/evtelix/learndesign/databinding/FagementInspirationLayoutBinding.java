/*
 * Binds the fagement_inspiration_layout layout: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and two included layouts, each exposed as its own nested binding. bind
 * resolves the children in order. For an included layout, it first finds that layout's root view
 * by ID and then passes it to the included layout's bind. Any view missing from the lookups here
 * ends the sequence with a NullPointerException naming its ID.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FagementInspirationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view found under R.id.inspirationEmpty, held instead of a bare View so
   * that its own fields are reachable through it.
   */
  @NonNull
  public final InspirationEmptyLayoutBinding inspirationEmpty;

  @NonNull
  public final PersonerEmptyLayoutBinding personerEmpty;

  @NonNull
  public final RecyclerView rvInspiration;

  @NonNull
  public final SmartRefreshLayout slWater;

  private FagementInspirationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull InspirationEmptyLayoutBinding inspirationEmpty,
      @NonNull PersonerEmptyLayoutBinding personerEmpty, @NonNull RecyclerView rvInspiration,
      @NonNull SmartRefreshLayout slWater) {
    this.rootView = rootView;
    this.inspirationEmpty = inspirationEmpty;
    this.personerEmpty = personerEmpty;
    this.rvInspiration = rvInspiration;
    this.slWater = slWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FagementInspirationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FagementInspirationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fagement_inspiration_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FagementInspirationLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.inspirationEmpty;
      View inspirationEmpty = ViewBindings.findChildViewById(rootView, id);
      if (inspirationEmpty == null) {
        break missingId;
      }
      // Only the found view is handed on, so the nested bind searches that subtree alone. This
      // step runs before personer_empty is looked up.
      InspirationEmptyLayoutBinding binding_inspirationEmpty = InspirationEmptyLayoutBinding.bind(inspirationEmpty);

      id = R.id.personer_empty;
      View personerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (personerEmpty == null) {
        break missingId;
      }
      PersonerEmptyLayoutBinding binding_personerEmpty = PersonerEmptyLayoutBinding.bind(personerEmpty);

      id = R.id.rvInspiration;
      RecyclerView rvInspiration = ViewBindings.findChildViewById(rootView, id);
      if (rvInspiration == null) {
        break missingId;
      }

      id = R.id.sl_water;
      // The refresh layout is a descendant of the LinearLayout root in this layout, so it is
      // searched for like the other children.
      SmartRefreshLayout slWater = ViewBindings.findChildViewById(rootView, id);
      if (slWater == null) {
        break missingId;
      }

      return new FagementInspirationLayoutBinding((LinearLayout) rootView, binding_inspirationEmpty,
          binding_personerEmpty, rvInspiration, slWater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
