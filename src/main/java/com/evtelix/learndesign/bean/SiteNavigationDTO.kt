/*
 * Immutable data class holding one navigation site entry, with equality, hashing and copy built
 * from all fourteen constructor values.
 */
package com.evtelix.learndesign.bean

data class SiteNavigationDTO(
    val describe: String,
    val id: Int,
    val img: String,
    val isRecommend: Int,
    val logoUrl: String,
    val name: String,
    val siteMap: String,
    val siteNavigationTypeId: String,
    val sort: Int,
    val sortType: Int,
    val status: Int,
    val title: String,
    val type: Int,
    val url: String
)
