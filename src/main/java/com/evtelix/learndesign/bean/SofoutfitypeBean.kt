/*
 * Immutable record pairing a type name with its id and sort value.
 */
package com.evtelix.learndesign.bean

data class SofoutfitypeBean(
    val id: Int,
    val sort: Int,
    val typeName: String
)
