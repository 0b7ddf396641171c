/*
 * Binds each ToolsBean into a row built from the layout id given at construction, setting the icon
 * from imageId and two text lines from name and namesub.
 */
package com.evtelix.learndesign.ui.fragments

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.ToolsBean

/**
 * 首页必备工具
 */
class ToolsAdapter constructor(
    private val fragment: MainFragmentbak,
    layoutId: Int
) : BaseQuickAdapter<ToolsBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: ToolsBean) {
        holder.setImageResource(R.id.iv_icon, item.imageId)
        holder.setText(R.id.tv_toolname, item.name)
        holder.setText(R.id.tv_toolnamesub, item.namesub)
    }
}
