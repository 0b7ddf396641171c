/*
 * Item record in which only isCollected is mutable, so it can be updated in place.
 */
package com.evtelix.learndesign.bean

data class SoftOutfitnfoBean(
    val brand: String,
    val createTime: String,
    val explain: String,
    val goodsName: String,
    val id: Int,
    val img: String,
    val softOutfitTypeId: Int,
    val specification: String,
    val title: String,
    var isCollected: Int
)
