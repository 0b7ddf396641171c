/*
 * Serves student work listings and a like action. outstandingStudenworks and excellentPortfolio
 * both pass moutstandingStudenworks to launch, so the two listing requests share one target.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.App
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.OutstandingStudenworkBean
import com.evtelix.learndesign.network.req.RortfolioReq

class OutstandingStudenworkViewModel : BaseViewModel() {

    val moutstandingStudenworks by lazy { MutableLiveData<ArrayList<OutstandingStudenworkBean>>() }
    /**
     * Without an argument, dataType is an empty string.
     */
    fun outstandingStudenworks(dataType: String = "") {
        launch({ mService.outstandingStudenworks(dataType) }, moutstandingStudenworks)
    }

    val mLike by lazy { MutableLiveData<Any>() }
    fun outstandingStudenworksLike(id: Int) {
        launch({mService.outstandingStudenworksLike(id)},mLike,false)
    }

    /**
     * Only title, page and limit are taken from req. The data type comes from App's
     * mHome2DataType, read at call time.
     */
    fun excellentPortfolio(req: RortfolioReq) {
        launch({mService.excellentPortfolio(req.title,req.page,req.limit,App.getInstance().mHome2DataType)},moutstandingStudenworks,false)
    }
}
