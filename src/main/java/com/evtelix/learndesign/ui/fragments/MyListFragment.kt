/*
 * Pages one kind of personal list into a waterfall view, either for the given userId or, when none
 * was given, for the logged-in user from MyCacheUtil. onResume decides on each visit. With no
 * owner it clears the list and shows the empty view. With a new owner it reloads from page 1.
 * Otherwise it only merges the detail page's change. loadedFor is the flag behind this: while it
 * is null, refresh and load-more just stop the spinner. Page numbers advance and roll back as in
 * the inspiration list.
 */
package com.evtelix.learndesign.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtelix.learndesign.base.BaseVmFragment
import com.evtelix.learndesign.bean.ErrorResultBean
import com.evtelix.learndesign.bean.InspirationItemBean
import com.evtelix.learndesign.databinding.FagementMylistLayoutBinding
import com.evtelix.learndesign.network.req.MyListReq
import com.evtelix.learndesign.ui.adpater.PersonWaterfallAdapter
import com.evtelix.learndesign.ui.viewmodel.MeViewModel
import com.evtelix.learndesign.utils.MyCacheUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 我的（或他人的）列表：1 灵感 2 喜欢 3 作品集 4 收藏；userId 为空时是自己的
 */
class MyListFragment : BaseVmFragment<MeViewModel>(), OnRefreshListener, OnLoadMoreListener {

    companion object {
        fun newInstance(type: Int, userId: String? = null): MyListFragment {
            val fragment = MyListFragment()
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                // A null userId is read back as an empty string in initView.
                putString("userId", userId)
            }
            return fragment
        }
    }

    private val viewBinding by lazy { FagementMylistLayoutBinding.inflate(layoutInflater) }
    private val mAdapter by lazy { PersonWaterfallAdapter(requireContext()) }
    private val mDatas = ArrayList<InspirationItemBean>()
    private val req = MyListReq()

    /** 已加载的是谁的列表，登录用户变了就重新加载 */
    private var loadedFor: String? = null

    override fun layoutId() = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    override fun initView(rootView: View) {
        req.type = requireArguments().getInt("type")
        // An empty string marks a list owned by the logged-in user.
        req.userId = requireArguments().getString("userId") ?: ""
        mAdapter.type = req.type
        mAdapter.setData(mDatas)
        // Uses openAppreciate's default extra values.
        mAdapter.setOnItemClickListener { _, position ->
            openAppreciate(mDatas, position)
        }
        viewBinding.rvMyList.adapter = mAdapter
        viewBinding.slWater.run {
            setRefreshHeader(ClassicsHeader(requireActivity()))
            setRefreshFooter(ClassicsFooter(requireActivity()))
            setOnRefreshListener(this@MyListFragment)
            setOnLoadMoreListener(this@MyListFragment)
            setEnableLoadMore(true)
        }
    }

    override fun initLister() {
        mViewModel.mData.observe(this) {
            finishLoad()
            // Page 1 replaces the list and later pages append. A page shorter than req.pageSize
            // ends load-more.
            if (req.pageNumber == 1) mDatas.clear()
            mDatas.addAll(it)
            mAdapter.notifyDataSetChanged()
            viewBinding.slWater.setNoMoreData(it.size < req.pageSize)
            showEmpty()
        }
    }

    /**
     * 自己的列表只在登录后加载，未登录时显示空
     */
    override fun onResume() {
        super.onResume()
        // A list for another user always uses that fixed id. For one's own list, logging out
        // yields an empty id, and logging in as someone else yields a new id, which forces a
        // reload.
        val owner = req.userId.ifEmpty { MyCacheUtil.getUserInfo().id }
        if (owner.isEmpty()) {
            // Resetting loadedFor makes the next login count as a new owner.
            loadedFor = null
            mDatas.clear()
            mAdapter.notifyDataSetChanged()
            showEmpty()
        } else if (owner != loadedFor) {
            loadedFor = owner
            doLoad(false)
        } else {
            // Same owner as before, so there is no reload, only the merge of the detail page's
            // change.
            val index = takeClickBean(mDatas)
            if (index >= 0) mAdapter.notifyItemChanged(index)
        }
    }

    private fun showEmpty() {
        viewBinding.personerEmpty.root.visibility = if (mDatas.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun doLoad(loadMore: Boolean) {
        // Refresh restarts at page 1, while load-more advances one page.
        req.pageNumber = if (loadMore) req.pageNumber + 1 else 1
        mViewModel.myList(req)
    }

    private fun finishLoad() {
        viewBinding.slWater.finishRefresh()
        viewBinding.slWater.finishLoadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // With nobody loaded, the gesture only stops the spinner.
        if (loadedFor == null) finishLoad() else doLoad(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (loadedFor == null) finishLoad() else doLoad(true)
    }

    override fun errorData(it: ErrorResultBean?) {
        finishLoad()
        // A failed load-more is rolled back so the same page is asked for again.
        if (req.pageNumber > 1) req.pageNumber--
        super.errorData(it)
    }
}
