/*
 * Mutable record of a coloring scheme with its item list and avatars.
 */
package com.evtelix.learndesign.bean

data class ColoringSchemeBean (
    var id:Int,
    var name:String,
    var items:ArrayList<ColoringSchemeItemBean>,
    var avatar:ArrayList<String>,
    ) {}
