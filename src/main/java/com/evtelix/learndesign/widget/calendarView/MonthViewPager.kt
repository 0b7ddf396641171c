/*
 * A pager of 240 month pages, centred on the month in which the view was created. The adapter
 * turns a page position into a year and a 0-based month and builds a MonthView for it. That view
 * works out the month's first weekday and length once, then draws each day number into a
 * seven-column grid and colours the one that matches today. The height is fixed at six rows of
 * itemHeight.
 */
package com.evtelix.learndesign.widget.calendarView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import java.util.Calendar

/**
 * 月历：左右翻月，每月一页（周日在前，与 cv_week_bar 一致），今天用蓝色标出。打开时显示本月
 */
class MonthViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Read once when the pager is built; both the starting page and the highlight for today use
     * this value.
     */
    private val today = Calendar.getInstance()
    private val itemHeight = (46 * resources.displayMetrics.density).toInt()

    init {
        adapter = object : PagerAdapter() {
            override fun getCount() = MONTH_COUNT

            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Pages run from 10 years before this month to 10 years after it.
                val months = today.get(Calendar.YEAR) * 12 + today.get(Calendar.MONTH) + position - START
                // Counting months from year 0 lets division and remainder roll over across years.
                // If this month is December (11), the page after START gives year*12 + 12, which
                // is next year, month 0.
                val view = MonthView(context, months / 12, months % 12)
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        currentItem = START
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Six week rows, whatever the month needs, so the height does not jump between months.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * 6, MeasureSpec.EXACTLY))
    }

    /** One month; month is 0-based as in Calendar. */
    @SuppressLint("ViewConstructor")
    private inner class MonthView(context: Context, val year: Int, val month: Int) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            textSize = 15 * resources.displayMetrics.scaledDensity
        }
        private val firstWeekDay: Int
        private val dayCount: Int

        init {
            val c = Calendar.getInstance()
            c.clear()
            c.set(year, month, 1)
            // DAY_OF_WEEK is 1 for Sunday, so this gives 0 (Sunday) up to 6 (Saturday), the column
            // of day 1.
            firstWeekDay = c.get(Calendar.DAY_OF_WEEK) - 1
            dayCount = c.getActualMaximum(Calendar.DAY_OF_MONTH)
        }

        override fun onDraw(canvas: Canvas) {
            val cellWidth = width / 7f
            for (day in 1..dayCount) {
                val index = firstWeekDay + day - 1
                val cx = cellWidth * (index % 7) + cellWidth / 2
                // A 31-day month that starts on Saturday puts day 31 at index 36, which is row 36
                // / 7 = 5, the sixth row.
                val cy = itemHeight * (index / 7) + itemHeight / 2f
                val isToday = year == today.get(Calendar.YEAR) && month == today.get(Calendar.MONTH) &&
                        day == today.get(Calendar.DAY_OF_MONTH)
                paint.color = if (isToday) Color.parseColor("#3D7BFF") else Color.parseColor("#333333")
                // Shifting by half of ascent plus descent centres the digits vertically on cy,
                // instead of using cy as the baseline.
                canvas.drawText(day.toString(), cx, cy - (paint.ascent() + paint.descent()) / 2, paint)
            }
        }
    }

    companion object {
        private const val MONTH_COUNT = 12 * 20
        private const val START = MONTH_COUNT / 2
    }
}
