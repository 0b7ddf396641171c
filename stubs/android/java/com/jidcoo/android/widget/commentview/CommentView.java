// Stand-in for CommentView (com.jidcoo.android.widget.commentview): a paged comment list with replies under each comment.
package com.jidcoo.android.widget.commentview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jidcoo.android.widget.commentview.callback.CustomCommentItemCallback;
import com.jidcoo.android.widget.commentview.callback.CustomReplyItemCallback;
import com.jidcoo.android.widget.commentview.callback.OnCommentLoadMoreCallback;
import com.jidcoo.android.widget.commentview.callback.OnItemClickCallback;
import com.jidcoo.android.widget.commentview.model.AbstractCommentModel;
import com.jidcoo.android.widget.commentview.model.CommentEnable;
import com.jidcoo.android.widget.commentview.model.ReplyEnable;
import com.jidcoo.android.widget.commentview.operator.ViewOperator;
import com.jidcoo.android.widget.commentview.view.ViewStyleConfigurator;

import java.util.List;

public class CommentView extends FrameLayout {
    private final ViewOperator operator;

    public CommentView(Context context) {
        this(context, (AttributeSet) null);
    }

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        operator = new ViewOperator(this);
    }

    /** Built in code: adds itself to parent. */
    public CommentView(Context context, ViewGroup parent) {
        this(context);
        parent.addView(this);
    }

    public void setViewStyleConfigurator(ViewStyleConfigurator configurator) {
        configurator.configure(operator.getListView());
    }

    public CallbackBuilder callbackBuilder() {
        return new CallbackBuilder();
    }

    /** Shown in place of the list while it has no comment. */
    public void setEmptyView(View emptyView) {
        addView(emptyView);
        operator.getListView().setEmptyView(emptyView);
    }

    public List<CommentEnable> getCommentList() {
        return operator.getComments();
    }

    public void addComment(CommentEnable comment) {
        operator.getAdapterOperator().addComment(comment);
    }

    public void addReply(ReplyEnable reply, int groupPosition) {
        operator.getAdapterOperator().addReply(reply, groupPosition);
    }

    /** The first page: replaces what is shown. */
    public void loadComplete(AbstractCommentModel<?> model) {
        operator.loadComplete(model);
    }

    /** A further page: appended. */
    public void loadMoreComplete(AbstractCommentModel<?> model) {
        operator.loadMoreComplete(model);
    }

    public void loadMoreFailed(String msg, boolean canRetry) {
        operator.loadMoreFailed(msg, canRetry);
    }

    public class CallbackBuilder {
        private CustomCommentItemCallback<?> commentItemCallback;
        private CustomReplyItemCallback<?> replyItemCallback;
        private OnCommentLoadMoreCallback loadMoreCallback;
        private OnItemClickCallback<?, ?> itemClickCallback;

        public CallbackBuilder customCommentItem(CustomCommentItemCallback<?> callback) {
            commentItemCallback = callback;
            return this;
        }

        public CallbackBuilder customReplyItem(CustomReplyItemCallback<?> callback) {
            replyItemCallback = callback;
            return this;
        }

        public CallbackBuilder setOnCommentLoadMoreCallback(OnCommentLoadMoreCallback callback) {
            loadMoreCallback = callback;
            return this;
        }

        public CallbackBuilder setOnItemClickCallback(OnItemClickCallback<?, ?> callback) {
            itemClickCallback = callback;
            return this;
        }

        public CommentView buildCallback() {
            operator.getAdapterOperator().getAdapter().setItemCallbacks(commentItemCallback, replyItemCallback);
            operator.setCallbacks(loadMoreCallback, itemClickCallback);
            return CommentView.this;
        }
    }
}
