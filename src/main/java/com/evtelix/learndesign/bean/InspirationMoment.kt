/*
 * Pairs one image string with a type id; equality compares both fields.
 */
package com.evtelix.learndesign.bean

data class InspirationMoment(val img : String, val typeId : Int)
