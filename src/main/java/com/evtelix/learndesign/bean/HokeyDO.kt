/*
 * One hotkey row implementing SectionEntity; isHeader is a var, so a row can be switched between
 * header and item after creation.
 */
package com.evtelix.learndesign.bean

import com.chad.library.adapter.base.entity.SectionEntity

data class HokeyDO(
    val button: String,
    val describeOne: String,
    val describeTwo: String,
    val designSoftwareId: String,
    val functionId: String,
    val id: Int,
    val schematic: String,
    val sort: Int,
    val typeSort: Int,
    override var isHeader: Boolean
):SectionEntity
