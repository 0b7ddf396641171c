/*
 * Backs a chapter screen: chapter details, comment listing, paging, liking, posting and deleting.
 * Most results reach observers through the LiveData fields handed to the inherited launch helper.
 * The paging flow is returned to the caller, and commentLike returns its value directly.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.designChapterBean.DesignChapterBean
import com.evtelix.learndesign.bean.designChapterBean.OneComment
import com.evtelix.learndesign.bean.designChapterBean.Repository
import com.evtelix.learndesign.network.req.CommentEntity
import com.evtelix.learndesign.network.req.CommentLikeEntity
import com.evtelix.learndesign.utils.comment.KotlinCustomCommentModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class SoftwareMainActivityViewModel : BaseViewModel() {

    val data = MutableLiveData<DesignChapterBean>()
    val commentList = MutableLiveData<ArrayList<KotlinCustomCommentModel.CustomComment>>()
    val isLike = MutableLiveData<String>()

    val commentData = MutableLiveData<Any>()

    val deleteCommentData = MutableLiveData<Any>()

    fun getDesignChapterList4Id(id: String, designCourseId: Int) {
        // Both values go into the JSON unquoted, so id "12" with course 3 gives
        // {"designChapterId":12,"designCourseId":3}.
        val requestBody = "{\"designChapterId\":$id,\"designCourseId\":$designCourseId}".toRequestBody("application/json".toMediaTypeOrNull())
        launch(
            { mService.getDesignChapterList(requestBody) },
            data, true
        )
    }

    fun getPagingData(designCourseId: String, chapterId: String): Flow<PagingData<OneComment>> {
        // cachedIn(viewModelScope) keeps loaded pages for this ViewModel's lifetime, so a
        // collector that resubscribes gets the cached pages. Each call still builds a new flow.
        return Repository.getPagingData(mService, designCourseId, chapterId).cachedIn(viewModelScope)
    }

    fun getCommentList(designCourseId: String, chapterId: String, page: Int, pageSize: Int) {
        // The page number is sent as text in pageNum, while pageSize stays an Int.
        val bean = DataBean(designCourseId, chapterId, page.toString(), pageSize)
        launch({ mService.getCommentList(bean) }, commentList, false)
    }

    // Blocks until the like request completes; returns null if it fails.
    fun commentLike(commentLikeEntity: CommentLikeEntity): String? {
        // viewModelScope is only the receiver of runCatching here, and runBlocking runs on the
        // calling thread. A response whose data is null also yields null.
        return viewModelScope.runCatching { runBlocking { mService.commentLike(commentLikeEntity) } }.getOrNull()?.data
    }

    fun sendComment(commentEntity: CommentEntity) {
        launch({ mService.sendComment(commentEntity) }, commentData, true)
    }

    fun deleteComment(commentId: String) {
        // commentId is inserted unquoted, so "42" gives {"commentId":42}.
        val requestBody = "{\"commentId\":$commentId}".toRequestBody("application/json".toMediaTypeOrNull())
        launch({ mService.deleteComment(requestBody) }, deleteCommentData, false)
    }

    /**
     * Request body for getCommentList.
     */
    data class DataBean(val designCourseId: String, val chapterId: String, val pageNum: String, val pageSize: Int)

}
