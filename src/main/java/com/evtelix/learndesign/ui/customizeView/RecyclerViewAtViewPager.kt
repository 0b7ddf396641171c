/*
 * A RecyclerView that works inside a ViewPager2 scrolling the same way. While the list can still
 * scroll in the direction of the drag, it stops its parents from intercepting the touch. Once it
 * reaches its edge, it lets them intercept, so the pager turns the page.
 */
package com.evtelix.learndesign.ui.customizeView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 放在同方向 ViewPager2 页面里的列表：自己能滚时自己滚，滚到头后把手势交还给 ViewPager2 翻页
 */
class RecyclerViewAtViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Set only on ACTION_DOWN, so dx and dy are measured from where the touch started.
     */
    private var lastX = 0f
    private var lastY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x
                lastY = ev.y
                // Claims the gesture at the start, so a parent cannot take it before any movement
                // has been judged.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - lastX
                val dy = ev.y - lastY
                val horizontal = layoutManager?.canScrollHorizontally() == true
                val canScroll = if (horizontal) {
                    // The drag must be mostly along the list's axis. Dragging right (dx > 0) moves
                    // the content back toward its start, which is direction -1. For example, a
                    // horizontal list already at its start, with dx 20 and dy 5, cannot scroll to
                    // -1, so the parent may intercept and page.
                    abs(dx) >= abs(dy) && canScrollHorizontally(if (dx > 0) -1 else 1)
                } else {
                    abs(dy) >= abs(dx) && canScrollVertically(if (dy > 0) -1 else 1)
                }
                parent?.requestDisallowInterceptTouchEvent(canScroll)
            }
            // Releases the claim when the gesture ends, so the next gesture starts fresh.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
