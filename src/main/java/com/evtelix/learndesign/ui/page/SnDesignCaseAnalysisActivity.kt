/*
 * Shows a list of design case analyses and opens PoXiInfoActivity for a tapped item. initData asks
 * the view model for the cases, and the mSnDesignCaseBeanData observer hands each emitted list to
 * the adapter. The click listener reads the adapter's current data by position, so it always
 * follows the list last set by the observer. An item decoration adds a bottom gap under the last
 * row only.
 */
package com.evtelix.learndesign.ui.page

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.databinding.ActivityDesignCaseAnalysisSnBinding
import com.evtelix.learndesign.ui.adpater.SnCaseAdapter
import com.evtelix.learndesign.ui.viewmodel.DesignCaseAnalysisViewModel
import com.evtelix.learndesign.utils.initCenterTitle
import com.evtelix.learndesign.utils.initCenterTitleColor
import com.evtelix.learndesign.utils.initCustomBar
import com.evtelix.learndesign.utils.initRightTitle

class SnDesignCaseAnalysisActivity() : BaseVmActivity<DesignCaseAnalysisViewModel>() {
    private val viewBinding: ActivityDesignCaseAnalysisSnBinding by lazy {
        ActivityDesignCaseAnalysisSnBinding.inflate(layoutInflater)
    }

    private val mCaseAdapter by lazy { SnCaseAdapter(mContext) }
    override fun layoutView(): View {
        return viewBinding.root
    }


    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.caseToolbar.toolbar.initCustomBar { onBackPressed() }
            .initCenterTitle("设计案例剖析")
            .initCenterTitleColor(R.color.black)
            .initRightTitle("")
        viewBinding.rvDesigncase.apply {
            // Inside with(mCaseAdapter), this is the adapter, so adapter = this assigns it to the
            // RecyclerView taken from the apply block.
            with(mCaseAdapter) {
                setOnItemClickListener { adapter, view, position ->
                    startActivity(Intent(mContext, PoXiInfoActivity::class.java).apply {
                        // The bean goes through an Intent extra, so its type must be Parcelable or
                        // Serializable for this putExtra call.
                        putExtra("bean", mCaseAdapter.data[position])
                    })
                }
                adapter = this
            }
        }
        viewBinding.rvDesigncase.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // state.itemCount - 1 is the last adapter position. With 5 items, only position 4
                // gets the getDp(12) bottom offset, and this decoration adds no offset to the
                // others.
                if (parent.getChildLayoutPosition(view) == state.itemCount - 1) {
                    outRect.bottom = getDp(12)
                }
            }
        })
    }

    override fun initData() {
        mViewModel.caseAnalysis()
    }

    override fun initLister() {
        mViewModel.mSnDesignCaseBeanData.observe(this, Observer {
            // Every emission is passed to the adapter, so a later result takes effect for both the
            // list and the click positions.
            mCaseAdapter.setNewInstance(it)
        })
    }
}
