/*
 * Converts a file's byte length to megabytes, so 1048576 bytes gives 1.0; a missing file reads as
 * 0.
 */
package com.evtelix.learndesign.utils

import java.io.File

object MediaFileUtils {

    /**
     * 文件大小，单位 MB
     */
    fun getFileSize(path: String): Float {
        return File(path).length() / 1024f / 1024f
    }
}
