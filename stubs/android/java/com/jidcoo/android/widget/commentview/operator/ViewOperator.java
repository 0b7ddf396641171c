// Stand-in for CommentView (com.jidcoo.android.widget.commentview): the list, its load-more footer and the paging state.
package com.jidcoo.android.widget.commentview.operator;

import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jidcoo.android.widget.commentview.CommentView;
import com.jidcoo.android.widget.commentview.callback.OnCommentLoadMoreCallback;
import com.jidcoo.android.widget.commentview.callback.OnItemClickCallback;
import com.jidcoo.android.widget.commentview.model.AbstractCommentModel;
import com.jidcoo.android.widget.commentview.model.CommentEnable;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ViewOperator {
    private final ExpandableListView listView;
    private final TextView footer;
    private final AdapterOperator<CommentEnable> adapterOperator;
    private AbstractCommentModel<?> model;
    private OnCommentLoadMoreCallback loadMoreCallback;
    private OnItemClickCallback itemClickCallback;
    private boolean loading, noMore;

    public ViewOperator(CommentView commentView) {
        listView = new ExpandableListView(commentView.getContext());
        listView.setGroupIndicator(null);
        listView.setDivider(null);
        listView.setChildDivider(null);
        footer = new TextView(commentView.getContext());
        footer.setGravity(Gravity.CENTER);
        int pad = (int) (12 * commentView.getResources().getDisplayMetrics().density);
        footer.setPadding(0, pad, 0, pad);
        footer.setVisibility(View.GONE);
        listView.addFooterView(footer, null, false);
        adapterOperator = new AdapterOperator<>(commentView.getContext());
        // registered before the list's own observer, so it runs after the list took in the change
        adapterOperator.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                for (int i = 0; i < adapterOperator.getComment().size(); i++) listView.expandGroup(i);
            }
        });
        listView.setAdapter(adapterOperator.getAdapter());
        listView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            if (itemClickCallback != null)
                itemClickCallback.commentItemOnClick(groupPosition, adapterOperator.getComment().get(groupPosition), v);
            return true;   // groups stay expanded
        });
        listView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            if (itemClickCallback != null) itemClickCallback.replyItemOnClick(groupPosition, childPosition,
                    adapterOperator.getAdapter().getChild(groupPosition, childPosition), v);
            return true;
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (visibleItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) reachedEnd();
            }
        });
        commentView.addView(listView);
    }

    public List<CommentEnable> getComments() {
        return adapterOperator.getComment();
    }

    public AdapterOperator<CommentEnable> getAdapterOperator() {
        return adapterOperator;
    }

    public void setCallbacks(OnCommentLoadMoreCallback loadMoreCallback, OnItemClickCallback itemClickCallback) {
        this.loadMoreCallback = loadMoreCallback;
        this.itemClickCallback = itemClickCallback;
    }

    public ExpandableListView getListView() {
        return listView;
    }

    private void reachedEnd() {
        if (model == null || loading || noMore || adapterOperator.getComment().isEmpty()) return;
        boolean all = model.currentPage >= model.totalPages;
        if (all) {
            noMore = true;
            showFooter("没有更多了");
        } else {
            loading = true;
            showFooter("加载中...");
        }
        if (loadMoreCallback != null) loadMoreCallback.loading(model.currentPage, model.nextPage, all);
    }

    private void showFooter(String text) {
        footer.setText(text);
        footer.setVisibility(View.VISIBLE);
    }

    public void loadComplete(AbstractCommentModel<?> model) {
        this.model = model;
        loading = noMore = false;
        footer.setVisibility(View.GONE);
        adapterOperator.setComments(comments(model));
    }

    public void loadMoreComplete(AbstractCommentModel<?> model) {
        this.model = model;
        loading = false;
        footer.setVisibility(View.GONE);
        adapterOperator.addComments(comments(model));
        if (loadMoreCallback != null) loadMoreCallback.complete();
    }

    /** canRetry: the next arrival at the end asks again; otherwise loading more stops. */
    public void loadMoreFailed(String msg, boolean canRetry) {
        loading = false;
        noMore = !canRetry;
        boolean noText = msg == null || msg.isEmpty();
        showFooter(canRetry ? (noText ? "加载失败" : msg) : (noText ? "没有更多了" : msg));
        if (loadMoreCallback != null) loadMoreCallback.failure(msg);
    }

    /** The list in the model's field "comments". */
    private static List<CommentEnable> comments(AbstractCommentModel<?> model) {
        for (Class<?> c = model.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("comments");
                field.setAccessible(true);
                List<CommentEnable> value = (List<CommentEnable>) field.get(model);
                return value == null ? Collections.emptyList() : value;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return Collections.emptyList();
    }
}
