/*
 * Fetches the finish-step list from mService inside viewModelScope and posts it to mData, falling
 * back to an empty list on failure.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.finishstep.FinishStepListResp
import kotlinx.coroutines.launch

class ZhuangXiuStepViewModel : BaseViewModel() {

    val mData = MutableLiveData<List<FinishStepListResp>>()

    fun finishStepList() {
        viewModelScope.launch {
            // Any exception posts an empty list and ends the coroutine, so a failed call still
            // yields a value instead of propagating.
            val finishStepList = try { mService.finishStepList() } catch (e: Exception) { mData.postValue(emptyList()); return@launch }
            // Only code 200 publishes the server data; any other code, such as 500, looks to
            // observers like an empty result.
            when(finishStepList.code){
                200 -> {
                    mData.postValue(finishStepList.data)
                }
                else->{
                    mData.postValue(emptyList())
                }
            }
        }
    }

}
