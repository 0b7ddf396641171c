/*
 * Holds one material entry with a title, describe text and image.
 */
package com.evtelix.learndesign.bean.designChapterBean

data class Material(
    val describe: String,
    val img: String,
    val title: String
)
