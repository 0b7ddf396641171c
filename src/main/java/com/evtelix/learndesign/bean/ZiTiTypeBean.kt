/*
 * Bundles three lists of FontType, LanguageType and WordWeight entries; the references are val,
 * but the ArrayLists themselves stay mutable.
 */
package com.evtelix.learndesign.bean

data class ZiTiTypeBean(
    val fontTypeList: ArrayList<FontType>,
    val languageTypeList: ArrayList<LanguageType>,
    val wordWeightList: ArrayList<WordWeight>
)
