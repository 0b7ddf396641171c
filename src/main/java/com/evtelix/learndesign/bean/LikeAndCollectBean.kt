/*
 * Holds one record as read-only values; equality compares all eight fields.
 */
package com.evtelix.learndesign.bean

data class LikeAndCollectBean(
    val avatar: String,
    val content: String,
    val createTime: String,
    val likeOrCollect: Int,
    val nickName: String,
    val no: Int,
    val type: Int,
    val userId: Int
)
