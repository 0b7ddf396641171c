/*
 * Binds the item_jingjie_video layout: a LinearLayout root with an icon, a ShapeImageView and four
 * text views. Either inflate method builds the tree and hands it to bind, which resolves the six
 * ids in order. bind stops at the first id it cannot find and reports it in a
 * NullPointerException. A binding is created only when every id resolves, so none of its public
 * fields is null.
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

import com.hjq.shape.view.ShapeImageView;
import com.evtelix.learndesign.R;

public final class ItemJingjieVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as the com.hjq.shape ShapeImageView, so a plain ImageView under id sIv would fail with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final ShapeImageView sIv;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvSoftwareName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypename;

  private ItemJingjieVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ShapeImageView sIv, @NonNull TextView tvGrade, @NonNull TextView tvSoftwareName,
      @NonNull TextView tvTitle, @NonNull TextView tvTypename) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.sIv = sIv;
    this.tvGrade = tvGrade;
    this.tvSoftwareName = tvSoftwareName;
    this.tvTitle = tvTitle;
    this.tvTypename = tvTypename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJingjieVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJingjieVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while parent still supplies its layout
    // parameters. The check below attaches it instead, so attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_jingjie_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJingjieVideoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the shared error below.
    int id;
    // Example: if iv_icon, sIv and tv_grade resolve but tv_softwareName does not, id holds
    // tv_softwareName when the block is left. The message names it, and tv_title and tv_typename
    // are never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.sIv;
      ShapeImageView sIv = ViewBindings.findChildViewById(rootView, id);
      if (sIv == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_softwareName;
      TextView tvSoftwareName = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftwareName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_typename;
      TextView tvTypename = ViewBindings.findChildViewById(rootView, id);
      if (tvTypename == null) {
        break missingId;
      }

      return new ItemJingjieVideoBinding((LinearLayout) rootView, ivIcon, sIv, tvGrade,
          tvSoftwareName, tvTitle, tvTypename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
