/*
 * Fetches the appreciation types for a given type code through the base launch helper and exposes
 * the result as lazily created LiveData.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.ReciateType

class InspirationViewModel : BaseViewModel() {

    val mReciateType by lazy { MutableLiveData<ArrayList<ReciateType>>() }

    fun getAppreciateType(type: Int) {
        launch({ mService.getAppreciateType(type) }, mReciateType)
    }
}
