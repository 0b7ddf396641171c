/*
 * Draws each WordWeight as a name chip in the dialog's weight list. The row whose position equals
 * the dialog's selp2 gets the dark shape and white text, and every other row is drawn gray.
 */
package com.evtelix.learndesign.ui.dialog

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.WordWeight

class WeightFilterAdapter(
    private val dlg: ZtFilterDlg,
    layoutResId: Int,
    data: ArrayList<WordWeight>?
) : BaseQuickAdapter<WordWeight, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: WordWeight) {
        val view = holder.getView<TextView>(R.id.tv_name)
        // A row's style changes only when it is rebound, so the dialog calls notifyDataSetChanged
        // after it changes selp2.
        if (dlg.selp2 == holder.layoutPosition) {
            view.setBackgroundResource(R.drawable.shape_filter_black)
            view.setTextColor(dlg. mContext.getColor(R.color.white))
        } else {
            view.setBackgroundResource(R.drawable.shape_filter_gray)
            view.setTextColor(dlg. mContext.getColor(R.color.text_gray))
        }
        holder.setText(R.id.tv_name, item.name)
    }
}
