/*
 * Binds the item_soft_video layout, a LinearLayout root holding a ShapeImageView and a TextView,
 * into a holder with final references. inflate builds the view tree and bind resolves the two
 * children by ID in order. A missing child makes bind throw with that child's resource name; a
 * root of the wrong type makes the final cast throw.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.evtelix.learndesign.R;

public final class ItemSoftVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView sIv;

  @NonNull
  public final TextView tvTitle;

  private ItemSoftVideoBinding(@NonNull LinearLayout rootView, @NonNull ShapeImageView sIv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sIv = sIv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoftVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the same bind path serves both attach modes;
    // attaching happens only when the flag asks for it.
    View root = inflater.inflate(R.layout.item_soft_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoftVideoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      // sIv is checked first, so if both children are absent the error reports R.id.sIv.
      id = R.id.sIv;
      ShapeImageView sIv = ViewBindings.findChildViewById(rootView, id);
      if (sIv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root has a different type.
      return new ItemSoftVideoBinding((LinearLayout) rootView, sIv, tvTitle);
    }
    // Only a break reaches here; id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
