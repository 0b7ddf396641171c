/*
 * Shows a paged, pull-to-refresh list of notices that someone liked or collected the user's
 * content, with one row per LikeAndCollectBean built by the adapter. initData asks the view model
 * for page pageNum, and the initLister observer appends each page that arrives to the adapter. A
 * full page of pageSize items advances pageNum, and a shorter page marks the list as having no
 * more data. Refresh resets pageNum to 1 and empties the adapter. Load-more requests whatever
 * pageNum the observer last left.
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
import com.evtelix.learndesign.databinding.ActivityPersonalCommentBinding
import com.evtelix.learndesign.ui.view.LikeAndCollectViewModel
import com.evtelix.learndesign.utils.getMyDrawable
import com.evtelix.learndesign.utils.initCenterTitle
import com.evtelix.learndesign.utils.initCenterTitleColor
import com.evtelix.learndesign.utils.initCustomBar
import com.evtelix.learndesign.utils.initRightTitle
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import kotlin.math.abs

/**
 * 点赞、收藏
 */
class PersonalCommentActivity : BaseVmActivity<LikeAndCollectViewModel>() {
    private val viewBinding: ActivityPersonalCommentBinding by lazy { ActivityPersonalCommentBinding.inflate(layoutInflater) }
    /**
     * Each row inflates personal_comment_item, and convert fills in the circular avatar, the
     * nickname, two icons and one tips line.
     */
    private val recyclerAdapter = object : BaseQuickAdapter<LikeAndCollectBean, BaseViewHolder>(R.layout.personal_comment_item) {
        override fun convert(holder: BaseViewHolder, item: LikeAndCollectBean) {
            //头像
            val avatar: ImageView = holder.getView(R.id.avatar)
            Glide.with(avatar).load(item.avatar).circleCrop().into(avatar)
            //昵称
            holder.setText(R.id.nickName, item.nickName)
            //顶部topicon图标
            val icon: ImageView = holder.getView(R.id.icon)
            //图标后面字体,前面为空，点赞图标+赞了你的/收藏了你的
            var tips = ""
            // The tips line is built in three parts: the action from likeOrCollect, the target
            // from type, then the time; for example likeOrCollect 1, type 2 and 5 minutes ago give
            // "赞了你的评论 5分钟前". Any value other than 1 or 2 adds no action text and loads no icon.
            when (item.likeOrCollect) {
                1 -> {
                    Glide.with(icon).load(R.mipmap.icon_collect_like).into(icon)
                    tips += ("赞了你的")
                }

                2 -> {
                    Glide.with(icon).load(R.mipmap.icon_collect_collect).into(icon)
                    tips += ("收藏了你的")
                }
            }

            //右边的图标，文字后面跟着图标
            val rightIcon: ImageView = holder.getView(R.id.right_icon)
            // The comment block is shown only for type 2, where it holds item.content; types 1 and
            // 3 hide it.
            val commentGroup: LinearLayout = holder.getView(R.id.comment_group)
            when (item.type) {
                1 -> {
                    tips += ("鉴赏 ")
                    Glide.with(rightIcon).load(R.mipmap.icon_information_inspiration).into(rightIcon)
                    commentGroup.visibility = View.GONE
                }

                2 -> {//评论
                    tips += ("评论 ")
                    Glide.with(rightIcon).load(R.mipmap.icon_information_class).into(rightIcon)
                    commentGroup.visibility = View.VISIBLE
                    holder.setText(R.id.comment, item.content)
                }

                3 -> {
                    tips += ("发布 ")
                    Glide.with(rightIcon).load(R.mipmap.icon_information_appreciate).into(rightIcon)
                    commentGroup.visibility = View.GONE
                }
            }
            //几分钟前,几小时前，具体time
            val minute = TimeUtils.getTimeSpanByNow(item.createTime, TimeConstants.MIN)
            // abs makes the span positive whichever side of now createTime falls.
            val absMinute = abs(minute)
            // Worked values: 0 minutes shows "1分钟前", 30 shows "30分钟前", and exactly 60 still shows
            // "60分钟前" because the test is strict; 120 minutes becomes 2 hours, "2小时前".
            tips += if (absMinute > 60) {
                val hour = TimeUtils.getTimeSpanByNow(item.createTime, TimeConstants.HOUR)
                val absHour = abs(hour)
                // Beyond 24 hours the raw createTime text is shown instead of a relative time;
                // exactly 24 hours still shows "24小时前".
                if (absHour > 24) {
                    item.createTime
                } else {
                    "${absHour}小时前"
                }
            } else {
                if (absMinute > 0) {
                    ("${absMinute}分钟前")
                } else {
                    "1分钟前"
                }
            }
            holder.setText(R.id.tips, tips)

        }
    }


    override fun layoutView(): View {
        return viewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化bar
        viewBinding.accentionToolbar.toolbar.apply {
            initCustomBar { onBackPressed() }
                //中间标题颜色
                .initCenterTitle(getString(R.string.like_collect))
                .initCenterTitleColor(R.color.black)
                .initRightTitle("")
        }
        viewBinding.recyclerView.apply {
            adapter = recyclerAdapter
            layoutManager = LinearLayoutManager(this@PersonalCommentActivity)
            val divider = DividerItemDecoration(this@PersonalCommentActivity, DividerItemDecoration.VERTICAL)
            // The !! makes a null result from getMyDrawable throw here.
            divider.setDrawable(this@PersonalCommentActivity.getMyDrawable(R.drawable.recycler_item_divider)!!)
            addItemDecoration(divider)
        }
        viewBinding.smartRefresh.apply {
            setRefreshHeader(ClassicsHeader(context))
            setHeaderHeight(60f)
            setRefreshFooter(ClassicsFooter(context))
            // Load-more reuses pageNum, which the observer already advanced after the last full
            // page.
            setOnLoadMoreListener {
                mViewModel.getLikeAndCollectList(pageNum, pageSize)
            }
            // Refresh restarts at page 1 and drops the current rows, so the observer's addData
            // starts the list over.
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
            // With pageSize 10, a page of 10 moves pageNum from 1 to 2; a page of 7 leaves pageNum
            // unchanged and turns off further loading.
            if (it.size == pageSize) {
                pageNum++
            } else {
                viewBinding.smartRefresh.setNoMoreData(true)
            }
            // Both finish calls run on every result, so whichever of the load-more or refresh
            // animations is active gets stopped.
            recyclerAdapter.addData(it)
            //1.完成加载更多
            viewBinding.smartRefresh.finishLoadMore()
            //2.完成刷新的动画
            viewBinding.smartRefresh.finishRefresh()
        }
    }

    /**
     * pageNum is the next page to request; only refresh and the observer change it.
     */
    var pageNum = 1
    val pageSize = 10
}
