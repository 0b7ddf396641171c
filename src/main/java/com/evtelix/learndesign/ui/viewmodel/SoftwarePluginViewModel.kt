/*
 * Builds a JSON body from the app-wide home data type and passes the designPlugin request to the
 * inherited launch helper. The resulting plugin list lands in one LiveData, which screens read
 * through the getter.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.evtelix.learndesign.App
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.SoftwarePluginBean

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class SoftwarePluginViewModel : BaseViewModel() {

    // 软件插件数据
    private val softwarePluginData = MutableLiveData<List<SoftwarePluginBean>>()

    fun getSoftwarePluginData(): MutableLiveData<List<SoftwarePluginBean>> {
        return softwarePluginData
    }

    // 请求软件插件数据
    fun getSoftwarePluginData_2() {
        // The dataType is read from App.instance on each call rather than once at construction, so
        // a changed home data type affects the next request.
        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            """{"dataType":"${App.instance.mHome1DataType}"}"""
        )
        launch(
            block = { mService.designPlugin(body) },
            resultState = softwarePluginData,
            true
        )
    }
}
