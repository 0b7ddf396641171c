/*
 * Lists course materials with an icon, a title and a description in a RecyclerView built in code.
 * Every row's button calls wxUtil.jump2WX with the app-wide mHome1DataType, so the tapped Material
 * itself is never passed on.
 */
package com.evtelix.learndesign.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.App
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseFragment
import com.evtelix.learndesign.bean.designChapterBean.Material
import com.evtelix.learndesign.databinding.DataContentFragmentItemBinding
import com.evtelix.learndesign.ext.loadImg
import com.evtelix.learndesign.utils.WXUtil

/**
 * 课程页"资料内容"：资料列表，"领取"跳转微信领取
 */
class DataContentFragment(private val materials: List<Material> = emptyList()) : BaseFragment() {

    /**
     * Created on the first button tap, and requireContext throws if the fragment is not attached
     * at that moment.
     */
    private val wxUtil by lazy { WXUtil(requireContext()) }

    private val mAdapter by lazy {
        object : BaseQuickAdapter<Material, BaseViewHolder>(R.layout.data_content_fragment_item, materials.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: Material) {
                val vb = DataContentFragmentItemBinding.bind(holder.itemView)
                vb.dataContentIcon.loadImg(context, item.img)
                vb.dataContentTitle.text = item.title
                vb.dataContentTips.text = item.describe
                vb.button.setOnClickListener {
                    // The argument is the same for every row, whichever item was tapped.
                    wxUtil.jump2WX(App.instance.mHome1DataType)
                }
            }
        }
    }

    /**
     * 0 because onCreateView builds the view itself instead of inflating a layout.
     */
    override fun layoutId() = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }
    }

    override fun initView(rootView: View) {
        (rootView as RecyclerView).adapter = mAdapter
    }
}
