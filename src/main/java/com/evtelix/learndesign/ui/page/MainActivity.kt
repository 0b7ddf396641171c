/*
 * Hosts the four bottom tabs as fragments in a ViewPager2: home, study, inspiration and me. The
 * bottom RadioGroup is the only way to change the page, and each tab id maps to a fixed index in
 * the fragments list. Other screens call changeToInspiration to show the inspiration tab and
 * optionally pick a category in it.
 */
package com.evtelix.learndesign.ui.page

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.databinding.ActivityMainBinding
import com.evtelix.learndesign.ui.adpater.MyViewPagerAdapter
import com.evtelix.learndesign.ui.fragments.MeFragment
import com.evtelix.learndesign.ui.fragments.StudyFragment
import com.evtelix.learndesign.ui.fragments.TabMainFragment
import com.evtelix.learndesign.ui.viewmodel.MainViewModel

/**
 * 首页：首页、课程、灵感、我的 四个底部 tab
 */
class MainActivity : BaseVmActivity<MainViewModel>() {

    private val viewBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    /**
     * The order here must match the indices in the tab listener.
     */
    private val fragments = arrayListOf<Fragment>()
    /**
     * Kept in a field so changeToInspiration can call into the inspiration fragment directly.
     */
    private val inspirationFragment = MainInspirationFragment.newInstance()

    override fun layoutView(): View = viewBinding.root

    override fun initView(savedInstanceState: Bundle?) {
        fragments.add(TabMainFragment.newInstance())
        fragments.add(StudyFragment.newInstance())
        fragments.add(inspirationFragment)
        fragments.add(MeFragment.newInstance())
        with(viewBinding.vpMain) {
            adapter = MyViewPagerAdapter(this@MainActivity, fragments)
            // A limit equal to the tab count keeps all four fragments alive, so switching tabs
            // does not recreate them.
            offscreenPageLimit = fragments.size
            // Swiping is turned off, so the bottom bar alone decides the page.
            isUserInputEnabled = false
        }
    }

    override fun initLister() {
        viewBinding.rgBottom.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.tabHome -> checkTab(0)
                R.id.tabClass -> checkTab(1)
                R.id.tabInspiration -> checkTab(2)
                R.id.tabMe -> checkTab(3)
            }
        }
        // Checking the home tab after setting the listener fires it, so page 0 is selected through
        // the same path.
        viewBinding.rgBottom.check(R.id.tabHome)
    }

    private fun checkTab(tabIndex: Int) {
        // false switches pages without the scroll animation.
        viewBinding.vpMain.setCurrentItem(tabIndex, false)
    }

    /**
     * 切到灵感 tab；带分类时同时切到该分类
     */
    fun changeToInspiration(appreciateTypeId: Int = -1, id: Int = -1) {
        // Checking the tab fires the listener, which moves to page 2.
        viewBinding.rgBottom.check(R.id.tabInspiration)
        // The default of -1 only switches tabs; any other value also passes both ids to the
        // fragment.
        if (appreciateTypeId != -1) {
            inspirationFragment.changeMainInspirationTab(appreciateTypeId, id)
        }
    }
}
