/*
 * Login request body whose oaid is fixed at construction from the CHANNEL app meta-data: "1" when
 * it equals oppo, otherwise "2".
 */
package com.evtelix.learndesign.network.req

import com.blankj.utilcode.util.MetaDataUtils

data class LoginBody(
    val mobile : String,
    val captcha: String,
    val equipmentNo: String,
    var userType: String = "",
    val oaid :String = if ("oppo" == MetaDataUtils.getMetaDataInApp("CHANNEL")) "1" else "2",
)
