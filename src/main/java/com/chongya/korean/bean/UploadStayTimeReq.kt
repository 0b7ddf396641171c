package com.chongya.korean.bean

/**
 * 网校停留时长（秒）
 */
data class UploadStayTimeReq(val time: Long)
