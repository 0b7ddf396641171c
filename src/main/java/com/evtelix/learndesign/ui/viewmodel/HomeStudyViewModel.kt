/*
 * Requests the home page data through mService.homeIndustrySharingSession and hands that call to
 * launch, with mHomeIndustryBean as the LiveData it is paired with.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.industry.HomeIndustryBean

class HomeStudyViewModel : BaseViewModel() {

    /**
     * 首页数据（行业、学习、分享会）
     * */
    val mHomeIndustryBean: MutableLiveData<HomeIndustryBean> by lazy {
        // Created lazily the first time the property is read.
        MutableLiveData<HomeIndustryBean>()
    }

    fun homeIndustrySharingSession() {
        launch(
            {
                mService.homeIndustrySharingSession()
            },
            mHomeIndustryBean
        )
    }
}
