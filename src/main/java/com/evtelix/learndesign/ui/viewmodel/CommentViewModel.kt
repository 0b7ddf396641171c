/*
 * Submits a comment through the service via the base launch helper, with data as the LiveData
 * target.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.network.req.CommentEntity

class CommentViewModel : BaseViewModel() {

    val data = MutableLiveData<Any>()

    fun sendComment(commentEntity: CommentEntity) {
        launch(
            {
                mService.sendComment(commentEntity)
            }, data,
            true
        )
    }

}
