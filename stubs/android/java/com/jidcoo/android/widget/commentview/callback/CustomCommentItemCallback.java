// Stand-in for CommentView (com.jidcoo.android.widget.commentview): builds the row of one comment.
package com.jidcoo.android.widget.commentview.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jidcoo.android.widget.commentview.model.CommentEnable;

public abstract class CustomCommentItemCallback<C extends CommentEnable> {
    /** convertView is a row built before, to be filled again, or null. */
    public abstract View buildCommentItem(int groupPosition, C comment, LayoutInflater inflater, View convertView, ViewGroup parent);
}
