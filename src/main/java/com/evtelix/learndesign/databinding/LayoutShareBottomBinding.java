/*
 * Binds the layout_share_bottom layout, a LinearLayout root holding five ImageViews, the
 * LinearLayout llColletionColor and a TextView. bind resolves the seven views in the order the
 * fields are declared and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id. The inflate overloads differ only in whether a
 * parent is supplied and whether the new root is added to it.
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

public final class LayoutShareBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivImageA;

  @NonNull
  public final ImageView ivImageB;

  @NonNull
  public final ImageView ivImageC;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llColletionColor;

  @NonNull
  public final TextView tvCollectionBase;

  private LayoutShareBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivImageA, @NonNull ImageView ivImageB, @NonNull ImageView ivImageC,
      @NonNull ImageView ivShare, @NonNull LinearLayout llColletionColor,
      @NonNull TextView tvCollectionBase) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivImageA = ivImageA;
    this.ivImageB = ivImageB;
    this.ivImageC = ivImageC;
    this.ivShare = ivShare;
    this.llColletionColor = llColletionColor;
    this.tvCollectionBase = tvCollectionBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container; the caller must add the returned root to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true with a null parent, addView throws a NullPointerException after
    // inflation has already run.
    View root = inflater.inflate(R.layout.layout_share_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBottomBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: when ivCollect exists but ivImageB does not, id ends as R.id.ivImageB and the
      // message reports that name, whether or not the later views exist.
      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivImageA;
      ImageView ivImageA = ViewBindings.findChildViewById(rootView, id);
      if (ivImageA == null) {
        break missingId;
      }

      id = R.id.ivImageB;
      ImageView ivImageB = ViewBindings.findChildViewById(rootView, id);
      if (ivImageB == null) {
        break missingId;
      }

      id = R.id.ivImageC;
      ImageView ivImageC = ViewBindings.findChildViewById(rootView, id);
      if (ivImageC == null) {
        break missingId;
      }

      // This id is iv_share in snake case while the field is ivShare; the other ids here match
      // their field names exactly, so a search by id must use this spelling.
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llColletionColor;
      LinearLayout llColletionColor = ViewBindings.findChildViewById(rootView, id);
      if (llColletionColor == null) {
        break missingId;
      }

      id = R.id.tvCollectionBase;
      TextView tvCollectionBase = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionBase == null) {
        break missingId;
      }

      // Arguments follow field order; the root cast throws ClassCastException if bind was handed a
      // view that is not a LinearLayout.
      return new LayoutShareBottomBinding((LinearLayout) rootView, ivCollect, ivImageA, ivImageB,
          ivImageC, ivShare, llColletionColor, tvCollectionBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
