/*
 * A commentview library reply holder that finds the CommentReplyItem with id comment_item once,
 * when the holder is built.
 */
package com.evtelix.learndesign.utils.comment

import android.view.View
import com.evtelix.learndesign.R
import com.jidcoo.android.widget.commentview.view.ViewHolder

class CustomReplyViewHolder(view: View) : ViewHolder(view) {
    val replyView: CommentReplyItem
    init {
        replyView=view.findViewById(R.id.comment_item)
    }
}
