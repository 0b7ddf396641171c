/*
 * Exposes user actions on an inspiration item and its comments as calls on mService: like,
 * collect, follow, topic lookup, comment paging, posting, deleting, comment liking, interest,
 * disliking an author and deleting a work. Every action except commentLike builds a request and
 * passes it, with its own MutableLiveData, to the inherited launch, so observers read results from
 * that LiveData rather than from a return value. Most actions send small hand-built JSON bodies,
 * while comment paging and posting pass objects. commentLike alone runs synchronously and returns
 * its result directly.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.network.req.CommentEntity
import com.evtelix.learndesign.network.req.CommentLikeEntity
import com.evtelix.learndesign.network.resp.QueryTopicResp
import com.evtelix.learndesign.utils.comment.KotlinCustomCommentModel
import java.util.ArrayList
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class InspirationInfoViewModel : BaseViewModel() {

    val giveLikeData = MutableLiveData<Int?>()
    fun giveLike(id: Int) {
        // The id is quoted, so id 42 becomes {"id":"42"}; the delete, interest and dislike bodies
        // below leave their number unquoted.
        val body = "{\"id\":\"$id\"}".toRequestBody("application/json".toMediaTypeOrNull())
        launch({ mService.giveLike(body) }, giveLikeData, false)
    }

    val giveCollectData = MutableLiveData<Int?>()
    fun giveCollect(id: Int) {
        val body = "{\"id\":\"$id\"}".toRequestBody("application/json".toMediaTypeOrNull())
        launch({ mService.giveCollect(body) }, giveCollectData, false)
    }

    val followData = MutableLiveData<Int?>()
    fun giveFollow(noticedUserId: Int) {
        val body = "{\"noticedUserId\":\"$noticedUserId\"}".toRequestBody("application/json".toMediaTypeOrNull())
        launch({ mService.giveFollow(body) }, followData, false)
    }

    val mQueryTopicResp = MutableLiveData<QueryTopicResp?>()
    fun queryTopic(userId: Int, id: Int, type: String? = null) {
        launch({ mService.queryTopic(userId, id, type) }, mQueryTopicResp, false)
    }

    /**
     * This is the request object for comment paging, with every field a string; pageSize falls
     * back to "5" only when a body is built without it.
     */
    data class CommentRequestBody(
        var no: String = "",
        var pageNum: String = "",
        var pageSize: String = "5"
    )

    // 评论获取
    val commentList = MutableLiveData<ArrayList<KotlinCustomCommentModel.CustomComment>?>()
    fun getReleaseCommentList(no: String, pageNum: String, pageSize: String) {
        val body = CommentRequestBody(no, pageNum, pageSize)
        launch({ mService.getReleaseCommentList(body) }, commentList)
    }

    // 评论点赞
    fun commentLike(commentLikeEntity: CommentLikeEntity): String? {
        // run only makes viewModelScope the receiver and starts no coroutine; runBlocking then
        // blocks the calling thread until the service returns.
        viewModelScope.run {
            return try {
                val responseData = runBlocking { mService.commentLike(commentLikeEntity) }
                responseData.data as String?
            } catch (e: Throwable) {
                // Any failure, including data that is not a String, yields null instead of
                // propagating.
                null
            }
        }
    }

    // 发表评论
    val sendCommentData = MutableLiveData<Any?>()
    fun sendComment(commentEntity: CommentEntity) {
        launch({ mService.sendComment(commentEntity) }, sendCommentData, true)
    }

    // 评论删除
    val deleteCommentData = MutableLiveData<Any?>()
    fun deleteComment(commentId: String) {
        // commentId is inserted unquoted exactly as given, so "17" produces {"commentId":17}.
        val body = "{\"commentId\":$commentId}".toRequestBody("application/json".toMediaTypeOrNull())
        launch({ mService.deleteComment(body) }, deleteCommentData, false)
    }

    // 添加感兴趣
    val interestData = MutableLiveData<Any?>()
    fun interest(appreId: Int) {
        val body = "{\"appreId\":$appreId}".toRequestBody("application/json".toMediaTypeOrNull())
        launch({ mService.interest(body) }, interestData, false)
    }

    // 不喜欢该作者
    val dislikeAuthorData = MutableLiveData<Any?>()
    fun dislikeAuthor(appreId: Int) {
        val body = "{\"appreId\":$appreId}".toRequestBody("application/json".toMediaTypeOrNull())
        launch({ mService.dislikeAuthor(body) }, dislikeAuthorData, false)
    }

    // 作品删除
    val appreciateDeleteData = MutableLiveData<Any?>()
    fun appreciateDelete(id: Int) {
        // This uses the same unquoted shape, so id 5 gives {"id":5}.
        val body = "{\"id\":$id}".toRequestBody("application/json".toMediaTypeOrNull())
        launch({ mService.appreciateDelete(body) }, appreciateDeleteData, false)
    }
}
