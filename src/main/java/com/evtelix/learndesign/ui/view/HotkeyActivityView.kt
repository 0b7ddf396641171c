/*
 * Builds a screen from a centred title with a list below it. Both children are created and added
 * in init, so the public fields are never null. Each child is measured from its own wrap-content
 * params, and the list then stretches from the title's bottom to the layout's bottom. The title
 * must be laid out before the list, because the list's top is read from it.
 */
package com.evtelix.learndesign.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.customizeView.TitleView

/**
 *
 * HotkeyActivityView
 *
 * Tips : 快捷键键盘页面的自定义View
 *
 */
class HotkeyActivityView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CustomLayout(context, attrs, defStyleAttr) {

    val recycler: RecyclerView

    val titleView: TitleView

    init {
        background = getDrawable(R.drawable.register_bg)

        titleView = TitleView(context).apply {
            setTitleText(context.getString(R.string.hotkey))
            this@HotkeyActivityView.addView(this, wrapContent, wrapContent)
        }

        recycler = RecyclerView(context).apply {
            this@HotkeyActivityView.addView(this, wrapContent, wrapContent)
        }
    }

    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both children are wrap content, so each one is measured AT_MOST Int.MAX_VALUE.
        forEachAutoMeasure(this)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The title sits 44 dp from the top and is centred horizontally.
        layout(titleView, horizontalCenterX(this, titleView), getDp(44))
        // Reads titleView.bottom, so the title must be laid out first.
        // The list keeps its measured width, centred, and reaches down to the bottom.
        val left = horizontalCenterX(this, recycler)
        recycler.layout(left, titleView.bottom, left + recycler.measuredWidth, b)
    }
}
