/*
 * Mutable, serializable record for one color scheme: its type, a base color, three matching
 * colors, a description and collection state.
 */
package com.evtelix.learndesign.bean

import java.io.Serializable

data class ColoringSchemeItemBean(
    var id: Int,
    var coloringSchemeTypeId: Int,
    var coloringSchemeTypeName: String,
    var name: String,
    var color: String,
    var describe: String,
    var colorMatchingOne: String,
    var colorMatchingTwo: String,
    var colorMatchingThree: String,
    var collectionBase: Int,
    var px: Int,
    var isCollect: Boolean

) : Serializable
