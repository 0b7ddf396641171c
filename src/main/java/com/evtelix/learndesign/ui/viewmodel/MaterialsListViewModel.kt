/*
 * Fetches two things from the backend, a materials list and the details of one material. Each
 * fetch hands its service call and its own LiveData target to the inherited launch helper.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.materials.MaterialsDetailsean
import com.evtelix.learndesign.bean.materials.MaterialsResp

class MaterialsListViewModel :BaseViewModel(){
    val mData = MutableLiveData<ArrayList<MaterialsResp>>()
    fun materialsList() {
        launch({mService.materialsList()},mData,false)
    }


    val materialsDetails = MutableLiveData<ArrayList<MaterialsDetailsean>>()
    fun materialsDetails(materialsId: Int) {
        launch({mService.materialsDetails(materialsId)},materialsDetails,false)

    }
}
