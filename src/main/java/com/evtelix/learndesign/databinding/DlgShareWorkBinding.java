/*
 * Binds the views of the dlg_share_work layout, whose root is a RelativeLayout. inflate builds the
 * tree and hands its root to bind, which finds the seven required children by id and passes them
 * to the private constructor. getRoot and the public final fields give callers the root and each
 * child. Some Java names differ from their layout ids; for example, tvDescription is read from
 * R.id.tv_description.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.evtelix.learndesign.R;

public final class DlgShareWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ShapeableImageView sIv;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvtypeName;

  /**
   * Not looked up by id: bind assigns the root itself, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout workInfoItemInfo;

  /**
   * Private; reached only from bind, after every lookup has returned a view.
   */
  private DlgShareWorkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull ShapeableImageView sIv, @NonNull TextView tvDescription,
      @NonNull TextView tvIntroduce, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull ShapeTextView tvtypeName, @NonNull RelativeLayout workInfoItemInfo) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.sIv = sIv;
    this.tvDescription = tvDescription;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvtypeName = tvtypeName;
    this.workInfoItemInfo = workInfoItemInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgShareWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not turned into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgShareWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching is done separately below so the layout's root is what
    // gets bound.
    View root = inflater.inflate(R.layout.dlg_share_work, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgShareWorkBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.sIv;
      ShapeableImageView sIv = ViewBindings.findChildViewById(rootView, id);
      if (sIv == null) {
        break missingId;
      }

      // Underscored ids map to camel-case fields: tv_description, tv_introduce, tv_name and
      // tv_title fill tvDescription, tvIntroduce, tvName and tvTitle.
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvtypeName;
      ShapeTextView tvtypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvtypeName == null) {
        break missingId;
      }

      // The cast comes after all seven lookups, so a missing child is reported before a wrong root
      // type would be.
      RelativeLayout workInfoItemInfo = (RelativeLayout) rootView;

      return new DlgShareWorkBinding((RelativeLayout) rootView, avatar, sIv, tvDescription,
          tvIntroduce, tvName, tvTitle, tvtypeName, workInfoItemInfo);
    }
    // Only the first missing id in lookup order is reported, e.g.
    // "com.evtelix.learndesign:id/avatar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
