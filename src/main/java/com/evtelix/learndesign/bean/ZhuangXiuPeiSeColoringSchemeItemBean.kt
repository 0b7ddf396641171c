/*
 * Holds one coloring-scheme item: type, name, color, three color-matching strings, images, a
 * collection flag, tags and a label.
 */
package com.evtelix.learndesign.bean

import java.io.Serializable

/**
 * Java serialization of this object succeeds only if every ZxpsImageBean in images is serializable
 * too.
 */
data class ZhuangXiuPeiSeColoringSchemeItemBean(
    var id: Int,
    var coloringSchemeTypeId: Int,
    var coloringSchemeTypeName: String,
    var name: String,
    var color: String,
    var describe: String,
    var colorMatchingOne: String, // 配色

    var colorMatchingTwo: String, // 配色

    var colorMatchingThree: String, // 配色

    var collectionBase: Int,
    var px: Int,

    var images: ArrayList<ZxpsImageBean>,
    var isCollect: Boolean,
    val tags:String,
val label:String
) : Serializable {


}
