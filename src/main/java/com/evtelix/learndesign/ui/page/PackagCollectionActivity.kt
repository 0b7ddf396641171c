/*
 * Shows two lists loaded through ZuoPingViewModel. The first is a list of grouped rows, each with
 * its own nested RecyclerView of items. The second is a list of OutstandingStudenworkBean entries,
 * followed by a footer. initData starts both requests, and the observers registered in initLister
 * load each result into its adapter, mark that list as loaded and recompute the visibility of
 * nview. Tapping a nested item opens BaseWebActivity with that item's link, tapping an outstanding
 * entry opens MyPdfActivity, and both the footer and tvAll open ExcellentActivity.
 */
package com.evtelix.learndesign.ui.page

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.App
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.OutstandingStudenworkBean
import com.evtelix.learndesign.bean.ZuoPingBean
import com.evtelix.learndesign.databinding.ActivityPackagCollectionBinding
import com.evtelix.learndesign.databinding.PackFootBinding
import com.evtelix.learndesign.ext.loadImg
import com.evtelix.learndesign.network.req.RortfolioReq
import com.evtelix.learndesign.network.resp.ZuoPingResp
import com.evtelix.learndesign.ui.viewmodel.ZuoPingViewModel
import com.evtelix.learndesign.utils.initCenterTitle
import com.evtelix.learndesign.utils.initCenterTitleColor
import com.evtelix.learndesign.utils.initCustomBar
import com.evtelix.learndesign.utils.initRightTitle
import com.evtelix.learndesign.utils.MyNumberUtils

class PackagCollectionActivity : BaseVmActivity<ZuoPingViewModel>() {
    /**
     * loadeda is set only by the mZuoPingResp observer and loadedb only by the
     * moutstandingStudenworks observer; nothing resets them, so once true they stay true for this
     * activity instance.
     */
    private var loadeda = false
    private var loadedb = false

    /**
     * Built once on first use and never changed afterwards, so excellentPortfolio always receives
     * the same request: page 1, limit 5 and an empty title.
     */
    private val req by lazy {
        RortfolioReq().apply {
            limit = 5
            page = 1
            title = ""
        }
    }

    private val viewBinding: ActivityPackagCollectionBinding by lazy {
        ActivityPackagCollectionBinding.inflate(layoutInflater)
    }

    private val footViewLayout: PackFootBinding by lazy {
        PackFootBinding.inflate(layoutInflater)
    }

    private val mAdapter: BaseQuickAdapter<OutstandingStudenworkBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<OutstandingStudenworkBean, BaseViewHolder>
            (R.layout.item_youxiu) {
            override fun convert(holder: BaseViewHolder, item: OutstandingStudenworkBean) {
                holder.getView<ImageView>(R.id.sIv).loadImg(this@PackagCollectionActivity, item.image)
                holder.setText(R.id.tv_title, item.title)
                // The onlooker count goes through MyNumberUtils.amountConversion and gets a fixed
                // suffix; the next line joins introduce and description with no separator between
                // them.
                holder.setText(R.id.tvtypeName, MyNumberUtils.amountConversion(item.onlooker)+"人已围观")
                holder.setText(R.id.tv_description, item.introduce + item.description)
            }
        }
    }

    private val mCaseAdapter: BaseQuickAdapter<ZuoPingResp, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<ZuoPingResp, BaseViewHolder>
            (R.layout.item_packag) {
            override fun convert(holderOut: BaseViewHolder, item: ZuoPingResp) {
                holderOut.setText(R.id.tv_course_title, item.titleType)
                holderOut.getView<RecyclerView>(R.id.rv_item_packag).apply {
                    // Nested RecyclerViews are reused when outer rows are rebound, so the
                    // decoration is added only if none exists yet; without this check each rebind
                    // would stack another decoration and the offsets would add up. The nested
                    // adapter, in contrast, is replaced on every bind.
                    if (itemDecorationCount == 0) addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            itemPosition: Int,
                            parentInner: RecyclerView
                        ) {
                            // Every nested item gets a left offset of getDp(16), and only the last
                            // item also gets a right offset; with 3 items, positions 0 and 1 get
                            // the left offset only, while position 2 gets both. If the nested list
                            // has no adapter, no offset is set.
                            parentInner.adapter?.let { adapter ->
                                outRect.left = getDp(16)
                                if (itemPosition == adapter.itemCount - 1) {
                                    outRect.right = getDp(16)
                                }
                            }
                        }

                    })
                    val list = item.list
                    val o = object :
                        BaseQuickAdapter<ZuoPingBean, BaseViewHolder>(R.layout.item_inner_packag, list) {
                        override fun convert(holder: BaseViewHolder, inRvitem: ZuoPingBean) {
                            holder.getView<ImageView>(R.id.iv_image).loadImg(mContext,inRvitem.img)
                            holder.setText(R.id.tv_title,inRvitem.title)
                            holder.setText(R.id.tv_describe,inRvitem.describe)
                        }
                    }
                    // The click reads from the list captured for this row, so position indexes the
                    // same data that this nested adapter shows.
                    o.setOnItemClickListener { adapter, view, position ->
                        val bean = list[position]
                        val intent = Intent(o.context, BaseWebActivity::class.java)
                        intent.putExtra("url", bean.linkUrl)
                        intent.putExtra("title", bean.title)
                        intent.putExtra("showButton",true)
                        intent.putExtra("ButtonText", "帮我指导作品集")
                        intent.putExtra("dataType", App.instance.mHome2DataType.toInt())
                        startActivity(intent)
                    }
                    adapter = o

                }
            }
        }
    }

    override fun layoutView(): View? {
        return viewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.pToolbar.toolbar.initCustomBar { onBackPressed() }
            .initCenterTitle("作品集包装")
            .initCenterTitleColor(R.color.black).initRightTitle("")
        viewBinding.rvMainCourse.adapter = mCaseAdapter
        // The footer belongs to mAdapter and is separate from its data, so it is still shown after
        // setNewInstance replaces the entries.
        mAdapter.addFooterView(footViewLayout.root)
        viewBinding.rvFun.apply {
            adapter = mAdapter
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val bean = mAdapter.data[position]
                startActivity(Intent(mContext, MyPdfActivity::class.java).apply {
                    putExtra("pdfUrl", bean.clickUrl)
                    putExtra("titleStr", bean.title)
                })
            }
        }
    }

    override fun initLister() {
        viewBinding.tvAll.setOnClickListener {
            startActivity(Intent(mContext, ExcellentActivity::class.java))
        }
        footViewLayout.root.setOnClickListener {
            startActivity(Intent(mContext, ExcellentActivity::class.java))
        }
        mViewModel.mZuoPingResp.observe(this) {
            loadeda = true
            // setNewInstance replaces the whole data set with the observed value rather than
            // appending to it.
            mCaseAdapter.setNewInstance(it)
            setnview()
        }
        mViewModel.moutstandingStudenworks.observe(this) {
            loadedb = true
            mAdapter.setNewInstance(it)
            setnview()
        }
    }

    override fun initData() {
        // Both requests start at once and their results can arrive in either order, which is why
        // each observer sets its own flag before calling setnview.
        mViewModel.getZuoPingList(1)
        mViewModel.excellentPortfolio(req)
    }

    // Shown only once both lists have loaded
    fun setnview() {
        // For example, if only mZuoPingResp has arrived, loadeda is true and loadedb is false, so
        // nview stays GONE until the second result comes in.
        viewBinding.nview.visibility = if (loadeda&&loadedb) View.VISIBLE else View.GONE
    }
}
