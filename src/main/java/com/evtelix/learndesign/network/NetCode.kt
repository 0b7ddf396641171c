/*
 * Shared constants for response status codes and a token string, reached through the companion
 * object.
 */
package com.evtelix.learndesign.network

/**
 *@Description:网络请求返回码
 */
interface NetCode {


  companion object {
    const val RESP_SUCCESS = 200

    const val SERERROR = 500

    //token失效
    const val TOKEN_INVALID = 501
    const val TOKEN_INVALID_ = 502

    const val TOKEN =
            "<TOKEN>"

  }

}
