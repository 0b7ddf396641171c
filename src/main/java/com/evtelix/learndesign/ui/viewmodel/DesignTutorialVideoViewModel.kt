/*
 * Loads the software-type list and a fixed banner list through launch, each into its own
 * MutableLiveData for screens to observe.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.Banner
import com.evtelix.learndesign.bean.SoftwareTypeBean

class DesignTutorialVideoViewModel : BaseViewModel() {

    val mSoftwareTypeBeans by lazy { MutableLiveData<ArrayList<SoftwareTypeBean>>() }

    fun designTutorial() {
        launch(
                block = { mService.designTutorial() },
                success = mSoftwareTypeBeans
        )
    }

    val mBanner = MutableLiveData<ArrayList<Banner>>()

    fun getBannerType() {
        // The banner type passed to bannerType is fixed at 5, so this method never loads any other
        // banner type.
        launch(
                block = { mService.bannerType(5) },
                success = mBanner
        )
    }
}
