/*
 * Groups DesignDataBean items under a branchId and name.
 */
package com.evtelix.learndesign.network.resp

import com.evtelix.learndesign.bean.DesignDataBean
import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization fails unless each DesignDataBean is serializable.
 */
data class DesignDataResp(
    val list: ArrayList<DesignDataBean>,
    val branchId: Int,
    val name: String,
) : Serializable
