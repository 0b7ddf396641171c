/*
 * Callbacks that MyViewPagerLayoutManager sends as pages appear, leave and settle.
 */
package com.evtelix.learndesign.widget.tiktok

interface OnViewPagerListener {
    /** 第一页显示出来 */
    fun onInitComplete()

    /** 页面滑出：isNext 为向下一页滑动 */
    fun onPageRelease(isNext: Boolean, position: Int)

    /** 页面停稳选中，isBottom 为最后一页 */
    fun onPageSelected(position: Int, isBottom: Boolean)
}
