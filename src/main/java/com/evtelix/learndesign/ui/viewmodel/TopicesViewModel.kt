/*
 * Backs a topic column screen with three LiveData streams. They hold topic info, a paged
 * appreciation list filtered by main and topic, and header data for a given mainId and topic. Each
 * request method only starts a launch call bound to its own LiveData, so results reach the UI
 * solely through the matching getter.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.InspirationItemBean
import com.evtelix.learndesign.bean.TopiceTopBean
import com.evtelix.learndesign.network.req.FindAppreciateReq
import com.evtelix.learndesign.network.resp.QueryTopicResp

import java.util.ArrayList

class TopicesViewModel : BaseViewModel() {

    // 查询主题信息
    private val mQueryTopicResp = MutableLiveData<QueryTopicResp>()

    fun getMQueryTopicResp(): MutableLiveData<QueryTopicResp> {
        return mQueryTopicResp
    }

    // 栏目列表鉴赏信息
    private val mAppreciateData = MutableLiveData<ArrayList<InspirationItemBean>>()

    fun getMAppreciateData(): MutableLiveData<ArrayList<InspirationItemBean>> {
        return mAppreciateData
    }

    // 头部数据
    private val mTopicHeaderData = MutableLiveData<TopiceTopBean>()

    fun getMTopicHeaderData(): MutableLiveData<TopiceTopBean> {
        return mTopicHeaderData
    }

    /**
     * 栏目列表鉴赏信息查询
     */
    fun findAppreciate(req: FindAppreciateReq) {
        // Fields go in as sort, main, topic, pageNumber, pageSize, which is a different order from
        // the four-argument call in TeachersConnoisseurViewModel.
        launch(
            block = {
                mService.findAppreciate(
                    req.sort,
                    req.main,
                    req.topic,
                    req.pageNumber,
                    req.pageSize
                )
            },
            resultState = mAppreciateData
        )
    }

    // 栏目列表头部信息查询
    fun topicHeader(mainId: Int, topic: Int) {
        // mainId and topic select which column's header is fetched into mTopicHeaderData.
        launch(
            block = {
                mService.topicHeader(mainId, topic)
            },
            resultState = mTopicHeaderData
        )
    }

    // 查询主题信息
    fun queryTopic(userId: Int, id: Int, type: String? = null) {
        // This matches TeachersConnoisseurViewModel.queryTopic. When the caller omits type, null
        // is forwarded to the service.
        launch(
            block = {
                mService.queryTopic(userId, id, type)
            },
            resultState = mQueryTopicResp
        )
    }
}
