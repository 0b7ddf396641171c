/*
 * Binds the fagement_inspirationinfo_layout layout: a NestedScrollView root containing a
 * LinearLayout llPalette and an ImageView waterFallImg. inflate creates the tree detached, adds it
 * to a parent only on request, and passes it to bind. bind resolves llPalette, then
 * water_fall_img, and casts the root to NestedScrollView.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class FagementInspirationinfoLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this scroll container, the top of the inflated tree, not the LinearLayout
   * inside it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llPalette;

  @NonNull
  public final ImageView waterFallImg;

  private FagementInspirationinfoLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llPalette, @NonNull ImageView waterFallImg) {
    this.rootView = rootView;
    this.llPalette = llPalette;
    this.waterFallImg = waterFallImg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FagementInspirationinfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FagementInspirationinfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fagement_inspirationinfo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FagementInspirationinfoLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.llPalette;
      // llPalette is checked first, so when both views are absent the exception names llPalette.
      LinearLayout llPalette = ViewBindings.findChildViewById(rootView, id);
      if (llPalette == null) {
        break missingId;
      }

      id = R.id.water_fall_img;
      ImageView waterFallImg = ViewBindings.findChildViewById(rootView, id);
      if (waterFallImg == null) {
        break missingId;
      }

      // The cast to NestedScrollView relies on the layout's top element being of that type;
      // otherwise it throws ClassCastException.
      return new FagementInspirationinfoLayoutBinding((NestedScrollView) rootView, llPalette,
          waterFallImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
