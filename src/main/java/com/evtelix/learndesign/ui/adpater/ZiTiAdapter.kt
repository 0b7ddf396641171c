/*
 * Shows a RecyclerView of ZiTiBean entries, each drawn by a ZiTiItemView with its description, a
 * Glide-loaded image and a button. Callers pass a new list to bindData, which replaces the
 * adapter's contents and refreshes every row.
 */
package com.evtelix.learndesign.ui.adpater

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.evtelix.learndesign.bean.ZiTiBean
import com.evtelix.learndesign.ui.customizeView.ZiTiItemView

class ZiTiAdapter : RecyclerView.Adapter<ZiTiAdapter.ViewHolder>() {
    class ViewHolder(itemView: ZiTiItemView) : RecyclerView.ViewHolder(itemView) {
        val view = itemView
        fun bindData(bean: ZiTiBean) {
            view.text2.text = bean.describe
            Glide.with(view).load(bean.img).into(view.image)
            // The listener is replaced on each bind, so a recycled holder copies the download URL
            // of the bean it currently shows and then shows a short toast.
            view.button.setOnClickListener {
                ClipboardUtils.copyText(bean.downloadUrl)
                ToastUtils.showShort("已经复制到剪切板 去浏览器打开")
            }


        }
    }
    val list = ArrayList<ZiTiBean>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ZiTiItemView(parent.context))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    /**
     * Copies the given items rather than keeping the caller's list. Passing this adapter's own
     * list empties it, because clear runs before addAll.
     */
    fun bindData(mList:ArrayList<ZiTiBean>){
        list.clear()
        list.addAll(mList)
        notifyDataSetChanged()
    }

}
