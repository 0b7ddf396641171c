/*
 * Draws a chapter introduction card. It has a header row of icon, bold title and a small badge,
 * then a body text and an 8dp divider. Children are measured by forEachAutoMeasure and placed with
 * CustomLayout's layout helpers. Each child is positioned from the edges of one laid out before
 * it, so moving the icon or title shifts everything placed after it.
 */
package com.evtelix.learndesign.ui.customizeView

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.view.CustomLayout

class ChapterIntroduction @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomLayout(
    context,
    attrs,
    defStyleAttr
) {
    val imageChapter: ImageView = ImageView(context).apply {
        setImageResource(R.mipmap.chapter_icon)
    }
    val chapterIntroductionText: TextView = TextView(context).apply {
        text = context.getString(R.string.chapter_introduction)
        textSize = 16f
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        setTextColor(getColor(R.color.text_black))
    }
    val update: TextView = TextView(context).apply {
        background = getDrawable(R.drawable.software_introduction_button_bg_red)
        text = "99+浪花儿已报名"
        setTextColor(getColor(R.color.white))
        textSize=8f
        gravity= Gravity.CENTER
    }
    val content: TextView = TextView(context).apply {
        text = "第一章 小白至大神的C4D教程，且看教程主理人是如何一步步带你走向巅峰～"
        // Caps the body text at 311dp so longer text wraps. Its measured height then feeds
        // straight into the card's height.
        maxWidth=getDp(311)
        textSize=14f
        setTextColor(getColor(R.color.text_gray))
    }
    val line =View(context).apply { setBackgroundColor(getColor(R.color.c_F5F7FB)) }


    init {
        setBackgroundColor(getColor(R.color.white))
        addView(imageChapter, getDp(24), getDp(24))
        addView(chapterIntroductionText, WRAP_CONTENT, WRAP_CONTENT)
        addView(update, getDp(86), getDp(16))
        addView(content, WRAP_CONTENT, WRAP_CONTENT)
        addView(line,MATCH_PARENT,getDp(8))
    }

    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        forEachAutoMeasure(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height must match the spacing in onLayout: 10dp top, 24dp icon, 10dp gap, content, 12dp
        // gap, 8dp line. That totals content plus 64dp, which equals icon height plus content plus
        // 40dp. Changing any gap in onLayout means changing the 40dp here too.
        setMeasuredDimension(widthMeasureSpec,imageChapter.measuredHeight+content.measuredHeight+getDp(40 ))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layout(imageChapter, getDp(16),getDp(10))
        // The title starts 4dp right of the icon, with its y from inControlsVerticalCenter against
        // the icon. The badge is then placed 8dp right of the title and aligned against the title
        // in the same way.
        layout(chapterIntroductionText,imageChapter.right+getDp(4), inControlsVerticalCenter(
            chapterIntroductionText, imageChapter
        ))
        layout(update,chapterIntroductionText.right+getDp(8), inControlsVerticalCenter(
            update,chapterIntroductionText
        ))
        layout(content,imageChapter.left,imageChapter.bottom+getDp(10))
        layout(line, horizontalCenterX(
            this,line
        ),content.bottom+getDp(12))
    }
}
