/*
 * Holds one image URL and id with four color strings that can be reassigned; Serializable lets
 * Java serialization write and read it.
 */
package com.evtelix.learndesign.bean

import java.io.Serializable

data class ZxpsImageBean (
    var colorMatchingFour:String,
    var colorMatchingOne:String,
    var colorMatchingThree:String,
    var colorMatchingTwo:String,
    val id:Int,
    val imgUrl:String) : Serializable
