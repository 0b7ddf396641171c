/*
 * Binds the person_collect_item layout, whose ConstraintLayout root holds seven required
 * descendants. The inflate overloads only create the tree and delegate to bind, which can also
 * take a tree inflated elsewhere. bind checks every lookup, so a returned instance has no null
 * fields. The first ID found absent in lookup order aborts the bind with a NullPointerException
 * that names it.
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
 * All fields are final references set once by bind; the object never reads or changes view state
 * itself.
 */
public final class PersonCollectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout commentGroup;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView tips;

  private PersonCollectItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView comment, @NonNull LinearLayout commentGroup, @NonNull ImageView icon,
      @NonNull TextView nickName, @NonNull ImageView rightIcon, @NonNull TextView tips) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.comment = comment;
    this.commentGroup = commentGroup;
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
  public static PersonCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_collect_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonCollectItemBinding bind(@NonNull View rootView) {
    // The lookups stop at the first failure. For example, with avatar and comment present but
    // comment_group absent, id holds R.id.comment_group at the break and the message names it, and
    // icon, nickName, rightIcon and tips are never searched.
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

      // The cast needs a ConstraintLayout root; the lookups search only below the root, so the
      // root itself can never stand in for one of the seven children.
      return new PersonCollectItemBinding((ConstraintLayout) rootView, avatar, comment,
          commentGroup, icon, nickName, rightIcon, tips);
    }
    // id still holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
