/*
 * Lays out a page as a centred title, then a banner 4 dp below it, then a list 20 dp below the
 * banner. Each child is placed from the bottom edge of the one above it.
 */
package com.evtelix.learndesign.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.customizeView.TitleView

class SoftwarePageView constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): CustomLayout(context, attrs, defStyleAttr) {
    val titleView = TitleView(context).also {
        addView(it, -2, -2)
    }

    /**
     * The banner is inflated without attaching it, then added with its fixed 343 × 126 dp size on
     * first read, which happens in onLayout if not earlier.
     */
    val banner by lazy {
        LayoutInflater.from(context)
            .inflate(R.layout.software_page_banner, this, false).also {
                addView(it, getDp(343), getDp(126))
            }
    }
    val recyclerView = RecyclerView(context).also {
        addView(it, -2, -2)
    }

    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        forEachAutoMeasure()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        titleView.layout(horizontalCenterX(titleView), 0)
        banner.layout(horizontalCenterX(banner), titleView.bottom + getDp(4))
        recyclerView.layout(horizontalCenterX(recyclerView), banner.bottom + getDp(20))
    }
}
