/*
 * Shows one group of colour schemes as a grid of swatches and opens the detail page for a tapped
 * swatch. newInstance packs the scheme list and image URLs into the arguments. initView reads them
 * back, feeds the adapter and wires the click. fgTitle is a plain field, not an argument, so the
 * host sets it and it becomes the detail page's title. Each swatch background is cast to
 * ShapeDrawable and recoloured from the item's colour string.
 */
package com.evtelix.learndesign.ui.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseFragment
import com.evtelix.learndesign.bean.ColoringSchemeItemBean
import com.evtelix.learndesign.databinding.ItemColorschemenBinding
import com.evtelix.learndesign.databinding.LayoutColorschemenFgBinding
import com.evtelix.learndesign.ui.page.ColoringSchemeInfoActivity
import com.hjq.shape.drawable.ShapeDrawable

/**
 * 一组配色方案的网格，点击进入配色详情
 */
class ColorSchemeFragment : BaseFragment() {

    companion object {
        /**
         * Only items and picUrl go into the arguments. fgTitle is not stored here and starts empty
         * on a new instance.
         */
        fun newInstance(items: ArrayList<ColoringSchemeItemBean>, picUrl: ArrayList<String>): ColorSchemeFragment {
            val fragment = ColorSchemeFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("items", items)
                putStringArrayList("picUrl", picUrl)
            }
            return fragment
        }
    }

    /** 所属分组名，作为详情页标题 */
    @set:JvmName("assignFgTitle")
    var fgTitle: String = ""

    /**
     * The property's setter is compiled under the JVM name assignFgTitle, which leaves setFgTitle
     * free for this explicit method. Both write the same field.
     */
    fun setFgTitle(title: String) {
        fgTitle = title
    }

    private val viewBinding by lazy { LayoutColorschemenFgBinding.inflate(layoutInflater) }

    private val mAdapter by lazy {
        object : BaseQuickAdapter<ColoringSchemeItemBean, BaseViewHolder>(R.layout.item_colorschemen) {
            override fun convert(holder: BaseViewHolder, item: ColoringSchemeItemBean) {
                // The swatch colour comes from Color.parseColor on item.color. It accepts forms
                // like #RRGGBB and throws IllegalArgumentException for a string it cannot parse.
                // The same string is shown as text.
                val vb = ItemColorschemenBinding.bind(holder.itemView)
                (vb.rlColorItem.background as ShapeDrawable).setSolidColor(Color.parseColor(item.color))
                vb.tvColorStr.text = item.color
                vb.tvAllText.text = item.name
            }
        }
    }

    override fun layoutId() = R.layout.layout_colorschemen_fg

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun initView(rootView: View) {
        // The bundle holds the list only as Serializable, so the element type is not checked by
        // this cast.
        val items = requireArguments().getSerializable("items") as ArrayList<ColoringSchemeItemBean>
        // A missing URL list becomes empty rather than null.
        val picUrl = requireArguments().getStringArrayList("picUrl") ?: arrayListOf()
        mAdapter.setNewInstance(items)
        // The detail page receives every scheme of the group together with the tapped position,
        // plus the group title and the image URLs.
        mAdapter.setOnItemClickListener { _, _, position ->
            // The list of schemes is Serializable, which toBundle (mStartActivity) does not carry.
            startActivity(Intent(requireContext(), ColoringSchemeInfoActivity::class.java)
                .putExtra("title", fgTitle).putExtra("avatarsColor", picUrl)
                .putExtra("colrSchemeDatas", items).putExtra("colrSchemeIndex", position))
        }
        viewBinding.rvColor.adapter = mAdapter
    }
}
