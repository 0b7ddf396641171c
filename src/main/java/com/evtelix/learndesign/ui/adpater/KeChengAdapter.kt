/*
 * Shows a course's chapter list, mixing section title rows (view type 1) with video lesson rows
 * (view type 0). Tapping a lesson reports its video, homework and "ps" flag to a registered
 * ChangeUrl listener. Only for unlocked rows does the tap then move the currentIndex highlight.
 * Moving the highlight redraws only the old and new rows through a payload bind. Each lesson row's
 * status text comes from the playback time cached per user and video in MyCacheUtil.
 */
package com.evtelix.learndesign.ui.adpater

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JZUtils
import com.bumptech.glide.Glide
import com.evtelix.learndesign.bean.KeChengItem
import com.evtelix.learndesign.ext.setColor
import com.evtelix.learndesign.ui.customizeView.KeChengItemView1
import com.evtelix.learndesign.ui.customizeView.KeChengItemView2
import com.evtelix.learndesign.utils.MyCacheUtil

class KeChengAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val list = arrayListOf<KeChengItem>()

    // 0为正常 1是组件标题
    override fun getItemViewType(position: Int): Int {
        // Positions count every row, titles included, so all position checks below refer to the
        // combined list.
        return if (list[position] is KeChengItem.KeChengTitle) 1 else 0
    }

    // 正在播放索引
    private var currentIndex = 1

    // 切换播放地址回调
    private lateinit var changeUrl: ChangeUrl

    interface ChangeUrl {
        fun onChange(url: String, isPs: Boolean, downLoadUrl: String, position: Int)
    }

    fun setOnChangeUrlListener(changeUrl: ChangeUrl) {
        this.changeUrl = changeUrl
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1)
            TitleViewHolder(KeChengItemView1(parent.context))
        else ContentViewHolder(KeChengItemView2(parent.context))
    }


    /**
     * Full bind. Lesson rows first get neutral styling from ContentViewHolder.bindData, then the
     * lock icon and the playing highlight are applied on top.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder.itemViewType == 1) {
            holder as TitleViewHolder
            val bean = list[position] as KeChengItem.KeChengTitle
            holder.bindData(bean)
        } else {
            val bean = list[position] as KeChengItem.KeChengClass
            holder as ContentViewHolder
            holder.bindData(bean)

            holder.itemView.setOnClickListener {
                // Taps are ignored until setOnChangeUrlListener has been called.
                if (::changeUrl.isInitialized) {
                    val isPs = bean.designName.equals("ps", ignoreCase = true)
                    // The listener is notified even for locked rows. Only the highlight move below
                    // is skipped for them.
                    changeUrl.onChange(bean.video, isPs, bean.homework, position)
                    // 非ps课程只能观看前4
                    if (!isPs) {
                        if (position > 3) return@setOnClickListener
                    }
                    // Example: currentIndex 1, tap at position 2. Rows 1 and 2 are redrawn with
                    // payload 0, which routes them to the partial bind that greys row 1 and
                    // highlights row 2.
                    val tmp = currentIndex
                    currentIndex = holder.absoluteAdapterPosition
                    // 调用局部刷新
                    notifyItemChanged(tmp, 0)
                    notifyItemChanged(position, 0)
                }
            }

            // 非ps课程只能观看前4
            if (!bean.designName.equals("ps", ignoreCase = true)) {
                // For non-"ps" courses, positions 0 to 3 are open and position 4 onward shows the
                // lock.
                if (position > 3) {
                    holder.view.lock.visibility = View.VISIBLE
                } else {
                    holder.view.lock.visibility = View.GONE
                }
            } else {
                holder.view.lock.visibility = View.GONE
            }


            // Only the playing row is restyled here. Other rows keep the neutral styling that
            // bindData already set, since holders are reused.
            if (currentIndex == position) {
                holder.view.title.setColor("#2155FF")
                holder.view.playState.setColor("#2155FF")
                holder.view.playState.text = "正在播放"
                holder.view.animatorView.visibility = View.VISIBLE
                holder.view.animatorView.playAnimation()
            }
        }
    }

    /**
     * Partial bind used by the payload notifications. It only toggles playing versus idle styling
     * and leaves image, title text and lock untouched.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        //如果不是我们想要进行的ui更新，则进行全部更新
        if (payloads.isEmpty()) {
            // An empty payload means a full rebind, which the base class forwards to the
            // two-argument onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // The row is compared against its live adapter position, not the position argument.
            if (holder.absoluteAdapterPosition == currentIndex) {
                holder as ContentViewHolder
                holder.view.title.setColor("#2155FF")
                holder.view.playState.setColor("#2155FF")
                holder.view.playState.text = "正在播放"
                holder.view.animatorView.visibility = View.VISIBLE
                holder.view.animatorView.playAnimation()
            } else {
                holder as ContentViewHolder
                val bean = list[holder.absoluteAdapterPosition] as KeChengItem.KeChengClass
                holder.view.title.setColor("#141623")
                holder.view.playState.setColor("#B5B8C0")
                // Progress key is the user id and video URL joined by "_". The same format is used
                // in ContentViewHolder.
                val key = MyCacheUtil.getUserInfo().id + "_" + bean.video
                Log.d(
                    "TAG",
                    "onBindViewHolder: current" + holder.absoluteAdapterPosition + "  " + getTime(key)
                )
                holder.view.playState.text = getTime(key)
                holder.view.animatorView.clearAnimation()
                holder.view.animatorView.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bindData(list: List<KeChengItem>) {
        this.list.clear()
        this.list.addAll(list)
        this.notifyDataSetChanged()
    }

    /**
     * A cached time of 0 shows "未开始". Otherwise the stored milliseconds are formatted as the
     * last-watched point.
     */
    fun getTime(key: String): String {
        val time = MyCacheUtil.getVideoTime(key)
        return if (time == 0L) "未开始" else "上次学到 ${
            JZUtils.stringForTime(time)
        }"
    }

    class ContentViewHolder(val view: KeChengItemView2) :
        RecyclerView.ViewHolder(view) {

        fun bindData(bean: KeChengItem.KeChengClass) {
            view.title.text = bean.title
            view.time.text = ""
            if (bean.duration.isNotEmpty()) {
                // duration is treated as seconds, possibly fractional. "125.6" is truncated to
                // 125, then multiplied to 125000 ms for formatting.
                val long = (bean.duration.toDouble().toLong()) * 1000
                view.time.text = "时长：${JZUtils.stringForTime(long)}"
            }
            view.title.setColor("#141623")
            view.playState.setColor("#B5B8C0")
            Glide.with(view).load(bean.videoImg).into(view.image)
            val key = MyCacheUtil.getUserInfo().id + "_" + bean.video
            view.playState.text = getTime(key)
            view.animatorView.visibility = View.GONE
        }

        fun getTime(key: String): String {
            val time = MyCacheUtil.getVideoTime(key)
            return if (time == 0L) "未开始" else "上次学到 ${
                JZUtils.stringForTime(time)
            }"
        }
    }

    class TitleViewHolder(val view: KeChengItemView1) :
        RecyclerView.ViewHolder(view) {

        fun bindData(bean: KeChengItem.KeChengTitle) {
            view.title.text = bean.title
            view.time.text = "共 ${bean.classTime} 课时"
        }
    }
}
