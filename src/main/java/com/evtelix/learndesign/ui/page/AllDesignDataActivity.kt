/*
 * Shows the design data categories as swipeable tabs. It asks the view model for the data, and
 * when the list arrives it creates one DesignDataFragment and one tab title per entry, in the same
 * order. The fragments list feeds the pager adapter, and the titles list, indexed by page
 * position, labels each tab, so the two lists must stay aligned.
 */
package com.evtelix.learndesign.ui.page

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.databinding.ActivityAllDesignDataBinding
import com.evtelix.learndesign.ui.adpater.MyViewPagerAdapter
import com.evtelix.learndesign.ui.fragments.DesignDataFragment
import com.evtelix.learndesign.ui.viewmodel.AllDesignDataViewModel
import com.evtelix.learndesign.utils.initCenterTitle
import com.evtelix.learndesign.utils.initCenterTitleColor
import com.evtelix.learndesign.utils.initCustomBar
import com.evtelix.learndesign.utils.initRightTitle

class AllDesignDataActivity : BaseVmActivity<AllDesignDataViewModel>() {
    private val viewBinding by lazy { ActivityAllDesignDataBinding.inflate(layoutInflater) }
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    lateinit var mMyViewPagerAdapter:MyViewPagerAdapter
    override fun layoutView(): View {
        return viewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.alldesigndadtaToolbar.toolbar.initCustomBar {
            onBackPressed() //结束当前页面
        }.initCenterTitle(R.string.designdata).initCenterTitleColor(R.color.black)
            .initRightTitle("")
    }

    override fun initData() {
        mViewModel.getDesignData()
    }

    override fun initLister() {
        // Each emission appends to the existing fragments and titles lists and then builds a new
        // adapter and mediator over them, so index i of titles always names the fragment at index
        // i.
        mViewModel.mDesignDataResp.observe(this) {
            for (item in it) {
                fragments.add(DesignDataFragment.newInstance(item))
                titles.add(item.name)
            }
            mMyViewPagerAdapter = MyViewPagerAdapter(this,fragments)
            viewBinding.vpDesign.adapter = mMyViewPagerAdapter
            // ViewPager2 accepts only a positive limit or its default constant, so an empty
            // response falls back to 1; otherwise every page is kept alive, so 4 categories give a
            // limit of 4.
            viewBinding.vpDesign.offscreenPageLimit = if (titles.size==0) 1 else  titles.size
            // The two true flags keep the tabs in sync when the adapter's data changes and make
            // tab taps scroll smoothly; attach needs the pager's adapter to be set first.
            val mTabLayoutMediator = TabLayoutMediator(viewBinding.designTablayout,
                viewBinding.vpDesign, true, true
            ) { tab, position -> tab.text = titles[position] }
            mTabLayoutMediator.attach()
        }
    }

}
