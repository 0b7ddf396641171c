package com.evtelix.learndesign.bean.wx

/**
 * sign = md5(key + s + t + secret)，t 为秒
 */
data class GetAccessTokenReq(val key: String, val s: String, val sign: String, val t: Long)
