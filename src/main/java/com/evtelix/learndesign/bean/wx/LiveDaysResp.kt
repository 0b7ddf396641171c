/*
 * Live-days response; data is nullable and wraps a plain Int list.
 */
package com.evtelix.learndesign.bean.wx

/**
 * data.list 为当月有直播的日期
 */
data class LiveDaysResp(val code: Int, val data: Data?) {
    data class Data(val list: List<Int>)
}
