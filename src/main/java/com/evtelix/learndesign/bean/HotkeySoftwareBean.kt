/*
 * Holds one listed item's id, logo, name, labels and type; isSelect is the only mutable field and
 * defaults to false.
 */
package com.evtelix.learndesign.bean

data class HotkeySoftwareBean(
    val id:Int,
    val logoUrl:String,
    val name:String,
    val px:Int,
    val describe:String,
    var isSelect:Boolean = false,
    val labelOne                        :String,
    val labelThree:String,
    val labelTwo:String,
    val dataType:Int,

)
