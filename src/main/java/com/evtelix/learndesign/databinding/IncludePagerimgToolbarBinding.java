/*
 * Maps the include_pagerimg_toolbar layout to typed fields: a LinearLayout root with the
 * llsaveInspirationimg LinearLayout, a Toolbar, and two TextViews, tvCancelImg and
 * tvCurrentImgNum. Either inflate overload creates the tree and delegates to bind. bind resolves
 * the four children in declaration order and builds the binding only when every one exists.
 * Callers then use the public fields and getRoot, which returns the same LinearLayout passed to
 * bind.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class IncludePagerimgToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llsaveInspirationimg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancelImg;

  @NonNull
  public final TextView tvCurrentImgNum;

  /**
   * Only bind calls this, once all four children are found; the fields are final and stay bound to
   * those views for the binding's life.
   */
  private IncludePagerimgToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llsaveInspirationimg, @NonNull Toolbar toolbar,
      @NonNull TextView tvCancelImg, @NonNull TextView tvCurrentImgNum) {
    this.rootView = rootView;
    this.llsaveInspirationimg = llsaveInspirationimg;
    this.toolbar = toolbar;
    this.tvCancelImg = tvCancelImg;
    this.tvCurrentImgNum = tvCurrentImgNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePagerimgToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePagerimgToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that parent only lends layout params; the explicit addView below
    // attaches, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_pagerimg_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePagerimgToolbarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Any child that is not found breaks out with id still set to it. For example, if tvCancelImg
    // is absent, the message names tvCancelImg and tvCurrentImgNum is never looked up.
    missingId: {
      id = R.id.llsaveInspirationimg;
      LinearLayout llsaveInspirationimg = ViewBindings.findChildViewById(rootView, id);
      if (llsaveInspirationimg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCancelImg;
      TextView tvCancelImg = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelImg == null) {
        break missingId;
      }

      id = R.id.tvCurrentImgNum;
      TextView tvCurrentImgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentImgNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind on a view whose root is another type throws
      // ClassCastException.
      return new IncludePagerimgToolbarBinding((LinearLayout) rootView, llsaveInspirationimg,
          toolbar, tvCancelImg, tvCurrentImgNum);
    }
    // Converts the failing int id to its resource name for the message, for example a name ending
    // in id/tvCancelImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
