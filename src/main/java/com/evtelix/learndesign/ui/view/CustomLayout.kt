/*
 * Provides an abstract ViewGroup base class that gives its subclasses helpers for measuring,
 * placing and sizing children by hand. Measuring runs in a fixed order: onMeasure first sets this
 * layout's own size through super, then calls the subclass's onMeasureChildren. That method
 * usually measures each child with autoMeasure, which turns the child's layout params into
 * MeasureSpecs using this layout's measured size. The subclass's onLayout then works out each
 * child's coordinates with the position helpers, which read measured sizes and sometimes the left
 * or top of views already placed, and places the child with layout(). Children added without
 * params get CustomLayout.LayoutParams, so the margin helpers can read them.
 */
package com.evtelix.learndesign.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.forEach
import com.blankj.utilcode.util.BarUtils

abstract class CustomLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * The layout editor preview gets 0 here instead of a call to BarUtils.
     */
    protected val statusBarHeight = if (isInEditMode) 0 else BarUtils.getStatusBarHeight()

    /**
     * Converts dp to pixels, rounding to the nearest pixel with +0.5f. For example, at density
     * 2.75, 10 dp gives 27.5 + 0.5 = 28.
     */
    protected fun getDp(dp: Int): Int {
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }

    protected fun getDp(dp: Double): Int {
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }

    @JvmName("intGetDp")
    protected fun Int.getDp(): Int = getDp(this)

    @JvmName("doubleGetDp")
    protected fun Double.getDp(): Int = getDp(this)

    protected val Int.dp: Int
        @JvmName("intDp") get() = getDp(this)

    /**
     * Scales a size taken from a 375-unit-wide design to the screen width. For example, 100 on a
     * 1080-pixel-wide screen gives 288.
     */
    protected fun getPx(px: Int): Int {
        return (px / 375f * context.resources.displayMetrics.widthPixels).toInt()
    }

    protected fun getSp(sp: Int): Float {
        return (sp / resources.displayMetrics.scaledDensity)
    }

    /**
     * Resolves the drawable against a new theme from resources.newTheme() rather than the
     * context's theme. The !! throws if no drawable comes back.
     */
    protected fun getDrawable(id: Int): Drawable {
        return ResourcesCompat.getDrawable(resources, id, resources.newTheme())!!
    }

    /**
     * Like getColorList below, this resolves against a new theme from resources.newTheme().
     */
    protected fun getColor(id: Int): Int {
        return resources.getColor(id, resources.newTheme())
    }

    protected fun getColorList(id: Int): ColorStateList {
        return resources.getColorStateList(id, resources.newTheme())
    }

    /**
     * Children added without explicit params get the nested margin-capable LayoutParams, with a
     * width of match parent and a height of wrap content.
     */
    override fun generateDefaultLayoutParams(): LayoutParams = LayoutParams(matchParent, wrapContent)

    protected abstract fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int)

    /**
     * super runs first so that this layout's measuredWidth and measuredHeight are set before
     * children are measured. defaultWidthMeasureSpec and defaultHeightMeasureSpec read them for
     * MATCH_PARENT children.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        onMeasureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * GONE children are skipped and keep whatever measured size they had before. Layout also skips
     * them.
     */
    protected fun autoMeasure(view: View) {
        if (view.visibility == View.GONE)
            return
        view.measure(defaultWidthMeasureSpec(view, this), defaultHeightMeasureSpec(view, this))
    }

    // Measures the children of this layout; the passed view itself is not used.
    protected fun forEachAutoMeasure(view: View = this) {
        forEach { autoMeasure(it) }
    }

    /**
     * When fromRight is true, l counts from this layout's right edge. The method recurses with the
     * mirrored left x = measuredWidth - l - childWidth. For example, with a width of 1080, l = 40
     * and a child 200 wide, the child's left is 840.
     */
    protected fun layout(view: View, l: Int, t: Int, fromRight: Boolean = false) {
        if (view.visibility == View.GONE)
            return
        if (!fromRight)
            view.layout(l, t, l + view.measuredWidth, t + view.measuredHeight)
        else
            layout(view, measuredWidth - l - view.measuredWidth, t)
    }

    @JvmName("layoutChild")
    protected fun View.layout(l: Int, t: Int, fromRight: Boolean = false) = layout(this, l, t, fromRight)

    /**
     * Margins count only when the params are MarginLayoutParams; any other params add 0.
     */
    protected fun getMeasuredWidthWithMargins(child: View): Int {
        return child.measuredWidth + ((child.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) + ((child.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0)
    }

    protected fun getMeasuredHeightWithMargins(child: View): Int {
        return child.measuredHeight + ((child.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) + ((child.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)
    }


    /**
     * MATCH_PARENT gives EXACTLY the parent's measured width, and WRAP_CONTENT gives AT_MOST
     * Int.MAX_VALUE. A fixed size gives EXACTLY that size. A width of 0 throws
     * IllegalAccessException, so such a child has to be measured by the subclass itself. The
     * height version below works the same way.
     */
    protected fun defaultWidthMeasureSpec(view: View, parentView: ViewGroup): Int {
        return when (view.layoutParams.width) {
            ViewGroup.LayoutParams.MATCH_PARENT -> toExactlyMeasureSpec(parentView.measuredWidth)
            ViewGroup.LayoutParams.WRAP_CONTENT -> toAtMostMeasureSpec(Int.MAX_VALUE)
            0 -> throw IllegalAccessException("Need special treatment for $view")
            else -> toExactlyMeasureSpec(view.layoutParams.width)
        }
    }

    protected fun defaultHeightMeasureSpec(view: View, parentView: ViewGroup): Int {
        return when (view.layoutParams.height) {
            ViewGroup.LayoutParams.MATCH_PARENT -> toExactlyMeasureSpec(parentView.measuredHeight)
            ViewGroup.LayoutParams.WRAP_CONTENT -> toAtMostMeasureSpec(Int.MAX_VALUE)
            0 -> throw IllegalAccessException("Need special treatment for $view")
            else -> toExactlyMeasureSpec(view.layoutParams.height)
        }
    }

    protected fun toExactlyMeasureSpec(size: Int): Int {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
    }


    protected fun toAtMostMeasureSpec(size: Int): Int {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.AT_MOST)
    }

    /**
     * Builds the default params (match parent by wrap content), lets the lambda change them, and
     * then adds the child with them.
     */
    fun addView(child: View, width: Int, height: Int, layoutParams: (LayoutParams.() -> Unit)) {
        val lp = generateDefaultLayoutParams()
        layoutParams.invoke(lp)
        super.addView(child, lp)
    }

    fun overScrollNever(scrollView: View) {
        scrollView.overScrollMode = OVER_SCROLL_NEVER
    }

    fun horizontalCenterX(control: View): Int = horizontalCenterX(this, control)

    fun verticalCenterTop(control: View): Int = verticalCenterTop(this, control)

    fun fromBottom(control: View, bottom: Int): Int = fromBottom(this, control, bottom)

    @JvmName("horizontalCenterXOf")
    fun View.horizontalCenterX(): Int = horizontalCenterX(this@CustomLayout, this)

    @JvmName("verticalCenterTopOf")
    fun View.verticalCenterTop(): Int = verticalCenterTop(this@CustomLayout, this)

    @JvmName("fromBottomOf")
    fun View.fromBottom(bottom: Int): Int = fromBottom(this@CustomLayout, this, bottom)

    @JvmName("inControlsVerticalCenterOf")
    infix fun View.inControlsVerticalCenter(outsideView: View): Int = inControlsVerticalCenter(this, outsideView)

    @JvmName("inControlsCenterOf")
    fun View.inControlsCenter(outsideView: View): Int = inControlsCenter(this, outsideView)

    @JvmName("distanceFromOf")
    fun View.distanceFrom(outsideView: View, distance: Int): Int = distanceFrom(this, outsideView, distance)

    @JvmName("percentageCenterOf")
    fun View.percentageCenter(outsideViewWidth: Int, num: Int, index: Int): Int =
        percentageCenter(this, outsideViewWidth, num, index)

    /**
     * Returns the left x that centres the child, using integer division. For example, (1080 - 301)
     * / 2 = 389.
     */
    fun horizontalCenterX(parent: ViewGroup, control: View): Int {
        return (parent.measuredWidth - control.measuredWidth) / 2
    }

    fun verticalCenterTop(parent: ViewGroup, control: View): Int {
        return (parent.measuredHeight - control.measuredHeight) / 2
    }

    /**
     * Returns the top y that leaves bottom pixels between the child's bottom edge and this
     * layout's bottom edge.
     */
    fun fromBottom(parent: ViewGroup, control: View, bottom: Int): Int {
        return parent.measuredHeight - bottom - control.measuredHeight
    }

    /**
     * Reads outsideView.top, so outsideView must already be laid out in this pass. The result
     * centres the view vertically within it. inControlsCenter below reads outsideView.left in the
     * same way.
     */
    fun inControlsVerticalCenter(view: View, outsideView: View): Int {
        return outsideView.top + (outsideView.measuredHeight - view.measuredHeight) / 2
    }

    fun inControlsCenter(view: View, outsideView: View): Int {
        return outsideView.left + (outsideView.measuredWidth - view.measuredWidth) / 2
    }

    /**
     * Returns the left x that puts the view's right edge distance pixels to the left of
     * outsideView.
     */
    fun distanceFrom(view: View, outsideView: View, distance: Int): Int {
        return outsideView.left - distance - view.measuredWidth
    }

    /**
     * Splits outsideView's width into num equal columns and centres the view in column index,
     * which counts from 1. For example, with a width of 900, num = 3, index = 2 and a view 100
     * wide, the result is left + 300 + 100. A num of 0 throws ArithmeticException.
     */
    fun percentageCenter(view: View, outsideView: View, num: Int, index: Int): Int {
        val width = outsideView.measuredWidth / num
        return outsideView.left + width * (index - 1) + (width - view.measuredWidth) / 2
    }

    /**
     * Gives the same column centring as above, but relative to 0 rather than to a view's left
     * edge.
     */
    fun percentageCenter(view: View, outsideViewWidth: Int, num: Int, index: Int): Int {
        val width = outsideViewWidth / num
        return width * (index - 1) + (width - view.measuredWidth) / 2
    }

    /**
     * A GONE child counts as height 0, so stacking sums can skip it.
     */
    fun heightWithGone(view: View): Int {
        return if (view.visibility == View.GONE) 0 else view.measuredHeight
    }

    /**
     * Exposes the ViewGroup size constants on the nested params type.
     */
    class LayoutParams(width: Int, height: Int) : MarginLayoutParams(width, height) {
        companion object {
            const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT
            const val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}
