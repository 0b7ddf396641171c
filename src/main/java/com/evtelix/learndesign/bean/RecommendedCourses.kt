/*
 * Holds a course image, name and URL as an immutable value.
 */
package com.evtelix.learndesign.bean

data class RecommendedCourses(
    val courseImg: String,
    val name: String,
    val url: String
)
