/*
 * Backs a screen with two independent LiveData streams: tutorial videos filtered by difficulty,
 * design and type, and the category list, each loaded through the base launch helper.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.AdvancedTypeBean
import com.evtelix.learndesign.bean.DesignTutorialVideoBean

class JingJieViewModel : BaseViewModel() {

    /**
     * 教程视频列表
     */
    val mResp by lazy { MutableLiveData<ArrayList<DesignTutorialVideoBean>>() }

    /**
     * The three filter strings go to the service unchanged, and each call replaces what mResp
     * holds.
     */
    fun advancedlist(difficulty: String, design: String, type: String) {
        launch({ mService.advancedlist(difficulty, design, type) }, mResp)
    }

    /**
     * 分类列表
     */
    val advancedtypeResp by lazy { MutableLiveData<AdvancedTypeBean>() }

    /**
     * Nothing here requires this to run before advancedlist.
     */
    fun advancedtype() {
        launch({ mService.advancedtype() }, advancedtypeResp)
    }
}
