/*
 * Holds two observable results for one screen: home data and a page of portfolio works. Each
 * request is handed to the inherited launch helper together with the LiveData it targets, passing
 * false as the third argument.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.App
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.OutstandingStudenworkBean
import com.evtelix.learndesign.network.req.RortfolioReq
import com.evtelix.learndesign.network.resp.MainResp2

class AdvancedDesignViewModel : BaseViewModel() {

    val mMainResp2 by lazy{ MutableLiveData<MainResp2>() }
    val moutstandingStudenworks by lazy { MutableLiveData<ArrayList<OutstandingStudenworkBean>>() }


    fun getV2Home2(type:String,dataType: String?=null){
        launch({mService.getV2Home2(type,dataType) },mMainResp2,false)
    }

    fun excellentPortfolio(req: RortfolioReq){
        // Title, page and limit come from req, but the data type is read from
        // App.instance.mHome2DataType at the moment of the call.
        launch({mService.excellentPortfolio(req.title,req.page,req.limit,App.instance.mHome2DataType) },
            moutstandingStudenworks,false)
    }

}
