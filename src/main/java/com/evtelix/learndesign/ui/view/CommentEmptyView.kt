/*
 * Shows the empty-comments placeholder: a 120 dp image with a one-line hint centered below it.
 * onMeasure sets the height to fit exactly these two views plus fixed gaps, and onLayout places
 * them with the same gaps.
 */
package com.evtelix.learndesign.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.evtelix.learndesign.R

/**
 *
 * CommentEmptyView
 *
 * Tips : 评论列表为空时显示的视图：图片 + “暂无评论”
 *
 */
class CommentEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CustomLayout(context, attrs, defStyleAttr) {

    val image: ImageView = ImageView(context).apply {
        setImageResource(R.mipmap.no_comment)
        this@CommentEmptyView.addView(this, getDp(120), getDp(120))
    }

    /**
     * The hint is measured at its own size, so centering it in onLayout depends on its measured
     * width.
     */
    val tips: TextView = TextView(context).apply {
        text = "暂无评论，快来发表你的看法吧"
        textSize = 14f
        setTextColor(getColor(R.color.text_gray))
        this@CommentEmptyView.addView(this, wrapContent, wrapContent)
    }

    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        forEachAutoMeasure()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 40 dp above the image, 12 dp between image and text, 40 dp below the text.
        setMeasuredDimension(measuredWidth, image.measuredHeight + tips.measuredHeight + getDp(92))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layout(image, horizontalCenterX(image), getDp(40))
        // The text's top follows the image's bottom, so changing the image size moves the text
        // with it.
        layout(tips, horizontalCenterX(tips), image.bottom + getDp(12))
    }
}
