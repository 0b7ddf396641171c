/*
 * Mutable report request body whose four string fields start empty and are each set by the caller.
 */
package com.evtelix.learndesign.network.req

class ReprtReq {
    var describe: String = ""
    var numbering: String = ""
    var reportType :String = ""
    var type: String = ""
}
