/*
 * Runs two separate queries through mService: a paged inspiration list and a topic lookup. Each
 * call is handed to launch with its own LiveData, and the two methods can be called in any order.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.InspirationItemBean
import com.evtelix.learndesign.network.req.InspirationItemReq
import com.evtelix.learndesign.network.resp.QueryTopicResp

class InspirationItemViewModel : BaseViewModel() {

    val mInspirationItemBeans: MutableLiveData<ArrayList<InspirationItemBean>> by lazy {
        MutableLiveData<ArrayList<InspirationItemBean>>()
    }
    fun findInspiration(
        req: InspirationItemReq,
    ) {
        launch(
            {
                // Unpacks the request into the positional arguments findInspiration takes: type,
                // page number, page size, then main.
                mService.findInspiration(req.type, req.pageNumber, req.pageSize, req.main)
            },
            mInspirationItemBeans
        )
    }


    val mQueryTopicResp = MutableLiveData<QueryTopicResp>()

    fun queryTopic(
        userId: Int,
        id: Int,
        type: String? = null
    ) {
        launch({
            mService.queryTopic(userId, id, type)
        }, mQueryTopicResp)
    }
}
