/*
 * Holds one detail item of a material, Serializable so it can pass through Java serialization.
 */
package com.evtelix.learndesign.bean.materials

import java.io.Serializable

data class MaterialsDetailsean(
    val explain: String,
    val id: Int,
    val img: String,
    val materialsId: Int,
    val sort: Int,
    val title: String
) : Serializable
