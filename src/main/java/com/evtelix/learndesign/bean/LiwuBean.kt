/*
 * Wraps a single objective string in a read-only data class.
 */
package com.evtelix.learndesign.bean

data class LiwuBean(
    val objective: String
)
