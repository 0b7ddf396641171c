/*
 * Plain mutable class with url and token; it is not a data class, so equality is by reference.
 */
package com.evtelix.learndesign.bean

class GetJopUrlBean {
    var url = ""
    var token = ""
}
