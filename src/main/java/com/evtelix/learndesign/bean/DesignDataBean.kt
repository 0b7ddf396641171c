package com.evtelix.learndesign.bean

import java.io.Serializable

/**
 * 设计资料：avatar 为已领取用户的头像，num 为领取人数
 */
data class DesignDataBean(
    val id: Int,
    val title: String,
    val content: String,
    val num: Int,
    val avatar: List<String>,
    val imgOne: String,
    val imgTwo: String,
    val imgThree: String,
    val imgFour: String,
    val imgFive: String,
    val textOne: String,
    val textTwo: String,
    val textThree: String,
    val textFour: String,
    val textFive: String
) : Serializable
