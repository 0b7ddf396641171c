/*
 * Shows a screen-wide positioned popup over a list of TopBean entries, where the sel flags mark
 * the current choice. onCreate writes the first flagged entry into the header and attaches the
 * lazily built adapter. A tap dismisses the popup and rewrites every sel flag so only the tapped
 * entry holds 1. It then hands that entry to the optional callback. mData is used by reference, so
 * whoever passed it in sees the new flags after a pick.
 */
package com.evtelix.learndesign.ui.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.TopBean
import com.evtelix.learndesign.databinding.ItemTypeTopBinding
import com.evtelix.learndesign.databinding.TitlePopBinding
import com.lxj.xpopup.core.PositionPopupView

/**
 * Top popup listing the design fields; the entry with sel == 1 is ticked and shown in the header.
 * Picking an entry closes the popup and hands it to mDlgItemClick.
 */
class TopDlg(
    val mContext: Context,
    val mData: ArrayList<TopBean>,
    val mDlgItemClick: DlgItemClick? = null,
) : PositionPopupView(mContext) {

    /**
     * Built on first use in onCreate. It renders mData directly, so flag changes appear on the
     * next bind.
     */
    private val mTopAdapter: BaseQuickAdapter<TopBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<TopBean, BaseViewHolder>(R.layout.item_type_top, mData) {
            override fun convert(holder: BaseViewHolder, item: TopBean) {
                val vb = ItemTypeTopBinding.bind(holder.itemView)
                vb.tvName.text = item.name
                vb.ivGou.visibility = if (item.sel == 1) View.VISIBLE else View.INVISIBLE
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                dismiss()
                // Flags are reset before the callback, so the listener sees a list where only
                // position carries 1. For example, tapping index 2 of three entries leaves 0, 0,
                // 1.
                mData.forEachIndexed { i, it -> it.sel = if (i == position) 1 else 0 }
                mDlgItemClick?.onConfirm(mData[position])
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.title_pop
    }

    override fun onCreate() {
        val vb = TitlePopBinding.bind(getChildAt(0))
        // The header is blank when no entry is flagged.
        vb.tvSelName.text = mData.firstOrNull { it.sel == 1 }?.name ?: ""
        // Tapping the header closes the popup without a choice, so no callback runs and no flag
        // changes.
        vb.llTop.setOnClickListener { dismiss() }
        vb.rvInspType.layoutManager = LinearLayoutManager(mContext)
        vb.rvInspType.adapter = mTopAdapter
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    interface DlgItemClick {
        fun onConfirm(bean: TopBean)
    }
}
