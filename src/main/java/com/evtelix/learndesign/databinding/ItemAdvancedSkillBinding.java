/*
 * Wraps the item_advanced_skill layout: three images, three nested LinearLayouts, tips and titles,
 * all reachable through public final fields. The inflate overloads inflate the layout detached,
 * optionally add it to a parent, and then pass the root to bind. bind resolves every child by ID
 * in a fixed order and stops at the first one missing, throwing a NullPointerException that names
 * it. The root itself fills two fields, rootView and llSkill, so it is never looked up and can
 * never be reported missing. The root must be a LinearLayout.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evtelix.learndesign.R;

public final class ItemAdvancedSkillBinding implements ViewBinding {
  /**
   * The same object as llSkill. This field backs getRoot, while llSkill exposes the root to
   * callers as an ordinary field.
   */
  private final LinearLayout rootView;

  public final ShapeableImageView ivImagB;

  public final ShapeableImageView ivImage;

  public final ShapeableImageView ivImageC;

  /**
   * Not looked up by ID. bind assigns the root view itself here.
   */
  public final LinearLayout llSkill;

  public final LinearLayout llVa;

  public final LinearLayout llVb;

  public final LinearLayout llVc;

  public final TextView tvTipsA;

  public final TextView tvTipsB;

  public final TextView tvTitle;

  public final TextView tvTitleB;

  public final TextView tvTitleC;

  private ItemAdvancedSkillBinding(LinearLayout rootView, ShapeableImageView ivImagB,
      ShapeableImageView ivImage, ShapeableImageView ivImageC, LinearLayout llSkill,
      LinearLayout llVa, LinearLayout llVb, LinearLayout llVc, TextView tvTipsA, TextView tvTipsB,
      TextView tvTitle, TextView tvTitleB, TextView tvTitleC) {
    this.rootView = rootView;
    this.ivImagB = ivImagB;
    this.ivImage = ivImage;
    this.ivImageC = ivImageC;
    this.llSkill = llSkill;
    this.llVa = llVa;
    this.llVb = llVb;
    this.llVc = llVc;
    this.tvTipsA = tvTipsA;
    this.tvTipsB = tvTipsB;
    this.tvTitle = tvTitle;
    this.tvTitleB = tvTitleB;
    this.tvTitleC = tvTitleC;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAdvancedSkillBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Callers that want parent layout params should use
    // the three-argument overload.
    return inflate(inflater, null, false);
  }

  public static ItemAdvancedSkillBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is passed to the inflater as false so that inflate always returns this
    // layout's root, which bind then casts. Attaching is done by hand on the next lines, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_advanced_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAdvancedSkillBinding bind(View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // Checks run in the order written, and that order decides which ID the error reports. If both
    // iv_imag_b and tv_title are absent, the break happens at iv_imag_b first, so the message
    // names iv_imag_b and tv_title is never looked up.
    missingId: {
      id = R.id.iv_imag_b;
      ShapeableImageView ivImagB = ViewBindings.findChildViewById(rootView, id);
      if (ivImagB == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_c;
      ShapeableImageView ivImageC = ViewBindings.findChildViewById(rootView, id);
      if (ivImageC == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than a lookup, so it needs no null check. If the
      // root is not a LinearLayout, this throws ClassCastException instead of the missing-view
      // error.
      LinearLayout llSkill = (LinearLayout) rootView;

      id = R.id.ll_va;
      LinearLayout llVa = ViewBindings.findChildViewById(rootView, id);
      if (llVa == null) {
        break missingId;
      }

      id = R.id.ll_vb;
      LinearLayout llVb = ViewBindings.findChildViewById(rootView, id);
      if (llVb == null) {
        break missingId;
      }

      id = R.id.ll_vc;
      LinearLayout llVc = ViewBindings.findChildViewById(rootView, id);
      if (llVc == null) {
        break missingId;
      }

      id = R.id.tv_tips_a;
      TextView tvTipsA = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsA == null) {
        break missingId;
      }

      id = R.id.tv_tips_b;
      TextView tvTipsB = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsB == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_b;
      TextView tvTitleB = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleB == null) {
        break missingId;
      }

      id = R.id.tv_title_c;
      TextView tvTitleC = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleC == null) {
        break missingId;
      }

      return new ItemAdvancedSkillBinding((LinearLayout) rootView, ivImagB, ivImage, ivImageC,
          llSkill, llVa, llVb, llVc, tvTipsA, tvTipsB, tvTitle, tvTitleB, tvTitleC);
    }
    // Reached only by a break. id still holds the ID of the failed lookup, so the message names
    // exactly one view: the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
