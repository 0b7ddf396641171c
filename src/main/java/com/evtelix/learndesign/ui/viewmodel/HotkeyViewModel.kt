/*
 * Loads the design software list through its own ApiService, built from RetrofitManager, and hands
 * the call to launch with hotkeyData as its LiveData.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.HotkeySoftwareBean
import com.evtelix.learndesign.network.ApiService
import com.evtelix.learndesign.network.RetrofitManager

class HotkeyViewModel : BaseViewModel() {

    private val service: ApiService by lazy {
        // The service is built on first access, which happens inside the launched block rather
        // than at construction.
        RetrofitManager.getInstance().create()
    }

    val hotkeyData = MutableLiveData<List<HotkeySoftwareBean>>()

    fun getHotkeyList() {
        launch({
            service.getDesignSoftwareList()
        }, hotkeyData)
    }
}
