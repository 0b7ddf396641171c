package com.evtelix.learndesign.bean.wx

/**
 * 某天的直播课节
 */
data class DayChapterBean(
    val id: Int,
    val course_id: Int,
    val course_title: String,
    val title: String,
    val teacher: String,
    val date: String,
    val start_time: String,
    val end_time: String,
    val status: Int,
    val room_id: String,
    val cover: String
)
