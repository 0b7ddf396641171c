/*
 * Binds the personal_comment_item layout: a ConstraintLayout root with eight required descendants,
 * the same IDs person_collect_item uses plus content. bind checks each ID in turn and stops at the
 * first absent one, throwing a NullPointerException that names it. The two inflate overloads only
 * create the tree and pass its root to bind. No field can be null in a built instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtelix.learndesign.R;

/**
 * Holds references only; putting text or images into the views is left to callers.
 */
public final class PersonalCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout commentGroup;

  /**
   * Found by lookup below the root, unlike the content fields of PersonalPageBinding and
   * PersonalPageHeaderBinding, which are their root views.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView tips;

  private PersonalCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView comment, @NonNull LinearLayout commentGroup,
      @NonNull TextView content, @NonNull ImageView icon, @NonNull TextView nickName,
      @NonNull ImageView rightIcon, @NonNull TextView tips) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.comment = comment;
    this.commentGroup = commentGroup;
    this.content = content;
    this.icon = icon;
    this.nickName = nickName;
    this.rightIcon = rightIcon;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: detached, with no layout parameters taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_comment_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalCommentItemBinding bind(@NonNull View rootView) {
    // For example, if only tips is missing, all seven earlier lookups succeed and the break leaves
    // id at R.id.tips.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_group;
      LinearLayout commentGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentGroup == null) {
        break missingId;
      }

      // content is checked after comment_group and before icon, so its absence masks any later
      // missing view.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all eight
      // lookups succeeded.
      return new PersonalCommentItemBinding((ConstraintLayout) rootView, avatar, comment,
          commentGroup, content, icon, nickName, rightIcon, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
