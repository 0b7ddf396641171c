/*
 * Shows report types in a two-column grid, lets the user pick one, and sends the pick with the
 * typed description. initData asks the view model for the list, and the observer in initLister
 * appends it to the adapter, which was built on mData. A tap moves the adapter's currentIndex.
 * Submit looks up the chosen type in mData at that index and builds a ReprtReq. When the save
 * LiveData emits, a toast is shown and the screen closes.
 */
package com.evtelix.learndesign.ui.page

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.ReportingTypeBean
import com.evtelix.learndesign.databinding.ActivityReportingTypeBinding
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.ext.text_
import com.evtelix.learndesign.network.req.ReprtReq
import com.evtelix.learndesign.ui.viewmodel.ReportingTypeViewModel
import com.evtelix.learndesign.utils.initCenterTitle
import com.evtelix.learndesign.utils.initCenterTitleColor
import com.evtelix.learndesign.utils.initCustomBar
import com.evtelix.learndesign.utils.initRightTitle


class ReportingTypeActivity : BaseVmActivity<ReportingTypeViewModel>() {
    private lateinit var mType: String
    private lateinit var mNumbering: String
    private val mData: ArrayList<ReportingTypeBean> = arrayListOf()
    private val spanCount = 2
    private val viewBinding: ActivityReportingTypeBinding by lazy {
        ActivityReportingTypeBinding.inflate(layoutInflater)
    }
    private val mReportingAdapter: ReportingTypeAdapter by lazy {
        ReportingTypeAdapter(
            activity = this,
            layoutResId = R.layout.report_list_item,
            list = mData
        ).apply {
            // Only the old and new cells are rebound, so the highlight moves without redrawing the
            // grid. For example, going from 0 to 3 notifies 3 and then 0. Tapping the current cell
            // notifies it twice.
            setOnItemClickListener { adapter, _, position ->
                val oldIndex: Int = currentIndex
                currentIndex = position
                notifyItemChanged(currentIndex)
                if (oldIndex >= 0) {
                    notifyItemChanged(oldIndex)
                }
            }
        }
    }

    override fun layoutView(): View = viewBinding.root
    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.reportToolbar.toolbar.initCustomBar { onBackPressed() }
            .initCenterTitle(strId = R.string.reportstr)
            .initCenterTitleColor(colorId = R.color.black)
            .initRightTitle("")
        viewBinding.rvRep.apply {
            layoutManager = GridLayoutManager(this@ReportingTypeActivity, spanCount, GridLayoutManager.VERTICAL, false)
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            adapter = mReportingAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // first column has no left gap
                    val position = parent.getChildLayoutPosition(view)
                    // With spanCount 2, positions 0, 2 and 4 get a left offset of 0, and odd
                    // positions get 7. Every cell also gets 6 on top and bottom and 7 on the right
                    // through getDp.
                    if (position % spanCount == 0) {
                        outRect.left = getDp(0)
                    } else {
                        outRect.left = getDp(7)
                    }
                    outRect.bottom = getDp(6)
                    outRect.top = getDp(6)
                    outRect.right = getDp(7)
                }
            })
        }

    }


    override fun initData() {
        mViewModel.getReportypeList()

    }

    override fun initLister() {
        mViewModel.mReportingTypeBeans.observe(this@ReportingTypeActivity) {
            // Each emission is appended after the items already shown rather than replacing them.
            mReportingAdapter.addData(it!!)

        }
        mViewModel.mReportSave.observe(this@ReportingTypeActivity) {

            // This runs only after the save call reports back, so the screen stays open until
            // then.
            showToast(getString(R.string.reportOk))
            finish()
        }

        viewBinding.btSubmit.click {
            val content = viewBinding.edRepcontent.text_()

            // Submitting before any tap sends the first type, since currentIndex starts at 0. The
            // list must be loaded, or nothing is sent.
            val index = mData.getOrNull(mReportingAdapter.currentIndex) ?: return@click
            // The intent that started this screen must carry both the "mNumbering" and the "type"
            // string extras. They are read at submit time, not in initView.
            mNumbering = intent.getStringExtra("mNumbering")!!
            mType = intent.getStringExtra("type")!!
            mViewModel.reportSave(ReprtReq().apply {
                describe = content
                numbering = mNumbering
                // The request sends the chosen bean's id, not its grid position. Picking position
                // 1 sends mData[1].id as text.
                reportType = index.id.toString()
                type = mType
            })

        }
    }
}
