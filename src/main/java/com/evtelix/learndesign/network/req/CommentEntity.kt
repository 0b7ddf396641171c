package com.evtelix.learndesign.network.req

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentEntity(
  var chapterId: Int = 0,//" : 0, 评论的章节id
  var courseId: Int = 0,//"courseId" : 0， 教程id
  var content: String = "",//： "评论内容",
  var fromUserId: String = "",//： "评论人id",
  var images: ArrayList<String> = arrayListOf(),//": { }, 图片链接（多个用逗号隔开）
  var no: Int = 0,//： 0, 第几讲第十讲则no=10
  var sonId: String = "",//: "父评论id", 回复的父评论id 如果是新增评论则传0
  var type: Int = 0,//": 0, 类型：1.视频，2.图文
) : Parcelable
