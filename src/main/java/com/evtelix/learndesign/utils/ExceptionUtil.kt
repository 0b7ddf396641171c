/*
 * Maps request failures to user-facing text by exception type. Timeouts, unreachable hosts, HTTP
 * error codes and JSON parse errors each get a fixed message, and anything else falls back to the
 * exception's own message or a generic one.
 */
package com.evtelix.learndesign.utils

import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionUtil {

    /**
     * 把请求中的异常转成给用户看的提示
     */
    fun catchException(e: Throwable): String {
        return when (e) {
            is SocketTimeoutException -> "网络连接超时，请稍后重试"
            is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络"
            is HttpException -> "网络请求错误（${e.code()}）"
            is JsonParseException, is JSONException -> "数据解析错误"
            else -> e.message ?: "未知错误"
        }
    }
}
