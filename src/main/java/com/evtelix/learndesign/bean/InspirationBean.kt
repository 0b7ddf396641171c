/*
 * Mutable record of an Int image id with a name and a secondary name; all three fields can be
 * reassigned.
 */
package com.evtelix.learndesign.bean

data class InspirationBean(var imageId :Int,var name:String,var namesub:String)
