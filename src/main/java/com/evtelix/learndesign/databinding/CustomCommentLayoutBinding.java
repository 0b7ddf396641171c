/*
 * Binds the custom_comment_layout layout, whose LinearLayout root also serves as the container
 * exposed as replyRootView. inflate creates the layout detached, optionally adds it to a parent,
 * and calls bind. bind looks up the single CommentReplyItem child, and a missing one raises
 * NullPointerException with its resource name.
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

import com.evtelix.learndesign.R;
import com.evtelix.learndesign.utils.comment.CommentReplyItem;

public final class CustomCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentReplyItem commentItem;

  @NonNull
  public final LinearLayout replyRootView;

  private CustomCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommentReplyItem commentItem, @NonNull LinearLayout replyRootView) {
    this.rootView = rootView;
    this.commentItem = commentItem;
    this.replyRootView = replyRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.custom_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_item;
      CommentReplyItem commentItem = ViewBindings.findChildViewById(rootView, id);
      if (commentItem == null) {
        break missingId;
      }

      // replyRootView is the root itself, not a looked-up child, so it and getRoot() return the
      // same LinearLayout object and need no ID check.
      LinearLayout replyRootView = (LinearLayout) rootView;

      // Both casts require the inflated root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new CustomCommentLayoutBinding((LinearLayout) rootView, commentItem, replyRootView);
    }
    // Only the comment_item lookup can break here, so id is always that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
