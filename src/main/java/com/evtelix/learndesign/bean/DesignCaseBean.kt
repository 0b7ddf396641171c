/*
 * Immutable record of one design case, including its image and video.
 */
package com.evtelix.learndesign.bean

data class DesignCaseBean(
    val description: String,
    val id: Int,
    val image: String,
    val isHandpick: Int,
    val title: String,
    val typeId: Int,
    val typeName: String,
    val videoUrl: String,
    val phases: String? = "",
)
