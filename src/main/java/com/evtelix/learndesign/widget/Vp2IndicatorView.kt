/*
 * Draws one dot per page of a ViewPager2, centred in the view, with the dot for the selected page
 * in the darker colour. attachToViewPager2 reads the page count and the current page. It then
 * registers an adapter observer that tracks the count and a page callback that tracks the
 * selection, and both trigger a redraw.
 */
package com.evtelix.learndesign.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * ViewPager2 的圆点指示器：居中一排圆点，当前页为深色
 */
class Vp2IndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 3 * resources.displayMetrics.density
    private val gap = 6 * resources.displayMetrics.density
    private var count = 0
    private var current = 0

    fun attachToViewPager2(viewPager2: ViewPager2) {
        val adapter = viewPager2.adapter
        // With no adapter, count stays 0 and nothing is drawn, and no observer is registered to
        // pick up a later count.
        count = adapter?.itemCount ?: 0
        current = viewPager2.currentItem
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                count = adapter.itemCount
                invalidate()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
        })
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                current = position
                invalidate()
            }
        })
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // A single page needs no indicator.
        if (count <= 1) return
        // Width of the whole row. For 3 dots at density 2 (radius 6, gap 12), total is 3*12 + 2*12
        // = 60 px, and the first centre sits at (width - 60)/2 + 6.
        val total = count * radius * 2 + (count - 1) * gap
        var x = (width - total) / 2 + radius
        for (i in 0 until count) {
            paint.color = if (i == current) Color.parseColor("#1C1C1E") else Color.parseColor("#D8D8D8")
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += radius * 2 + gap
        }
    }
}
