/*
 * Binds the dlg_topices layout: a LinearLayout root holding a search EditText, a LinearLayout, a
 * RecyclerView and a TextView, each found by id. inflate builds the tree and passes its root to
 * bind, which checks the four children in order and then constructs the binding. The root is
 * available only through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class DlgTopicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final LinearLayout llAddTopices;

  /**
   * Returned as found: bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDlgTopices;

  @NonNull
  public final TextView tvTopicTips;

  /**
   * Private; bind calls it only after all four lookups have succeeded.
   */
  private DlgTopicesBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull LinearLayout llAddTopices, @NonNull RecyclerView rvDlgTopices,
      @NonNull TextView tvTopicTips) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.llAddTopices = llAddTopices;
    this.rvDlgTopices = rvDlgTopices;
    this.tvTopicTips = tvTopicTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgTopicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML attributes at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgTopicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the bound root is the layout's own root view.
    View root = inflater.inflate(R.layout.dlg_topices, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgTopicesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, reported below.
    int id;
    missingId: {
      // Checked first, so if every child were missing, only edSearch would be named.
      id = R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.llAddTopices;
      LinearLayout llAddTopices = ViewBindings.findChildViewById(rootView, id);
      if (llAddTopices == null) {
        break missingId;
      }

      id = R.id.rvDlgTopices;
      RecyclerView rvDlgTopices = ViewBindings.findChildViewById(rootView, id);
      if (rvDlgTopices == null) {
        break missingId;
      }

      id = R.id.tvTopicTips;
      TextView tvTopicTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTips == null) {
        break missingId;
      }

      // The cast runs last, so a wrong root type surfaces only after all four children are found.
      return new DlgTopicesBinding((LinearLayout) rootView, edSearch, llAddTopices, rvDlgTopices,
          tvTopicTips);
    }
    // Produces, for example, "com.evtelix.learndesign:id/rvDlgTopices" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
