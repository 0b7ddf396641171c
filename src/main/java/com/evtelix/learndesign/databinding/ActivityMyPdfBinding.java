/*
 * Binds the activity_my_pdf layout: inflate creates the tree, and bind resolves a progress bar, an
 * included toolbar, a PDFView and a text view by id. The private constructor stores these beside
 * the LinearLayout root. Lookups run in a fixed order and stop at the first missing id, which bind
 * reports in a NullPointerException.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.evtelix.learndesign.R;

public final class ActivityMyPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pb;

  /**
   * The view with id pdf_bar is the root of an included layout, so it is held as an
   * IncludeToolbarBinding rather than a plain View.
   */
  @NonNull
  public final IncludeToolbarBinding pdfBar;

  @NonNull
  public final PDFView pdfview;

  @NonNull
  public final TextView tvXiazai;

  private ActivityMyPdfBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pb,
      @NonNull IncludeToolbarBinding pdfBar, @NonNull PDFView pdfview,
      @NonNull TextView tvXiazai) {
    this.rootView = rootView;
    this.pb = pb;
    this.pdfBar = pdfBar;
    this.pdfview = pdfview;
    this.tvXiazai = tvXiazai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so inflate always binds the layout root,
    // never the parent. Attaching is left to addView.
    View root = inflater.inflate(R.layout.activity_my_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pdf_bar;
      View pdfBar = ViewBindings.findChildViewById(rootView, id);
      if (pdfBar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_pdfBar = IncludeToolbarBinding.bind(pdfBar);

      id = R.id.pdfview;
      PDFView pdfview = ViewBindings.findChildViewById(rootView, id);
      if (pdfview == null) {
        break missingId;
      }

      id = R.id.tv_xiazai;
      TextView tvXiazai = ViewBindings.findChildViewById(rootView, id);
      if (tvXiazai == null) {
        break missingId;
      }

      // All four views were found; rootView must be a LinearLayout for the cast to succeed.
      return new ActivityMyPdfBinding((LinearLayout) rootView, pb, binding_pdfBar, pdfview,
          tvXiazai);
    }
    // Turns the failing id into its full name, e.g. "com.evtelix.learndesign:id/tv_xiazai" when
    // that text view is absent. An id unknown to the resources would make getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
