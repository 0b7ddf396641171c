/*
 * Search page for outstanding works: typing in the search box toggles the search and clear
 * controls and the result grid, and tapping search sends the title to the view model, starting
 * again from page 1. A single mutable request object holds the title, page and page size. The
 * results observer replaces the list on page 1 and appends on later pages, and it advances the
 * page only after a full page arrives, so each load-more call fetches the next page. Tapping a
 * result hides the keyboard and opens MyPdfActivity with the item's URL and title.
 */
package com.evtelix.learndesign.ui.page

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.OutstandingStudenworkBean
import com.evtelix.learndesign.databinding.ActivityExSearchBinding
import com.evtelix.learndesign.ext.loadImg
import com.evtelix.learndesign.network.req.RortfolioReq
import com.evtelix.learndesign.ui.viewmodel.OutstandingStudenworkViewModel
import com.evtelix.learndesign.widget.DefaultTextWatcher

/**
 * 描述　优秀作品搜索页
 */
class ExcellentSearchActivity : BaseVmActivity<OutstandingStudenworkViewModel>() {

    private val viewBinding by lazy { ActivityExSearchBinding.inflate(layoutInflater) }

    /**
     * The cast expects the layout to give rvFun a StaggeredGridLayoutManager; any other manager
     * throws ClassCastException on first access.
     */
    private val mgr by lazy { viewBinding.rvFun.layoutManager as StaggeredGridLayoutManager }

    /**
     * This request is shared by the search, clear, load-more and observer code. Limit 10 is both
     * the page size asked for and the threshold for detecting the last page.
     */
    private val req by lazy {
        RortfolioReq().apply {
            limit = 10
            page = 1
            title = ""
        }
    }

    private val mAdapter by lazy {
        object : BaseQuickAdapter<OutstandingStudenworkBean, BaseViewHolder>(R.layout.item_excellent),
            LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: OutstandingStudenworkBean) {
                holder.getView<ImageView>(R.id.water_fall_img).loadImg(this@ExcellentSearchActivity, item.image)
                holder.setText(R.id.tv_title, item.title)
                // Introduce and description are joined with no separator.
                holder.setText(R.id.tv_waterlike, item.introduce + item.description)
            }
        }
    }

    override fun layoutView(): View = viewBinding.root

    override fun initView(savedInstanceState: Bundle?) {
        //默认唤起软键盘
        KeyboardUtils.showSoftInput(viewBinding.edSearch)
        viewBinding.llToobarBack.setOnClickListener {
            onBackPressed()
        }
        //初始化数据相关
        mgr.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        viewBinding.rvFun.layoutManager = mgr
        viewBinding.rvFun.adapter = mAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                KeyboardUtils.hideSoftInput(this@ExcellentSearchActivity)
                // The click callback gives untyped adapter data, so the item is cast back to the
                // bean type.
                val item = adapter.data[position] as OutstandingStudenworkBean
                with(Intent(mContext, MyPdfActivity::class.java)) {
                    this.putExtra("pdfUrl", item.clickUrl)
                    this.putExtra("titleStr", item.title)
                    startActivity(this)
                }
            }
            loadMoreModule.setOnLoadMoreListener {
                doLoadData(true)
            }
        }
        /**
         * 输入框文字监听
         */
        viewBinding.edSearch.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // TextUtils.isEmpty treats a null Editable as empty, so null input hides the list.
                // Only this empty branch hides tvNoData.
                if (!TextUtils.isEmpty(s?.toString())) {
                    viewBinding.ivSeach.isVisible = false
                    viewBinding.ivClose.isVisible = true
                    viewBinding.tvSearch.isVisible = true
                    viewBinding.rvFun.isVisible = true
                } else {
                    viewBinding.ivSeach.isVisible = true
                    viewBinding.ivClose.isVisible = false
                    viewBinding.tvSearch.isVisible = false
                    viewBinding.tvNoData.isVisible = false
                    viewBinding.rvFun.isVisible = false
                }
            }
        })
        //清空输入框文字及搜索条件
        viewBinding.ivClose.setOnClickListener {
            // Setting empty text fires the watcher above, which hides the list before the request
            // and adapter are reset.
            viewBinding.edSearch.setText("")
            req.title = ""
            req.page = 1
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
        }
        //搜索
        viewBinding.tvSearch.setOnClickListener {
            val str = viewBinding.edSearch.text.toString()
            req.title = str
            // Passing false resets the page to 1, so the observer replaces the list instead of
            // appending.
            doLoadData(false)
        }
    }

    override fun initLister() {
        viewBinding.rvFun.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 滑动停止时重新计算跨列分配
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mgr.invalidateSpanAssignments()
                }
            }
        })
        mViewModel.moutstandingStudenworks.observe(this){ datas ->
            if (datas.isEmpty() && !TextUtils.isEmpty(req.title)){
                showToast("暂无搜索结果")
            }
            // A new search (page 1) replaces the list; a load more appends.
            if (req.page == 1) mAdapter.setList(datas) else mAdapter.addData(datas)
            // With limit 10, a reply of 7 items ends load-more. A reply of 10 completes this load
            // and moves page from 1 to 2 for the next load.
            if (datas.size < req.limit){
                mAdapter.loadMoreModule.loadMoreEnd(true)
            }else{
                mAdapter.loadMoreModule.loadMoreComplete()
                req.page++
            }
        }
    }


    /**
     * When loadMore is true, the page is left as the observer last advanced it.
     */
    private fun doLoadData(loadMore: Boolean) {
        if (!loadMore) {
            req.page = 1
        }
        mViewModel.excellentPortfolio(req)
    }

    /**
     * Nothing loads on start; the first request comes from the search button.
     */
    override fun initData() {
    }
}
