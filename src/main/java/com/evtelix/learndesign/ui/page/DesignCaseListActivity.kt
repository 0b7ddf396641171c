/*
 * Shows a list of design cases, or of industry sharing sessions when the launching intent carries
 * no typeBean, and opens a video player for a tapped entry. initView reads typeBean and sets up
 * the toolbar and list, and initData relies on that field to pick which view-model request to
 * make, so it must run after initView. Results arrive through mDesignCaseBeanData, which
 * initLister observes and pushes into the adapter.
 */
package com.evtelix.learndesign.ui.page

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.DesignCaseTypeBean
import com.evtelix.learndesign.databinding.ActivityDesignCaseListBinding
import com.evtelix.learndesign.ui.adpater.CaseAdapter
import com.evtelix.learndesign.ui.viewmodel.DesignCaseAnalysisViewModel
import com.evtelix.learndesign.utils.initCenterTitle
import com.evtelix.learndesign.utils.initCenterTitleColor
import com.evtelix.learndesign.utils.initCustomBar
import com.evtelix.learndesign.utils.initRightTitle

class DesignCaseListActivity : BaseVmActivity<DesignCaseAnalysisViewModel>() {
    private val viewBinding: ActivityDesignCaseListBinding by lazy { ActivityDesignCaseListBinding.inflate(layoutInflater) }
    private val mCaseAdapter: CaseAdapter by lazy { CaseAdapter(mContext) }
    /**
     * Null when the intent has no "typeBean" extra; both the title and the request in initData
     * branch on it.
     */
    var typeBean: DesignCaseTypeBean? = null
    override fun layoutView(): View {
        return viewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        typeBean = intent.getParcelableExtra("typeBean")
        // Without a case type the list shows the industry sharing sessions
        var title = if (typeBean == null) "报价中国设计行业分享会" else typeBean!!.name
        viewBinding.caseListToolbar.toolbar.initCustomBar() {
            onBackPressed()
        }.initCenterTitle(title).initCenterTitleColor(R.color.black).initRightTitle("")
        viewBinding.rvDesigncaseList.apply {
            // The position indexes the adapter's current data, so a tap plays the video URL of the
            // entry shown at that row.
            mCaseAdapter.setOnItemClickListener { _, view, position ->
                startActivity(
                    Intent(mCaseAdapter.mContext, CaseVideoPlayActivity::class.java).apply {
                        putExtra("vUrl", mCaseAdapter.data[position].videoUrl)
                    }
                )
            }
            adapter = mCaseAdapter
            // Extra bottom spacing after the last item
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Only the row at the last adapter position gets the extra offset; with 5
                    // items, that is the item at position 4.
                    if (parent.getChildLayoutPosition(view) == state.itemCount - 1) {
                        outRect.bottom = 12.getDp()
                    }
                }
            })

        }
    }


    override fun initData() {
        // Both branches feed mDesignCaseBeanData, and isSharingSession tells the adapter which kind
        // of entry it is showing.
        if (typeBean != null) {
            mViewModel.designCase(typeBean?.id.toString(), null)
            mCaseAdapter.isSharingSession = false
        } else {
            mViewModel.industrySharingSession()
            mCaseAdapter.isSharingSession = true
        }
    }

    override fun initLister() {
        mViewModel.mDesignCaseBeanData.observe(this) {
            // Each emission replaces the whole list rather than appending to it.
            mCaseAdapter.setNewInstance(it)
        }

    }


}
