/*
 * Shows a vertical list of publishing categories loaded by the view model, lets the user pick one,
 * and on confirm either hands the pick back to the caller or opens PublishActivity with it.
 * initData reads the intent extras and then asks the view model for the list. When the list
 * arrives, the observer in initLister moves the adapter's currentIndex to the row whose id matches
 * mainId, and only then adds the data. The adapter owns the selection index, and the click
 * listener and the confirm button both read it.
 */
package com.evtelix.learndesign.ui.page

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.ReciateType
import com.evtelix.learndesign.databinding.ActivityCategoryPublishBinding
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.ext.vertical
import com.evtelix.learndesign.ui.viewmodel.CategoryPublishViewModel
import com.evtelix.learndesign.utils.initCenterTitle
import com.evtelix.learndesign.utils.initCenterTitleColor
import com.evtelix.learndesign.utils.initCustomBar
import com.evtelix.learndesign.utils.initRightTitle

/**
 * 描述: [分类页面]
 */
class CategoryPublishActivity : BaseVmActivity<CategoryPublishViewModel>() {

    private val viewBinding by lazy { ActivityCategoryPublishBinding.inflate(layoutInflater) }
    /**
     * A row click moves currentIndex and redraws only the new and previous rows so the select icon
     * moves. For example, going from 0 to 2 refreshes row 2, then row 0.
     */
    private val mAdapter: CategoryPublishAdapter by lazy { CategoryPublishAdapter(this, R.layout.item_category_publish).apply {
        setOnItemClickListener { _, _, position ->
            val oldIndex = currentIndex
            currentIndex = position
            notifyItemChanged(currentIndex)
            if (oldIndex >= 0) {
                notifyItemChanged(oldIndex)
            }
        }
    } }
    private var mainId = -1
    private var fromPage = ""
    private var topicshow = "1"
    private var defTopice: ReciateType? = null

    override fun layoutView(): View? {
        return viewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

        viewBinding.categoryPublishtoolbar.toolbar.initCustomBar { onBackPressed() }
            .initCenterTitle(R.string.publicationCategory).initCenterTitleColor(R.color.text_black)
            .initRightTitle("")

        viewBinding.rvCategorypublish.apply {
            vertical()
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            adapter = mAdapter
        }
    }

    override fun initData() {

        mainId = intent.getIntExtra("mainId", -1)
        // The string template turns a missing extra into the text "null", so fromPage and
        // topicshow are never null and only "1" selects return mode.
        fromPage = "${intent.getStringExtra("fromPage")}"
        topicshow = "${intent.getStringExtra("topicshow")}"
        // The safe cast leaves defTopice null when the extra is absent or has another type.
        defTopice = intent.getSerializableExtra("defTopice") as? ReciateType

        mViewModel.findSubject()
    }

    override fun initLister() {

        // The index search runs before addData so the first bind already marks the preset row. If
        // no id matches, or mainId is -1, currentIndex keeps its value, which is 0 at start.
        mViewModel.mCategoryPublishData.observe(this) {
            if (-1 != mainId) {
                for ((index, item) in it.withIndex()) {
                    if (mainId == item.id) {
                        mAdapter.currentIndex = index
                        break
                    }
                }
            }
            mAdapter.addData(it)
        }

        viewBinding.shTvOk.click {
            val data = Intent()
            // With an empty list, tapping confirm does nothing and the page stays open.
            if (!mAdapter.data.isNullOrEmpty()) {
                val item = mAdapter.data[mAdapter.currentIndex]
                data.putExtra("id", item?.id)
                data.putExtra("title", item?.title)
                data.putExtra("topicshow", topicshow)
                data.putExtra("defTopice", defTopice)

                // When fromPage is "1", the chosen id and title go back to the caller as the
                // result. Otherwise the same extras are sent on to PublishActivity as a new
                // screen. Either way this page then finishes.
                if ("1" == fromPage) {
                    setResult(RESULT_OK, data)
                } else {
                    data.setClass(mContext, PublishActivity::class.java)
                    startActivity(data)
                }

                finish()
            }
        }
    }

}
