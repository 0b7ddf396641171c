/*
 * Contact response; data is nullable and carries phone, wechat, qrcode and work_time.
 */
package com.evtelix.learndesign.bean.wx

/**
 * 网校客服联系方式
 */
data class KfBean(val code: Int, val msg: String?, val data: Data?) {
    data class Data(val phone: String, val wechat: String, val qrcode: String, val work_time: String)
}
