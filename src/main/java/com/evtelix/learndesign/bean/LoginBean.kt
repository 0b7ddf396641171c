/*
 * Pairs a token string with a User; both fields are read-only.
 */
package com.evtelix.learndesign.bean

data class LoginBean(
    val token: String,
    val user: User
)
