/*
 * Binds the fagement_mylist_layout layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView and an included layout exposed as a nested PersonerEmptyLayoutBinding. bind looks
 * up the include and the list by ID. It then reuses the root itself as slWater, so getRoot() and
 * slWater return the same object. A missing personer_empty or rvMyList ends in a
 * NullPointerException naming that ID.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FagementMylistLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final PersonerEmptyLayoutBinding personerEmpty;

  @NonNull
  public final RecyclerView rvMyList;

  /**
   * Same instance as rootView, because the refresh layout is the root of this layout rather than
   * one of its children.
   */
  @NonNull
  public final SmartRefreshLayout slWater;

  private FagementMylistLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull PersonerEmptyLayoutBinding personerEmpty, @NonNull RecyclerView rvMyList,
      @NonNull SmartRefreshLayout slWater) {
    this.rootView = rootView;
    this.personerEmpty = personerEmpty;
    this.rvMyList = rvMyList;
    this.slWater = slWater;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FagementMylistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FagementMylistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fagement_mylist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FagementMylistLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.personer_empty;
      View personerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (personerEmpty == null) {
        break missingId;
      }
      // The include's root view is handed to the nested binding's bind, which searches only within
      // that subtree.
      PersonerEmptyLayoutBinding binding_personerEmpty = PersonerEmptyLayoutBinding.bind(personerEmpty);

      id = R.id.rvMyList;
      RecyclerView rvMyList = ViewBindings.findChildViewById(rootView, id);
      if (rvMyList == null) {
        break missingId;
      }

      // The root is assigned directly rather than searched for, since
      // ViewBindings.findChildViewById looks only below rootView and could not return the root
      // itself.
      SmartRefreshLayout slWater = (SmartRefreshLayout) rootView;

      return new FagementMylistLayoutBinding((SmartRefreshLayout) rootView, binding_personerEmpty,
          rvMyList, slWater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
