/*
 * Binds the reporting-type layout's four required children to typed fields on a LinearLayout root.
 * inflate creates the tree and passes its root to bind. bind finds the submit button, the content
 * EditText, the included toolbar (wrapped in an IncludeToolbarBinding) and the RecyclerView in
 * that order. It throws on the first one absent.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.evtelix.learndesign.R;

public final class ActivityReportingTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btSubmit;

  @NonNull
  public final EditText edRepcontent;

  @NonNull
  public final IncludeToolbarBinding reportToolbar;

  @NonNull
  public final RecyclerView rvRep;

  private ActivityReportingTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btSubmit, @NonNull EditText edRepcontent,
      @NonNull IncludeToolbarBinding reportToolbar, @NonNull RecyclerView rvRep) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.edRepcontent = edRepcontent;
    this.reportToolbar = reportToolbar;
    this.rvRep = rvRep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout's root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_reporting_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportingTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    missingId: {
      // The XML ids here use underscores (bt_submit, ed_repcontent, rv_rep) while the fields use
      // camel case; error messages report the underscore form.
      id = R.id.bt_submit;
      ShapeTextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.ed_repcontent;
      EditText edRepcontent = ViewBindings.findChildViewById(rootView, id);
      if (edRepcontent == null) {
        break missingId;
      }

      id = R.id.reportToolbar;
      View reportToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reportToolbar == null) {
        break missingId;
      }
      // Wraps the found include root; this happens before rv_rep is looked up.
      IncludeToolbarBinding binding_reportToolbar = IncludeToolbarBinding.bind(reportToolbar);

      id = R.id.rv_rep;
      RecyclerView rvRep = ViewBindings.findChildViewById(rootView, id);
      if (rvRep == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, or a ClassCastException is thrown
      // here.
      return new ActivityReportingTypeBinding((LinearLayout) rootView, btSubmit, edRepcontent,
          binding_reportToolbar, rvRep);
    }
    // If only rv_rep is absent, id still holds R.id.rv_rep, so the message ends in id/rv_rep.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
