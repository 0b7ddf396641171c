/*
 * Loads the subject list through findSubject into the eagerly created mCategoryPublishData,
 * passing true as the third launch argument.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.CategoryPublishBean

class CategoryPublishViewModel :BaseViewModel(){

    val mCategoryPublishData = MutableLiveData<ArrayList<CategoryPublishBean>>()

    fun findSubject(){
        launch({mService.findSubject() },mCategoryPublishData,true)
    }
}
