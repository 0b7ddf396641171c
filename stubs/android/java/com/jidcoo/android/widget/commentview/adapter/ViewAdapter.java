// Stand-in for CommentView (com.jidcoo.android.widget.commentview): comments as groups, their replies as children.
package com.jidcoo.android.widget.commentview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.jidcoo.android.widget.commentview.callback.CustomCommentItemCallback;
import com.jidcoo.android.widget.commentview.callback.CustomReplyItemCallback;
import com.jidcoo.android.widget.commentview.model.CommentEnable;
import com.jidcoo.android.widget.commentview.model.ReplyEnable;

import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ViewAdapter<C extends CommentEnable> extends BaseExpandableListAdapter {
    private final LayoutInflater inflater;
    private final List<C> comments;
    private CustomCommentItemCallback commentItemCallback;
    private CustomReplyItemCallback replyItemCallback;

    public ViewAdapter(Context context, List<C> comments) {
        this.inflater = LayoutInflater.from(context);
        this.comments = comments;
    }

    public void setItemCallbacks(CustomCommentItemCallback commentItemCallback, CustomReplyItemCallback replyItemCallback) {
        this.commentItemCallback = commentItemCallback;
        this.replyItemCallback = replyItemCallback;
    }

    @Override
    public int getGroupCount() {
        return comments.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<ReplyEnable> replies = comments.get(groupPosition).getReplies();
        return replies == null ? 0 : replies.size();
    }

    @Override
    public C getGroup(int groupPosition) {
        return comments.get(groupPosition);
    }

    @Override
    public ReplyEnable getChild(int groupPosition, int childPosition) {
        return (ReplyEnable) comments.get(groupPosition).getReplies().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (commentItemCallback == null) throw new IllegalStateException("no CustomCommentItemCallback set");
        return commentItemCallback.buildCommentItem(groupPosition, getGroup(groupPosition), inflater, convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (replyItemCallback == null) throw new IllegalStateException("no CustomReplyItemCallback set");
        return replyItemCallback.buildReplyItem(groupPosition, childPosition, isLastChild,
                getChild(groupPosition, childPosition), inflater, convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
