/*
 * Shows a paged staggered grid of portfolio entries loaded through the view model, opening a PDF
 * screen when an entry is tapped and a search screen from the search icon. The first load asks for
 * page 1, and each list the view model publishes is appended to the adapter. A full page advances
 * the page counter, so the next load-more request fetches the following page, while a short page
 * ends paging. The lazily built req object holds that counter for doLoadData, the observer and the
 * load-more listener.
 */
package com.evtelix.learndesign.ui.page

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.OutstandingStudenworkBean
import com.evtelix.learndesign.databinding.ActivityExcellentBinding
import com.evtelix.learndesign.ext.loadImg
import com.evtelix.learndesign.network.req.RortfolioReq
import com.evtelix.learndesign.ui.viewmodel.OutstandingStudenworkViewModel

class ExcellentActivity : BaseVmActivity<OutstandingStudenworkViewModel>() {
    private val viewBinding by lazy {
        ActivityExcellentBinding.inflate(layoutInflater)
    }
    /**
     * One request object is reused for every load; its limit of 10 is also the size the observer
     * compares against to spot the last page.
     */
    private val req: RortfolioReq by lazy {
        RortfolioReq().apply {
            limit = 10
            page = 1
            title = ""
        }
    }

    /**
     * Casts the manager the layout already set on rvFun, so that layout must supply a
     * StaggeredGridLayoutManager or the first access throws.
     */
    private val mgr: StaggeredGridLayoutManager by lazy {
        viewBinding.rvFun.layoutManager as StaggeredGridLayoutManager
    }
    override fun layoutView(): View {
        return viewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.llToobarBack.setOnClickListener { onBackPressed() }
        // With automatic gap handling off, gaps are closed by the manual invalidateSpanAssignments
        // call when scrolling stops.
        mgr.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        viewBinding.rvFun.layoutManager = mgr
        viewBinding.rvFun.adapter = mAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                var bean = mAdapter.data[position]
                // The tapped entry's clickUrl and title go to MyPdfActivity as the pdfUrl and
                // titleStr extras.
                startActivity(Intent(mContext, MyPdfActivity::class.java).putExtra("pdfUrl", bean.clickUrl).putExtra("titleStr", bean.title))
            }
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            doLoadData(true)
        }

    }

    override fun initData() {
        doLoadData(false)
    }

    override fun initLister() {
        viewBinding.rvFun.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Re-layout the staggered grid once scrolling stops to close gaps between items
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mgr.invalidateSpanAssignments()
                }
            }

        })

        viewBinding.ivSearch.setOnClickListener {
            startActivity(Intent(mContext, ExcellentSearchActivity::class.java))
        }
        // With limit 10, a list of 10 marks loading complete and moves page from 1 to 2. A list of
        // 7 ends load-more and leaves the page unchanged.
        mViewModel.moutstandingStudenworks.observe(this, {
            mAdapter.addData(it)
            if (it.size < req.limit) {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
                req.page++
            }
        })

    }

    private val mAdapter by lazy {
        object : BaseQuickAdapter<OutstandingStudenworkBean, BaseViewHolder>(R.layout.item_excellent), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: OutstandingStudenworkBean) {
                holder.getView<ImageView>(R.id.water_fall_img).loadImg(this@ExcellentActivity, item.image)
                holder.setText(R.id.tv_title, item.title)
                holder.setText(R.id.tv_waterlike, item.introduce + item.description)
            }
        }
    }

    /**
     * A first load resets page to 1, while a load-more reuses whatever page the observer last
     * advanced to.
     */
    private fun doLoadData(loadMore: Boolean) {
        if (!loadMore) {
            req.page = 1
        }
        mViewModel.excellentPortfolio(req)
    }

}
