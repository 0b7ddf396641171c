/*
 * A RecyclerView that moves only when code scrolls it.
 */
package com.evtelix.learndesign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 由页面驱动自动滚动的列表：不响应手指拖动，触摸交给外层
 */
class AutoScrollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Never intercepting lets item views still receive touches, and returning false from
     * onTouchEvent leaves the gesture to the parent, so a finger never drags the list.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean = false

    override fun onTouchEvent(e: MotionEvent): Boolean = false
}
