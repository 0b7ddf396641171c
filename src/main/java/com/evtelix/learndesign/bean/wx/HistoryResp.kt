/*
 * History response; data is declared non-null and holds the records in datas.
 */
package com.evtelix.learndesign.bean.wx

data class HistoryResp(val code: Int, val data: Data) {
    data class Data(val datas: ArrayList<HistoryBean>)
}
