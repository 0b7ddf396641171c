/*
 * Requests one page of like-and-collect items and publishes the result through
 * likeAndCollectListData using BaseViewModel's launch.
 */
package com.evtelix.learndesign.ui.view

import androidx.lifecycle.MutableLiveData

import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.LikeAndCollectBean

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class LikeAndCollectViewModel: BaseViewModel() {

    val likeAndCollectListData = MutableLiveData<List<LikeAndCollectBean>>()

    fun getLikeAndCollectList(pageNum : Int, pageSize : Int){
        // Both values are Ints, so putting them straight into the JSON text needs no escaping.
        val content = "{\"pageNum\":$pageNum,\"pageSize\":$pageSize}"
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), content)
        launch({
            mService.getLikeAndCollectList(body)
        }, likeAndCollectListData, false)
    }

}
