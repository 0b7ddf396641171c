/*
 * Loads font sample types and font sample lists from mService, pushing each result into lazily
 * created LiveData fields through the base launch helper.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.ZiTiBean
import com.evtelix.learndesign.bean.ZiTiTypeBean

class ZITiViewModel :BaseViewModel(){
    val mResp : MutableLiveData<ZiTiTypeBean> by lazy { MutableLiveData() }
    fun getZiTiTypeList() {
        launch({ mService.getZiTiTypeList() }, mResp)
    }

    //精品字帖列表
    val mZiTiBeanDatas : MutableLiveData<ArrayList<ZiTiBean>> by lazy { MutableLiveData() }
    fun getZiTiList(languageType:String,fontType:String,wordWeight: String) {
        launch({ mService.getZiTiList(languageType,fontType,wordWeight) }, mZiTiBeanDatas,false)
    }

    //我的字帖列表
    fun getZiTiList() {
        // This overload shares mZiTiBeanDatas with the filtered one, so whichever request finishes
        // last sets the list that observers see.
        launch({ mService.getZiTiList() }, mZiTiBeanDatas,false)
    }
}
