/*
 * Holds the comment data for the commentview library, with Gson filling each comment's reply list
 * from the replyList key. replys has every reply and theList only the shown ones, which getReplies
 * hands to the library. loadMore rebuilds theList, and addMoreReply returns the next replies
 * without changing it.
 */
package com.evtelix.learndesign.utils.comment

import android.util.Log
import com.google.gson.annotations.SerializedName
import com.jidcoo.android.widget.commentview.model.AbstractCommentModel
import com.jidcoo.android.widget.commentview.model.CommentEnable
import com.jidcoo.android.widget.commentview.model.ReplyEnable

class KotlinCustomCommentModel : AbstractCommentModel<KotlinCustomCommentModel.CustomComment?>
    (), Cloneable {
    var comments: MutableList<CustomComment> = ArrayList()

    class CustomComment : CommentEnable(), Cloneable {
        class CustomReply() : ReplyEnable() {
            var id       //主键id
                    = 0
                private set
            var userId   //评论人id
                    = 0
            var nickName // 评论人昵称
                    : String = ""

            var avatar   //评论人头像url
                    : String = ""

            var content  //内容
                    : String = ""

            var createTime //创建时间
                    : String = ""

            var likeNum  //点赞数量
                    = 0
            var role     //角色
            = 0
            var fromUserId
                    : String = ""

            var fromNickName
                    : String = ""

            var isLike   // 是否点赞
                    = false
            var likeBase // 点赞的基础值
                    = 0
        }

        var id //主键id
                = 0
        var content //内容
                : String = ""
        var userId   //评论人id
                = 0
        var nickName // 评论人昵称
                : String = ""

        var avatar   //评论人头像url
                : String = ""

        var createTime //创建时间
                : String = ""

        var likeNum  //点赞数量
                = 0
        var role     //角色
        = 0
        var isLike  //是否点赞
                = false
        var likeBase // 点赞的基础值
                = 0
        var images =ArrayList<String>()
        var isEx = false

        @SerializedName("replyList")
        var replys    //回复集合
                = ArrayList<CustomReply>()

        // Shown replies. theIndex is the last index loadMore copies and starts at 2, so the first
        // call shows three replies.
        var theList = ArrayList<CustomReply>()
        var theIndex = 2
        // The unchecked cast returns theList whatever T is asked for, so only shown replies are
        // rendered.
        override fun <T : ReplyEnable> getReplies(): MutableList<T> {
            return theList as MutableList<T>
        }

        // Returns the next (at most two) replies after the ones already shown, or null if none remain
        fun addMoreReply(): List<CustomReply>? {
            // With five replies and two shown, the loop covers 2..3. With four shown it covers
            // 4..4, and with five shown it returns null.
            val showCount = theList.size
            val lastIndex = replys.size - 1
            if (showCount - 1 < lastIndex) {
                val customReplies = java.util.ArrayList<CustomReply>()
                for (i in showCount..minOf(showCount + 1, lastIndex)) {
                    customReplies.add(replys[i])
                }
                return customReplies
            }
            return null
        }

        // Refills theList from index 0 instead of appending. With four replies, the first call
        // copies 0..2 and theIndex becomes 4, clamped to 3; the next call copies 0..3.
        fun loadMore() {
            theList.clear()
            if (theIndex >= 0) {
                for (j in 0..theIndex) {
                    theList.add(replys[j])
                }
            }
            theIndex += 2
            if (replys.size - 1 < theIndex) {
                theIndex = replys.size - 1
            }
            Log.d("TAG", "loadMore: ")
        }

        @Throws(CloneNotSupportedException::class)
        public override fun clone(): CustomComment {
            val comment = super.clone() as CustomComment
            // ArrayList.clone is shallow, so the copy gets its own shown list but shares the reply
            // objects.
            comment.theList = theList.clone() as ArrayList<CustomReply>

            return comment
        }
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): KotlinCustomCommentModel {
        return super.clone() as KotlinCustomCommentModel
    }
}
