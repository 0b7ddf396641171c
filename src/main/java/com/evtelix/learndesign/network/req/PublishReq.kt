/*
 * Immutable publish request body carrying title, content, main, a list of topic ids and ImgBOSBean
 * image entries.
 */
package com.evtelix.learndesign.network.req

import com.evtelix.learndesign.bean.ImgBOSBean

import java.util.ArrayList

class PublishReq(
    val title: String,
    val content: String,
    val main: Int,
    val topicId: ArrayList<Int>,
    val imgBOS: List<ImgBOSBean>,
)
