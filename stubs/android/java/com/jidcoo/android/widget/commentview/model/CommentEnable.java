// Stand-in for CommentView (com.jidcoo.android.widget.commentview): base of a comment; its replies are listed under it.
package com.jidcoo.android.widget.commentview.model;

import java.util.List;

public abstract class CommentEnable {
    public abstract <T extends ReplyEnable> List<T> getReplies();
}
