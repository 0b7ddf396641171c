/*
 * Groups KeChengItem.KeChengClass entries under a grade number and its name.
 */
package com.evtelix.learndesign.bean

data class KeChengBean(
    val grade: Int,
    val gradeName: String,
    val list: List<KeChengItem.KeChengClass>
)
