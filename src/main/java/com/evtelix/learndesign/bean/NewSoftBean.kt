/*
 * Only isSelect is mutable, defaulting to false, and it still affects equality.
 */
package com.evtelix.learndesign.bean

data class NewSoftBean(
    val id: Int,
    val name: String,
    val imgUrl: String,
    var isSelect: Boolean = false
)
