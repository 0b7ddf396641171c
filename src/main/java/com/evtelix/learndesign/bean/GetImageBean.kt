/*
 * Holds an integer enable value and the images as a single string.
 */
package com.evtelix.learndesign.bean

data class GetImageBean(
    val enable: Int,
    val images: String
)
