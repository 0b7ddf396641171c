/*
 * Pairs an id with a positon value; both are immutable Ints.
 */
package com.evtelix.learndesign.bean

data class SelDto(
    val id: Int,
    val positon: Int,
)
