/*
 * Draws a course header row that always measures 375×44 dp, whatever the parent's specs ask. The
 * row holds a 3×8 dp bar, a bold title and a smaller grey lesson-count label. The constructor adds
 * the children, forEachAutoMeasure measures them, and onLayout chains their x positions left to
 * right.
 */
package com.evtelix.learndesign.ui.customizeView

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.view.CustomLayout

class KeChengItemView1 : CustomLayout {

    /**
     * These children are built in property initialisers, which run after the super constructor and
     * before the constructor body that adds them.
     */
    val line: View = View(context)
    val title: TextView = TextView(context)
    val time: TextView = TextView(context)

    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        forEachAutoMeasure()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // This replaces the size chosen by super.onMeasure, so an EXACTLY or AT_MOST spec from the
        // parent is ignored.
        setMeasuredDimension(getDp(375), getDp(44))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The order matters here: the title's x reads line.right and the time label's x reads
        // title.right. Each child must be placed before the next one reads its edge. The time
        // label is offset from title.top rather than centred.
        layout(this.line, getDp(16), verticalCenterTop(this.line))
        layout(this.title, this.line.right + getDp(8), verticalCenterTop(this.title))
        layout(this.time, this.title.right + getDp(12), this.title.top + getDp(4))
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        this.line.apply {
            setBackgroundResource(R.drawable.button_bg_blue)
        }.apply {
            addView(this, getDp(3), getDp(8))
        }

        this.title.apply {
            text = "新手入门"
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textSize = 16f
            setTextColor(getColor(R.color.black))
        }.apply {
            addView(this, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }

        this.time.apply {
            text = "共 18 课时"
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textSize = 12f
            setTextColor(getColor(R.color.text_gray))
        }.apply {
            addView(this, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }
    }
}
