// Stand-in for CommentView (com.jidcoo.android.widget.commentview): the shown comments and the adapter over them.
package com.jidcoo.android.widget.commentview.operator;

import android.content.Context;

import com.jidcoo.android.widget.commentview.adapter.ViewAdapter;
import com.jidcoo.android.widget.commentview.model.CommentEnable;
import com.jidcoo.android.widget.commentview.model.ReplyEnable;

import java.util.ArrayList;
import java.util.List;

public class AdapterOperator<C extends CommentEnable> {
    private final List<C> comment = new ArrayList<>();
    private final ViewAdapter<C> adapter;

    public AdapterOperator(Context context) {
        adapter = new ViewAdapter<>(context, comment);
    }

    public List<C> getComment() {
        return comment;
    }

    public ViewAdapter<C> getAdapter() {
        return adapter;
    }

    public void setComments(List<C> comments) {
        comment.clear();
        comment.addAll(comments);
        adapter.notifyDataSetChanged();
    }

    public void addComments(List<C> comments) {
        comment.addAll(comments);
        adapter.notifyDataSetChanged();
    }

    /** A new comment goes to the top. */
    public void addComment(C newComment) {
        comment.add(0, newComment);
        adapter.notifyDataSetChanged();
    }

    /** A new reply goes to the end of the replies shown under the comment at groupPosition. */
    public void addReply(ReplyEnable reply, int groupPosition) {
        comment.get(groupPosition).getReplies().add(reply);
        adapter.notifyDataSetChanged();
    }
}
