/*
 * Immutable record of one house entry, with an Int image and four text fields.
 */
package com.evtelix.learndesign.bean

data class HouseItem(
    val image: Int,
    val title: String,
    val desc: String,
    val type: String,
    val roomInfo: String
)
