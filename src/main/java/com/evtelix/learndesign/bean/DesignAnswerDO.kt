/*
 * Immutable record of one answer with its count, support flag and popularity.
 */
package com.evtelix.learndesign.bean

data class DesignAnswerDO(
    val answer: String,
    val count: Int,
    val id: Int,
    val isSupport: Boolean,
    val popularity: Double
)
