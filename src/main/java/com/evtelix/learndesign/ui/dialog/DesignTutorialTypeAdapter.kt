/*
 * Renders one row per tutorial-type entry in the FilterDlg drawer. The row whose position equals
 * the dialog's selp2 gets the black shape and white text, and every other row is gray. The
 * highlight only moves when the dialog calls notifyDataSetChanged.
 */
package com.evtelix.learndesign.ui.dialog

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.DesignTutorialTypeBean

class DesignTutorialTypeAdapter(
    private val dlg: FilterDlg,
    layoutResId: Int, list: ArrayList<DesignTutorialTypeBean>
) : BaseQuickAdapter<DesignTutorialTypeBean, BaseViewHolder>(layoutResId, list) {

    override fun convert(holder: BaseViewHolder, item: DesignTutorialTypeBean) {
        val tv = holder.getView<TextView>(R.id.tv_name)
        // Selection is stored on the dialog, not here, so only a rebind moves the highlight.
        if (dlg.selp2 == holder.layoutPosition) {
            tv.setBackgroundResource(R.drawable.shape_filter_black)
            tv.setTextColor(dlg.mContext.getColor(R.color.white))
        } else {
            tv.setBackgroundResource(R.drawable.shape_filter_gray)
            tv.setTextColor(dlg.mContext.getColor(R.color.text_gray))
        }
        holder.setText(R.id.tv_name, item.name)
    }

}
