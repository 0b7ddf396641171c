/*
 * Binds SnDesignCaseBean items into the shared item_design_case_video layout. The icon, type label
 * and play views are hidden, so each case row shows only its cover image, title and introduction.
 */
package com.evtelix.learndesign.ui.adpater

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.SnDesignCaseBean
import com.evtelix.learndesign.ext.loadImg

class SnCaseAdapter(val mContext: Context) :
    BaseQuickAdapter<SnDesignCaseBean,BaseViewHolder>(R.layout.item_design_case_video){
    override fun convert(holder: BaseViewHolder, item: SnDesignCaseBean) {
        // setGone with true hides these views on every bind, including on recycled holders.
        holder.setGone(R.id.iv_icon,true)
        holder.setGone(R.id.tvtypeName,true)
        holder.setGone(R.id.play,true)
        holder.getView<ImageView>(R.id.sIv).loadImg(mContext,item.cover)
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_description,item.introduce)
    }
}
