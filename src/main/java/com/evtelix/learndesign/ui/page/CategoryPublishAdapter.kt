/*
 * Binds each CategoryPublishBean to a row with three texts, up to three circular avatars and a
 * select icon. The select icon is chosen by comparing the row's position with currentIndex, which
 * the activity writes.
 */
package com.evtelix.learndesign.ui.page

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.CategoryPublishBean
import com.evtelix.learndesign.ext.loadCircleImg

class CategoryPublishAdapter(private val activity: CategoryPublishActivity, layoutId: Int) :
    BaseQuickAdapter<CategoryPublishBean, BaseViewHolder>(layoutId) {

    /**
     * Position of the selected row, starting at 0 so the first row shows as selected. Changing it
     * redraws nothing by itself; the caller must call notifyItemChanged.
     */
    var currentIndex = 0

    override fun convert(helper: BaseViewHolder, item: CategoryPublishBean) {
        helper.setText(R.id.tvCategoryTitle, item.title)
        helper.setText(R.id.tvCategoryContent, item.content)
        helper.setText(R.id.tvCategoryTxt, item.text)

        // Avatars load only when there are exactly three. Other sizes clear the three image views.
        if (item.avatars.size == 3) {
            helper.itemView.findViewById<ImageView>(R.id.ivCA)
                .loadCircleImg(activity.mContext, item.avatars[0])

            helper.itemView.findViewById<ImageView>(R.id.ivCB)
                .loadCircleImg(activity.mContext, item.avatars[1])

            helper.itemView.findViewById<ImageView>(R.id.ivCC)
                .loadCircleImg(activity.mContext, item.avatars[2])
        } else {
            // Clearing matters because a recycled row would otherwise keep the avatars of the item
            // it showed before.
            helper.setImageDrawable(R.id.ivCA, null)
            helper.setImageDrawable(R.id.ivCB, null)
            helper.setImageDrawable(R.id.ivCC, null)
        }
        // For example, with currentIndex 2 only the row at position 2 gets icon_select, and every
        // other bound row gets icon_unselect.
        helper.setImageResource(R.id.ivSel, if (currentIndex == helper.layoutPosition) R.mipmap.icon_select else R.mipmap.icon_unselect)
    }
}
