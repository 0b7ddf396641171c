/*
 * Sends a user update request through the base class's launch helper and publishes the outcome to
 * mUpdateData for observers.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.network.req.UpdateUserReq

class UserModifyViewModel : BaseViewModel() {
    val mUpdateData = MutableLiveData<Any>()
    fun appUpdateUser(req: UpdateUserReq){
        launch({
            mService.appUserUpdate(req)
        }, mUpdateData)
    }
}
