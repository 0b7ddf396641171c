/*
 * Binds the sex-modify layout's two selectable rows, their two check images and an included
 * toolbar to typed, final fields on a LinearLayout root. inflate builds the tree and passes its
 * root to bind. bind checks each required child in a fixed order. It returns a complete instance
 * or throws a NullPointerException naming the first id it could not find. The toolbar is exposed
 * as an IncludeModifytoolbarBinding rather than a plain View.
 */
package com.evtelix.learndesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

public final class ActivitySexModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckMan;

  @NonNull
  public final ImageView ivCheckWoman;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llWoman;

  @NonNull
  public final IncludeModifytoolbarBinding sexToolbar;

  private ActivitySexModifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckMan,
      @NonNull ImageView ivCheckWoman, @NonNull LinearLayout llMan, @NonNull LinearLayout llWoman,
      @NonNull IncludeModifytoolbarBinding sexToolbar) {
    this.rootView = rootView;
    this.ivCheckMan = ivCheckMan;
    this.ivCheckWoman = ivCheckWoman;
    this.llMan = llMan;
    this.llWoman = llWoman;
    this.sexToolbar = sexToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySexModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySexModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sex_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySexModifyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    missingId: {
      // Checks follow declaration order, so if llMan and llWoman are both missing, the loop of
      // checks stops at llMan and the message ends in id/llMan; llWoman is never tested.
      id = R.id.ivCheckMan;
      ImageView ivCheckMan = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMan == null) {
        break missingId;
      }

      id = R.id.ivCheckWoman;
      ImageView ivCheckWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckWoman == null) {
        break missingId;
      }

      id = R.id.llMan;
      LinearLayout llMan = ViewBindings.findChildViewById(rootView, id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.llWoman;
      LinearLayout llWoman = ViewBindings.findChildViewById(rootView, id);
      if (llWoman == null) {
        break missingId;
      }

      id = R.id.sexToolbar;
      View sexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sexToolbar == null) {
        break missingId;
      }
      // The included root is found as a plain View and then wrapped, after all four other lookups
      // have succeeded.
      IncludeModifytoolbarBinding binding_sexToolbar = IncludeModifytoolbarBinding.bind(sexToolbar);

      // The cast requires the layout's top-level element to be a LinearLayout, or
      // ClassCastException is thrown.
      return new ActivitySexModifyBinding((LinearLayout) rootView, ivCheckMan, ivCheckWoman, llMan,
          llWoman, binding_sexToolbar);
    }
    // Resolves the failing numeric id to its "package:type/entry" name, so the message identifies
    // the view by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
