/*
 * Requests one list of tutorial videos, optionally narrowed by type, and passes it to launch with
 * the LiveData that screens observe.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.DesignTutorialVideoBean

class DesignTutorialVideoListViewModel : BaseViewModel() {

    /**
     * Built eagerly with the view model, unlike the lazy LiveData fields in the sibling view
     * models.
     */
    val mDesignTutorialVideoBeanData = MutableLiveData<ArrayList<DesignTutorialVideoBean>>()

    fun designTutorialVideo(typeId: String? = null) {
        launch(
                block = { mService.designTutorialVideo(typeId) },
                success = mDesignTutorialVideoBeanData
        )
    }
}
