/*
 * Shows a paged list of system messages inside a refreshable list whose views are all built in
 * code. The activity puts SystemNotificationView on screen, wires RecyclerAdapter into its
 * RecyclerView and asks the view model for page pageNum of pageSize items. Every list the view
 * model emits goes through one observer. That observer moves pageNum forward or marks the end of
 * the data, appends the rows and closes any running refresh or load-more animation.
 * Pull-to-refresh sets pageNum back to 1 and empties the adapter, so pageNum is the state that the
 * requests and the observer share.
 */
package com.evtelix.learndesign.ui.page

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.SystemMsgBean
import com.evtelix.learndesign.ui.view.CustomLayout
import com.evtelix.learndesign.ui.viewmodel.SystemNotificationViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

//系统通知
class SystemNotificationActivity : BaseVmActivity<SystemNotificationViewModel>() {

    val view: SystemNotificationView by lazy {
        SystemNotificationView(this)
    }

    val adapter: RecyclerAdapter by lazy {
        RecyclerAdapter()
    }

    /**
     * Number of the next page to request. The observer increases it only after a full page
     * arrives, and refresh sets it back to 1.
     */
    var pageNum: Int = 1
    val pageSize: Int = 10

    override fun layoutView(): View = view

    override fun initView(savedInstanceState: Bundle?) {
        view.recyclerView.adapter = adapter
        view.recyclerView.layoutManager = LinearLayoutManager(this)
        // Adds a 12.dp gap above every item, the first one included, so the list never starts
        // flush against the top of the refresh layout.
        view.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                itemPosition: Int,
                parent: RecyclerView
            ) {
                outRect.top = 12.dp
            }
        })
    }

    override fun initData() {
        mViewModel.getSystemMessageList(pageNum, pageSize)
    }

    override fun initLister() {
        // A full page means more data may follow. With pageSize 10, a list of 10 moves pageNum
        // from 1 to 2, while a list of 7 calls setNoMoreData(true) and stops further load-more.
        // Both finish calls run on every emission, so whichever gesture started the request ends
        // its animation.
        mViewModel.getMsgList().observe(this) { list ->
            if (list.size == pageSize) {
                pageNum++
            } else {
                view.smartRefreshLayout.setNoMoreData(true)
            }
            adapter.addData(list)
            view.smartRefreshLayout.finishLoadMore()
            view.smartRefreshLayout.finishRefresh()
        }

        view.back.setOnClickListener { finish() }

        // Load-more asks for the current pageNum, which the observer has already moved past the
        // last full page it received.
        view.smartRefreshLayout.setOnLoadMoreListener { mViewModel.getSystemMessageList(pageNum, pageSize) }
        view.smartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            mViewModel.getSystemMessageList(pageNum, pageSize)
            adapter.clearData()
        }
    }


    class SystemNotificationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : CustomLayout(context, attrs, defStyleAttr) {

        val back: ImageView
        val title: TextView
        val smartRefreshLayout: SmartRefreshLayout
        val recyclerView: RecyclerView

        init {
            setBackgroundResource(R.drawable.register_bg)

            // The -2 and -1 sizes used in this class are the ViewGroup.LayoutParams values
            // WRAP_CONTENT and MATCH_PARENT.
            back = ImageView(context).also {
                it.setImageResource(R.mipmap.ic_nva_back)
                addView(it, 16.dp, 16.dp)
            }

            title = TextView(context).also {
                it.text = context.getString(R.string.system_notification)
                it.textSize = 16f
                it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                it.setTextColor(getColor(R.color.text_black))
                addView(it, -2, -2)
            }

            smartRefreshLayout = SmartRefreshLayout(context).also {
                it.setRefreshHeader(ClassicsHeader(context))
                it.setHeaderHeight(60f)
                it.setRefreshFooter(ClassicsFooter(context))

                //自动加载更多
                it.setEnableAutoLoadMore(true)
                //启用加载更多功能
                it.setEnableLoadMore(true)
                addView(it, -1, -1)
            }

            // The RecyclerView is placed inside the refresh layout rather than in this view, so
            // its scrolling drives the header and footer gestures.
            recyclerView = RecyclerView(context).also {
                smartRefreshLayout.addView(it, -2, -1)
            }
        }

        override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            forEachAutoMeasure()
        }

        /**
         * The order matters here. The title's vertical position is computed from back, and the
         * refresh layout's top uses title.bottom, so back and then title must be laid out first.
         * The refresh layout's x comes from horizontalCenterX(recyclerView), which uses the inner
         * list's size rather than its own.
         */
        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            layout(back, 15.dp, 58.dp)
            layout(title, horizontalCenterX(title), inControlsVerticalCenter(title, back))
            layout(smartRefreshLayout, horizontalCenterX(recyclerView), title.bottom + 4.dp)
        }
    }

    class RecyclerAdapter : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

        private val msgList: ArrayList<SystemMsgBean> = arrayListOf()

        /**
         * startIndex is read before addAll so the inserted range starts at the old end. With 10
         * rows already shown and 7 new ones, the call is notifyItemRangeInserted(10, 7).
         */
        @SuppressLint("NotifyDataSetChanged")
        fun addData(list: List<SystemMsgBean>) {
            val startIndex = msgList.size
            msgList.addAll(list)
            notifyItemRangeInserted(startIndex, list.size)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun clearData() {
            msgList.clear()
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(RecyclerItem(parent.context))

        override fun getItemCount(): Int = msgList.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val msg = msgList[position]
            holder.view.title.text = msg.title
            holder.view.time.text = msg.createTime
            holder.view.content.text = msg.content
        }

        class RecyclerItem @JvmOverloads constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0
        ) : CustomLayout(context, attrs, defStyleAttr) {

            val title: TextView
            val time: TextView
            val content: TextView

            /**
             * The texts set here are overwritten in onBindViewHolder for every bound row.
             */
            init {
                setBackgroundResource(R.drawable.dialog_bg)

                title = TextView(context).also {
                    it.text = "用户服务协议修订通知"
                    it.textSize = 14f
                    it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    it.setTextColor(getColor(R.color.text_black))
                    addView(it, -2, -2)
                }

                time = TextView(context).also {
                    it.text = "3小时前"
                    it.textSize = 12f
                    it.setTextColor(getColor(R.color.c_B5B8C0))
                    addView(it, -2, -2)
                }

                content = TextView(context).also {
                    it.text =
                        "针对不同的人群我们需要有不同的学习路线规划，下面就是我给不同目标人群自学Python的一些建议：\n第一部分是Python基础内容，这个部分是所有自学Python的人都必须掌握的，如果把学习Python当做是建一个房子，那么这一部分相当于打地基，是必须牢牢掌握的。"
                    it.textSize = 12f
                    it.maxWidth = 319.dp
                    it.setTextColor(getColor(R.color.text_gray))

                    addView(it, -2, -2)
                }
            }

            override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                forEachAutoMeasure()

            }

            /**
             * The width is fixed at 343.dp, which is 12.dp padding, the content's 319.dp maxWidth
             * and another 12.dp. The height adds the children's measured heights to 50.dp, the sum
             * of the gaps used in onLayout: 12 on top, 14 and 12 between the texts, and 12 left at
             * the bottom.
             */
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                val measureHeight: Int =
                    title.measuredHeight + time.measuredHeight + content.measuredHeight + 50.dp
                setMeasuredDimension(343.dp, measureHeight)
            }

            /**
             * Each text is placed below the bottom of the one before it, so title, then time, then
             * content must be laid out in that order.
             */
            override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
                layout(title, 12.dp, 12.dp)
                layout(time, 12.dp, title.bottom + 14.dp)
                layout(content, 12.dp, time.bottom + 12.dp)
            }
        }

        /**
         * Keeps the item view as a RecyclerItem so onBindViewHolder can reach its text fields
         * without a cast.
         */
        class ViewHolder(itemView: RecyclerItem) : RecyclerView.ViewHolder(itemView) {
            val view: RecyclerItem = itemView
        }
    }
}
