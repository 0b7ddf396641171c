/*
 * Binds the dlg_comment layout's close container, CommentView and ShapeTextView to typed fields
 * under a LinearLayout root. inflate creates the layout without attaching it, adds it to the
 * parent only when asked, and calls bind. bind resolves the three children in order, then builds
 * the instance through the private constructor. A missing child raises NullPointerException naming
 * its ID.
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

import com.hjq.shape.view.ShapeTextView;
import com.evtelix.learndesign.R;
import com.jidcoo.android.widget.commentview.CommentView;

public final class DlgCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCloseDlg;

  @NonNull
  public final CommentView rvComment;

  @NonNull
  public final ShapeTextView shJoinDiscussTop;

  private DlgCommentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCloseDlg,
      @NonNull CommentView rvComment, @NonNull ShapeTextView shJoinDiscussTop) {
    this.rootView = rootView;
    this.llCloseDlg = llCloseDlg;
    this.rvComment = rvComment;
    this.shJoinDiscussTop = shJoinDiscussTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps attachment under the caller's flag. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgCommentBinding bind(@NonNull View rootView) {
    // Each lookup first records its ID in id, so the error after the labeled block names exactly
    // the child that returned null.
    int id;
    missingId: {
      id = R.id.llCloseDlg;
      LinearLayout llCloseDlg = ViewBindings.findChildViewById(rootView, id);
      if (llCloseDlg == null) {
        break missingId;
      }

      id = R.id.rvComment;
      // The generic lookup takes its type from the declared CommentView variable; a view of
      // another class with this ID throws ClassCastException here.
      CommentView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.shJoinDiscussTop;
      ShapeTextView shJoinDiscussTop = ViewBindings.findChildViewById(rootView, id);
      if (shJoinDiscussTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DlgCommentBinding((LinearLayout) rootView, llCloseDlg, rvComment, shJoinDiscussTop);
    }
    // Only a break reaches this line, so id is the first of the three IDs with no matching child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
