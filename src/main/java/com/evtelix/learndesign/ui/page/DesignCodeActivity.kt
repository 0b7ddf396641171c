/*
 * Shows design-guideline content fetched as groups, where each ZuoPingResp group becomes a row
 * with its title and a nested list of its ZuoPingBean entries. initData asks ZuoPingViewModel for
 * list 3, and initLister feeds each emission of mZuoPingResp into the outer adapter. The outer
 * convert builds a fresh inner adapter for every bound row. Tapping an inner entry opens
 * BaseWebActivity with that entry's link and title and with the button hidden.
 */
package com.evtelix.learndesign.ui.page

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.ZuoPingBean
import com.evtelix.learndesign.databinding.ActivityDesignCodeBinding
import com.evtelix.learndesign.ext.loadImg
import com.evtelix.learndesign.network.resp.ZuoPingResp
import com.evtelix.learndesign.ui.viewmodel.ZuoPingViewModel
import com.evtelix.learndesign.utils.initCenterTitle
import com.evtelix.learndesign.utils.initCenterTitleColor
import com.evtelix.learndesign.utils.initCustomBar
import com.evtelix.learndesign.utils.initRightTitle

class DesignCodeActivity : BaseVmActivity<ZuoPingViewModel>() {
    private val viewBinding: ActivityDesignCodeBinding by lazy { ActivityDesignCodeBinding.inflate(layoutInflater) }
    override fun layoutView(): View = viewBinding.root
    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.pToolbar.toolbar
            .initCustomBar { onBackPressed() }.initCenterTitle("设计规范")
            .initCenterTitleColor(R.color.black)
            .initRightTitle("")
        viewBinding.rvMainCourse.adapter = mCaseAdapter
    }

    /**
     * Declared below initView but lazy, so the first access inside initView creates it.
     */
    private val mCaseAdapter: BaseQuickAdapter<ZuoPingResp, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<ZuoPingResp, BaseViewHolder>(R.layout.item_packag) {
            override fun convert(holderOut: BaseViewHolder, item: ZuoPingResp) {
                holderOut.setText(R.id.tv_course_title, item.titleType)
                // Each group shows its entries in a nested horizontal list
                holderOut.getView<RecyclerView>(R.id.rv_item_packag).apply {
                    // Rows are recycled, so this check keeps a reused inner RecyclerView from
                    // stacking one more decoration each time it is bound.
                    if (itemDecorationCount == 0) addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            itemPosition: Int,
                            parentInner: RecyclerView
                        ) {
                            // Every inner item gets left spacing and only the last one also gets
                            // right spacing, so with 3 entries the item at position 2 is spaced on
                            // both sides.
                            parentInner.adapter?.run {
                                outRect.left = 16.getDp()
                                if (itemPosition == itemCount - 1) {
                                    outRect.right = 16.getDp()
                                }
                            }
                        }

                    })
                    var list = item.list
                    // A new inner adapter is created on every bind, holding this group's list.
                    adapter = object : BaseQuickAdapter<ZuoPingBean, BaseViewHolder>(
                        R.layout.item_inner_packag,
                        list
                    ) {
                        override fun convert(holder: BaseViewHolder, inRvitem: ZuoPingBean) {
                            holder.getView<ImageView>(R.id.iv_image)
                                .loadImg(mContext, inRvitem.img)
                            holder.setText(R.id.tv_title, inRvitem.title)
                            holder.setText(R.id.tv_describe, inRvitem.describe)
                        }
                    }.also { iad ->
                        iad.setOnItemClickListener { _, view, position ->
                            var item = list[position]
                            startActivity(Intent(iad.context, BaseWebActivity::class.java).apply {
                                putExtra("url", item.linkUrl)
                                putExtra("title", item.title)
                                putExtra("showButton", false)
                            })
                        }
                    }
                }

            }
        }
    }


    override fun initLister() {
        mViewModel.mZuoPingResp.observe(this) {
            mCaseAdapter.setNewInstance(it)
        }
    }

    override fun initData() {
        // The argument 3 is passed unchanged to getZuoPingList.
        mViewModel.getZuoPingList(3)
    }
}
