/*
 * Binds the dlg_zt_filter layout: three RecyclerViews and two TextViews under a RelativeLayout
 * root, held as final public fields. The inflate overloads create the tree and pass its root to
 * bind, which resolves five children in a fixed order. The binding is constructed only when every
 * lookup succeeds. The RecyclerViews are only located here, with no adapter or layout manager set,
 * so callers must configure them before the lists show anything.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class DlgZtFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvFontTypeList;

  @NonNull
  public final RecyclerView rvLanguageTypeList;

  @NonNull
  public final RecyclerView rvWordWeightList;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  /**
   * The constructor only stores references; being private, it can be reached only after bind's
   * null checks have passed.
   */
  private DlgZtFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvFontTypeList, @NonNull RecyclerView rvLanguageTypeList,
      @NonNull RecyclerView rvWordWeightList, @NonNull TextView tvOk, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.rvFontTypeList = rvFontTypeList;
    this.rvLanguageTypeList = rvLanguageTypeList;
    this.rvWordWeightList = rvWordWeightList;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgZtFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgZtFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the RelativeLayout root that bind
    // casts.
    View root = inflater.inflate(R.layout.dlg_zt_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgZtFilterBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each lookup scans the tree below rootView, and a null at any step skips the rest. If only
      // tv_reset is absent, the first four views are found and the message names tv_reset.
      id = R.id.rv_fontTypeList;
      RecyclerView rvFontTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rvFontTypeList == null) {
        break missingId;
      }

      id = R.id.rv_languageTypeList;
      RecyclerView rvLanguageTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguageTypeList == null) {
        break missingId;
      }

      id = R.id.rv_wordWeightList;
      RecyclerView rvWordWeightList = ViewBindings.findChildViewById(rootView, id);
      if (rvWordWeightList == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      return new DlgZtFilterBinding((RelativeLayout) rootView, rvFontTypeList, rvLanguageTypeList,
          rvWordWeightList, tvOk, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
