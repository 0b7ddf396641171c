package com.evtelix.learndesign.widget.calendarView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import java.util.Calendar

/**
 * 月历：左右翻月，每月一页（周日在前，与 cv_week_bar 一致）。有课的日子（setSchemeDays）下方有圆点，
 * 点击某天选中它并回调 onDateSelectedListener；翻到另一月时回调 onMonthChangeListener。月份从 1 起
 */
class MonthViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    var onMonthChangeListener: ((year: Int, month: Int) -> Unit)? = null
    var onDateSelectedListener: ((year: Int, month: Int, day: Int) -> Unit)? = null

    private val today = Calendar.getInstance()
    private val itemHeight = (46 * resources.displayMetrics.density).toInt()
    private val schemes = HashMap<Int, List<Int>>()
    private var selected = key(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1) * 100 + today.get(Calendar.DAY_OF_MONTH)
    private val pages = HashMap<Int, MonthView>()

    val currentYear: Int get() = yearOf(currentItem)
    val currentMonth: Int get() = monthOf(currentItem)

    init {
        adapter = object : PagerAdapter() {
            override fun getCount() = MONTH_COUNT

            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = MonthView(context, yearOf(position), monthOf(position))
                pages[position] = view
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                pages.remove(position)
                container.removeView(obj as View)
            }
        }
        currentItem = START
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                onMonthChangeListener?.invoke(yearOf(position), monthOf(position))
            }
        })
    }

    /** Marks the days of the given month that have something on them. */
    fun setSchemeDays(year: Int, month: Int, days: List<Int>) {
        schemes[key(year, month)] = days
        pages.values.forEach { it.invalidate() }
    }

    /** Turns back to the month of today. */
    fun scrollToCurrent() {
        currentItem = START
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Six week rows, whatever the month needs, so the height does not jump between months.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * 6, MeasureSpec.EXACTLY))
    }

    private fun key(year: Int, month: Int) = year * 12 + month - 1

    private fun yearOf(position: Int): Int = (key(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1) + position - START) / 12

    private fun monthOf(position: Int): Int = (key(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1) + position - START) % 12 + 1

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
            c.set(year, month - 1, 1)
            firstWeekDay = c.get(Calendar.DAY_OF_WEEK) - 1
            dayCount = c.getActualMaximum(Calendar.DAY_OF_MONTH)
        }

        override fun onDraw(canvas: Canvas) {
            val cellWidth = width / 7f
            val marked = schemes[key(year, month)] ?: emptyList()
            for (day in 1..dayCount) {
                val index = firstWeekDay + day - 1
                val cx = cellWidth * (index % 7) + cellWidth / 2
                val cy = itemHeight * (index / 7) + itemHeight / 2f
                val isSelected = selected == key(year, month) * 100 + day
                val isToday = year == today.get(Calendar.YEAR) && month == today.get(Calendar.MONTH) + 1 &&
                        day == today.get(Calendar.DAY_OF_MONTH)
                if (isSelected) {
                    paint.color = Color.parseColor("#3D7BFF")
                    canvas.drawCircle(cx, cy, itemHeight * 0.36f, paint)
                }
                paint.color = when {
                    isSelected -> Color.WHITE
                    isToday -> Color.parseColor("#3D7BFF")
                    else -> Color.parseColor("#333333")
                }
                canvas.drawText(day.toString(), cx, cy - (paint.ascent() + paint.descent()) / 2, paint)
                if (day in marked) {
                    paint.color = if (isSelected) Color.WHITE else Color.parseColor("#FF7A45")
                    canvas.drawCircle(cx, cy + itemHeight * 0.26f, itemHeight * 0.05f, paint)
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                val index = (event.y / itemHeight).toInt() * 7 + (event.x / (width / 7f)).toInt()
                val day = index - firstWeekDay + 1
                if (day in 1..dayCount) {
                    selected = key(year, month) * 100 + day
                    pages.values.forEach { it.invalidate() }
                    onDateSelectedListener?.invoke(year, month, day)
                }
            }
            return true
        }
    }

    companion object {
        private const val MONTH_COUNT = 12 * 20
        private const val START = MONTH_COUNT / 2
    }
}
