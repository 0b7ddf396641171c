/*
 * Arranges a site navigation screen: a title near the top, a guide RecyclerView at the left edge
 * below it, and a vertical ViewPager2 to the right of the list. The pager is measured by hand
 * after the other children are auto-measured. onLayout places the list from the title's bottom and
 * the pager from the list's edges, so the calls must run in that order.
 */
package com.evtelix.learndesign.ui.view.siteNavigationView

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.customizeView.TitleView
import com.evtelix.learndesign.ui.view.CustomLayout

class SiteNavigationActivityView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomLayout(context, attrs, defStyleAttr) {
    val titleView: TitleView
    val guideRecycler: RecyclerView
    val viewPager: ViewPager2
    init {
        background = getDrawable(R.drawable.register_bg)
        TitleView(context).apply {
            val s = context.getString(R.string.site_navigation)
            setTitleText(s)
            this@SiteNavigationActivityView.addView(this, -2, -2)
            titleView = this
        }
        RecyclerView(context).apply {
            background = getDrawable(R.drawable.site_navigation_recycler_bg)
            this@SiteNavigationActivityView.addView(this, -2, -2)
            guideRecycler = this
        }
        ViewPager2(context).apply {
            this.orientation = ViewPager2.ORIENTATION_VERTICAL
            this@SiteNavigationActivityView.addView(this, -1, -1)
            viewPager = this
        }
    }

    /**
     * The pager's specs are this view's measured width minus 82 dp and height minus 104 dp, with
     * the incoming modes kept. This reads measuredWidth and measuredHeight, so they must already
     * hold this pass's size when this runs.
     */
    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        forEachAutoMeasure()
        // The pager takes the remaining area beside the guide list and below the title
        viewPager.measure(
            MeasureSpec.makeMeasureSpec(measuredWidth - getDp(82), MeasureSpec.getMode(widthMeasureSpec)),
            MeasureSpec.makeMeasureSpec(measuredHeight - getDp(104), MeasureSpec.getMode(heightMeasureSpec))
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layout(titleView, horizontalCenterX(titleView), getDp(44))
        layout(guideRecycler, 0, titleView.bottom + getDp(16))
        // The pager starts at the list's right edge and shares its top, so the list's measured
        // width decides where the pager begins.
        layout(viewPager, guideRecycler.right, guideRecycler.top)
    }
}
