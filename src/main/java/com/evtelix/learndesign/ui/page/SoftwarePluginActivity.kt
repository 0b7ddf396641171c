/*
 * Shows software plugin categories as tabs over a ViewPager2, one SoftwarePluginFragment per
 * category. initData asks the view model for data and may reveal the download text, whose click is
 * handled in initLister; the observer there receives the category list and hands it to showButton
 * with a flag picked by checkVersion. showButton fills the shared fragments and titles lists, sets
 * the adapter, then attaches the tab mediator.
 */
package com.evtelix.learndesign.ui.page

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.evtelix.learndesign.App
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.SoftwarePluginBean
import com.evtelix.learndesign.databinding.ActivitySoftwarePluginBinding
import com.evtelix.learndesign.ui.adpater.MyViewPagerAdapter
import com.evtelix.learndesign.ui.fragments.SoftwarePluginFragment
import com.evtelix.learndesign.ui.viewmodel.SoftwarePluginViewModel
import com.evtelix.learndesign.utils.initCenterTitle
import com.evtelix.learndesign.utils.initCenterTitleColor
import com.evtelix.learndesign.utils.initCustomBar
import com.evtelix.learndesign.utils.initRightTitle
import com.evtelix.learndesign.utils.initRightTitleColor
import com.evtelix.learndesign.utils.WXUtil
import androidx.fragment.app.Fragment

class SoftwarePluginActivity : BaseVmActivity<SoftwarePluginViewModel>() {

    private val viewBinding: ActivitySoftwarePluginBinding by lazy {
        ActivitySoftwarePluginBinding.inflate(layoutInflater)
    }
    val wxUtil: WXUtil by lazy { WXUtil(mContext) }

    /**
     * Parallel lists: showButton appends one fragment and its category name per bean, so the same
     * index refers to the same tab.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    override fun layoutView(): View = viewBinding.root

    override fun initView(savedInstanceState: Bundle?) {
        initCustomBar(viewBinding.softwarePluginToolbar.toolbar) {
            onBackPressed()
        }.initCenterTitle(getString(R.string.software_plugin)).initCenterTitleColor(R.color.black)
            .initRightTitle("").initRightTitleColor(R.color.text_black)
        viewBinding.root.setBackgroundResource(R.drawable.register_bg)
        viewBinding.softwarePluginViewpager.adapter
    }

    override fun initData() {
        mViewModel.getSoftwarePluginData_2()
        checkVersion {
            viewBinding.tvXiazai.visibility = View.VISIBLE
        }
    }

    override fun initLister() {
        viewBinding.tvXiazai.setOnClickListener {
            wxUtil.jump2WX(App.instance.mHome1DataType)
        }
        mViewModel.getSoftwarePluginData().observe(this) {
            // The first checkVersion callback builds pages with the button flag true, the second
            // with false.
            checkVersion({
                showButton(it, this, true)
            }, {
                showButton(it, this, false)
            })

        }
    }

    private fun showButton(
        it: List<SoftwarePluginBean>,
        activity: SoftwarePluginActivity,
        showButton: Boolean
    ) {
        for (i in it) {
            fragments.add(SoftwarePluginFragment.newInstance(i.items,showButton))
            titles.add(i.name)
        }
        val adapter = MyViewPagerAdapter(activity, fragments)
        // The offscreen limit follows the tab count, e.g. 3 categories give 3; an empty list uses
        // 1 because ViewPager2 rejects 0.
        viewBinding.softwarePluginViewpager.adapter = adapter
        // 设置ViewPager2允许的最大Fragment预加载数
        viewBinding.softwarePluginViewpager.offscreenPageLimit =
            if (titles.size == 0) 1 else titles.size

        // Attached after the adapter is set, since attach needs one; each tab's label is the title
        // at its position.
        TabLayoutMediator(
            viewBinding.softwarePluginTabLayout,
            viewBinding.softwarePluginViewpager
        ) { tab, position ->
            tab.text = titles[position]

        }.attach()
    }
}
