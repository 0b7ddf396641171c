/*
 * Supplies a RecyclerView smooth scroller that snaps the target item to the top and scrolls at a
 * density-scaled time per pixel, slower than CadetsSmoothScroller.
 */
package com.evtelix.learndesign.ui.page

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class TeacherSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * This is three times the cadets value, so the same distance takes three times as long.
     */
    private val spd = 6f

    /**
     * 向什么方向滚动，
     * 列表（竖直）：
     * @see LinearSmoothScroller.SNAP_TO_END
     * @see LinearSmoothScroller.SNAP_TO_START
     * @see LinearSmoothScroller.SNAP_TO_ANY
     * 网格（横向）：
     * @see LinearSmoothScroller.SNAP_TO_START
     * @see LinearSmoothScroller.SNAP_TO_END
     */
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    /**
     * 每1px使用的时间，数值越大，滚动速度越小
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        var sds: Float = displayMetrics?.density ?: 1f
        // At density 3.0 this gives 2 ms per pixel; missing metrics count as density 1, giving 6
        // ms.
        return spd / sds
    }
}
