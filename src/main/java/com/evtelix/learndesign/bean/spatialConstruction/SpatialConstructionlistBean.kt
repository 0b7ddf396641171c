/*
 * Pairs a spatial construction type's name with its list of SpatialConstructionDO items.
 */
package com.evtelix.learndesign.bean.spatialConstruction

data class SpatialConstructionlistBean(
    val spatialConstructionDOList: List<SpatialConstructionDO>,
    val spatialConstructionTypeName: String
)
