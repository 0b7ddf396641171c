package com.evtelix.learndesign.bean

import java.io.Serializable

/**
 * Implements java.io.Serializable, so every field must be serializable; showDel defaults to null
 * when omitted.
 */
data class ReciateType(
    var id: Int,
    var name: String,
    var publishNum:Int,
    var heat:Int,
    var main:Int,
    var type:String,
    var showDel: String? = null
) : Serializable {
    // Two entries are equal when id and name match; the other fields are ignored
    override fun equals(other: Any?): Boolean {
        return (other is ReciateType) && (this === other || this.id == other.id && this.name == other.name)
    }

    override fun hashCode(): Int {
        return 31 * id + name.hashCode()
    }
}
