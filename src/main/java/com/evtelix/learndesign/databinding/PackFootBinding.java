/*
 * Binds the pack_foot layout: a LinearLayout root whose one required descendant ll_all_zp is
 * exposed as llAllZp. inflate builds the tree and passes it to bind, which looks that ID up once
 * and throws a NullPointerException naming ll_all_zp when it is absent.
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

public final class PackFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllZp;

  private PackFootBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAllZp) {
    this.rootView = rootView;
    this.llAllZp = llAllZp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but attach false lets parent supply layout parameters while the layout root,
    // not parent, is returned.
    View root = inflater.inflate(R.layout.pack_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackFootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_all_zp;
      LinearLayout llAllZp = ViewBindings.findChildViewById(rootView, id);
      if (llAllZp == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after llAllZp was found.
      return new PackFootBinding((LinearLayout) rootView, llAllZp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
