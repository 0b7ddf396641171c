/*
 * Builds a tabbed colour-scheme screen over ActivityColoringSchemeBakBinding. The toolbar gets a
 * back action, a centred title and a link to MyCollotionActivity, and initData asks
 * ColorSchemeViewModel to load. initLister turns each observed scheme into a ColorSchemeFragment,
 * built from the scheme's items with the avatar passed as picUrl. Pages go into a ViewPager2
 * through MyViewPagerAdapter, and TabLayoutMediator names the tabs from the parallel titles list.
 * Swiping between pages is left enabled.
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
import com.evtelix.learndesign.databinding.ActivityColoringSchemeBakBinding
import com.evtelix.learndesign.ui.adpater.MyViewPagerAdapter
import com.evtelix.learndesign.ui.fragments.ColorSchemeFragment
import com.evtelix.learndesign.ui.viewmodel.ColorSchemeViewModel
import com.evtelix.learndesign.utils.initCenterTitle
import com.evtelix.learndesign.utils.initCenterTitleColor
import com.evtelix.learndesign.utils.initCustomBar
import com.evtelix.learndesign.utils.initRightTitle
import com.evtelix.learndesign.utils.initRightTitleColor
import com.evtelix.learndesign.utils.setRightTitleClick

class ColoringSchemeActivitybak : BaseVmActivity<ColorSchemeViewModel>() {
    /**
     * Inflated lazily on first access, so layoutView and later uses all work on the same view
     * tree.
     */
    private val mActivityColoringSchemeBinding: ActivityColoringSchemeBakBinding by lazy {
        ActivityColoringSchemeBakBinding.inflate(
            layoutInflater
        )
    }

    /**
     * The two lists are kept index-aligned, so titles[position] in the tab callback names the
     * matching fragment's tab.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    private val titles: ArrayList<String> = ArrayList()


    override fun layoutView(): View = mActivityColoringSchemeBinding.root

    override fun initView(savedInstanceState: Bundle?) {
        mActivityColoringSchemeBinding.colorschemetoolbar.toolbar
            .initCustomBar { onBackPressed() }.initCenterTitle(com.evtelix.learndesign.R.string.topolor).initCenterTitleColor(
                R.color.black
            ).initRightTitle("我的收藏").setRightTitleClick {
                val context: Context = this
                // ActivityNotFoundException and NullPointerException are caught and ignored, so a
                // failed start leaves the user on this screen.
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
                    ColorSchemeFragment.newInstance(
                        item.items,
                        picUrl = item.avatar
                    ).apply {
                        // Each page is given the same name as its tab, so the fragment's title and
                        // the tab label match.
                        setFgTitle(
                            item.name
                        )
                    }
                )
                titles.add(item.name)
            }
            // Returns before building the adapter when no scheme produced a page.
            if (fragments.isNullOrEmpty()) {
                return@observe
            }
            mMyViewPagerAdapter = MyViewPagerAdapter(
                this,
                fragments
            )
            mActivityColoringSchemeBinding.vpViewpager.apply {
                adapter = mMyViewPagerAdapter
                //设置缓存界面
                if (titles.size == 0) {
                    offscreenPageLimit = 1
                } else {
                    // Keeps every page in memory; for example, five schemes give a limit of 5, so
                    // switching tabs never recreates a page.
                    offscreenPageLimit = titles.size
                }
            }
            // The true flags ask the mediator to refresh the tabs when the adapter's data changes
            // and to scroll smoothly when a tab is chosen.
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
     * Set only inside the observer once a page exists; accessing it before that throws.
     */
    lateinit var mMyViewPagerAdapter: MyViewPagerAdapter

}
