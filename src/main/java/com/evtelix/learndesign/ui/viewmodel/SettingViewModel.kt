/*
 * Runs the settings screen's three requests: log out, sign out and fetch version info. Each one
 * goes through the base launch helper with a service call and a LiveData, and the screen observes
 * that LiveData for the result.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.VersionBean

class SettingViewModel : BaseViewModel() {
    val logOutData = MutableLiveData<Any?>()
    val signOutData = MutableLiveData<Any?>()
    val versionData=MutableLiveData<VersionBean?>()
    //退出账号
    fun logOut() {
        launch(
            { mService.logOut() },
            logOutData,
            true
        )
    }

    //注销账号
    fun signOut() {
        launch(
            { mService.signOut() },
            signOutData,
            true
        )
    }

    fun getVersionInfo(){

        // Unlike the two account calls, this passes false as launch's third argument.
        launch(
            { mService.getVersion() },
            versionData,
            false
        )
    }
}
