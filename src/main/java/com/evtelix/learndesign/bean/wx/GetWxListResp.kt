/*
 * Course-list response; data is nullable and its list is a mutable ArrayList.
 */
package com.evtelix.learndesign.bean.wx

/**
 * 网校课程列表
 */
data class GetWxListResp(val code: Int, val msg: String?, val data: Data?) {
    data class Data(val list: ArrayList<WxClassBean>)
}
