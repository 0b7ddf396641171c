/*
 * Binds each report type's name into the tv_repname TextView and styles it as selected or
 * unselected. The activity's item click listener sets currentIndex and then notifies the affected
 * rows, because only rebound rows pick up the new state.
 */
package com.evtelix.learndesign.ui.page

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.ReportingTypeBean
import com.evtelix.learndesign.ext.loadDrawable
import com.evtelix.learndesign.utils.loadColor

class ReportingTypeAdapter(
    private val activity: Activity,
    layoutResId: Int,
    list: ArrayList<ReportingTypeBean>,
) : BaseQuickAdapter<ReportingTypeBean, BaseViewHolder>(layoutResId, list) {
    /**
     * Starts at 0, so the first type is highlighted before any tap.
     */
    var currentIndex: Int = 0
    override fun convert(holder: BaseViewHolder, item: ReportingTypeBean) {
        val v: View = holder.getView(R.id.tv_repname)
        val textView: TextView = v as TextView
        textView.text = item.name
        // Compares against layoutPosition. The selected row gets the report_tex_sel_bg background
        // and white text, and every other row gets report_tex_nor_bg and c_B5B8C0.
        if (currentIndex == holder.layoutPosition) {
            textView.background = activity.loadDrawable(R.drawable.report_tex_sel_bg)
            v.setTextColor( activity.loadColor( R.color.white));
        }else{
            textView.background =activity.loadDrawable(R.drawable.report_tex_nor_bg)
            v.setTextColor(activity.loadColor( R.color.c_B5B8C0));
        }
    }
}
