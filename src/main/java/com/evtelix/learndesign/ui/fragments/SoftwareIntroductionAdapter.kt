/*
 * Binds each DesignSoftware row to its logo and name. The logo loads with the owning fragment's
 * context, so rows should bind only while that fragment is attached.
 */
package com.evtelix.learndesign.ui.fragments

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.DesignSoftware
import com.evtelix.learndesign.ext.loadImg

/**
 * 首页软件入门
 */
class SoftwareIntroductionAdapter constructor(
    private val fragment: MainFragmentbak,
    layoutId: Int
) : BaseQuickAdapter<DesignSoftware, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: DesignSoftware) {
        holder.getView<ImageView>(R.id.iv_icon).loadImg(fragment.requireContext(), item.logoUrl)
        holder.setText(R.id.tv_name, item.name)
    }
}
