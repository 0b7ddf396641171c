/*
 * Builds a coordinator-based screen with a chapter-introduction header above a vertical block that
 * holds a TabLayout and a ViewPager2. Each of the two top children carries its own coordinator
 * behavior. Measuring forces the block to the full view height and gives the pager exactly the
 * space the tabs leave. Layout stacks the block directly under the header.
 */
package com.evtelix.learndesign.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.customizeView.ChapterIntroduction
import com.evtelix.learndesign.widget.HeadRecyclerViewBehavior
import com.evtelix.learndesign.widget.ScrollRecyclerViewBehavior

class SoftwareCoordinatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): CoordinatorCustomLayout(context, attrs, defStyleAttr) {
    /**
     * 章节介绍
     */
    val chapterIntroduction = ChapterIntroduction(context)
    /**
     * 父布局
     */
    val linearLayout = LinearLayout(context)
    /**
     * 选项布局
     */
    val tabLayout = TabLayout(context)
    /**
     * 预加载视图
     */
    val viewPager = ViewPager2(context)

    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        forEachAutoMeasure(this)
        // The block gets exactly the full height of this view. Measuring it also measures the tab
        // layout inside it, and the next line needs that height.
        linearLayout.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY))
        // The pager gets the block height minus the tab height; for example, 700px minus 48px tabs
        // gives 652px, so tabs and pager together fill the block.
        viewPager.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(linearLayout.measuredHeight - tabLayout.measuredHeight, MeasureSpec.EXACTLY))
    }

    /**
     * The header is centred horizontally at the top, and the block starts at its bottom edge.
     * Because the block is as tall as the whole view, it reaches past this view's bottom by the
     * header's height.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        //章节介绍
        layout(chapterIntroduction, horizontalCenterX(this, chapterIntroduction), 0)
        //父布局
        layout(linearLayout, l,  chapterIntroduction.bottom)
    }

    init {
        //开始布局
        //添加章节介绍
        chapterIntroduction.layoutParams = LayoutParams(-1, -1).apply {
            // The header is given the HeadRecyclerViewBehavior, the block the
            // ScrollRecyclerViewBehavior.
            behavior = HeadRecyclerViewBehavior(context, null)
        }
        addView(chapterIntroduction)
        //父布局
        linearLayout.orientation = LinearLayout.VERTICAL
        addView(linearLayout, -1, -1) {
            behavior = ScrollRecyclerViewBehavior(context, null)
        }
        //添加选项布局
        tabLayout.setPadding(16.dp, 0, 0, 0)
        // Tab text uses c_B5B8C0 when unselected and text_black when selected, with a blue
        // indicator drawable; the padding shifts the tabs 16dp to the right.
        tabLayout.setSelectedTabIndicator(R.drawable.software_main_tab_indicator)
        tabLayout.setSelectedTabIndicatorColor(getColor(R.color.text_blue))
        tabLayout.setTabTextColors(getColor(R.color.c_B5B8C0), getColor(R.color.text_black))
        linearLayout.addView(tabLayout, -2, -2)
        //添加预加载视图
        viewPager.setBackgroundColor(getColor(R.color.text_blue))
        // The pager is added at MATCH_PARENT, but onMeasureChildren overrides its height with an
        // exact value.
        linearLayout.addView(viewPager, -1, -1)
    }
}
