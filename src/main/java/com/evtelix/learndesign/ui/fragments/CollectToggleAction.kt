/*
 * Flips the collected flag of the pager's current page through the view model, then shows a toast
 * for the new state. The new value comes from the held bean, so that bean must belong to the
 * current page.
 */
package com.evtelix.learndesign.ui.fragments

import androidx.compose.foundation.pager.PagerState

import com.blankj.utilcode.util.ToastUtils
import com.evtelix.learndesign.bean.ZhuangXiuPeiSeColoringSchemeItemBean
import com.evtelix.learndesign.ui.viewmodel.ColoringSchemeInfoViewModel

/**
 * 点击收藏按钮：对调当前页的收藏状态并提示。
 */
internal class CollectToggleAction(
    private val bean: ZhuangXiuPeiSeColoringSchemeItemBean,
    private val viewModel: ColoringSchemeInfoViewModel,
    private val pagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        val newValue = !bean.isCollect
        viewModel.updateCollect(pagerState.currentPage, newValue)

        if (newValue) {
            ToastUtils.showShort("收藏成功")
        } else {
            ToastUtils.showShort("取消收藏成功")
        }
    }
}
