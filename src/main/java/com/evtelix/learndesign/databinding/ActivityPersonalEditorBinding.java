/*
 * Binds the personal-editor layout's child views to typed, final fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id in a
 * fixed order. It either returns a fully populated instance or throws, naming the first id it
 * could not find. The toolbar is held as a nested IncludeToolbarBinding rather than a raw view,
 * and getRoot returns the same LinearLayout that bind received.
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

public final class ActivityPersonalEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llSignature;

  /**
   * A binding for the included toolbar layout rather than a View; the toolbar's contents are
   * reached through that binding.
   */
  @NonNull
  public final IncludeToolbarBinding personalToolbar;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSignature;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private ActivityPersonalEditorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUserHead, @NonNull LinearLayout llHead, @NonNull LinearLayout llNickName,
      @NonNull LinearLayout llSex, @NonNull LinearLayout llSignature,
      @NonNull IncludeToolbarBinding personalToolbar, @NonNull TextView tvNickName,
      @NonNull TextView tvSex, @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.llHead = llHead;
    this.llNickName = llNickName;
    this.llSex = llSex;
    this.llSignature = llSignature;
    this.personalToolbar = personalToolbar;
    this.tvNickName = tvNickName;
    this.tvSex = tvSex;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the root element have no container to resolve
    // against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams suited to it, but attachToRoot is always
    // false, so inflate returns the layout's own root rather than parent; bind needs that root.
    View root = inflater.inflate(R.layout.activity_personal_editor, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because it is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalEditorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.ivUserHead;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llNickName;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.llSex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.llSignature;
      LinearLayout llSignature = ViewBindings.findChildViewById(rootView, id);
      if (llSignature == null) {
        break missingId;
      }

      id = R.id.personalToolbar;
      View personalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (personalToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_personalToolbar = IncludeToolbarBinding.bind(personalToolbar);

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout; any other root type
      // throws ClassCastException here, after all lookups have already succeeded.
      return new ActivityPersonalEditorBinding((LinearLayout) rootView, ivUserHead, llHead,
          llNickName, llSex, llSignature, binding_personalToolbar, tvNickName, tvSex, tvSignature);
    }
    // getResourceName turns the int id into its full "package:type/entry" form, so a missing tvSex
    // is reported by a name ending in id/tvSex rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
