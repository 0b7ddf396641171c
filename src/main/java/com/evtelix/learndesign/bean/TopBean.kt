/*
 * Plain class, not a data class, so equals compares identity; fields default to empty strings and
 * 0.
 */
package com.evtelix.learndesign.bean

class TopBean(
        var queryId: String = "",
        var name: String = "" ,
        var sel: Int = 0
){

}
