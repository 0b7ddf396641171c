/*
 * Holds one spatial construction item with its image, link, explanation, type id and sort value.
 */
package com.evtelix.learndesign.bean.spatialConstruction

data class SpatialConstructionDO(
    val explain: String,
    val id: Int,
    val img: String,
    val link: String,
    val sort: Int,
    val spatialConstructionTypeId: Int,
    val title: String
)
