// Stand-in for CommentView (com.jidcoo.android.widget.commentview): base of a reply shown under a comment.
package com.jidcoo.android.widget.commentview.model;

public abstract class ReplyEnable {
}
