/*
 * Every field has a default, so the class also gets a no-argument constructor; software may be
 * null.
 */
package com.evtelix.learndesign.bean

data class GuideBean(

    var identity: String = "",

    var objective: String = "",

    var software: List<String>? = null,

    var isNew: String = "0"

)
