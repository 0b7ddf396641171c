/*
 * Holds a topic query result: the topic types, a follow flag kept as a string, and one
 * appreciation item.
 */
package com.evtelix.learndesign.network.resp

import com.evtelix.learndesign.bean.InspirationItemBean
import com.evtelix.learndesign.bean.ReciateType

import java.util.ArrayList

data class QueryTopicResp(
    val topics: ArrayList<ReciateType>,
    /**
     * 关注标识
     */
    val follow: String,
    /**
     * 赞赏
     */
    val appreciate: InspirationItemBean
)
