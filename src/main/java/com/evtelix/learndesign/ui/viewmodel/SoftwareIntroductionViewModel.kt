/*
 * Two methods send requests through the inherited launch helper, each paired with the LiveData it
 * targets: course details for a software id go to data, and the tutorial video list goes to
 * mDesignTutorialVideoBeanData.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.DesignTutorialVideoBean
import com.evtelix.learndesign.bean.SoftwareIntroductionBean

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class SoftwareIntroductionViewModel : BaseViewModel() {

    val data = MutableLiveData<SoftwareIntroductionBean>()
    val mDesignTutorialVideoBeanData = MutableLiveData<ArrayList<DesignTutorialVideoBean>>()

    fun getSoftwareIntroductionBean(id: Int) {
        // The id is written into the JSON as an unquoted number, so id 7 gives
        // {"designSoftwareId":7}.
        val requestBody = "{\"designSoftwareId\":$id}".toRequestBody("application/json".toMediaTypeOrNull())
        launch(
            { mService.getDesignCourseList(requestBody) }, data, true
        )
    }

    /**
     * With no argument, typeId is null and that null is passed to the service call.
     */
    fun designTutorialVideo(typeId: String? = null) {
        launch(
            { mService.designTutorialVideo(typeId) }, mDesignTutorialVideoBeanData
        )
    }
}
