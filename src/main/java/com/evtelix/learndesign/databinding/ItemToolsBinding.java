/*
 * Binds the item_tools layout, a ShapeLinearLayout root with an icon ImageView and two TextViews
 * found by ID. Both inflate overloads end in bind, which checks each child in order and, on the
 * first that is missing, throws naming its resource. The resulting holder exposes the children as
 * final fields, and getRoot returns the root typed as ShapeLinearLayout.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.evtelix.learndesign.R;

public final class ItemToolsBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvToolname;

  @NonNull
  public final TextView tvToolnamesub;

  private ItemToolsBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvToolname, @NonNull TextView tvToolnamesub) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvToolname = tvToolname;
    this.tvToolnamesub = tvToolnamesub;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only affects layout params; attaching follows
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      // id tracks the lookup under way; the message after the block reads it.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // tv_toolname is only searched once iv_icon is found; the first failure ends the block.
      id = R.id.tv_toolname;
      TextView tvToolname = ViewBindings.findChildViewById(rootView, id);
      if (tvToolname == null) {
        break missingId;
      }

      id = R.id.tv_toolnamesub;
      TextView tvToolnamesub = ViewBindings.findChildViewById(rootView, id);
      if (tvToolnamesub == null) {
        break missingId;
      }

      // All three lookups succeeded. The root is cast to ShapeLinearLayout, and a root of any
      // other type throws ClassCastException.
      return new ItemToolsBinding((ShapeLinearLayout) rootView, ivIcon, tvToolname, tvToolnamesub);
    }
    // id is the ID of the first missing child, such as R.id.tv_toolnamesub when only the subtitle
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
