/*
 * Defines a closed set of two item kinds, a title with a time and a class entry, so a when over
 * KeChengItem needs no else branch.
 */
package com.evtelix.learndesign.bean

sealed class KeChengItem {
    data class KeChengTitle(
        val title: String,
        val classTime: String,
    ) : KeChengItem()

    /**
     * All fields are read-only except classType, which defaults to 0, can be reassigned later and
     * still counts in equals and hashCode.
     */
    data class KeChengClass(
        val designChapterId: Int,
        val designChapterName: String,
        val designCourseId: Int,
        val designCourseName: String,
        val designName: String,
        val duration: String,
        val grade: Int,
        val id: Int,
        val px: Int,
        val title: String,
        val video: String,
        val videoImg: String,
        val views: Int,
        val homework: String,
        var classType: Int = 0
    ) : KeChengItem()
}
