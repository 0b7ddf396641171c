package com.evtelix.learndesign.widget.calendarView

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * cv_layout_calendar_view 里的周视图位置，布局中默认隐藏，只显示月视图（MonthViewPager）
 */
class WeekViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs)
