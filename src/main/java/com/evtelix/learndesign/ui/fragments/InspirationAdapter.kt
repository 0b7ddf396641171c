/*
 * Binds home inspiration-moment rows: name, description and up to four thumbnails taken in order
 * from inspirationMomentList. Images load with the owning fragment's context, so the fragment must
 * be attached when rows bind.
 */
package com.evtelix.learndesign.ui.fragments

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.InspirationMomentDoListBean
import com.evtelix.learndesign.ext.loadImg

/**
 * 首页灵感时刻：名称、描述和前四张图
 */
class InspirationAdapter constructor(
    private val fragment: MainFragmentbak,
    layoutId: Int
) : BaseQuickAdapter<InspirationMomentDoListBean, BaseViewHolder>(layoutId) {

    private val imgIds = intArrayOf(R.id.ivImgA, R.id.ivImgB, R.id.ivImgC, R.id.ivImgD)

    override fun convert(holder: BaseViewHolder, item: InspirationMomentDoListBean) {
        holder.setText(R.id.tv_inspirationname, item.name)
        holder.setText(R.id.tv_inspirationdesc, item.describe)
        imgIds.forEachIndexed { index, id ->
            val iv = holder.getView<ImageView>(id)
            val moment = item.inspirationMomentList.getOrNull(index)
            // Slots beyond the list are cleared, so a recycled row never keeps old images. For
            // example, three moments leave ivImgD empty.
            if (moment != null) {
                iv.loadImg(fragment.requireContext(), moment.img)
            } else {
                iv.setImageDrawable(null)
            }
        }
    }
}
