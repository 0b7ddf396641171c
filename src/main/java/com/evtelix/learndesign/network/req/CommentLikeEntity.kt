/*
 * Request body for a comment like; chapterId, designCourseId and no stay null unless assigned
 * later.
 */
package com.evtelix.learndesign.network.req

data class CommentLikeEntity(
    val category: Int,
    val commentId: Int,
    val type: Int,
    var chapterId: Int? = null,
    var designCourseId: Int? = null,
    var no : Int? = null
)
