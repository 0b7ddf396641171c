/*
 * Mutable user-update request body whose four string fields start empty and are each set by the
 * caller.
 */
package com.evtelix.learndesign.network.req

class UpdateUserReq {
    var nickName: String = ""
    var avatar: String = ""
    var sex: String = ""
    var signature: String = ""
}
