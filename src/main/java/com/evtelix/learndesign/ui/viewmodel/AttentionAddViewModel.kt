/*
 * Fetches one page of the follow list and sends a follow request for a user. Each builds a JSON
 * body by hand and hands the call to launch with its target LiveData and false.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.FollowInfoBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class AttentionAddViewModel : BaseViewModel() {

    /**
     * Unlike the lazy fields in the other view models, these two LiveData objects are created as
     * soon as the view model is built.
     */
    val followList = MutableLiveData<List<FollowInfoBean>>()
    val followData = MutableLiveData<Int>()

    fun getFollowList(pageNum:Int,pageSize:Int) {
        // For example, pageNum 2 and pageSize 20 give {"pageNum":2,"pageSize":20}.
        val body: RequestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            "{\"pageNum\":$pageNum,\"pageSize\":$pageSize}"
        )


        launch({mService.getFollowInfoList(body)}, followList, false)
    }


    fun giveFollow(noticedUserId: Int){
        // the user id is sent as a JSON string value
        val body: RequestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            "{\"noticedUserId\":\"$noticedUserId\"}"
        )

        launch({mService.giveFollow(body) }, followData, false)
    }

}
