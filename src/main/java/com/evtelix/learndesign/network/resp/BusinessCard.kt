/*
 * Plain data holder for one card record; nothing here parses or checks its string-typed times and
 * counts.
 */
package com.evtelix.learndesign.network.resp

/**
 * Only tag is var, so reassigning it changes equals and hashCode.
 */
data class BusinessCard(
    val beteenNum: String,
    val businesscard: String,
    val cardbindnum: Int,
    val cardlimit: Int,
    val createtime: Any,
    val currentprobability: Int,
    val dayNum: String,
    val endTime: String,
    val id: Int,
    val isdel: String,
    val mouthNum: String,
    val name: String,
    val nickname: String,
    val pictureaddress: String,
    val startTime: String,
    val wechatnumber: String,
    val wechatqrcode: String,
    var tag: String
)
