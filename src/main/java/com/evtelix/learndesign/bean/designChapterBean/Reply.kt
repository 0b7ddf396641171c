/*
 * Holds one reply; unlike OneComment, its images and nested replyList are untyped lists of Any.
 */
package com.evtelix.learndesign.bean.designChapterBean

data class Reply(
    val avatar: String,
    val content: String,
    val id: Int,
    val images: List<Any>,
    val likeNum: Int,
    val nickName: String,
    val replyList: List<Any>,
    val userId: Int,
    val createTime: String
)
