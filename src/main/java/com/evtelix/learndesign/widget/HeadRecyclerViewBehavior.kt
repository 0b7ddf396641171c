/*
 * A CoordinatorLayout behavior that moves a header by translationY in response to the nested
 * vertical scrolls of the list beside it.
 */
package com.evtelix.learndesign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

/**
 * Behavior of the header above a scrolling list: scrolling the list up first pushes the header
 * out of sight, scrolling down at the list's top brings it back.
 */
class HeadRecyclerViewBehavior(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View,
        target: View, axes: Int, type: Int
    ): Boolean {
        // Only vertical nested scrolls are accepted, so horizontal ones never move the header.
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout, child: View, target: View,
        dx: Int, dy: Int, consumed: IntArray, type: Int
    ) {
        // Before the list scrolls up, the header takes as much of dy as it can: with height 200,
        // translationY -180 and dy 50, newY clamps to -200, 20 is reported as consumed and the
        // list scrolls the remaining 30.
        if (dy > 0) {
            val newY = (child.translationY - dy).coerceAtLeast(-child.height.toFloat())
            consumed[1] = (child.translationY - newY).toInt()
            child.translationY = newY
        }
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, target: View,
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
        type: Int, consumed: IntArray
    ) {
        // Downward scroll that the list could not use, because it is at its top, pulls the header
        // back, but no lower than 0: from -200 with dyUnconsumed -30, the header moves to -170 and
        // -30 is added to consumed.
        if (dyUnconsumed < 0) {
            val newY = (child.translationY - dyUnconsumed).coerceAtMost(0f)
            consumed[1] += (child.translationY - newY).toInt()
            child.translationY = newY
        }
    }
}
