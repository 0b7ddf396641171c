/*
 * Shows outfit categories as tabs over a ViewPager2 of fragments, plus a button that opens the
 * collection screen. initData requests the category list. Each mResp emission runs initVp, which
 * builds one SofoutfiFragment per category from its id and one tab title from its typeName.
 * TabLayoutMediator then links the tab strip to the pager.
 */
package com.evtelix.learndesign.ui.page

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.SofoutfitypeBean
import com.evtelix.learndesign.databinding.ActivitySofoutftMainBinding
import com.evtelix.learndesign.ui.adpater.MyViewPagerAdapter
import com.evtelix.learndesign.ui.fragments.SofoutfiFragment
import com.evtelix.learndesign.ui.viewmodel.SofoutfiViewModel
import androidx.appcompat.app.AppCompatActivity

class SofoutfitMainActivity : BaseVmActivity<SofoutfiViewModel>() {

    private val viewBinding: ActivitySofoutftMainBinding by lazy {
        ActivitySofoutftMainBinding.inflate(
            layoutInflater
        )
    }

    override fun layoutView(): View {
        return viewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.llToobarBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initData() {
        mViewModel.sofoutfitypeList()
    }

    override fun initLister() {
        viewBinding.myShoucang.setOnClickListener {
            startActivity(Intent(mContext, MyColorCollectSofoutfitMainActivity::class.java))
        }
        mViewModel.mResp.observe(this) {
            // The !! throws if the LiveData emits null. Each emission rebuilds the adapter and
            // attaches a new mediator.
            initVp(it!!)
        }
        viewBinding.vpInspviewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })
    }

    private fun initVp(datas: ArrayList<SofoutfitypeBean>) {
        val fragments = ArrayList<Fragment>()
        val tabTitles = ArrayList<String?>()
        // Both lists are filled in the same loop, so index i names the same category in each, and
        // the mediator's title lookup depends on that.
        datas.forEach {
            fragments.add(SofoutfiFragment.newInstance(it.id))
            tabTitles.add(it.typeName)
        }
        // The cast throws ClassCastException if mContext is not an AppCompatActivity.
        val myViewPagerAdapter = MyViewPagerAdapter(mContext as AppCompatActivity, fragments)
        viewBinding.vpInspviewpager.apply {
            adapter = myViewPagerAdapter
            // Swiping is off, so pages change only through the tabs.
            isUserInputEnabled = false
            // Keeps every other page alive: 4 categories give a limit of 3. With 0 or 1 category
            // it falls back to 1, because ViewPager2 rejects 0.
            offscreenPageLimit = if (tabTitles.size - 1 > 0) tabTitles.size - 1 else 1
        }
        // The two true arguments are autoRefresh, which rebuilds tabs when adapter data changes,
        // and smoothScroll for tab-driven page changes.
        TabLayoutMediator(
            viewBinding.inspTablayout, viewBinding.vpInspviewpager, true, true
        ) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }
}
