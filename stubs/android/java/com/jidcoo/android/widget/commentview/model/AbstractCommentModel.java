// Stand-in for CommentView (com.jidcoo.android.widget.commentview): one page of comments and the paging state.
package com.jidcoo.android.widget.commentview.model;

/** A subclass keeps the page's comments in a field named "comments" (a List of C); the view reads it from there. */
public abstract class AbstractCommentModel<C extends CommentEnable> {
    public int currentPage;
    public int nextPage;
    public int totalPages;
}
