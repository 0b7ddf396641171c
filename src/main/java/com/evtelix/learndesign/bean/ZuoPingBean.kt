/*
 * Immutable record for one item with an id, title, description, image, link URL and an integer
 * module type.
 */
package com.evtelix.learndesign.bean

data class ZuoPingBean(
    val describe: String,
    val id: Int,
    val img: String,
    val linkUrl: String,
    val moduleType: Int,
    val title: String,
    val titleType: String
)
