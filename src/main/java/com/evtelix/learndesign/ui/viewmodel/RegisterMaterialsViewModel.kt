/*
 * Loads the user info through the inherited launch, with the loading flag off, and objective is
 * the LiveData given to launch for the nullable LiwuBean result.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.LiwuBean

class RegisterMaterialsViewModel : BaseViewModel() {

    val objective = MutableLiveData<LiwuBean?>()
    fun getInfo() {
        launch({ mService.getUserInfo() }, objective,false)
    }

}
