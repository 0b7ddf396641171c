/*
 * Holds Android and iOS download and version-name strings, plus an id and creation time.
 */
package com.evtelix.learndesign.bean

data class VersionBean(
        val androidDownload: String,
        val androidVersionName: String,
        val createTime: String,
        val id: Int,
        val iosDownload: String,
        val iosVersionName: String
)
