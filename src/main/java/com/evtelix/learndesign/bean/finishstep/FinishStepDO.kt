/*
 * Immutable step record; data class equality and copy cover all seven fields.
 */
package com.evtelix.learndesign.bean.finishstep

data class FinishStepDO(
    val explain: String,
    val finishStepTypeId: Int,
    val id: Int,
    val img: String,
    val link: String,
    val sort: Int,
    val title: String
)
