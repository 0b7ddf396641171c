/*
 * Holds a fixed two-entry list of top tab titles, where sel set to 1 marks the selected entry.
 */
package com.evtelix.learndesign.ui.viewmodel

import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.TopBean

import java.util.ArrayList

class TopViewModel : BaseViewModel() {

    // 顶部标题
    private val tops = arrayListOf(
        TopBean("1", "品牌设计", 1),
        TopBean("2", "室内设计", 0),
    )

    fun getTops(): ArrayList<TopBean> {
        return tops
    }

    fun getSelectedItem(): TopBean? {
        // Returns the first entry with sel equal to 1, or null if there is none. With the initial
        // list this is the entry with id "1".
        return tops.find { it.sel == 1 }
    }

    fun getTitleTops(): ArrayList<TopBean> {
        return tops
    }
}
