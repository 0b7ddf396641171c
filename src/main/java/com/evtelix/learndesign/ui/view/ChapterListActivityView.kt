/*
 * Lays out the chapter list page by hand: a centered title bar 44 dp from the top and a
 * RecyclerView filling the rest. onMeasureChildren sizes the list from whatever height the title
 * leaves, and onLayout stacks the list directly under the title.
 */
package com.evtelix.learndesign.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.customizeView.TitleView

/**
 *
 * ChapterListActivityView
 *
 * Tips : 章节列表页面的自定义View：标题栏 + 章节列表
 *
 */
class ChapterListActivityView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CustomLayout(context, attrs, defStyleAttr) {

    val titleView: TitleView

    val recyclerView: RecyclerView

    init {
        background = getDrawable(R.drawable.register_bg)

        titleView = TitleView(context).apply {
            setTitleText(context.getString(R.string.chapter_list))
            this@ChapterListActivityView.addView(this, wrapContent, wrapContent)
        }

        recyclerView = RecyclerView(context).apply {
            setPadding(getDp(10), 0, getDp(10), 0)
            // Turning off clipToPadding lets rows scroll through the 10 dp side padding instead of
            // being cut off at it.
            clipToPadding = false
            this@ChapterListActivityView.addView(this, matchParent, matchParent)
        }
    }

    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The list's exact height below depends on this measured title height, so the title must
        // be measured first.
        titleView.measure(widthMeasureSpec, heightMeasureSpec)
        // The list takes the whole width and the height left under the title bar.
        recyclerView.measure(
            toExactlyMeasureSpec(measuredWidth),
            toExactlyMeasureSpec(measuredHeight - getDp(44) - titleView.measuredHeight)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The title's top sits at 44 dp, the same gap taken out of the list height in
        // onMeasureChildren.
        layout(titleView, horizontalCenterX(this, titleView), getDp(44))
        // Starting the list at the title's bottom makes it end exactly at the bottom of the
        // layout. For example, a 2000 px layout with 132 px for 44 dp and a 150 px title gives a
        // list 1718 px tall starting at y 282.
        layout(recyclerView, 0, titleView.bottom)
    }
}
