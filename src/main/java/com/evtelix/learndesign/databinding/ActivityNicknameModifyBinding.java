/*
 * Gives typed access to the activity_nickname_modify layout: an included modify toolbar and a
 * ShapeEditText input under a LinearLayout root. Either inflate overload inflates the layout and
 * hands the root to bind. bind finds both views by id and throws if one is missing, so a
 * constructed binding never holds null fields.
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

import com.hjq.shape.view.ShapeEditText;
import com.evtelix.learndesign.R;

public final class ActivityNicknameModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeModifytoolbarBinding niknameModifytoolbar;

  @NonNull
  public final ShapeEditText shInputNickName;

  private ActivityNicknameModifyBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeModifytoolbarBinding niknameModifytoolbar,
      @NonNull ShapeEditText shInputNickName) {
    this.rootView = rootView;
    this.niknameModifytoolbar = niknameModifytoolbar;
    this.shInputNickName = shInputNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNicknameModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNicknameModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the returned view is the layout root that bind
    // needs; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_nickname_modify, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNicknameModifyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the view that failed, for example
    // "com.evtelix.learndesign:id/shInputNickName".
    missingId: {
      id = R.id.niknameModifytoolbar;
      View niknameModifytoolbar = ViewBindings.findChildViewById(rootView, id);
      if (niknameModifytoolbar == null) {
        break missingId;
      }
      // The field stores this wrapper around the include's root, not the raw View found by the
      // lookup.
      IncludeModifytoolbarBinding binding_niknameModifytoolbar = IncludeModifytoolbarBinding.bind(niknameModifytoolbar);

      id = R.id.shInputNickName;
      ShapeEditText shInputNickName = ViewBindings.findChildViewById(rootView, id);
      if (shInputNickName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose top view is another type fails here with
      // ClassCastException.
      return new ActivityNicknameModifyBinding((LinearLayout) rootView, binding_niknameModifytoolbar,
          shInputNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, for example "Missing required view
    // with ID: com.evtelix.learndesign:id/niknameModifytoolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
