/*
 * Makes a CoordinatorLayout child follow a sibling header. layoutDependsOn picks the siblings
 * whose Behavior is a HeadRecyclerViewBehavior. Whenever such a sibling changes,
 * onDependentViewChanged copies its translationY onto the child and returns true because the child
 * moved.
 */
package com.evtelix.learndesign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Behavior of the scrolling part under a header that has HeadRecyclerViewBehavior: it moves up
 * and down together with the header.
 */
class ScrollRecyclerViewBehavior(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return (dependency.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior is HeadRecyclerViewBehavior
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        child.translationY = dependency.translationY
        return true
    }
}
