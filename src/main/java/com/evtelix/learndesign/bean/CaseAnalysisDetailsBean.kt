/*
 * Immutable record of one case analysis entry; createTime accepts any type.
 */
package com.evtelix.learndesign.bean

data class CaseAnalysisDetailsBean(
    val caseAnalysisId: Int,
    val createTime: Any,
    val id: Int,
    val imgs: String,
    val introduce: String,
    val typeName: String
)
