/*
 * Binds the software list in FilterDlg and picks each row's layout by the item's type. Type 0
 * shows only the name in tv_name. Any other type loads item.icon and shows the name in tv_softname
 * inside ll_type. In both layouts the row whose position equals the dialog's selp1 gets the black
 * shape and white text, and the rest are gray with black text.
 */
package com.evtelix.learndesign.ui.dialog

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.SoftwareTypeBean
import com.evtelix.learndesign.ext.loadImg

class SoftwareTypeAdapter(
    private val dlg: FilterDlg,
    list: ArrayList<SoftwareTypeBean>
): BaseMultiItemQuickAdapter<SoftwareTypeBean, BaseViewHolder>(list) {

    /**
     * Only types 0 and 1 have a registered layout, and the else branch in convert expects the
     * type-1 views.
     */
    init {
        addItemType(0,R.layout.item_type_first)
        addItemType(1,R.layout.item_tab_turorial)
    }

    override fun convert(holder: BaseViewHolder, item: SoftwareTypeBean) {
        when(holder.itemViewType) {
            0-> {
                holder.setText(R.id.tv_name, item.softwareName)
                if (dlg.selp1 == holder.layoutPosition) {
                    holder.setTextColor(R.id.tv_name, dlg.mContext.getColor(R.color.white))
                    holder.setBackgroundResource(
                        R.id.tv_name,
                        R.drawable.shape_filter_black
                    )
                } else {
                    holder.setBackgroundResource(
                        R.id.tv_name,
                        R.drawable.shape_filter_gray
                    )
                    holder.setTextColor(R.id.tv_name, dlg.mContext.getColor(R.color.text_black))
                }
            }
            else->{
                loadImg(holder.getView<ImageView>(R.id.iv_sofe_icon),dlg.mContext,item.icon)
                holder.setText(R.id.tv_softname, item.softwareName)
                // Unlike type 0, the background goes on the ll_type container rather than on the
                // text view.
                if (dlg.selp1 == holder.layoutPosition) {
                    holder.setBackgroundResource(R.id.ll_type, R.drawable.shape_filter_black)
                    holder.setTextColor(R.id.tv_softname, dlg.mContext.getColor(R.color.white))
                } else {
                    holder.setBackgroundResource(R.id.ll_type, R.drawable.shape_filter_gray)
                    holder.setTextColor(R.id.tv_softname, dlg.mContext.getColor(R.color.text_black))
                }
            }
        }
    }
}
