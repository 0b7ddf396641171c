// Stand-in for CommentView (com.jidcoo.android.widget.commentview): a comment or reply row was tapped.
package com.jidcoo.android.widget.commentview.callback;

import android.view.View;

import com.jidcoo.android.widget.commentview.model.CommentEnable;
import com.jidcoo.android.widget.commentview.model.ReplyEnable;

public interface OnItemClickCallback<C extends CommentEnable, R extends ReplyEnable> {
    void commentItemOnClick(int position, C comment, View view);

    void replyItemOnClick(int commentPosition, int replyPosition, R reply, View view);
}
