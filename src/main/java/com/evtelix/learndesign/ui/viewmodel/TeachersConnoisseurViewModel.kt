/*
 * Serves the teachers' appreciation screen with three independent service calls, each handed to
 * the inherited launch helper with its own LiveData. These fill a paged appreciation list, header
 * data and topic info. The calls share no state and may run in any order.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.InspirationItemBean
import com.evtelix.learndesign.bean.TopiceTopBean
import com.evtelix.learndesign.network.req.TeachersConnoisseurReq
import com.evtelix.learndesign.network.resp.QueryTopicResp

import java.util.ArrayList

class TeachersConnoisseurViewModel : BaseViewModel() {

    // 鉴赏数据
    private val mAppreciateData = MutableLiveData<ArrayList<InspirationItemBean>>()

    fun getMAppreciateData(): MutableLiveData<ArrayList<InspirationItemBean>> {
        return mAppreciateData
    }

    // 老师鉴赏头部数据
    private val mTeachersconnoisseurHeaderData = MutableLiveData<TopiceTopBean>()

    fun getMTeachersconnoisseurHeaderData(): MutableLiveData<TopiceTopBean> {
        return mTeachersconnoisseurHeaderData
    }

    // 查询主题信息
    private val mQueryTopicResp = MutableLiveData<QueryTopicResp>()

    fun getMQueryTopicResp(): MutableLiveData<QueryTopicResp> {
        return mQueryTopicResp
    }

    // 获取鉴赏数据
    fun findAppreciate(req: TeachersConnoisseurReq) {
        // Request fields are passed positionally as sort, pageNumber, pageSize, main, while the
        // five-argument findAppreciate call in TopicesViewModel uses another order, so check
        // positions when editing.
        launch(
            block = {
                mService.findAppreciate(
                    req.sort,
                    req.pageNumber,
                    req.pageSize,
                    req.main
                )
            },
            resultState = mAppreciateData,
            false
        )
    }

    //获取老师鉴赏头部数据
    fun topicTeachersConnoisseurHeader() {
        // This screen uses the parameterless topicHeader call, not the mainId and topic variant
        // used by TopicesViewModel.
        launch(
            block = {
                mService.topicHeader()
            },
            resultState = mTeachersconnoisseurHeaderData,
            false
        )
    }

    // 获取主题信息数据
    fun queryTopic(userId: Int, id: Int, type: String? = null) {
        // Unlike the two calls above, this launch call passes no third argument.
        launch(
            block = {
                mService.queryTopic(userId, id, type)
            },
            resultState = mQueryTopicResp
        )
    }
}
