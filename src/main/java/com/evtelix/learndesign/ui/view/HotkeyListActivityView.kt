/*
 * Builds a screen from a title, a search field with an icon drawn over it, and a list below.
 * Children are added in drawing order, so the icon, added after the field, draws on top of it.
 * Measuring first sizes every child from its params, then measures the list again to an exact
 * size. Layout works top-down, and each child's position comes from the child placed before it.
 */
package com.evtelix.learndesign.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.customizeView.TitleView

/**
 *
 * HotkeyListActivityView
 *
 * Tips : 快捷键列表页面的自定义View
 *
 */
class HotkeyListActivityView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CustomLayout(context, attrs, defStyleAttr) {

    val searchIcon: ImageView

    val searchBg: EditText

    val titleView: TitleView

    val recycler: RecyclerView

    init {
        background = getDrawable(R.drawable.register_bg)

        titleView = TitleView(context).apply {
            setTitleText("快捷键")
            this@HotkeyListActivityView.addView(this, wrapContent, wrapContent)
        }
        searchBg = EditText(context).apply {
            background = getDrawable(R.drawable.hotkey_search_bg)
            hint = context.getString(R.string.hotkey_search_text)
            textSize = 12f
            gravity = Gravity.CENTER_VERTICAL
            // The 36 dp left padding starts the text past the icon, which covers 16 dp to 32 dp
            // from the field's left edge.
            setPadding(getDp(36), 0, 0, 0)
            addView(this, getDp(343), getDp(34))
        }

        searchIcon = ImageView(context).apply {
            setImageResource(R.mipmap.icon_search)
            addView(this, getDp(16), getDp(16))
        }

        recycler = RecyclerView(context).apply {
            this@HotkeyListActivityView.addView(this, wrapContent, matchParent)
        }
    }

    /**
     * searchBg must have its measured height before the list's height is worked out, and
     * forEachAutoMeasure provides it.
     */
    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        forEachAutoMeasure(this)
        // The earlier measure from MATCH_PARENT height is replaced with an exact width and the
        // height left after fixed gaps and the field. For example, at density 2 with a layout 1600
        // high and a field 68 high, the height is 1600 - 88 - 42 - 68 = 1402.
        recycler.measure(
            View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(measuredHeight - getDp(44) - getDp(21) - searchBg.measuredHeight, View.MeasureSpec.EXACTLY)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layout(titleView, horizontalCenterX(this, titleView), getDp(44))
        layout(searchBg, horizontalCenterX(this, searchBg), titleView.bottom + getDp(15))
        layout(searchIcon, searchBg.left + getDp(16), inControlsVerticalCenter(searchIcon, searchBg))
        // The list's frame runs from the field's left edge to r and down to b, so its final width
        // comes from those coordinates rather than its measured width.
        recycler.layout(searchBg.left, searchBg.bottom + getDp(10), r, b)
    }
}
