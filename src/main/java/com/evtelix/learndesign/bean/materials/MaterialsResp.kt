/*
 * Groups a material type's name with the Materials entries listed under it.
 */
package com.evtelix.learndesign.bean.materials

data class MaterialsResp(
    val materialsList: List<Materials>,
    val materialsTypeName: String
)
