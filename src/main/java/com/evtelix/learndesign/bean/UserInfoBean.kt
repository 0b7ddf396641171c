/*
 * Mutable profile holder; unlike User, sex and id are strings here.
 */
package com.evtelix.learndesign.bean

data class UserInfoBean(
    var avatar: String,
    var basicsOfDesign: String,
    var nickName: String,
    var phone: String,
    var sex: String,
    var signature: String,
    var id: String
)
