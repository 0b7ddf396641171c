/*
 * Holds one followed user's data; only togetherStatus can change after construction.
 */
package com.evtelix.learndesign.bean

data class FollowInfoBean(
    val avatar: String,
    val createTime: String,
    val nickName: String,
    var togetherStatus: Int,
    val userId: Int
)
