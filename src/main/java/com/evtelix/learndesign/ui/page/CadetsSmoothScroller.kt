/*
 * Supplies a RecyclerView smooth scroller that lines the target item up with the top of the list
 * and scrolls at a fixed time per pixel, scaled by screen density.
 */
package com.evtelix.learndesign.ui.page

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class CadetsSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * 显示速度比
     */
    private val spd = 2f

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
        // With spd 2 and density 2.0 each pixel takes 1 ms; when no metrics are given, density
        // falls back to 1, giving 2 ms.
        return spd / sds
    }


}
