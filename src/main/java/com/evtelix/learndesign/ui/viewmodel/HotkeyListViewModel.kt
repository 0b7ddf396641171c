/*
 * Fetches the hotkey list for one id through its own ApiService, built from RetrofitManager, and
 * hands the call to launch with hotkeyData.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.HotkeyBean
import com.evtelix.learndesign.network.ApiService
import com.evtelix.learndesign.network.RetrofitManager

class HotkeyListViewModel : BaseViewModel() {


    val hotkeyData = MutableLiveData<List<HotkeyBean>>()

    private val service: ApiService by lazy {
        // The service is built on first access, which happens inside the launched block.
        RetrofitManager.getInstance().create()
    }

    fun getHotkeyList(id: Int) {
        launch({
            service.findHokeyById(id)
        }, hotkeyData, false)
    }
}
