/*
 * Exception carrying a message text and an integer code, built either from both or from a wrapped
 * throwable.
 */
package com.evtelix.learndesign.network

/**
 * @Description: 自定义异常
 */
class AppException : Exception {

  constructor(message: String?, code: Int) : super(message) {
    // A null message gives the text "null", because parseError(null) calls toString on null.
    this.errorMsg = message ?: parseError(null)
    this.errorCode = code
  }

  constructor(throwable: Throwable?) : super(throwable) {
    errorMsg = parseError(throwable)
  }

  var errorMsg: String
  var errorCode: Int = -1

  private fun parseError(throwable: Throwable?): String {
    return throwable.toString()
  }


}
