/*
 * Displays one design-data category from a DesignDataResp passed through the arguments. Each row
 * shows a claim count, up to three avatars, five captioned preview images and a claim button. A
 * tap first calls saveNum on AllDesignDataViewModel with the item id. It then calls WXUtil.jump2WX
 * with App.instance.mHome1DataType. The response is read once in initView and handed to the
 * adapter as its list.
 */
package com.evtelix.learndesign.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.App
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmFragment
import com.evtelix.learndesign.bean.DesignDataBean
import com.evtelix.learndesign.databinding.FragmentDisignDataBinding
import com.evtelix.learndesign.databinding.ItemDesigndataBinding
import com.evtelix.learndesign.ext.loadCircleImg
import com.evtelix.learndesign.ext.loadImgRoundedCorners
import com.evtelix.learndesign.network.resp.DesignDataResp
import com.evtelix.learndesign.ui.viewmodel.AllDesignDataViewModel
import com.evtelix.learndesign.utils.MyNumberUtils
import com.evtelix.learndesign.utils.WXUtil
import com.evtelix.learndesign.utils.dp

/**
 * 设计资料的一个分类：资料列表，"领取"计数后跳转微信领取
 */
class DesignDataFragment : BaseVmFragment<AllDesignDataViewModel>() {

    companion object {
        fun newInstance(item: DesignDataResp): DesignDataFragment {
            val fragment = DesignDataFragment()
            // putSerializable means DesignDataResp must stay Serializable for this to compile.
            fragment.arguments = Bundle().apply { putSerializable("item", item) }
            return fragment
        }
    }

    private val viewBinding by lazy { FragmentDisignDataBinding.inflate(layoutInflater) }
    /**
     * Created on the first claim tap.
     */
    private val wxUtil by lazy { WXUtil(requireContext()) }

    private val mAdapter by lazy {
        object : BaseQuickAdapter<DesignDataBean, BaseViewHolder>(R.layout.item_designdata) {
            override fun convert(holder: BaseViewHolder, item: DesignDataBean) {
                val vb = ItemDesigndataBinding.bind(holder.itemView)
                vb.tvItemDesignName.text = item.title
                vb.tvItemDesignContent.text = item.content
                // MyNumberUtils.amountConversion formats the raw count before the suffix is added.
                vb.tvNumGet.text = "${MyNumberUtils.amountConversion(item.num)}人已领取"
                // Fills up to three avatar slots in order and hides a slot with no URL. For
                // example, two avatars show A and B and hide C. Setting visibility on every bind
                // matters because rows are recycled.
                listOf(vb.ivItemA, vb.ivItemB, vb.ivItemC).forEachIndexed { index, iv ->
                    val url = item.avatar.getOrNull(index)
                    iv.visibility = if (url == null) View.GONE else View.VISIBLE
                    url?.let { iv.loadCircleImg(context, it) }
                }
                // All five previews use the same 8dp corner radius.
                vb.shImgOne.loadImgRoundedCorners(context, item.imgOne, 8.dp)
                vb.shImgTwo.loadImgRoundedCorners(context, item.imgTwo, 8.dp)
                vb.shImgThree.loadImgRoundedCorners(context, item.imgThree, 8.dp)
                vb.shImgFour.loadImgRoundedCorners(context, item.imgFour, 8.dp)
                vb.shImgFive.loadImgRoundedCorners(context, item.imgFive, 8.dp)
                vb.textOne.text = item.textOne
                vb.textTwo.text = item.textTwo
                vb.textThree.text = item.textThree
                vb.textFour.text = item.textFour
                vb.textFive.text = item.textFive
                vb.shGetData.setOnClickListener {
                    // saveNum runs before the jump, and nothing it returns is used here.
                    mViewModel.saveNum(item.id)
                    wxUtil.jump2WX(App.instance.mHome1DataType)
                }
            }
        }
    }

    override fun layoutId() = R.layout.fragment_disign_data

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    override fun initView(rootView: View) {
        // Throws if the arguments are missing. newInstance is the route that sets this entry.
        val resp = requireArguments().getSerializable("item") as DesignDataResp
        mAdapter.setNewInstance(resp.list)
        viewBinding.rvDesignData.adapter = mAdapter
    }
}
