/*
 * Lists a course's chapters in a RecyclerView built in code and plays a tapped chapter in the host
 * activity's player. The playing field holds the row index of the chapter now playing. convert
 * shows the play marker only on that row, and a click moves the index and refreshes the old and
 * new rows. The host is looked up as SoftwareMainActivity or NewSoftwareMainActivity; under any
 * other host a click still moves the marker but plays nothing.
 */
package com.evtelix.learndesign.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseFragment
import com.evtelix.learndesign.bean.designChapterBean.Chapter
import com.evtelix.learndesign.databinding.ChapterListFragmentItemBinding
import com.evtelix.learndesign.ui.page.NewSoftwareMainActivity
import com.evtelix.learndesign.ui.page.SoftwareMainActivity

/**
 * 课程页"教程列表"：点击一节在页面顶部的播放器播放，正在播放的一节显示播放标记
 */
class ChapterListFragment(private val chapterList: List<Chapter> = emptyList()) : BaseFragment() {

    /** 页面打开时播放器先播第一节 */
    private var playing = 0

    private val mAdapter by lazy {
        // The adapter holds a copy of chapterList, while the click handler indexes the original
        // list; both lists have the same order, so a position means the same chapter in each.
        object : BaseQuickAdapter<Chapter, BaseViewHolder>(R.layout.chapter_list_fragment_item, chapterList.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: Chapter) {
                val vb = ChapterListFragmentItemBinding.bind(holder.itemView)
                Glide.with(vb.chapterListItemImg).load(item.videoImg).into(vb.chapterListItemImg)
                vb.chapterListItemContent.text = item.title
                vb.chapterListItemTime.text = item.duration
                // The marker follows the row position, not the chapter, so it is right only while
                // the row order matches chapterList.
                vb.chapterListItemPlayStatus.visibility = if (holder.layoutPosition == playing) View.VISIBLE else View.GONE
                // The lock view is hidden for every chapter.
                vb.lock.visibility = View.GONE
            }
        }
    }

    /**
     * 0 because onCreateView builds the view itself instead of inflating a layout.
     */
    override fun layoutId() = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }
    }

    override fun initView(rootView: View) {
        mAdapter.setOnItemClickListener { _, _, position ->
            val player = (activity as? SoftwareMainActivity)?.view?.player
                ?: (activity as? NewSoftwareMainActivity)?.view?.player
            player?.setUp(chapterList[position].video, chapterList[position].title)
            player?.startVideo()
            val old = playing
            playing = position
            // Both rows are refreshed so the marker leaves the old row. Tapping the playing row
            // again refreshes that row twice and changes nothing.
            mAdapter.notifyItemChanged(old)
            mAdapter.notifyItemChanged(position)
        }
        (rootView as RecyclerView).adapter = mAdapter
    }
}
