// Stand-in for CommentView (com.jidcoo.android.widget.commentview): the list reached its end and wants the next page.
package com.jidcoo.android.widget.commentview.callback;

public interface OnCommentLoadMoreCallback {
    void loading(int currentPage, int willLoadPage, boolean isLoadedAllPages);

    void complete();

    void failure(String msg);
}
