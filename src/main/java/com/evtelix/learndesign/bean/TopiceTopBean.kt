/*
 * Immutable Serializable value; serializing it succeeds only if appreciateHome and every
 * contentList element are serializable too.
 */
package com.evtelix.learndesign.bean

import java.util.ArrayList

data class TopiceTopBean(
    val topicName: String,
    val contentNum: Int,
    val heat: Int,
    val content: String,
    val img: String,
    val contentList: ArrayList<Any>,
    val appreciateHome: AppreciateDOListBean
):java.io.Serializable
