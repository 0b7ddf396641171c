/*
 * Shortens counts for display in units of ten thousand and one hundred million.
 */
package com.evtelix.learndesign.utils

import java.math.BigDecimal

object MyNumberUtils {

    /**
     * 数量转文字：9999 -> "9999"，12345 -> "1.2万"，123456789 -> "1.2亿"
     */
    fun amountConversion(amount: Int): String {
        return when {
            amount >= 100000000 -> format(amount / 100000000.0) + "亿"
            amount >= 10000 -> format(amount / 10000.0) + "万"
            else -> amount.toString()
        }
    }

    private fun format(value: Double): String {
        // Truncates to one decimal and drops a trailing zero: 12345 gives 1.2345, truncated to
        // 1.2, while 10000 gives 1.0, shown as 1.
        return BigDecimal(value).setScale(1, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString()
    }
}
