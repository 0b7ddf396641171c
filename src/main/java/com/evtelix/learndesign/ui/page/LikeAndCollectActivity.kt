/*
 * Shows a paged list of like and collect notices, loaded 10 at a time through
 * LikeAndCollectViewModel into a BaseQuickAdapter inside a SmartRefresh layout. initData asks for
 * page 1. Each result seen in initLister is appended to the list. A full page moves pageNum on for
 * the next load-more, and a short page turns load-more off. Pull-to-refresh sets pageNum back to
 * 1, clears the adapter and fetches again. The adapter builds each row's line from the action, the
 * target type and a relative time.
 */
package com.evtelix.learndesign.ui.page

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.LikeAndCollectBean
import com.evtelix.learndesign.databinding.ActivityLikeCollectBinding
import com.evtelix.learndesign.ui.view.LikeAndCollectViewModel
import com.evtelix.learndesign.utils.getMyDrawable
import com.evtelix.learndesign.utils.initCenterTitle
import com.evtelix.learndesign.utils.initCenterTitleColor
import com.evtelix.learndesign.utils.initCustomBar
import com.evtelix.learndesign.utils.initRightTitle
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import kotlin.math.abs

class LikeAndCollectActivity : BaseVmActivity<LikeAndCollectViewModel>() {
    private val viewBinding by lazy { ActivityLikeCollectBinding.inflate(layoutInflater) }
    override fun layoutView(): View {
        return viewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        initCustomBar(viewBinding.accentionToolbar.toolbar) { onBackPressed() }
            .initCenterTitle(getString(R.string.like_collect))
            .initCenterTitleColor(R.color.black)
            .initRightTitle("")
        viewBinding.recyclerView.adapter = recyclerAdapter
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        val itemDecoration = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL
        )
        // The drawable is force-unwrapped, so R.drawable.recycler_item_divider must resolve or
        // initView throws.
        itemDecoration.setDrawable(getMyDrawable(R.drawable.recycler_item_divider)!!)
        viewBinding.recyclerView.addItemDecoration(itemDecoration)

        viewBinding.smartRefresh.apply {
            setRefreshHeader(ClassicsHeader(context))
            setHeaderHeight(60F)
            setRefreshFooter(ClassicsFooter(context))

            // Requests pageNum, which the observer has already moved past the last full page.
            setOnLoadMoreListener { mViewModel.getLikeAndCollectList(pageNum, pageSize) }

            // Clears the rows right after sending the request, so the page-1 response is appended
            // to an empty list.
            setOnRefreshListener {
                pageNum = 1
                mViewModel.getLikeAndCollectList(1, pageSize)
                recyclerAdapter.data.clear()
                recyclerAdapter.notifyDataSetChanged()
            }

            setEnableAutoLoadMore(true)
            setEnableLoadMore(true)
        }
    }

    override fun initData() {
        mViewModel.getLikeAndCollectList(pageNum, pageSize)
    }

    override fun initLister() {
        mViewModel.likeAndCollectListData.observe(this) {
            // A page of exactly pageSize means more may follow: 10 items moves pageNum from 1 to
            // 2, while 7 items sets no-more-data; a last page of exactly 10 costs one extra load
            // that returns fewer.
            if (it.size == pageSize) {
                pageNum++
            }else{
                viewBinding.smartRefresh.setNoMoreData(true)
            }
            // Appends only; clearing happens just in the refresh listener.
            recyclerAdapter.addData(it)
            // Both finish calls run on every result, so whichever indicator is active stops.
            viewBinding.smartRefresh.finishLoadMore()
            viewBinding.smartRefresh.finishRefresh()
        }
    }


    /**
     * Next page to request, starting at 1.
     */
    var pageNum = 1
    val pageSize = 10
    private val recyclerAdapter =
        object : BaseQuickAdapter<LikeAndCollectBean, BaseViewHolder>(R.layout.person_collect_item) {
            override fun convert(holder: BaseViewHolder, item: LikeAndCollectBean) {
                val avatar = holder.getView<ImageView>(R.id.avatar)
                Glide.with(avatar).load(item.avatar).circleCrop().into(avatar)
                holder.setText(R.id.nickName, item.nickName)
                var icon = holder.getView<ImageView>(R.id.icon)
                var tips = ""
                // 1 is a like and 2 is a collect; any other value sets no icon and adds no action
                // text.
                when (item.likeOrCollect) {
                    1 -> {
                        Glide.with(icon).load(R.mipmap.icon_collect_like).into(icon)
                        tips = "赞了你的"
                    }
                    2 -> {
                        Glide.with(icon).load(R.mipmap.icon_collect_collect).into(icon)
                        tips = "收藏了你的"
                    }
                }
                val rightIcon = holder.getView<ImageView>(R.id.right_icon)
                val commentGroup = holder.getView<LinearLayout>(R.id.comment_group)
                // Target type: 1 and 3 hide the comment block, and 2 shows it filled with the
                // comment text.
                when (item.type) {
                    1 -> {
                        tips += "鉴赏 "
                        Glide.with(rightIcon).load(R.mipmap.icon_information_inspiration)
                            .into(rightIcon)
                        commentGroup.visibility = View.GONE
                    }
                    2 -> {
                        tips += "评论 "
                        Glide.with(rightIcon).load(R.mipmap.icon_information_class).into(rightIcon)
                        commentGroup.visibility = View.VISIBLE
                        holder.setText(R.id.comment,item.content)
                    }
                    3 -> {
                        tips += "发布 "
                        Glide.with(rightIcon).load(R.mipmap.icon_information_appreciate)
                            .into(rightIcon)
                        commentGroup.visibility = View.GONE
                    }
                    else -> {}
                }
                // Minutes between createTime and now, taken as an absolute value so a time in the
                // future also gives a positive span.
                val min = abs(TimeUtils.getTimeSpanByNow(item.createTime, TimeConstants.MIN))
                // Over 60 minutes shows whole hours and over 24 hours the raw createTime; for
                // example, 90 minutes gives 1 hour ago, 60 gives 60 minutes ago, and 0 gives 1
                // minute ago.
                if(min>60){
                    val hour = abs(TimeUtils.getTimeSpanByNow(item.createTime, TimeConstants.HOUR))
                    if(hour>24){
                        tips+=item.createTime
                    }else{
                        tips+= hour.toString() + "小时前"
                    }
                }else{
                    tips+=if(min > 0) (min.toString() + "分钟前") else  "1分钟前"
                }
                holder.setText(R.id.tips, tips)

            }

        }
}
