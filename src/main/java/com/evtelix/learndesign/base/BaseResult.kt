package com.evtelix.learndesign.base

/**
 * 接口返回的统一外层：code 200 成功，501/502 token 失效，500 服务异常
 */
data class BaseResult<out T>(val code: Int, val msg: String?, val data: T)
