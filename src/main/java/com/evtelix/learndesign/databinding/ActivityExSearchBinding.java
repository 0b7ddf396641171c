/*
 * Maps the activity_ex_search layout to typed fields: a search EditText, four ImageView or
 * LinearLayout controls in the bar, a RecyclerView, a Toolbar and two TextViews, all under a
 * LinearLayout root. The inflate overloads create the view tree and hand it to bind. bind looks up
 * ten required ids one after another and returns an instance only if every one is found. Otherwise
 * it throws a NullPointerException carrying the resource name of the first id that was missing,
 * and no partial binding is ever returned.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Instances exist only through bind, since the constructor is private, so every public field is
 * non-null once the caller holds one.
 */
public final class ActivityExSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMyBackImg;

  @NonNull
  public final ImageView ivSeach;

  @NonNull
  public final LinearLayout llChaci;

  @NonNull
  public final LinearLayout llToobarBack;

  @NonNull
  public final RecyclerView rvFun;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSearch;

  private ActivityExSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull ImageView ivClose, @NonNull ImageView ivMyBackImg, @NonNull ImageView ivSeach,
      @NonNull LinearLayout llChaci, @NonNull LinearLayout llToobarBack,
      @NonNull RecyclerView rvFun, @NonNull Toolbar toolbar, @NonNull TextView tvNoData,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivClose = ivClose;
    this.ivMyBackImg = ivMyBackImg;
    this.ivSeach = ivSeach;
    this.llChaci = llChaci;
    this.llToobarBack = llToobarBack;
    this.rvFun = rvFun;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the caller must add getRoot() to a window or
    // container, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added with addView
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_ex_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order: ed_search first, tvSearch last. If both ivClose and rvFun
    // are absent, only ivClose is reported, because the break happens at the first failure.
    missingId: {
      id = R.id.ed_search;
      // findChildViewById searches the views below rootView, so an id placed on the root itself is
      // not matched.
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMyBackImg;
      ImageView ivMyBackImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyBackImg == null) {
        break missingId;
      }

      id = R.id.ivSeach;
      ImageView ivSeach = ViewBindings.findChildViewById(rootView, id);
      if (ivSeach == null) {
        break missingId;
      }

      id = R.id.ll_chaci;
      LinearLayout llChaci = ViewBindings.findChildViewById(rootView, id);
      if (llChaci == null) {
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

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout; a different root type throws
      // ClassCastException at this point.
      return new ActivityExSearchBinding((LinearLayout) rootView, edSearch, ivClose, ivMyBackImg,
          ivSeach, llChaci, llToobarBack, rvFun, toolbar, tvNoData, tvSearch);
    }
    // id still holds the lookup that failed, so the message gives its resource name, for example
    // "com.evtelix.learndesign:id/rvFun" if the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
