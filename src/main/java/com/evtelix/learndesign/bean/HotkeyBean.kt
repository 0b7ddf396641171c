/*
 * Groups HokeyDO rows under one functionId and typeSort; unlike HokeyDO, isHeader is fixed at
 * construction.
 */
package com.evtelix.learndesign.bean

import com.chad.library.adapter.base.entity.SectionEntity

data class HotkeyBean(
    val functionId: String,
    val hokeyDOList: List<HokeyDO>,
    val typeSort: Int,
    override val isHeader: Boolean
):SectionEntity
