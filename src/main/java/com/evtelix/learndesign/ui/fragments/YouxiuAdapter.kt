/*
 * Binds one outstanding student work into a list row: its image, its title, an onlooker count
 * followed by "人已围观", and a description built from two text fields.
 */
package com.evtelix.learndesign.ui.fragments

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.OutstandingStudenworkBean
import com.evtelix.learndesign.ext.loadImg
import com.evtelix.learndesign.utils.MyNumberUtils

/**
 * 优秀学员作品集
 */
class YouxiuAdapter constructor(
    private val fragment: AdvancedDesignFragment,
    layoutId: Int
) : BaseQuickAdapter<OutstandingStudenworkBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: OutstandingStudenworkBean) {
        // requireContext() throws if the fragment is no longer attached, so rows must only be
        // bound while the owning AdvancedDesignFragment is attached.
        holder.getView<ImageView>(R.id.sIv).loadImg(fragment.requireContext(), item.image)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tvtypeName, MyNumberUtils.amountConversion(item.onlooker) + "人已围观")
        // The two fields are joined with no separator, so introduce is shown directly before
        // description.
        holder.setText(R.id.tv_description, item.introduce + item.description)
    }
}
