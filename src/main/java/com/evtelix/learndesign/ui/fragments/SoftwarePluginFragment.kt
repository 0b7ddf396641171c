/*
 * Shows one software's plugins, passed as a Parcelable list in the arguments, with an optional
 * action button per row. initView reads showButton before attaching the adapter, because convert
 * reads that field on every bind. The button copies the item's url to the clipboard and shows a
 * toast.
 */
package com.evtelix.learndesign.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseFragment
import com.evtelix.learndesign.bean.SoftwarePluginBeanItem
import com.evtelix.learndesign.databinding.SoftwarePluginAdapterLayoutBinding
import com.evtelix.learndesign.databinding.SoftwarePluginItemBinding
import com.evtelix.learndesign.ext.loadImg

/**
 * 一个软件的插件列表；showButton 时显示下载按钮（复制下载地址）
 */
class SoftwarePluginFragment : BaseFragment() {

    companion object {
        fun newInstance(items: ArrayList<SoftwarePluginBeanItem>, showButton: Boolean): SoftwarePluginFragment {
            val fragment = SoftwarePluginFragment()
            fragment.arguments = Bundle().apply {
                // putParcelableArrayList means SoftwarePluginBeanItem must implement Parcelable.
                putParcelableArrayList("items", items)
                putBoolean("showButton", showButton)
            }
            return fragment
        }
    }

    private val viewBinding by lazy { SoftwarePluginAdapterLayoutBinding.inflate(layoutInflater) }
    /**
     * Stays false until initView reads the argument.
     */
    private var showButton = false

    private val mAdapter by lazy {
        object : BaseQuickAdapter<SoftwarePluginBeanItem, BaseViewHolder>(R.layout.software_plugin_item) {
            override fun convert(holder: BaseViewHolder, item: SoftwarePluginBeanItem) {
                val vb = SoftwarePluginItemBinding.bind(holder.itemView)
                vb.softwarePluginItemImage.loadImg(context, item.logoUrl)
                vb.softwarePluginItemTitle.text = item.name
                vb.softwarePluginItemContent.text = item.describe
                vb.textView.text = item.buttonCopywriting
                // The listener is attached even when the button is hidden, and visibility alone
                // decides whether it can be tapped.
                vb.textView.visibility = if (showButton) View.VISIBLE else View.GONE
                vb.textView.setOnClickListener {
                    ClipboardUtils.copyText(item.url)
                    ToastUtils.showShort("已经复制到剪切板 去浏览器打开")
                }
            }
        }
    }

    override fun layoutId() = R.layout.software_plugin_adapter_layout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    override fun initView(rootView: View) {
        showButton = requireArguments().getBoolean("showButton")
        // Reads the same key that newInstance wrote.
        mAdapter.setNewInstance(requireArguments().getParcelableArrayList("items"))
        viewBinding.rvColor.adapter = mAdapter
    }
}
