/*
 * Binds the kc_layerview layout, whose RelativeLayout root holds a CustomMaskView with id image
 * and a TextView with id tv_iknow. Every path goes through bind, which finds both views and throws
 * a NullPointerException naming the first missing id, or otherwise builds the binding with the
 * root cast to RelativeLayout.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;
import com.evtelix.learndesign.ui.customizeView.CustomMaskView;

public final class KcLayerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomMaskView image;

  @NonNull
  public final TextView tvIknow;

  private KcLayerviewBinding(@NonNull RelativeLayout rootView, @NonNull CustomMaskView image,
      @NonNull TextView tvIknow) {
    this.rootView = rootView;
    this.image = image;
    this.tvIknow = tvIknow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KcLayerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KcLayerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step, so bind receives
    // the inflated RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.kc_layerview, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KcLayerviewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      // Checked before tv_iknow, so when both views are absent the error names image.
      CustomMaskView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_iknow;
      TextView tvIknow = ViewBindings.findChildViewById(rootView, id);
      if (tvIknow == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a RelativeLayout.
      return new KcLayerviewBinding((RelativeLayout) rootView, image, tvIknow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
