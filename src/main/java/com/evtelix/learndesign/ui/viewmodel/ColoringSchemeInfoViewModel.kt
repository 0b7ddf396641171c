/*
 * Sends collect requests for a scheme and keeps a Compose state list of scheme items. One overload
 * hands its call and respData to the base launch helper; the other runs in viewModelScope and
 * invokes callback only when the response code is 200.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.ZhuangXiuPeiSeColoringSchemeItemBean
import com.evtelix.learndesign.network.req.CollectColorReq
import kotlinx.coroutines.launch

class ColoringSchemeInfoViewModel : BaseViewModel() {
    val respData = MutableLiveData<Any>()

    fun doColorCollect(id: Int) {
        launch(
            {
                mService.doColorCollect(CollectColorReq(id))
            },
            respData, false
        )
    }

    fun doColorCollect(id: Int, callback: () -> Unit) {
        viewModelScope.launch(exceptionHandler) {
            val result = mService.doColorCollect(CollectColorReq(id))
            if (result.code == 200) {
                callback()
            }
        }
    }

    var items = mutableStateListOf<ZhuangXiuPeiSeColoringSchemeItemBean>()
        private set

    fun setData(list: ArrayList<ZhuangXiuPeiSeColoringSchemeItemBean>) {
        // Clearing first makes items mirror the given list, so repeated calls never append
        // duplicates.
        items.clear()
        items.addAll(list)
    }

    fun updateCollect(index: Int, newValue: Boolean) {
        // copy puts a new element in the slot, which the state list notices. An index outside 0
        // until items.size throws, so setData must run first.
        items[index] = items[index].copy(isCollect = newValue)
    }
}
