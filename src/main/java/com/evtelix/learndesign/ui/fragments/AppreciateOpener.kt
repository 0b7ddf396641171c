/*
 * Two helpers shared by the inspiration lists: one opens a tapped item, the other merges back
 * state the detail page left in App.instance. For videos the filtered list travels through
 * BigPojoDataHolder rather than intent extras. takeClickBean is meant to run on resume and takes
 * the pending bean only when it still matches the list.
 */
package com.evtelix.learndesign.ui.fragments

import androidx.fragment.app.Fragment
import com.evtelix.learndesign.App
import com.evtelix.learndesign.bean.DataDto
import com.evtelix.learndesign.bean.InspirationItemBean
import com.evtelix.learndesign.ext.mStartActivity
import com.evtelix.learndesign.ui.page.InspirationInfoActivity
import com.evtelix.learndesign.ui.page.VideoListPlayActivity
import com.evtelix.learndesign.utils.BigPojoDataHolder

/**
 * 打开列表中的一条灵感：视频（tag 2）进竖屏视频流，其余进灵感详情
 */
internal fun Fragment.openAppreciate(
    datas: List<InspirationItemBean>,
    position: Int,
    xiaoleiType: Int = -2,
    mainId: Int = -1,
    needLoadMore: Int = 0
) {
    val item = datas[position]
    if (2 == item.tag) {
        // Only video items reach the player, so the start index is recomputed inside the filtered
        // list. For example, tapping datas[3] when datas[1] is the only earlier video gives index
        // 1.
        val videos = ArrayList(datas.filter { it.tag == 2 })
        BigPojoDataHolder.getInstance().setData("VIDEIODATADTO", DataDto(videos, videos.indexOf(item)))
        requireActivity().mStartActivity<VideoListPlayActivity>(
            mapOf("xiaoleiType" to xiaoleiType, "mainId" to mainId, "needLoadMore" to needLoadMore)
        )
    } else {
        requireActivity().mStartActivity<InspirationInfoActivity>(
            mapOf("clickItemIndex" to position, "userId" to item.userId, "id" to item.id)
        )
    }
}

/**
 * 详情页关闭时交回的点赞/收藏状态写回列表，返回更新的位置，没有则 -1
 */
internal fun takeClickBean(datas: ArrayList<InspirationItemBean>): Int {
    val dto = App.instance.inspirationClickBean ?: return -1
    val index = dto.itemIndex
    // An out-of-range or mismatched bean changes nothing and stays pending. The id check catches a
    // list that was reloaded meanwhile.
    if (index !in datas.indices || datas[index].id != dto.item.id) return -1
    // Cleared only on a match, so the same update is never applied twice.
    App.instance.inspirationClickBean = null
    datas[index] = dto.item
    return index
}
