/*
 * Groups inspiration moments under one named, described appreciation type id.
 */
package com.evtelix.learndesign.bean

data class InspirationMomentDoListBean(
    val id: Int,
    val appreciateTypeId: Int,
    val inspirationMomentList: List<InspirationMoment>,
    val name: String,
    val describe: String
)
