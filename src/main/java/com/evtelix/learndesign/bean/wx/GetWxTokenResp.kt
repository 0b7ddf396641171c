/*
 * Token response; data is non-null and carries token, nick_name and icon.
 */
package com.evtelix.learndesign.bean.wx

data class GetWxTokenResp(val code: Int, val msg: String?, val data: TokenBean) {
    data class TokenBean(val token: String, val nick_name: String, val icon: String)
}
