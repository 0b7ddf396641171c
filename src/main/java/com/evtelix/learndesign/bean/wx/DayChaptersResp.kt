/*
 * Chapter-list response; data is nullable, so check it before reading list.
 */
package com.evtelix.learndesign.bean.wx

data class DayChaptersResp(val code: Int, val data: Data?) {
    data class Data(val list: List<DayChapterBean>)
}
