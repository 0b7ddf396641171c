/*
 * Response with code, message and nested access keys, security token and expiration.
 */
package com.evtelix.learndesign.bean

data class STSBean(
    val code: Int,
    val msg: String,
    val `data`: Bean
){
    data class Bean(
        var accessKeyId: String,
        var accessKeySecret: String,
        var expiration: String,
        var securityToken: String
    )
}
