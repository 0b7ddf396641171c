/*
 * Binds the dlg_unlock_wx layout: an EditText and three TextViews under a LinearLayout root,
 * exposed as final public fields. Inflating goes through the three-argument inflate, which
 * inflates without attaching, adds the root to the parent only when asked, and then calls bind.
 * bind resolves the four views in a fixed order and builds the binding only when all of them
 * resolve; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class DlgUnlockWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText eCode;

  @NonNull
  public final TextView tvQx;

  @NonNull
  public final TextView tvTitls;

  @NonNull
  public final TextView tvUnlockImmediately;

  private DlgUnlockWxBinding(@NonNull LinearLayout rootView, @NonNull EditText eCode,
      @NonNull TextView tvQx, @NonNull TextView tvTitls,
      @NonNull TextView tvUnlockImmediately) {
    this.rootView = rootView;
    this.eCode = eCode;
    this.tvQx = tvQx;
    this.tvTitls = tvTitls;
    this.tvUnlockImmediately = tvUnlockImmediately;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgUnlockWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgUnlockWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachment is off, the view returned here is the layout's top view rather than
    // parent. bind relies on this when it casts to LinearLayout, and a root of another type would
    // fail that cast with ClassCastException.
    View root = inflater.inflate(R.layout.dlg_unlock_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgUnlockWxBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both e_code and tv_qx were absent, the error names
      // e_code and tv_qx is never searched.
      id = R.id.e_code;
      EditText eCode = ViewBindings.findChildViewById(rootView, id);
      if (eCode == null) {
        break missingId;
      }

      id = R.id.tv_qx;
      TextView tvQx = ViewBindings.findChildViewById(rootView, id);
      if (tvQx == null) {
        break missingId;
      }

      id = R.id.tv_titls;
      TextView tvTitls = ViewBindings.findChildViewById(rootView, id);
      if (tvTitls == null) {
        break missingId;
      }

      id = R.id.tv_unlock_immediately;
      TextView tvUnlockImmediately = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockImmediately == null) {
        break missingId;
      }

      return new DlgUnlockWxBinding((LinearLayout) rootView, eCode, tvQx, tvTitls,
          tvUnlockImmediately);
    }
    // id still holds the first ID that failed to resolve. Its full resource name, such as
    // "com.evtelix.learndesign:id/tv_qx", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
