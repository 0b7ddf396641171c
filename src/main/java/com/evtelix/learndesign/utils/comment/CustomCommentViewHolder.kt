/*
 * Wraps a comment row view, cast to CommentItem on construction; any other view throws
 * ClassCastException.
 */
package com.evtelix.learndesign.utils.comment

import android.view.View
import com.evtelix.learndesign.ui.customizeView.CommentItem

class CustomCommentViewHolder(val view: View) {
    val customView: CommentItem = view as CommentItem
}
