/*
 * Drives a report screen: getReportypeList requests the report types into mReportingTypeBeans, and
 * reportSave submits a ReprtReq with mReportSave as its target. Neither call passes the loading
 * flag, so launch's default applies.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.ReportingTypeBean
import com.evtelix.learndesign.network.req.ReprtReq

class ReportingTypeViewModel : BaseViewModel() {

    val mReportingTypeBeans = MutableLiveData<ArrayList<ReportingTypeBean>?>()
    val mReportSave = MutableLiveData<Any>()

    //获取举报类型列表
    fun getReportypeList() {
        launch({ mService.reportypeList() }, mReportingTypeBeans)
    }

    // 提交举报信息
    fun reportSave(req: ReprtReq) {
        launch({ mService.reportSave(req) }, mReportSave)
    }
}
