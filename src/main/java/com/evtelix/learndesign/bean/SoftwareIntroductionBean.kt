/*
 * Holds a software introduction: its chapter list, an intro video with cover image, the presenter,
 * and recommended courses.
 */
package com.evtelix.learndesign.bean

data class SoftwareIntroductionBean(
    val chapterList: ArrayList<Chapter>,
    val id: Int,
    val introductionVideo: String,
    val introductionVideoImg: String,
    val presenter: String,
    val recommendedCoursesList: List<RecommendedCourses>)
