/*
 * Binds each image URL string in the list into its row's iv_img_content view. The image is loaded
 * with the activity's context through the project's loadImg extension.
 */
package com.evtelix.learndesign.ui.page

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ext.loadImg

class InspirationImageAdapter(private val activity: InspirationInfoActivity, resourceId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(resourceId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.iv_img_content).loadImg(activity.mContext, item)
    }
}
