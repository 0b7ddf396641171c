/*
 * Shows a collection list split into type tabs. initData asks SofoutfiViewModel for the types, and
 * each mResp emission rebuilds the pager through initVp. Every type becomes a
 * MyColorCollectSofoutfiFragment keyed by its id, with its typeName as the tab label. Swiping is
 * turned off, so pages change only through the tabs.
 */
package com.evtelix.learndesign.ui.page

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.SofoutfitypeBean
import com.evtelix.learndesign.databinding.ActivitySofoutftMainBinding
import com.evtelix.learndesign.ui.adpater.MyViewPagerAdapter
import com.evtelix.learndesign.ui.fragments.MyColorCollectSofoutfiFragment
import com.evtelix.learndesign.ui.viewmodel.SofoutfiViewModel

class MyColorCollectSofoutfitMainActivity : BaseVmActivity<SofoutfiViewModel>(){
    private val viewBinding: ActivitySofoutftMainBinding by lazy { ActivitySofoutftMainBinding.inflate(layoutInflater)}
    override fun layoutView(): View = viewBinding.root
    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.tvCenterName.text = "收藏列表"
        viewBinding.myShoucang.text = ""
        viewBinding.llToobarBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initData() {
        mViewModel.sofoutfitypeList()
    }

    override fun initLister() {
        mViewModel.mResp.observe(this) {
            initVp(it)
        }
        viewBinding.vpInspviewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
            }
        })
    }


    /**
     * Builds fresh local lists on every call, so each emission replaces the adapter rather than
     * adding pages to it.
     */
    private fun initVp(datas: ArrayList<SofoutfitypeBean>){
        val fragments = arrayListOf<Fragment>()
        val titles = arrayListOf<String>()
        datas.forEach {
            fragments.add(MyColorCollectSofoutfiFragment.newInstance(it.id))
            titles.add(it.typeName)
        }
        // mContext must be an AppCompatActivity here, or the cast throws.
        val mMyViewPagerAdapter = MyViewPagerAdapter(mContext as AppCompatActivity, fragments = fragments)
        viewBinding.apply {
            vpInspviewpager.adapter = mMyViewPagerAdapter
            vpInspviewpager.isUserInputEnabled = false
            // Keeps all but one page alive: four types give 3, while one or zero types give 1,
            // since ViewPager2 does not accept 0.
            vpInspviewpager.offscreenPageLimit = if (titles.size - 1 > 0) titles.size - 1 else 1
            TabLayoutMediator(inspTablayout, vpInspviewpager, true, true) { tab, position ->
                tab.text = titles[position]
            }.attach()

        }
    }
}
