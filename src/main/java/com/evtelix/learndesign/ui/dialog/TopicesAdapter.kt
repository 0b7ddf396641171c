/*
 * Binds topic entries into the rows of a topic popup list and filters them by name. Each row's
 * look depends on the owning dialog's msearchName: when it is empty, the row shows a ranked,
 * colour-coded index; otherwise the index is hidden and the name gets a "#" prefix. The filter
 * reads the dialog's mData and hands its result to the adapter through setNewInstance.
 */
package com.evtelix.learndesign.ui.dialog

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.ReciateType
import com.evtelix.learndesign.utils.getDp

/**
 * desc   : 话题弹窗的列表适配器
 */
class TopicesAdapter constructor(val dlg: TopicesDlg, mystopicesLayoutResId:Int,
                                 myObjectData:ArrayList<ReciateType>):BaseQuickAdapter<ReciateType, BaseViewHolder>(mystopicesLayoutResId,
    myObjectData),
    Filterable {
    /**
     * Starts as the dialog's own list and is replaced by each filter run.
     */
    private var filterDatas = dlg.mData
    private val mMembersChooseFilter = TopicesdapterFilter()
    override fun convert(holder: BaseViewHolder, item: ReciateType) {
        val tvIndex = holder.getView<TextView>(R.id.tvIndex)
        val tvTopicName = holder.getView<TextView>(R.id.tvTopicName)
        if (TextUtils.isEmpty(dlg.msearchName)) {
            // The first three positions each get their own index colour, and all later rows use
            // text_black.
            when(holder.layoutPosition) {
                0 -> holder.setTextColor(R.id.tvIndex,dlg.resources.getColor(R.color.c_FF5A21))
                1 -> holder.setTextColor(R.id.tvIndex,dlg.resources.getColor(R.color.c_FFA414))
                2 -> holder.setTextColor(R.id.tvIndex,dlg.resources.getColor(R.color.text_blue))
                else -> holder.setTextColor(R.id.tvIndex,dlg.resources.getColor(R.color.text_black))
            }
            tvIndex.visibility = View.VISIBLE
            // Fresh layout params are set in both branches, so a recycled row never keeps the
            // margin from the other mode.
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.setMargins(getDp(8),0,0,0)
            tvTopicName.layoutParams = lp as ViewGroup.LayoutParams?
            tvIndex.text = "${holder.layoutPosition + 1}"
            tvTopicName.text = item.name
        } else {
            tvIndex.visibility = View.GONE
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.setMargins(0,0,0,0)
            tvTopicName.layoutParams = lp as ViewGroup.LayoutParams?
            tvTopicName.text = "#${item.name}"
        }

        holder.setText(R.id.tvHot,"${item.heat}")
    }
    override fun getFilter(): Filter {
        return mMembersChooseFilter
    }
    inner class TopicesdapterFilter : Filter() {
        override fun performFiltering(queryStr: CharSequence?): FilterResults {
            // A null or blank query restores the full list. Any other query keeps names containing
            // it case-sensitively, so "art" keeps "Smart" but not "Art".
            filterDatas = if (queryStr == null || queryStr.isBlank()) {
                dlg.mData
            } else {
                dlg.mData.filter { it.name.contains(queryStr) }.toCollection(ArrayList())
            }
            val results = FilterResults()
            results.values = filterDatas
            results.count = filterDatas.size
            return results
        }
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Runs on the UI thread, where the matched list replaces the adapter's data and the
            // list redraws.
            filterDatas = results?.values as ArrayList<ReciateType>
            setNewInstance(filterDatas)
        }
    }
}
