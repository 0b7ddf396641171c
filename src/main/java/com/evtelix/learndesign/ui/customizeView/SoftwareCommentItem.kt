/*
 * Stacks a level-1 CommentItem above a level-2 CommentItem. The level-2 item starts hidden (GONE),
 * so outside code must make it visible to show a reply. The constructor adds both children in that
 * order. onMeasureChildren measures each child, and onMeasure sizes the view from the first item's
 * width and both items' heights. onLayout places the reply under the parent comment, indented by
 * 48dp.
 */
package com.evtelix.learndesign.ui.customizeView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.evtelix.learndesign.ui.view.CustomLayout
import com.evtelix.learndesign.ui.view.wrapContent

// 软件评论item，下方带一条默认隐藏的子评论
class SoftwareCommentItem : CustomLayout {
    val commentItem: CommentItem
    val commentSonItem: CommentItem

    constructor(context: Context, attrs: AttributeSet? = null, def: Int = 0) : super(
        context,
        attrs,
        def
    ) {
        layoutParams = LayoutParams(wrapContent, wrapContent)

        commentItem = CommentItem(context, level = 1)
        addView(commentItem, wrapContent, wrapContent)

        commentSonItem = CommentItem(context, level = 2)
        commentSonItem.visibility = GONE
        addView(commentSonItem, wrapContent, wrapContent)

    }

    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        autoMeasure(commentItem)
        autoMeasure(commentSonItem)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // These reads use the children's measured sizes, so they must come after super.onMeasure;
        // width comes from the parent comment alone, while height stacks both items.
        val width = commentItem.measuredWidth
        val height = commentItem.measuredHeight + commentSonItem.measuredHeight
        setMeasuredDimension(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layout(commentItem, 0, 0)
        // The reply is anchored to the parent comment's left edge plus 48dp and to its bottom, so
        // it follows wherever the parent comment is placed.
        layout(
            commentSonItem,
            commentItem.left + 48.getDp(),
            commentItem.bottom
        )

    }

}
