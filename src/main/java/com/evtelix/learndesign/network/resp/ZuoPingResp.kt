/*
 * Holds a list of ZuoPingBean items with the title type string.
 */
package com.evtelix.learndesign.network.resp

import com.evtelix.learndesign.bean.ZuoPingBean

import java.util.ArrayList

data class ZuoPingResp(
    val list: ArrayList<ZuoPingBean>,
    /**
     * 标题  String
     */
    val titleType: String
)
