/*
 * Immutable message record whose creation time is kept as a string.
 */
package com.evtelix.learndesign.bean

data class SystemMsgBean(
    val content: String,
    val createTime: String,
    val id: Int,
    val status: Int,
    val title: String,
    val url: String
)
