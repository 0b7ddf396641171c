/*
 * Binds the title_pop layout, whose root is a ShapeLinearLayout containing a LinearLayout, a
 * RecyclerView and a TextView. Each is exposed as a public final field. inflate creates the tree
 * and passes it to bind. bind resolves the three children in order and throws, naming the missing
 * resource, if any is absent.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.evtelix.learndesign.R;

public final class TitlePopBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvInspType;

  @NonNull
  public final TextView tvSelName;

  private TitlePopBinding(@NonNull ShapeLinearLayout rootView, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvInspType, @NonNull TextView tvSelName) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.rvInspType = rvInspType;
    this.tvSelName = tvSelName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params while leaving the attach
    // step to the explicit branch. That branch dereferences the parent.
    View root = inflater.inflate(R.layout.title_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlePopBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block either by returning a full binding or by breaking to the error
    // path with id still set to the lookup that returned null.
    missingId: {
      // Order is ll_top, rvInspType, tv_sel_name. For example, if only tv_sel_name is missing, the
      // first two lookups succeed and the message names tv_sel_name.
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvInspType;
      RecyclerView rvInspType = ViewBindings.findChildViewById(rootView, id);
      if (rvInspType == null) {
        break missingId;
      }

      id = R.id.tv_sel_name;
      TextView tvSelName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelName == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, or the cast throws ClassCastException.
      return new TitlePopBinding((ShapeLinearLayout) rootView, llTop, rvInspType, tvSelName);
    }
    // The numeric id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
