/*
 * Loads design-case lists for screens through the base class's launch helper. Each method passes
 * launch a block calling one mService endpoint and a MutableLiveData as its success target, and
 * screens observe those fields.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.DesignCaseBean
import com.evtelix.learndesign.bean.DesignCaseTypeBean
import com.evtelix.learndesign.bean.SnDesignCaseBean

class DesignCaseAnalysisViewModel : BaseViewModel() {

    /**
     * Created on first access by the lazy delegate, so the LiveData only exists once a screen
     * reads it or a request runs.
     */
    val mDesignCaseTypeBeanData by lazy { MutableLiveData<ArrayList<DesignCaseTypeBean>>() }

    fun designCaseType() {
        launch(
                block = { mService.designCaseType() },
                success = mDesignCaseTypeBeanData
        )
    }

    val mDesignCaseBeanData by lazy { MutableLiveData<ArrayList<DesignCaseBean>>() }

    /**
     * typeId defaults to null, but isHandpick has no default, so callers must always pass it, even
     * as null.
     */
    fun designCase(typeId: String? = null, isHandpick: String?) {
        launch(
                block = { mService.designCase(typeId, isHandpick) },
                success = mDesignCaseBeanData
        )
    }

    val mSnDesignCaseBeanData by lazy { MutableLiveData<ArrayList<SnDesignCaseBean>>() }

    /**
     * 案例拆解
     */
    fun caseAnalysis() {
        launch(
                block = { mService.caseAnalysis() },
                success = mSnDesignCaseBeanData
        )
    }

    /**
     * 行业分享会
     */
    fun industrySharingSession() {
        // Shares mDesignCaseBeanData with designCase, so that field alone cannot show which
        // request produced a list.
        launch(
                block = { mService.industrySharingSession() },
                success = mDesignCaseBeanData
        )
    }
}
