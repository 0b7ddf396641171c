/*
 * Backs a user page with two requests, a topic query and a personal list. Each request is handed
 * to launch together with the LiveData it targets.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.InspirationItemBean
import com.evtelix.learndesign.network.req.MyListReq
import com.evtelix.learndesign.network.resp.QueryTopicResp

class MeViewModel : BaseViewModel() {

    val mQueryTopicResp = MutableLiveData<QueryTopicResp>()
    /**
     * type defaults to null, so callers may leave it out. Unlike myList, this call leaves launch's
     * third argument at its default.
     */
    fun queryTopic(userId: Int, id: Int, type: String? = null) {
        launch({ mService.queryTopic(userId, id, type) }, mQueryTopicResp)

    }

    val mData = MutableLiveData<ArrayList<InspirationItemBean>>()
    fun myList(req: MyListReq) {
        launch({mService.myList(req)}, mData, false)
    }
}
