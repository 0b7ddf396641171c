/*
 * Binds the item_tab_turorial layout, a LinearLayout root with an ImageView and a TextView found
 * by ID. llType is not looked up but set to the root itself, so it and rootView refer to the same
 * object. The inflate overloads create the view tree and call bind, which throws on the first
 * missing child.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class ItemTabTurorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSofeIcon;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvSoftname;

  private ItemTabTurorialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSofeIcon,
      @NonNull LinearLayout llType, @NonNull TextView tvSoftname) {
    this.rootView = rootView;
    this.ivSofeIcon = ivSofeIcon;
    this.llType = llType;
    this.tvSoftname = tvSoftname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabTurorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabTurorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the view joins the parent only through the addView below, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_tab_turorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabTurorialBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      // id is set before each lookup so a failed lookup leaves the failing ID for the message
      // after the block.
      id = R.id.iv_sofe_icon;
      ImageView ivSofeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSofeIcon == null) {
        break missingId;
      }

      // The root fills this field, so no ID is checked here; if iv_sofe_icon is found and
      // tv_softname is not, the error names tv_softname.
      LinearLayout llType = (LinearLayout) rootView;

      id = R.id.tv_softname;
      TextView tvSoftname = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftname == null) {
        break missingId;
      }

      // rootView and llType are passed as the same instance.
      return new ItemTabTurorialBinding((LinearLayout) rootView, ivSofeIcon, llType, tvSoftname);
    }
    // id is the ID of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
