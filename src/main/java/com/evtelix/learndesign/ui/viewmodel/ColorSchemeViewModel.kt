/*
 * Holds two lists of coloring schemes as LiveData. getOnList and getMyColorCollect each pass a
 * service call and its target LiveData to the base class launch helper, and observers read
 * mColorScheme or mMyColorCollect.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.ColoringSchemeBean

class ColorSchemeViewModel : BaseViewModel() {

    val mColorScheme = MutableLiveData<ArrayList<ColoringSchemeBean>>()
    val mMyColorCollect = MutableLiveData<ArrayList<ColoringSchemeBean>>()

    fun getOnList() {
        launch(
            {
                mService.getOneList()
            }, mColorScheme
        )
    }

    fun getMyColorCollect() {
        launch(
            {
                mService.getMyColorCollect()
            }, mMyColorCollect
        )
    }

}
