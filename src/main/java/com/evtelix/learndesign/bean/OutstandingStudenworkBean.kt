/*
 * Holds one work entry's display fields; only isLike is a var, so it can be changed in place
 * without copying.
 */
package com.evtelix.learndesign.bean

data class OutstandingStudenworkBean(

    val avatar: String,
    val clickUrl: String,
    val description: String,
    val id: Int,
    val image: String,
    val introduce: String,
    var isLike: Boolean,
    val likeNum: Int,
    val name: String,
    val onlooker: Int,
    val px: Int,
    val title: String
)
