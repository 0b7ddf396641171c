/*
 * Loads the design data list and posts an item id to saveNum, each through launch with its own
 * lazily created LiveData.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.network.resp.DesignDataResp
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class AllDesignDataViewModel : BaseViewModel() {

    val mDesignDataResp by lazy{ MutableLiveData<ArrayList<DesignDataResp>>() }
    val saveNumData by lazy{ MutableLiveData<Any>() }

    fun getDesignData(){
        launch({mService.getDesignData() },mDesignDataResp)
    }

    fun saveNum(id:Int){

        // The JSON is built by string template; since id is an Int it goes in as a bare number, so
        // id 7 gives {"id":7}.
        val body: RequestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            "{\"id\":$id}"
        )

        launch({mService.saveNum(body) },saveNumData)
    }

}
