// Stand-in for CommentView (com.jidcoo.android.widget.commentview): base of a row's view holder.
package com.jidcoo.android.widget.commentview.view;

import android.view.View;

public class ViewHolder {
    public final View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
