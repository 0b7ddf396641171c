/*
 * Lists items fetched through ZuoPingViewModel with type 2 under the title "私单报价". initData starts
 * the request, and initLister observes mZuoPingResp and merges every group's list into one adapter
 * list. Tapping a row opens BaseWebActivity with that item's link and title. The item decoration
 * adds extra space below the last row only.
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
import com.evtelix.learndesign.databinding.ActivityOrderPrivateListBinding
import com.evtelix.learndesign.ext.loadImg
import com.evtelix.learndesign.ui.viewmodel.ZuoPingViewModel
import com.evtelix.learndesign.utils.initCenterTitle
import com.evtelix.learndesign.utils.initCenterTitleColor
import com.evtelix.learndesign.utils.initCustomBar
import com.evtelix.learndesign.utils.initRightTitle

//私单报价
class OrderPrivateListActivity : BaseVmActivity<ZuoPingViewModel>() {

    override fun layoutView(): View {

        return viewBinding.root

    }

    /**
     * Lazy, so layoutView and initView share one inflated binding; the root returned by layoutView
     * is the same tree whose toolbar and RecyclerView initView configures.
     */
    private val viewBinding by lazy { ActivityOrderPrivateListBinding.inflate(layoutInflater) }
    private val mCaseAdapter by lazy {
        object : BaseQuickAdapter<ZuoPingBean, BaseViewHolder>(R.layout.item_order_private) {
            /**
             * Binds one row: title and describe go to the two text views, and img is loaded into
             * sIv with the activity context.
             */
            override fun convert(holder: BaseViewHolder, item: ZuoPingBean) {
                holder.setText(R.id.tv_title, item.title)
                holder.setText(R.id.tv_description, item.describe)
                holder.getView<ImageView>(R.id.sIv)
                    .loadImg(this@OrderPrivateListActivity.mContext, item.img)

            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        val toolbar = viewBinding.caseListToolbar.toolbar
        toolbar.initCustomBar { onBackPressed() }
            .initCenterTitle("私单报价")
            .initCenterTitleColor(R.color.black)
            .initRightTitle("")


        viewBinding.rvDesigncaseList.apply {

            // The position i maps straight to the adapter's current data, so it stays correct
            // after each full replacement in initLister.
            mCaseAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->

                val bean = mCaseAdapter.getItem(i)
                startActivity(
                    Intent(mCaseAdapter.context, BaseWebActivity::class.java)
                        .apply {
                            putExtra("url", bean.linkUrl)
                            putExtra("title", bean.title)
                            // Passing false for showButton hides that web page's button.
                            putExtra("showButton", false)
                        }
                )
            }

            adapter = mCaseAdapter
        }

        viewBinding.rvDesigncaseList.addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Layout position is compared with state.itemCount. With 5 items, only position 4
                // gets the bottom offset; the other rows keep the zero offset that RecyclerView
                // passes in.
                val position = parent.getChildLayoutPosition(view)
                val itemCount = state.itemCount
                if (position == itemCount - 1) { //修改最后一项的bottom
                    outRect.bottom = 12.dp
                }
            }

        })

    }

    override fun initData() {
        mViewModel.getZuoPingList(type = 2)

    }

    override fun initLister() {
        mViewModel.mZuoPingResp.observe(this) { resps ->
            val list = arrayListOf<ZuoPingBean>()
            // Each emitted group contributes its list in order, so groups with 2 and 3 items give
            // a flat list of 5; an empty response clears the list.
            resps.forEach {
                list.addAll(it.list)
            }
            // setNewInstance swaps in the whole new list rather than appending to the old one.
            mCaseAdapter.setNewInstance(list)

        }
    }


}
