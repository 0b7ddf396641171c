/*
 * Binds the dlg_videobottom layout, whose LinearLayout root holds three LinearLayout children
 * exposed as llReport, llShield and llunlike. Both inflate overloads end in bind. bind finds each
 * child by ID, casts the root and builds the binding, or throws a NullPointerException naming the
 * first ID it could not find.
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

public final class DlgVideobottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llShield;

  @NonNull
  public final LinearLayout llunlike;

  private DlgVideobottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llShield, @NonNull LinearLayout llunlike) {
    this.rootView = rootView;
    this.llReport = llReport;
    this.llShield = llShield;
    this.llunlike = llunlike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgVideobottomBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent-derived layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgVideobottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_videobottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgVideobottomBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.llReport;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches, which is what triggers the break.
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.llShield;
      LinearLayout llShield = ViewBindings.findChildViewById(rootView, id);
      if (llShield == null) {
        break missingId;
      }

      id = R.id.llunlike;
      LinearLayout llunlike = ViewBindings.findChildViewById(rootView, id);
      if (llunlike == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type surfaces here
      // as ClassCastException.
      return new DlgVideobottomBinding((LinearLayout) rootView, llReport, llShield, llunlike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
