/*
 * Immutable record pairing a name with a string value and an integer position.
 */
package com.evtelix.learndesign.bean

data class ZtSelDto(
    val name: String ,
    val mValue :String,
    val positon: Int
)
