/*
 * Pages inspiration items for one main category and sub type into a waterfall list with
 * pull-to-refresh and load-more. doLoad sets req.pageNumber and asks the view model. The observer
 * clears mDatas only for page 1, appends the page, and stops load-more once a page comes back
 * short. errorData undoes a load-more increment so the next attempt asks for the same page.
 * onResume merges back a change the detail page left behind.
 */
package com.evtelix.learndesign.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtelix.learndesign.base.BaseVmFragment
import com.evtelix.learndesign.bean.ErrorResultBean
import com.evtelix.learndesign.bean.InspirationItemBean
import com.evtelix.learndesign.databinding.FagementInspirationLayoutBinding
import com.evtelix.learndesign.network.req.InspirationItemReq
import com.evtelix.learndesign.ui.adpater.LoadMoreWaterfallAdapter
import com.evtelix.learndesign.ui.viewmodel.InspirationItemViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 灵感：某一大类（1 平面 / 2 4D / 4 电商）下某个小类（-1 推荐）的瀑布流
 */
class InspirationFragment : BaseVmFragment<InspirationItemViewModel>(), OnRefreshListener, OnLoadMoreListener {

    companion object {
        fun newInstance(main: Int, type: Int): InspirationFragment {
            val fragment = InspirationFragment()
            fragment.arguments = Bundle().apply {
                putInt("main", main)
                putInt("type", type)
            }
            return fragment
        }
    }

    private val viewBinding by lazy { FagementInspirationLayoutBinding.inflate(layoutInflater) }
    /**
     * The adapter reads mDatas by reference, so changes only show after a notify call.
     */
    private val mAdapter by lazy { LoadMoreWaterfallAdapter(requireContext()) }
    private val mDatas = ArrayList<InspirationItemBean>()
    private val req = InspirationItemReq()

    override fun layoutId() = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    override fun initView(rootView: View) {
        // main and type come from the arguments written by newInstance.
        req.main = requireArguments().getInt("main")
        req.type = requireArguments().getInt("type")
        mAdapter.setData(mDatas)
        // Taps pass the sub type, or -2 when it is null, then the main category, and 1 as
        // needLoadMore.
        mAdapter.setOnItemClickListener { _, position ->
            openAppreciate(mDatas, position, req.type ?: -2, req.main, 1)
        }
        viewBinding.rvInspiration.adapter = mAdapter
        viewBinding.slWater.run {
            setRefreshHeader(ClassicsHeader(requireActivity()))
            setRefreshFooter(ClassicsFooter(requireActivity()))
            setOnRefreshListener(this@InspirationFragment)
            setOnLoadMoreListener(this@InspirationFragment)
            setEnableLoadMore(true)
        }
    }

    override fun initData() {
        doLoad(false)
    }

    override fun initLister() {
        // One observer serves both refresh and load-more, and the page number decides replace
        // versus append. A page shorter than req.pageSize marks the end of the data.
        mViewModel.mInspirationItemBeans.observe(this) {
            finishLoad()
            if (req.pageNumber == 1) mDatas.clear()
            mDatas.addAll(it)
            mAdapter.notifyDataSetChanged()
            viewBinding.slWater.setNoMoreData(it.size < req.pageSize)
            // The empty view depends on the whole list, not on the last page alone.
            viewBinding.inspirationEmpty.root.visibility = if (mDatas.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        val index = takeClickBean(mDatas)
        // Only the merged row rebinds. When nothing was pending, index is -1 and nothing happens.
        if (index >= 0) mAdapter.notifyItemChanged(index)
    }

    private fun doLoad(loadMore: Boolean) {
        // Refresh restarts at page 1, while load-more advances, for example from 3 to 4.
        req.pageNumber = if (loadMore) req.pageNumber + 1 else 1
        mViewModel.findInspiration(req)
    }

    private fun finishLoad() {
        // Both indicators are finished because the response does not say which gesture started the
        // load.
        viewBinding.slWater.finishRefresh()
        viewBinding.slWater.finishLoadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        doLoad(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        doLoad(true)
    }

    override fun errorData(it: ErrorResultBean?) {
        finishLoad()
        // Rolls back a failed load-more so the next attempt requests the same page. A failed page
        // 1 stays at 1.
        if (req.pageNumber > 1) req.pageNumber--
        super.errorData(it)
    }
}
