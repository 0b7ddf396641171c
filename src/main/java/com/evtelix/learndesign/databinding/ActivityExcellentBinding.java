/*
 * Binds the activity_excellent layout's search icon, filter row, back area, list, Toolbar and
 * centered title text to typed fields under a LinearLayout root. inflate produces the view tree
 * and always delegates to bind. bind looks up six required ids in order and builds the binding
 * only when all of them exist. A missing view makes bind throw with that id's resource name, so
 * the caller never receives a binding with null fields.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class ActivityExcellentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llToobarBack;

  @NonNull
  public final RecyclerView rvFun;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenterName;

  private ActivityExcellentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llToobarBack,
      @NonNull RecyclerView rvFun, @NonNull Toolbar toolbar, @NonNull TextView tvCenterName) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.llFilter = llFilter;
    this.llToobarBack = llToobarBack;
    this.rvFun = rvFun;
    this.toolbar = toolbar;
    this.tvCenterName = tvCenterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcellentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root still has to be placed on
    // screen by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcellentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; when it is true, the root is attached
    // through addView, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_excellent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExcellentBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out with id naming that view, skipping the constructor;
    // the order starts at iv_search and ends at tv_center_name, which decides which id is reported
    // when several are absent.
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llToobarBack;
      LinearLayout llToobarBack = ViewBindings.findChildViewById(rootView, id);
      if (llToobarBack == null) {
        break missingId;
      }

      id = R.id.rvFun;
      RecyclerView rvFun = ViewBindings.findChildViewById(rootView, id);
      if (rvFun == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_center_name;
      TextView tvCenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; casting to LinearLayout assumes that root type
      // in the layout.
      return new ActivityExcellentBinding((LinearLayout) rootView, ivSearch, llFilter, llToobarBack,
          rvFun, toolbar, tvCenterName);
    }
    // getResourceName turns the failed integer id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
