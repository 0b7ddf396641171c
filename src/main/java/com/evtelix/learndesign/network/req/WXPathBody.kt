/*
 * Request data class with defaults for every field, so it can be built with no arguments; dataType
 * starts as "1".
 */
package com.evtelix.learndesign.network.req

data class WXPathBody(
    var equipmentNo: String = "",
    var source: String = "",
    var dataType: String = "1"
)
