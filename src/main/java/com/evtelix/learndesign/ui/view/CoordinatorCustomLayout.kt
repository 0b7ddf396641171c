package com.evtelix.learndesign.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.forEach

/**
 * CoordinatorLayout counterpart of CustomLayout: children are measured and placed by hand, while
 * the behaviors set on their LayoutParams still react to nested scrolling.
 */
abstract class CoordinatorCustomLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    protected val Int.dp: Int
        get() = (this * resources.displayMetrics.density + 0.5f).toInt()

    protected fun getColor(id: Int): Int {
        return resources.getColor(id, resources.newTheme())
    }

    protected abstract fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Lets CoordinatorLayout resolve the behaviors and set its own size first.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        onMeasureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    protected fun forEachAutoMeasure(view: ViewGroup = this) {
        view.forEach { autoMeasure(it) }
    }

    protected fun autoMeasure(view: View) {
        if (view.visibility == View.GONE)
            return
        view.measure(defaultMeasureSpec(view.layoutParams.width, measuredWidth),
            defaultMeasureSpec(view.layoutParams.height, measuredHeight))
    }

    private fun defaultMeasureSpec(size: Int, parentSize: Int): Int {
        return when (size) {
            ViewGroup.LayoutParams.MATCH_PARENT -> MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.EXACTLY)
            ViewGroup.LayoutParams.WRAP_CONTENT -> MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.AT_MOST)
            else -> MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        }
    }

    protected fun layout(view: View, l: Int, t: Int, fromRight: Boolean = false) {
        if (view.visibility == View.GONE)
            return
        val left = if (fromRight) measuredWidth - l - view.measuredWidth else l
        view.layout(left, t, left + view.measuredWidth, t + view.measuredHeight)
    }

    fun horizontalCenterX(parent: ViewGroup, control: View): Int {
        return (parent.measuredWidth - control.measuredWidth) / 2
    }

    fun addView(child: View, width: Int, height: Int, layoutParams: (LayoutParams.() -> Unit)) {
        val lp = LayoutParams(width, height)
        layoutParams.invoke(lp)
        super.addView(child, lp)
    }
}
