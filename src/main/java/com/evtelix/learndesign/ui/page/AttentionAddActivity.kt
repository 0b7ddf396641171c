/*
 * Lists the users who follow the current user, one page at a time, with a follow-back button on
 * each row. Requests go through the view model's getFollowList and come back on followList, where
 * pageNum moves forward only when a full page arrives. A button tap stores the row index in
 * clickPosition and calls giveFollow; the followData result is then written into that row's
 * togetherStatus and the row is redrawn.
 */
package com.evtelix.learndesign.ui.page

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.FollowInfoBean
import com.evtelix.learndesign.databinding.ActivityAttentionAddBinding
import com.evtelix.learndesign.ui.viewmodel.AttentionAddViewModel
import com.evtelix.learndesign.utils.getMyDrawable
import com.evtelix.learndesign.utils.initCenterTitle
import com.evtelix.learndesign.utils.initCenterTitleColor
import com.evtelix.learndesign.utils.initCustomBar
import com.evtelix.learndesign.utils.initRightTitle
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import android.os.Bundle
import kotlin.math.abs

class AttentionAddActivity : BaseVmActivity<AttentionAddViewModel>() {
    private val viewBinding by lazy { ActivityAttentionAddBinding.inflate(layoutInflater) }
    /**
     * Next page to request; it starts at 1, goes back to 1 on pull-to-refresh and is advanced only
     * by the followList observer.
     */
    var pageNum: Int = 1
    val pageSize: Int = 10
    /**
     * Adapter index of the row whose button was tapped last; only the latest tap is kept, and the
     * followData observer updates that row.
     */
    var clickPosition: Int = 0
    override fun layoutView(): View {
        return viewBinding.root
    }

    private val recyclerAdapter =
        object : BaseQuickAdapter<FollowInfoBean, BaseViewHolder>(R.layout.attention_add_recycler_item) {
            override fun convert(holder: BaseViewHolder, item: FollowInfoBean) {
                holder.getView<ImageView>(R.id.avatar).apply {
                    Glide.with(this).load(item.avatar).circleCrop().into(this)
                }
                holder.setText(R.id.nickName, item.nickName)
                // The time since createTime is measured in whole minutes and made positive,
                // whether it lies before or after now.
                val abs = abs(TimeUtils.getTimeSpanByNow(item.createTime, TimeConstants.MIN))
                // For example, 150 minutes becomes 2 whole hours, shown as 2小时前; 30 hours is more
                // than 24, so the raw createTime string is shown; 0 minutes still reads 1分钟前.
                val str: String = if (abs > 60) {
                    //大于60分钟
                    val abs1 = abs(TimeUtils.getTimeSpanByNow(item.createTime, TimeConstants.HOUR))
                    "默默的开始关注你了 " + (if (abs1 > 24) {
                        item.createTime
                    } else {
                        "${abs1}小时前"
                    })
                } else {
                    "默默的开始关注你了 " + (if (abs > 0) {
                        "${abs}分钟前"
                    } else {
                        "1分钟前"
                    })
                }
                holder.setText(R.id.tips, str)
                val btnFollow = holder.getView<TextView>(R.id.follow_btn)
                // Status 0 gets the blue 回关 style and status 1 the gray 互关 style.
                when (item.togetherStatus) {
                    0 -> {
                        //回关
                        btnFollow.text = "回关"
                        btnFollow.setBackgroundResource(R.drawable.bg_attention)
                        btnFollow.setTextColor(getColor(R.color.text_blue))
                    }
                    1 -> {
                        //互关
                        btnFollow.text = "互关"
                        btnFollow.setBackgroundResource(R.drawable.bg_attention_gray)
                        btnFollow.setTextColor(getColor(R.color.c_B5B8C0))
                    }
                }
                // Repeated quick taps are ignored; the position is looked up from the item when it
                // is tapped, not when the row was bound.
                ClickUtils.applySingleDebouncing(btnFollow) { view ->
                    clickPosition = getItemPosition(item)
                        mViewModel.giveFollow(item.userId)
                }
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.accentionToolbar.toolbar.initCustomBar {
            onBackPressed() //结束当前页面
        }.initCenterTitle(R.string.attentionaddnew).initCenterTitleColor(R.color.black)
            .initRightTitle("")
        viewBinding.recyclerView.apply {
            adapter = recyclerAdapter
            layoutManager = LinearLayoutManager(this@AttentionAddActivity)
            addItemDecoration(
                DividerItemDecoration(this@AttentionAddActivity, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(this@AttentionAddActivity.getMyDrawable(R.drawable.recycler_item_divider)!!)
                }
            )
        }
        viewBinding.smartRefresh.apply {
            setRefreshHeader(ClassicsHeader(context))
            setHeaderHeight(60f)
            setRefreshFooter(ClassicsFooter(context))
            // pageNum already points past the last full page received.
            setOnLoadMoreListener {
                mViewModel.getFollowList(pageNum, pageSize)
            }
            // Resetting pageNum and clearing the rows keeps the observer's append from adding the
            // first page after the old rows.
            setOnRefreshListener {
                pageNum = 1
                mViewModel.getFollowList(1, pageSize)
                recyclerAdapter.data.clear()
                recyclerAdapter.notifyDataSetChanged()
            }
            setEnableAutoLoadMore(true)
            setEnableLoadMore(true)
        }
    }

    override fun initData() {
        mViewModel.getFollowList(pageNum, pageSize)
    }

    override fun initLister() {
        mViewModel.followList.observe(this) {
            // A full page of 10 rows means more may exist, so the next request asks for the
            // following page; 7 rows, or none, mark the end and turn off further load-more.
            if (it.size == pageSize) {
                pageNum++
            } else {
                viewBinding.smartRefresh.setNoMoreData(true)
            }
            recyclerAdapter.addData(it)
            // Both finish calls run on every reply, because the same observer serves both refresh
            // and load-more.
            viewBinding.smartRefresh.finishLoadMore()
            viewBinding.smartRefresh.finishRefresh()
        }
        mViewModel.followData.observe(this) {
            // The new status replaces the field of the item at the last tapped index, and only
            // that row is rebound.
            val item = recyclerAdapter.getItem(clickPosition)
            item.togetherStatus = it
            recyclerAdapter.notifyItemChanged(clickPosition)
        }
    }
}
