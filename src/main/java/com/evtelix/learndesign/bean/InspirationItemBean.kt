/*
 * Holds one inspiration post: author, images, title, tag and topics, plus the viewer's like,
 * collect and follow state with counters.
 */
package com.evtelix.learndesign.bean

import java.io.Serializable

/**
 * Mutable counters and flags can be updated in place; Java serialization also writes imgs and
 * topics, so every ReciateType must be Serializable.
 */
data class InspirationItemBean(
    val id: Int,
    val mainId: Int,
    val avatar: String,
    val content: String,
    val img: String,
    val imgs: ArrayList<String>,
    val nickName: String,
    val tag: Int,
    val title: String,
    val topic: String,
    val direction: Int,    //方向
    val height: Int,    //图高
    val width: Int,    //图宽
    var isLike: Boolean,    //是否点赞了
    var isCollect: Boolean,    //是否收藏了
    val userId: Int,    //灵感作者id
    var likeNum: Int,
    var collectNum: Int,
    var commentNum: Int,
    //是否关注这个用户
    var follow: Int,
    //是否进行赏析
    var isAppre: String,
    var topics: ArrayList<ReciateType>
) : Serializable
