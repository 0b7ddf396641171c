/*
 * Shows design case types and design cases in two lists, both filled from the view model's
 * LiveData. initView sets up the toolbar, the click handlers and the item spacing. initData asks
 * the view model for the types, and for the cases with a null first argument and "1". initLister
 * replaces each adapter's list whenever its LiveData emits. Tapping a type opens the case list
 * screen with the tapped bean under "typeBean", and tapping a case opens the video screen with its
 * videoUrl under "vUrl".
 */
package com.evtelix.learndesign.ui.page

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.DesignCaseTypeBean
import com.evtelix.learndesign.databinding.ActivityDesignCaseAnalysisBinding
import com.evtelix.learndesign.ext.loadImg
import com.evtelix.learndesign.ui.adpater.CaseAdapter
import com.evtelix.learndesign.ui.viewmodel.DesignCaseAnalysisViewModel
import com.evtelix.learndesign.utils.initCenterTitle
import com.evtelix.learndesign.utils.initCenterTitleColor
import com.evtelix.learndesign.utils.initCustomBar
import com.evtelix.learndesign.utils.initRightTitle

class DesignCaseAnalysisActivity : BaseVmActivity<DesignCaseAnalysisViewModel>() {

    /**
     * The binding is lazy, so the first call here inflates the layout.
     */
    override fun layoutView(): View = viewBinding.root

    private val viewBinding by lazy {
        ActivityDesignCaseAnalysisBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.caseToolbar.toolbar
            .initCustomBar {
                onBackPressed()
            }
            .initCenterTitle("设计案例剖析")
            .initCenterTitleColor(R.color.black)
            .initRightTitle("")
        viewBinding.rvType.run {
            // The position indexes the adapter's data at click time, so it matches the list most
            // recently set by setNewInstance.
            mTypeAdapter.setOnItemClickListener { _, _, position ->
                startActivity(Intent(mContext, DesignCaseListActivity::class.java).apply {
                    putExtra(
                        "typeBean",
                        mTypeAdapter.data[position]
                    )
                })
            }
            adapter = mTypeAdapter
        }
        viewBinding.rvType.addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            // Every type item gets a top offset of 20.getDp(), including the first, so the list
            // also starts with a gap.
            override fun getItemOffsets(
                outRect: Rect,
                itemPosition: Int,
                parent: RecyclerView
            ) {
                outRect.top = 20.getDp()
            }
        })
        viewBinding.rvDesigncase.run {
            mCaseAdapter.setOnItemClickListener { adapter, view, position ->
                startActivity(
                    Intent(
                        mCaseAdapter.mContext,
                        CaseVideoPlayActivity::class.java
                    ).apply {
                        putExtra(
                            "vUrl",
                            mCaseAdapter.data[position].videoUrl
                        )
                    })
            }
            adapter = mCaseAdapter
        }
        viewBinding.rvDesigncase.addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // extra space below the last case only
                if (parent.getChildLayoutPosition(view) == state.itemCount - 1) {
                    // For example, with 5 cases only layout position 4 equals itemCount - 1, so
                    // only that item gets the bottom offset.
                    outRect.bottom = 12.getDp()
                }
            }
        })
    }

    override fun initData() {
        mViewModel.designCaseType()
        // Both requests start at once, and the order in which their results arrive is left to the
        // view model.
        mViewModel.designCase(null, "1")
    }

    override fun initLister() {
        // Observing with this activity as owner stops the updates when the activity's lifecycle
        // ends.
        mViewModel.mDesignCaseTypeBeanData.observe(this) {
            mTypeAdapter.setNewInstance(it)
        }
        mViewModel.mDesignCaseBeanData.observe(this) {
            mCaseAdapter.setNewInstance(it)
        }
    }

    private val mTypeAdapter by lazy {
        object : BaseQuickAdapter<DesignCaseTypeBean, BaseViewHolder>(R.layout.item_design_case_analysis) {

            override fun convert(holder: BaseViewHolder, item: DesignCaseTypeBean) {
                // A null or empty image skips the load, and the name is still set.
                if (!TextUtils.isEmpty(item.image)) {
                    holder.getView<ImageView>(R.id.iv_type_icon)
                        .loadImg(mContext, item.image)
                }
                holder.setText(R.id.tv_type_name, item.name)
            }
        }
    }

    private val mCaseAdapter by lazy {
        // Its click handler takes the context for the Intent from this adapter's mContext.
        CaseAdapter(mContext)
    }
}
