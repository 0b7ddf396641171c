/*
 * Holds one comment with its author, content, images, like count, creation time and replies as
 * Reply items.
 */
package com.evtelix.learndesign.bean.designChapterBean

data class OneComment(
    val avatar: String,
    val content: String,
    val id: Int,
    val images: List<String>,
    val likeNum: Int,
    val nickName: String,
    val replyList: List<Reply>,
    val userId: Int,
    val createTime: String
)
