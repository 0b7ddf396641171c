/*
 * Loads the site guide list for the home data type stored on the App singleton. It uses its own
 * lazily created ApiService instead of the inherited mService.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.App
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.NetSiteGuideBean
import com.evtelix.learndesign.network.ApiService
import com.evtelix.learndesign.network.RetrofitManager

class NetSiteGuideViewModel:BaseViewModel() {
    val  service by lazy { RetrofitManager.getInstance().create<ApiService>() }
    val data = MutableLiveData<List<NetSiteGuideBean>>()

    fun getNetSiteGuideList(){
        // mHome1DataType is read on each call, so a change made on App takes effect on the next
        // fetch.
        launch({service.getNetSiteGuide(App.getInstance().mHome1DataType)},data,true)
    }
}
