/*
 * Groups a course's chapter list, materials and comments with its id, name, introduction and
 * receiptsNum.
 */
package com.evtelix.learndesign.bean.designChapterBean

data class DesignChapterBean(
    val chapterList: List<Chapter>,
    val id: Int,
    val introduce: String,
    val materials: List<Material>,
    val name: String,
    val oneComment: List<OneComment>,
    val receiptsNum: Int
)
