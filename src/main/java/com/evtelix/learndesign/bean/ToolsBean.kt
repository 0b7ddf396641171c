/*
 * Mutable holder pairing an integer image id with two text labels.
 */
package com.evtelix.learndesign.bean

data class ToolsBean(
    var imageId: Int,
    var name: String,
    var namesub: String
)
