/*
 * Binds the item_teacher_comment layout, holding an ImageView and two TextViews under a
 * LinearLayout root, in a holder with final fields. inflate creates the view tree and optionally
 * attaches it to the parent, then passes it to bind. bind resolves the children in the order
 * ivTeacher, tvTeacherContent, tvTeacherName and throws on the first one absent. getRoot returns
 * the root typed as LinearLayout.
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

public final class ItemTeacherCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeacher;

  @NonNull
  public final TextView tvTeacherContent;

  @NonNull
  public final TextView tvTeacherName;

  private ItemTeacherCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTeacher,
      @NonNull TextView tvTeacherContent, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.ivTeacher = ivTeacher;
    this.tvTeacherContent = tvTeacherContent;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; when attachToParent is true it must be non-null
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.item_teacher_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherCommentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      // Each lookup sets id first, so the error after the block names the lookup that failed.
      id = R.id.ivTeacher;
      ImageView ivTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacher == null) {
        break missingId;
      }

      // Reached only once ivTeacher was found; a missing content view reports
      // R.id.tvTeacherContent.
      id = R.id.tvTeacherContent;
      TextView tvTeacherContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherContent == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type causes a ClassCastException here.
      return new ItemTeacherCommentBinding((LinearLayout) rootView, ivTeacher, tvTeacherContent,
          tvTeacherName);
    }
    // id holds the first missing ID, for example R.id.tvTeacherName when the first two children
    // exist but this one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
