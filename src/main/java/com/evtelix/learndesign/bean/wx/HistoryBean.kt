package com.evtelix.learndesign.bean.wx

/**
 * 网校观看记录
 */
data class HistoryBean(
    val id: Int,
    val course_id: Int,
    val chapter_id: Int,
    val title: String,
    val cover: String,
    val view_time: String,
    val progress: Int
)
