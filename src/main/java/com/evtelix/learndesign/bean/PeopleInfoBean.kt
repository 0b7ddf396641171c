/*
 * Holds one profile's fields, all read-only vals; isNew is typed String, not Boolean, and sex is
 * an Int.
 */
package com.evtelix.learndesign.bean

data class PeopleInfoBean(
    val avatar: String,
    val fansNum: Int,
    val followersNum: Int,
    val id: Int,
    val isNew: String,
    val likeNum: Int,
    val member: Int,
    val nickName: String,
    val sex: Int,
    val signature: String,
    val role: String,
    val togetherStatus: Int,
)
