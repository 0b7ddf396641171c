/*
 * Wraps a share response as a status code, payload and message.
 */
package com.evtelix.learndesign.network.resp

data class WeChatShareEntity(
    val code: Int,
    val data: Data,
    val msg: String
)
