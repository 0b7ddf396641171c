/*
 * Loads portfolio lists by type and paged outstanding student works, posting each result to its
 * own lazily created LiveData through the base launch helper.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.OutstandingStudenworkBean
import com.evtelix.learndesign.network.req.RortfolioReq
import com.evtelix.learndesign.network.resp.ZuoPingResp

class ZuoPingViewModel :BaseViewModel(){
    val mZuoPingResp by lazy { MutableLiveData<ArrayList<ZuoPingResp>>()  }
    fun getZuoPingList(type: Int) {
        launch({ mService.getZuoPingList(type) }, mZuoPingResp)
    }

    //学生个人作品集
    val moutstandingStudenworks : MutableLiveData<ArrayList<OutstandingStudenworkBean>> by lazy { MutableLiveData() }
    fun excellentPortfolio(req: RortfolioReq) {
        // Unpacks title, page and limit from req into separate service arguments.
        launch({ mService.excellentPortfolio(req.title,req.page,req.limit) }, moutstandingStudenworks,false)
    }

}
