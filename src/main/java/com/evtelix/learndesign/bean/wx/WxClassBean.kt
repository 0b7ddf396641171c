package com.evtelix.learndesign.bean.wx

/**
 * 网校课程
 */
data class WxClassBean(
    val id: Int,
    val title: String,
    val cover: String,
    val teacher: String,
    val chapter_num: Int,
    val progress: Int
)
