/*
 * Holds the LiveData fields for the video play screen and fills them from network calls. Each
 * public method builds a request, usually a hand-written JSON body with an application/json media
 * type. It then passes the matching service call, together with its target LiveData, to the base
 * class's launch. commentLike is the exception: it calls the service synchronously and returns the
 * result directly. No method reads another method's field, so the calls can be made in any order.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.InspirationItemBean
import com.evtelix.learndesign.network.req.CommentEntity
import com.evtelix.learndesign.network.req.CommentLikeEntity
import com.evtelix.learndesign.network.req.FindAppreciateReq
import com.evtelix.learndesign.utils.comment.KotlinCustomCommentModel

import java.util.ArrayList

import kotlinx.coroutines.runBlocking

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class VideoPlayViewModel : BaseViewModel(){

    //关注
    val followData = MutableLiveData<Int>()

    //灵感视频页
    val mVideosData = MutableLiveData<ArrayList<InspirationItemBean>>()
    //点赞ld
    val giveLikeData = MutableLiveData<Int>()
    //订阅收藏
    val giveCollectData = MutableLiveData<Int>()

    //删除作品
    val appreciateDeleteData = MutableLiveData<Any>()

    //减少推荐
    val interestData = MutableLiveData<Any>()

    //不再关注此作者
    val dislikeAuthorData = MutableLiveData<Any>()

    //评论列表ld
    val commentList = MutableLiveData<ArrayList<KotlinCustomCommentModel.CustomComment>>()


    //发送评论
    val commentData = MutableLiveData<Any>()

    //删除评论
    val deleteCommentData = MutableLiveData<Any>()


    /**
     * Forwards the filter, sort and paging fields of req one by one; the trailing true is a launch
     * option defined in the base class.
     */
    fun findVideo(req: FindAppreciateReq){
        launch(
            {
                mService.findVideo(
                    req.main,
                    req.sort,
                    req.pageNumber,
                    req.pageSize
                )
            }, mVideosData, true
        )
    }

    fun giveLike(id:Int){
        // The id is written as a JSON string, so 42 becomes {"id":"42"}; appreciateDelete sends it
        // as a number instead.
        val json = "{\"id\":\"$id\"}"
        val jsonRequest = json.toRequestBody("application/json".toMediaTypeOrNull())
        launch(
            { mService.giveLike(jsonRequest) }, giveLikeData,
            showFail = false
        )
    }

    fun appreciateDelete(id:Int){
        // Unlike giveLike and giveCollect, the id is unquoted here: 42 becomes {"id":42}.
        val json = "{\"id\":"+id+"}"
        val jsonRequest = json.toRequestBody("application/json".toMediaTypeOrNull())
        launch(
            { mService.appreciateDelete(jsonRequest) }, appreciateDeleteData,
            showFail = false
        )
    }


    fun giveCollect(id:Int){
        val json = "{\"id\":\"$id\"}"
        val jsonRequest = json.toRequestBody("application/json".toMediaTypeOrNull())
        launch(
            { mService.giveCollect(jsonRequest) }, giveCollectData,
            showFail = false
        )
    }

    //减少推荐
    fun interest(appreId:Int){
        // appreId goes in as a number, for example 7 gives {"appreId":7}; dislikeAuthor builds the
        // same body for its own endpoint.
        val json = "{\"appreId\":$appreId}"
        val jsonRequest = json.toRequestBody("application/json".toMediaTypeOrNull())
        launch(
            { mService.interest(jsonRequest) }, interestData
        )
    }


    //不再关注此作者
    fun dislikeAuthor(appreId:Int){
        val json = "{\"appreId\":$appreId}"
        val jsonRequest = json.toRequestBody("application/json".toMediaTypeOrNull())
        launch(
            { mService.dislikeAuthor(jsonRequest) }, dislikeAuthorData
        )
    }



    /**
     * 关注
     */
    fun giveFollow(noticedUserId:String){
        // The user id is placed between quotes exactly as given, with no escaping of its
        // characters.
        val json = "{\"noticedUserId\":\"$noticedUserId\"}"
        val jsonRequest = json.toRequestBody("application/json".toMediaTypeOrNull())
        launch(
            { mService.giveFollow(jsonRequest) }, followData,
            showFail = false
        )
    }

    //获取发布评论列表
    fun getReleaseCommentList(no: String, pageNum: String, pageSize: String) {
        val requestBody = InspirationInfoViewModel.CommentRequestBody(no, pageNum, pageSize)
        // Both comment list methods feed the same commentList, so an observer cannot tell from the
        // value which endpoint produced it.
        launch({ mService.getReleaseCommentList(requestBody) }, commentList)
    }

    //获取灵感评论
    fun getAppreciateCommentList(no: String, pageNum: String, pageSize: String) {
        val requestBody = InspirationInfoViewModel.CommentRequestBody(no, pageNum, pageSize)
        launch({ mService.getAppreciateCommentList(requestBody) }, commentList)
    }

    //针对评论点赞，失败时返回 null
    fun commentLike(commentLikeEntity: CommentLikeEntity): String? {
        // viewModelScope is only the receiver here; nothing is launched in it, and the return
        // exits commentLike itself.
        viewModelScope.run {
            // runBlocking holds the calling thread until the service answers. Any thrown exception
            // is caught by runCatching, so a failed call yields null instead of propagating.
            // Otherwise the response's data field is returned.
            return runCatching {
                runBlocking { mService.commentLike(commentLikeEntity) }
            }.map { it.data }.getOrNull()
        }
    }

    //发表评论
    fun sendComment(commentEntity: CommentEntity) {
        // Unlike the other calls, the entity object is passed as is rather than as a hand-built
        // JSON body.
        launch({ mService.sendComment(commentEntity) }, commentData, true)
    }

    //删除评论
    fun deleteComment(commentId: String) {
        // commentId is inserted unquoted, so the string "12" becomes {"commentId":12}.
        val json = "{\"commentId\":$commentId}"
        val jsonRequest = json.toRequestBody("application/json".toMediaTypeOrNull())
        launch({ mService.deleteComment(jsonRequest) }, deleteCommentData,false)
    }

}
