/*
 * Binds the dlg_sharebottom layout, a LinearLayout root with five LinearLayout children found by
 * id. inflate builds the tree and passes its root to bind, which checks each child in turn and
 * then creates the binding through the private constructor. No field refers back to the root; it
 * is reached only through getRoot.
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

/**
 * Every field is non-null and final, because bind throws before construction if any child is
 * missing.
 */
public final class DlgSharebottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llsaveimg;

  @NonNull
  public final LinearLayout llsharefriend;

  @NonNull
  public final LinearLayout llsharewechat;

  /**
   * Private; only bind creates instances.
   */
  private DlgSharebottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCopyLink,
      @NonNull LinearLayout llDel, @NonNull LinearLayout llsaveimg,
      @NonNull LinearLayout llsharefriend, @NonNull LinearLayout llsharewechat) {
    this.rootView = rootView;
    this.llCopyLink = llCopyLink;
    this.llDel = llDel;
    this.llsaveimg = llsaveimg;
    this.llsharefriend = llsharefriend;
    this.llsharewechat = llsharewechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgSharebottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSharebottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent is used only for the root's layout params.
    View root = inflater.inflate(R.layout.dlg_sharebottom, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSharebottomBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, reported below.
    int id;
    missingId: {
      // Children are checked in this order, and the first one missing is the only one reported.
      id = R.id.llCopyLink;
      LinearLayout llCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.llDel;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.llsaveimg;
      LinearLayout llsaveimg = ViewBindings.findChildViewById(rootView, id);
      if (llsaveimg == null) {
        break missingId;
      }

      id = R.id.llsharefriend;
      LinearLayout llsharefriend = ViewBindings.findChildViewById(rootView, id);
      if (llsharefriend == null) {
        break missingId;
      }

      id = R.id.llsharewechat;
      LinearLayout llsharewechat = ViewBindings.findChildViewById(rootView, id);
      if (llsharewechat == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all five children are found, so
      // a missing child is reported first.
      return new DlgSharebottomBinding((LinearLayout) rootView, llCopyLink, llDel, llsaveimg,
          llsharefriend, llsharewechat);
    }
    // getResourceName gives the full name, so a missing llsaveimg yields "Missing required view
    // with ID: com.evtelix.learndesign:id/llsaveimg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
