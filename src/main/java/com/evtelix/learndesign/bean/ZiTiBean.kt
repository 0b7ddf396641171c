/*
 * Immutable record for one item, keyed by an integer id, with text fields for description, image,
 * download URL, type, language and weight.
 */
package com.evtelix.learndesign.bean

data class ZiTiBean(
    val describe: String,
    val downloadUrl: String,
    val fontType: String,
    val id: Int,
    val img: String,
    val languageType: String,
    val wordWeight: String
)
