/*
 * Binds design-case entries to item_design_case_video rows: title, description, image, and a label
 * whose source depends on isSharingSession.
 */
package com.evtelix.learndesign.ui.adpater

import android.content.Context
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.DesignCaseBean
import com.evtelix.learndesign.ext.loadImg

class CaseAdapter(val mContext: Context) :
    BaseQuickAdapter<DesignCaseBean, BaseViewHolder>(R.layout.item_design_case_video) {

    //是否为期数分享会的内容
    var isSharingSession = false

    override fun convert(holder: BaseViewHolder, item: DesignCaseBean) {
        // The flag is read at bind time, so changing it affects only rows bound afterwards; when
        // set, the label shows phases and iv_icon stays visible, otherwise typeName shows and the
        // icon is hidden.
        if (isSharingSession) {
            holder.setText(R.id.tvtypeName, item.phases)
            holder.setGone(R.id.iv_icon, false)
        } else {
            holder.setText(R.id.tvtypeName, item.typeName)
            holder.setGone(R.id.iv_icon, true)
        }
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_description, item.description)
        holder.getView<ImageView>(R.id.sIv).loadImg(mContext, item.image)
    }
}
