/*
 * Holds an error code and message, both nullable, so either may be absent.
 */
package com.evtelix.learndesign.bean

data class ErrorResultBean(
        val errorCode: Int?,
        val errorMsg: String?,
)
