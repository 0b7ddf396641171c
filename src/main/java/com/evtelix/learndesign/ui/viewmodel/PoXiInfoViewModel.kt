/*
 * Loads case analysis details for one id and posts them to mData, with an empty list standing for
 * failure.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.CaseAnalysisDetailsBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class PoXiInfoViewModel: BaseViewModel() {
    val mData = MutableLiveData<List<CaseAnalysisDetailsBean>?>()

    fun caseAnalysisDetails(caseAnalysisId: Int) {
        viewModelScope.launch {
            try {
                mService.caseAnalysisDetails(caseAnalysisId).apply {
                    // On code 200 the data is posted as is and may be null; any other code posts
                    // an empty list.
                    if (code == 200) {
                        mData.postValue(data)
                    } else {
                        mData.postValue(emptyList())
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mData.postValue(emptyList())
            }
        }
    }

}
