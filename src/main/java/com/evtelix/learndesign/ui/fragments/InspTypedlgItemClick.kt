/*
 * Reacts to a pick in TopDlg for AdvancedDesignFragment. It mirrors the choice into the view
 * model's title list and into the fragment's header. Only when the pick's queryId differs from
 * defaultValue does it store the value in App.instance.mHome2DataType, change the icon and reload.
 */
package com.evtelix.learndesign.ui.fragments

import com.evtelix.learndesign.App
import com.evtelix.learndesign.bean.TopBean
import com.evtelix.learndesign.ui.dialog.TopDlg

/**
 * 设计进阶切换方向：选中另一方向时换图标并重新加载
 */
class InspTypedlgItemClick(
    private val fragment: AdvancedDesignFragment,
    private val defaultValue: String
) : TopDlg.DlgItemClick {

    override fun onConfirm(bean: TopBean) {
        // onResume re-reads the selection from the sel flags, so they follow the choice.
        fragment.topViewModel.getTitleTops().forEach {
            it.sel = if (it.queryId == bean.queryId) 1 else 0
        }
        fragment.selBean_ = bean
        fragment.viewBinding.tvTitle.text = bean.name
        if (bean.queryId != defaultValue) {
            App.instance.mHome2DataType = bean.queryId
            fragment.doChangeIcon()
            fragment.doLoad()
        }
    }
}
