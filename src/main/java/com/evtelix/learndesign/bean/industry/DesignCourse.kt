/*
 * Immutable record of one course video, holding chapter and course ids and names; duration is kept
 * as a String, while views and px are Ints.
 */
package com.evtelix.learndesign.bean.industry

data class DesignCourse(
    val designChapterId: Int,
    val designChapterName: String,
    val designCourseId: Int,
    val designCourseName: String,
    val designName: String,
    val duration: String,
    val id: Int,
    val px: Int,
    val title: String,
    val video: String,
    val videoImg: String,
    val views: Int
)
