/*
 * Holds one chapter entry: its title, duration, video and video image.
 */
package com.evtelix.learndesign.bean.designChapterBean

data class Chapter(
    val duration: String,
    val title: String,
    val video: String,
    val videoImg: String
)
