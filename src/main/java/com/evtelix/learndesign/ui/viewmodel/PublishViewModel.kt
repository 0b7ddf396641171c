/*
 * Backs the work-publishing screen: each request method passes a service call and its target
 * LiveData to the inherited launch, and screens watch mPublishResp, listTopicData and
 * saveTopicesData for the results. selTopices and selId hold what callers have chosen between
 * calls. getTopiceIds turns the chosen categories into the id list for a request.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.ReciateType
import com.evtelix.learndesign.network.req.AddTopicesReq
import com.evtelix.learndesign.network.req.PublishReq

class PublishViewModel : BaseViewModel() {

    // 作品上传返回参数
    val mPublishResp: MutableLiveData<Any> by lazy { MutableLiveData() }

    // 讨论分类
    val listTopicData: MutableLiveData<ArrayList<ReciateType>> by lazy { MutableLiveData() }

    // 添加讨论区
    val saveTopicesData by lazy { MutableLiveData<Any>() }

    //已选择的分类数据
    val selTopices by lazy { ArrayList<ReciateType>() }

    // 选中的类型
    var selId: Int = -1

    // 获取已选择的讨论的ids
    fun getTopiceIds(): ArrayList<Int> {
        // Builds a new list on each call, in selTopices order. It is empty if nothing was chosen,
        // and duplicate ids are kept.
        val dataList = ArrayList<Int>()
        for (items in selTopices) {
            dataList.add(items.id)
        }
        return dataList
    }

    /**
     * 上传作品
     */
    fun publish(req: PublishReq, isShowLoading: Boolean) {
        launch({ mService.publish(req) }, mPublishResp, isShowLoading)
    }

    /**
     * 获取讨论分类列表
     */
    fun getListTopic(type: Int, name: String) {
        launch(
            { mService.listTopic(type, name) },
            listTopicData, false
        )
    }

    /**
     * 添加讨论分类列表
     */
    fun saveTopic(type: Int, name: String) {
        // Leaves out the Boolean flag, so launch's default for it applies.
        launch(
            { mService.saveTopic(AddTopicesReq(type, name)) },
            saveTopicesData,
        )
    }

}
