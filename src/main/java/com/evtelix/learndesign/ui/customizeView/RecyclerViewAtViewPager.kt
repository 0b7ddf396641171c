package com.evtelix.learndesign.ui.customizeView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView used as a page of a vertical ViewPager2: it keeps the drag while it can still
 * scroll in the finger's direction, and leaves it to the pager once it is at its end.
 */
class RecyclerViewAtViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private var downY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val direction = if (ev.y < downY) 1 else -1
                parent?.requestDisallowInterceptTouchEvent(canScrollVertically(direction))
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
