/*
 * Immutable record of one comment with its author, text and time.
 */
package com.evtelix.learndesign.bean

data class CommentInfoBean(
    val avatar: String,
    val content: String,
    val createTime: String,
    val nickName: String,
    val role: String,
    val userId: Int
)
