/*
 * Reports and clears the app's internal and external cache directories, summing the lengths of
 * files at every depth and formatting the total in 1024-based units.
 */
package com.evtelix.learndesign.utils

import android.content.Context
import java.io.File
import java.math.BigDecimal

object CacheUtil {

    /**
     * 内部与外部缓存目录的总大小，如 "0B"、"12.5KB"、"3.2MB"
     */
    fun getCacheSize(context: Context): String {
        return formatSize(folderSize(context.cacheDir) + folderSize(context.externalCacheDir))
    }

    fun clearCache(context: Context) {
        // Each child is deleted rather than the directory itself, so the cache directories stay in
        // place; a missing external cache is skipped.
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun folderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        return file.walk().filter { it.isFile }.sumOf { it.length() }
    }

    private fun formatSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB")
        var value = size.toDouble()
        var unit = 0
        // Divides by 1024 until the value is below 1024 or the unit reaches GB; for example, 12800
        // bytes gives 12.5 with unit KB, printed as 12.5KB.
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        if (unit == 0) return "${size}B"
        return BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit]
    }
}
