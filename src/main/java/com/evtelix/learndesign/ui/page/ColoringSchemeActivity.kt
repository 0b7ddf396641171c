/*
 * Shows colour schemes as tabbed pages. initView sets up the toolbar with a back action, a centred
 * title and a right-hand link to MyCollotionActivity. initData asks ColorSchemeViewModel to load
 * the list, and initLister observes mColorScheme. For each scheme it builds a
 * ColorSchemeInfoFragment from the scheme's items and avatar and keeps the scheme name beside it.
 * Once at least one page exists, it puts the pages into a ViewPager2 through MyViewPagerAdapter,
 * and TabLayoutMediator labels each tab from the titles.
 */
package com.evtelix.learndesign.ui.page

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.databinding.ActivityColoringSchemeBinding
import com.evtelix.learndesign.ui.adpater.MyViewPagerAdapter
import com.evtelix.learndesign.ui.fragments.ColorSchemeInfoFragment
import com.evtelix.learndesign.ui.viewmodel.ColorSchemeViewModel
import com.evtelix.learndesign.utils.initCenterTitle
import com.evtelix.learndesign.utils.initCenterTitleColor
import com.evtelix.learndesign.utils.initCustomBar
import com.evtelix.learndesign.utils.initRightTitle
import com.evtelix.learndesign.utils.initRightTitleColor
import com.evtelix.learndesign.utils.setRightTitleClick

//配色方案
class ColoringSchemeActivity : BaseVmActivity<ColorSchemeViewModel>() {
    /**
     * Inflated on first access, so layoutView and every later use of the binding share one view
     * tree.
     */
    private val mActivityColoringSchemeBinding: ActivityColoringSchemeBinding by lazy {
        ActivityColoringSchemeBinding.inflate(
            layoutInflater
        )
    }

    /**
     * The two lists are kept in step: the fragment at index i is labelled by the title at index i,
     * which the tab callback depends on.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    private val titles: ArrayList<String> = ArrayList()


    override fun layoutView(): View = mActivityColoringSchemeBinding.root

    override fun initView(savedInstanceState: Bundle?) {
        mActivityColoringSchemeBinding.colorschemetoolbar.toolbar
            .initCustomBar { onBackPressed() }.initCenterTitle(com.evtelix.learndesign.R.string.topolor).initCenterTitleColor(
                R.color.black
            ).initRightTitle("我的收藏").setRightTitleClick {
                // If the start fails, the exception is swallowed below, so the tap then does
                // nothing.
                val context: Context = this
                try {
                    context.startActivity(Intent(context, MyCollotionActivity::class.java))
                } catch (e: ActivityNotFoundException) {
                } catch (e: NullPointerException) {
                }
            }
            .initRightTitleColor(R.color.text_black)
    }

    override fun initData() {
        mViewModel.getOnList()
    }

    override fun initLister() {
        mViewModel.mColorScheme.observe(this) {
            for (item in it) {
                fragments.add(
                    ColorSchemeInfoFragment.newInstance(
                        item.items,
                        avatar = item.avatar,
                    )
                )
                titles.add(item.name)
            }
            // With no fragments there is nothing to page, so the adapter and mediator are left
            // unset.
            if (fragments.isNullOrEmpty()) {
                return@observe
            }
            // Swiping is turned off, so pages change only when a tab is selected.
            mActivityColoringSchemeBinding.vpViewpager.isUserInputEnabled = false

            mMyViewPagerAdapter = MyViewPagerAdapter(this, fragments)
            mActivityColoringSchemeBinding.vpViewpager.apply {
                adapter = mMyViewPagerAdapter
                //设置缓存界面
                if (titles.size == 0) {
                    offscreenPageLimit = 1
                } else {
                    // Keeps every page alive off screen; for example, three schemes give a limit
                    // of 3.
                    offscreenPageLimit = titles.size
                }

            }
            // The two true flags make the mediator rebuild the tabs when the adapter's data
            // changes and scroll smoothly when a tab is clicked.
            TabLayoutMediator(
                mActivityColoringSchemeBinding.colorTypeTablayout,
                mActivityColoringSchemeBinding.vpViewpager,
                true,
                true
            ) { tab, position ->
                tab.text = titles[position]
            }
                .attach()
        }
    }


    /**
     * Assigned only inside the observer after a non-empty emission, so reading it before then
     * throws.
     */
    lateinit var mMyViewPagerAdapter: MyViewPagerAdapter

}
