/*
 * Loads the soft-outfit types, the outfit lists and the decoration colour schemes into lazily
 * created LiveData through the base launch helper. Collecting an outfit runs on its own coroutine
 * and reports through a callback. sofoutfitById and myColorCollect both target msofoutfitByIds, so
 * one observer serves both the home list and the favourites list. collect skips launch so it can
 * hand its result straight to the caller instead of through LiveData.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.SofoutfitypeBean
import com.evtelix.learndesign.bean.SoftOutfitnfoBean
import com.evtelix.learndesign.bean.ZhuangXiuPeiSeColoringSchemeBean
import com.evtelix.learndesign.network.req.CollectSnReq
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class SofoutfiViewModel : BaseViewModel() {
    /**
     * 软装搭配类型列表
     */
    val mResp: MutableLiveData<java.util.ArrayList<SofoutfitypeBean>> by lazy { MutableLiveData<java.util.ArrayList<SofoutfitypeBean>>() }

    val msofoutfitByIds: MutableLiveData<java.util.ArrayList<SoftOutfitnfoBean>> by lazy { MutableLiveData<java.util.ArrayList<SoftOutfitnfoBean>>() }

    /**
     * 装修配色类型列表
     */
    val mZxpsResp: MutableLiveData<java.util.ArrayList<ZhuangXiuPeiSeColoringSchemeBean>> by lazy {
        MutableLiveData<java.util.ArrayList<ZhuangXiuPeiSeColoringSchemeBean>>()
    }

    fun sofoutfitypeList(){
        launch(
            { mService.sofoutfitypeList() },
            mResp,
            false
        )
    }

    /**
     * 首页 软装搭配列表
     */
    fun sofoutfitById(softOutfitTypeId:Int){
        launch(
            { mService.sofoutfitById(softOutfitTypeId) },
            msofoutfitByIds,
            false
        )
    }
    /**
     *我的收藏 软装搭配列表
     */
    fun myColorCollect(softOutfitTypeId:Int){
        launch(
            { mService.myColorCollect(softOutfitTypeId) },
            msofoutfitByIds,
            false
        )
    }

    /**
     * 软装搭配收藏
     * @param callback 请求成功时回传返回的数据，失败时回传0
     */
    fun collect(softOutfitId:Int,callback:(Int)->Unit){
        viewModelScope.launch {
            val resp = try {
                mService.collect(CollectSnReq(softOutfitId))
            } catch (e: Exception) {
                // Cancellation is rethrown so that a cleared ViewModel's scope ends the coroutine
                // instead of reporting 0 to the callback.
                if (e is CancellationException) throw e
                callback.invoke(0)
                return@launch
            }
            // A null code becomes 0, so only an explicit 200 counts as success; for example, code
            // 500 or null both call back with 0.
            if(resp.code?:0==200){
                callback.invoke(resp.data)
            }else{
                callback.invoke(0)
            }
        }
    }

    fun getZxpsList() {
        // The body is a fixed JSON object with dataType "2", sent as application/json.
        val body = """{"dataType":"2"}""".toRequestBody("application/json".toMediaTypeOrNull())
        launch(
            { mService.getZxps(body) },
            mZxpsResp,
            false
        )
    }
}
