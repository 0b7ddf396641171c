/*
 * Callbacks reporting a message when an operation on the item at position p succeeds or fails.
 */
package com.evtelix.learndesign.ui.page

import com.evtelix.learndesign.bean.InspirationItemBean

interface VideoListPlayView {
    fun onOpSuccess(msg: String, vb: InspirationItemBean, p: Int)
    fun onOpFail(msg: String, vb: InspirationItemBean, p: Int)
}
