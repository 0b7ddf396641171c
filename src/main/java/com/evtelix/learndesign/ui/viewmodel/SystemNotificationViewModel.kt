/*
 * Requests one page of system messages by posting pageNum and pageSize as JSON, and fills a single
 * LiveData that screens observe through getMsgList.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.SystemMsgBean

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class SystemNotificationViewModel : BaseViewModel() {

    // 消息数据
    private val msgList = MutableLiveData<List<SystemMsgBean>>()

    fun getMsgList(): MutableLiveData<List<SystemMsgBean>> {
        return msgList
    }

    // 请求消息数据
    fun getSystemMessageList(pageNum: Int, pageSize: Int) {
        // Both numbers go into the JSON unquoted, so pageNum 2 with pageSize 20 gives
        // {"pageNum":2,"pageSize":20}.
        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            """{"pageNum":${pageNum},"pageSize":${pageSize}}"""
        )
        launch(
            block = { mService.getSystemMessageList(body) },
            resultState = msgList
        )
    }
}
