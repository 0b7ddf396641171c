/*
 * A MotionLayout that registers itself with its AppBarLayout parent while attached and maps the
 * bar's collapse offset onto its transition progress.
 */
package com.evtelix.learndesign.utils

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * 放在 AppBarLayout 里的 MotionLayout：AppBar 收起多少，动画就走到多少（0 展开，1 收起）
 */
class CollapsibleToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        // The offset runs from 0 when expanded to -totalScrollRange when collapsed; with a range
        // of 300 and an offset of -150, progress is 0.5, and a zero range yields 0 instead of a
        // division by zero.
        progress = if (range > 0) -verticalOffset / range.toFloat() else 0f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }

    /**
     * Unregisters from the parent before detaching, which pairs with the registration in
     * onAttachedToWindow so the app bar keeps no listener for a detached view.
     */
    override fun onDetachedFromWindow() {
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(this)
        super.onDetachedFromWindow()
    }
}
