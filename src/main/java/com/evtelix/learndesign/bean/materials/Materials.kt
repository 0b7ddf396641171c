/*
 * Holds one material entry; createTime is typed Any, so its shape is unconstrained.
 */
package com.evtelix.learndesign.bean.materials

data class Materials(
    val backgroundImg: String,
    val createTime: Any,
    val id: Int,
    val materialsTypeId: Int,
    val sort: Int,
    val title: String
)
