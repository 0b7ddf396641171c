/*
 * Loads the spatial construction category list through the base launch helper with an extra false
 * flag, and exposes it as eagerly created LiveData.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.spatialConstruction.SpatialConstructionlistBean

class KongJianGouHuaViewModel : BaseViewModel() {

    /**
     * 空间构话分类列表
     */
    val mData = MutableLiveData<List<SpatialConstructionlistBean>>()

    fun spatialConstructionlist() {
        launch({ mService.spatialConstructionlist() }, mData, false)
    }
}
