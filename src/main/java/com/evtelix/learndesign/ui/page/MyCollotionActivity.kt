/*
 * Shows the user's collected colour schemes as tabs. initData asks ColorSchemeViewModel for them,
 * and when mMyColorCollect emits, initLister turns each group into a ColorSchemeFragment page with
 * the group's name as its tab label. Pages and labels are added in the same order, so the tab at a
 * position names the fragment at that position. The toolbar has a back action, a centred title and
 * an empty right title.
 */
package com.evtelix.learndesign.ui.page

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.databinding.ActivityColoringSchemeBinding
import com.evtelix.learndesign.ui.adpater.MyViewPagerAdapter
import com.evtelix.learndesign.ui.fragments.ColorSchemeFragment
import com.evtelix.learndesign.ui.viewmodel.ColorSchemeViewModel
import com.evtelix.learndesign.utils.initCenterTitle
import com.evtelix.learndesign.utils.initCenterTitleColor
import com.evtelix.learndesign.utils.initCustomBar
import com.evtelix.learndesign.utils.initRightTitle

class MyCollotionActivity : BaseVmActivity<ColorSchemeViewModel>(){


    /**
     * Fragments and titles are fields, so each emission appends to what earlier emissions added.
     */
    private val fragments = arrayListOf<Fragment>()
    lateinit var mMyViewPagerAdapter: MyViewPagerAdapter
    private val titles = mutableListOf<String>()
    private val mActivityColoringSchemeBinding: ActivityColoringSchemeBinding by lazy { ActivityColoringSchemeBinding.inflate(layoutInflater)}
    override fun layoutView(): View = mActivityColoringSchemeBinding.root
    override fun initView(savedInstanceState: Bundle?) {
        mActivityColoringSchemeBinding.colorschemetoolbar.toolbar
            .initCustomBar { onBackPressed() }
            .initCenterTitle(R.string.myCollotion)
            .initCenterTitleColor(R.color.black)
            .initRightTitle("")
    }

    override fun initData() {
        mViewModel.getMyColorCollect()
    }

    override fun initLister() {
        mViewModel.mMyColorCollect.observe(this){
            it.forEach {
                fragments.add(ColorSchemeFragment.newInstance(it.items,it.avatar).apply {
                    this.fgTitle = it.name
                })
                titles.add(it.name)
            }
            mMyViewPagerAdapter = MyViewPagerAdapter(this, fragments = fragments)
            mActivityColoringSchemeBinding.apply {
                vpViewpager.adapter = mMyViewPagerAdapter
                // ViewPager2 rejects a limit of 0, so an empty list gets 1. Otherwise every page
                // is kept alive, so three groups give a limit of 3.
                vpViewpager.offscreenPageLimit = if (titles.size==0) 1 else titles.size
                // attach needs the adapter to be set first, which the lines above do. Each tab's
                // text is taken from titles by page position.
                TabLayoutMediator(colorTypeTablayout, vpViewpager, true, true) { tab, position ->
                    tab.text = titles[position]
                }.attach()

            }
        }
    }
}
