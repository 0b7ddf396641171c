/*
 * Splits a countdown into day, hour, minute and second text fields, and computes timestamps a
 * number of days away from now.
 */
package com.evtelix.learndesign.utils

import android.widget.TextView

object TimeUtils {

    /**
     * 倒计时：把剩余毫秒数拆成天、时、分、秒填入四个 TextView，两位显示
     */
    fun liveDescCountTime(ms: Long, tvDay: TextView, tvHour: TextView, tvMin: TextView, tvSec: TextView) {
        val totalSeconds = if (ms > 0) ms / 1000 else 0
        // For example, 90061000 ms is 90061 s, which shows 01 day, 01 hour, 01 minute and 01
        // second; zero or negative ms shows all zeros.
        tvDay.text = String.format("%02d", totalSeconds / 86400)
        tvHour.text = String.format("%02d", totalSeconds % 86400 / 3600)
        tvMin.text = String.format("%02d", totalSeconds % 3600 / 60)
        tvSec.text = String.format("%02d", totalSeconds % 60)
    }

    /**
     * 当前时间加上 days 天的毫秒时间戳（负数为之前）
     */
    fun beforeAfterDateTimes(days: Int): Long {
        // 24L makes the product a Long, so large day counts do not overflow Int arithmetic.
        return System.currentTimeMillis() + days * 24L * 60 * 60 * 1000
    }
}
