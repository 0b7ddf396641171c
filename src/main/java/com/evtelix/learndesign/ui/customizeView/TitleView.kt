/*
 * A fixed 375x44dp title bar holding a 14dp back icon and a bold 16sp caption. The caption's text
 * defaults to a fixed string until setTitleText replaces it. Children are measured through
 * forEachAutoMeasure. onLayout then puts the icon 20dp in from the left and positions the caption
 * with the base layout's centering helpers.
 */
package com.evtelix.learndesign.ui.customizeView

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.view.CustomLayout
import com.evtelix.learndesign.ui.view.wrapContent

class TitleView : CustomLayout {
    /**
     * Public so outside code can attach its own handling, such as a click listener; this class
     * sets none.
     */
    val back: ImageView
    private val title: TextView

    constructor(context: Context, attrs: AttributeSet? = null, def: Int = 0) : super(
        context,
        attrs,
        def
    ) {
        back = ImageView(context).apply {
            setImageResource(R.mipmap.ic_nva_back)
            addView(this, 14.getDp(), 14.getDp())
        }

        title = TextView(context).apply {
            text = "网站导航"
            textSize = 16f
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setTextColor(getColor(R.color.text_black))
            addView(this, wrapContent, wrapContent)
        }
    }

    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        forEachAutoMeasure()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The parent's measure specs are ignored here, so the bar is always 375x44dp.
        setMeasuredDimension(375.getDp(), 44.getDp())
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layout(back, 20.getDp(), back.verticalCenterTop())
        layout(title, title.horizontalCenterX(), title.verticalCenterTop())
    }

    fun setTitleText(text: String) {
        title.text = text
    }
}
