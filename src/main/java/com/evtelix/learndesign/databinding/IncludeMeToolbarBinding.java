/*
 * Maps the include_me_toolbar layout to typed fields: a LinearLayout root holding two ImageViews,
 * ivNotice and ivSetting, and a Toolbar. Both inflate overloads build the view tree and pass it to
 * bind. bind finds the three children and only then calls the private constructor, so an instance
 * exists only when all four views are present.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class IncludeMeToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind reaches this constructor, and only after every lookup has succeeded, so each final
   * field is set once and never holds null.
   */
  private IncludeMeToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNotice,
      @NonNull ImageView ivSetting, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivNotice = ivNotice;
    this.ivSetting = ivSetting;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params here and attaching is
    // left to the next lines; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_me_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMeToolbarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A break leaves id on the lookup that failed. For example, if ivNotice is found but ivSetting
    // is not, the message below names ivSetting and the toolbar is never searched.
    missingId: {
      id = R.id.ivNotice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of another type would
      // throw ClassCastException here.
      return new IncludeMeToolbarBinding((LinearLayout) rootView, ivNotice, ivSetting, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
