/*
 * Binds one video card per item in a list of design tutorial videos, filling text views and
 * loading the cover and icon images with the owning fragment's context. The item's grade string
 * picks one of three background, text colour and label sets, and any value other than "1", "2" or
 * "3" gets the same styling as "1". The fragment must be attached when binding runs, because
 * requireContext throws otherwise.
 */
package com.evtelix.learndesign.ui.fragments

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.DesignTutorialVideoBean
import com.evtelix.learndesign.ext.loadImg

class JingJieAdapter constructor(
    private val fragment: JingJieFragment,
    layoutId: Int
) : BaseQuickAdapter<DesignTutorialVideoBean, BaseViewHolder>(layoutId) {

    /**
     * Runs for each bound row, so every view set here is written again on recycling, and no
     * earlier row's grade styling can leak through.
     */
    override fun convert(holder: BaseViewHolder, item: DesignTutorialVideoBean) {
        holder.setText(R.id.tv_typename, item.typeName)
        holder.getView<ImageView>(R.id.sIv)
            .loadImg(fragment.requireContext(), item.cover)
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_softwareName,item.softwareName)
        holder.getView<ImageView>(R.id.iv_icon)
            .loadImg(fragment.requireContext(), item.icon)
        // Grade arrives as a string, so the match is exact text: 2 as a number or " 2" with a
        // space falls to the else branch.
        when (item.grade) {
            "1" -> {
                holder.setBackgroundResource(R.id.tv_grade, R.drawable.shape_bg_jingjie_cj)
                holder.setTextColor(R.id.tv_grade, Color.parseColor("#ff2155ff"))
                holder.setText(R.id.tv_grade,"初级")
            }
            "2" -> {
                holder.setBackgroundResource(R.id.tv_grade, R.drawable.shape_bg_jingjie_zj)
                holder.setTextColor(R.id.tv_grade, Color.parseColor("#FFF4B421"))
                holder.setText(R.id.tv_grade,"中级")
            }
            "3" -> {
                holder.setBackgroundResource(R.id.tv_grade, R.drawable.shape_bg_jingjie_gj)
                holder.setTextColor(R.id.tv_grade, Color.parseColor("#FFFF5A21"))
                holder.setText(R.id.tv_grade,"高级")
            }
            else -> {
                holder.setBackgroundResource(R.id.tv_grade, R.drawable.shape_bg_jingjie_cj)
                holder.setTextColor(R.id.tv_grade, Color.parseColor("#ff2155ff"))
                holder.setText(R.id.tv_grade,"初级")
            }
        }

    }
}
