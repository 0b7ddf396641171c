/*
 * Shows the decoration colour schemes as tabs. initData asks the view model for the scheme list.
 * The mZxpsResp observer set up in initLister then builds one ZhuangXiuPeiSeFragment and one tab
 * title for each scheme. A TabLayoutMediator ties the tab strip to the ViewPager2. initView only
 * sets the toolbar title, clears the favourites label and wires the back button.
 */
package com.evtelix.learndesign.ui.page

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.ZhuangXiuPeiSeColoringSchemeBean
import com.evtelix.learndesign.databinding.ActivitySofoutftMainBinding
import com.evtelix.learndesign.ui.adpater.MyViewPagerAdapter
import com.evtelix.learndesign.ui.fragments.ZhuangXiuPeiSeFragment
import com.evtelix.learndesign.ui.viewmodel.SofoutfiViewModel

class ZhuXiuPeiSeMainActivity : BaseVmActivity<SofoutfiViewModel>() {
    /**
     * The binding is inflated on first access, and layoutView returns its root as the screen
     * content.
     */
    private val viewBinding by lazy { ActivitySofoutftMainBinding.inflate(layoutInflater) }
    override fun layoutView(): View {
        return viewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.tvCenterName.text = "装修配色"
        viewBinding.myShoucang.text = ""
        viewBinding.llToobarBack.setOnClickListener { onBackPressed() }
    }

    override fun initData() {
        mViewModel.getZxpsList()
    }

    override fun initLister() {
        // Each new list that is emitted calls initVp again, which builds a new adapter and a new
        // mediator.
        mViewModel.mZxpsResp.observe(this) {
            initVp(it)
        }

        viewBinding.vpInspviewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }

        })

    }

    private fun initVp(datas : ArrayList<ZhuangXiuPeiSeColoringSchemeBean>) {
        val fragments = arrayListOf<Fragment>()
        val tabTitleList = arrayListOf<String>()
        for (data in datas) {
            // Each scheme gives one page, built from its items and getAvas(), and one tab named
            // after it. Pages and titles therefore share the same indices.
            fragments.add(ZhuangXiuPeiSeFragment.newInstance(data.items,data.getAvas()))
            tabTitleList.add(data.name)
        }
        viewBinding.vpInspviewpager.apply {
            // The cast throws ClassCastException if mContext is not an AppCompatActivity.
            adapter = MyViewPagerAdapter(mContext as AppCompatActivity, fragments)
            // Swiping is turned off, so pages change only through the tabs.
            isUserInputEnabled = false
            // This keeps every page besides the current one alive. For example, 4 schemes give 3.
            // With 1 scheme or none, size - 1 is not above 0, so the value falls back to 1.
            offscreenPageLimit =  if (tabTitleList.size - 1 > 0) tabTitleList.size - 1 else 1
        }

        // The two true flags turn on autoRefresh, which rebuilds the tabs when the adapter
        // changes, and smooth scrolling when a tab is clicked.
        TabLayoutMediator(
            viewBinding.inspTablayout, viewBinding.vpInspviewpager, true, true
        ) { tab, position ->
            //设置tab的文字
            tab.text = tabTitleList[position]
        }.attach()

    }
}
