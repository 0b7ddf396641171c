/*
 * A single process-wide map hands objects between screens by key: setData replaces any earlier
 * value for that key, and getData returns null both for an unknown key and for a stored null.
 */
package com.evtelix.learndesign.utils

/**
 * 在页面间传递放不进 Intent 的大对象
 */
class BigPojoDataHolder private constructor() {

    private val dataMap = HashMap<String, Any?>()

    fun setData(key: String, data: Any?) {
        dataMap[key] = data
    }

    fun getData(key: String): Any? {
        return dataMap[key]
    }

    companion object {
        private val holder = BigPojoDataHolder()

        fun getInstance(): BigPojoDataHolder = holder
    }
}
