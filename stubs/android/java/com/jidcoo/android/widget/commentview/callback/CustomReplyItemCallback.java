// Stand-in for CommentView (com.jidcoo.android.widget.commentview): builds the row of one reply.
package com.jidcoo.android.widget.commentview.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jidcoo.android.widget.commentview.model.ReplyEnable;

public abstract class CustomReplyItemCallback<R extends ReplyEnable> {
    /** convertView is a row built before, to be filled again, or null. */
    public abstract View buildReplyItem(int groupPosition, int childPosition, boolean isLastReply, R reply,
                                        LayoutInflater inflater, View convertView, ViewGroup parent);
}
