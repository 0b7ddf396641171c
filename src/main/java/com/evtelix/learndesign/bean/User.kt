/*
 * Immutable user record holding both an Int id and a String userId; sex, member, isNew and inside
 * are Ints.
 */
package com.evtelix.learndesign.bean

data class User(
        val id: Int,
        val avatar: String,
        val nickName: String,
        val sex: Int,
        val member: Int,
        val signature: String,
        val isNew: Int,
        val userId: String,
        val inside: Int
)
