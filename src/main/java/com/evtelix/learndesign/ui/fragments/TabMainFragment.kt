/*
 * Hosts two design-course pages in a swipe-disabled ViewPager2 tied to a TabLayout. The order
 * comes from the cached "shunxu" value: "1" puts AdvancedDesignFragment first, and any other
 * value, including none, puts MainFragment first. initView builds the fragments, the adapter and a
 * TabLayoutMediator whose callback takes titles from the list with the same order. initLister
 * restyles tabs on selection and logs an analytics event for the page shown. Both methods read the
 * cached value separately, so they agree only while it stays the same between the two calls.
 */
package com.evtelix.learndesign.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseFragment
import com.evtelix.learndesign.databinding.FragmentTabMainBinding
import com.evtelix.learndesign.ext.disabledTooltipText
import com.evtelix.learndesign.ui.adpater.MyViewPagerAdapter
import com.evtelix.learndesign.utils.MyCacheUtil
import com.evtelix.learndesign.widget.BaseTabSelectListener
import com.umeng.analytics.MobclickAgent

class TabMainFragment : BaseFragment() {

    companion object {
        fun newInstance(): TabMainFragment {
            return TabMainFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }

    /**
     * Filled in initView in the page order, and handed to the pager adapter.
     */
    private val fragments = ArrayList<Fragment>()

    private val titles = arrayListOf("设计入门", "设计进阶")
    /**
     * Same two titles in reverse, to match the fragment order used when shunxu is "1".
     */
    private val titles2 = arrayListOf("设计进阶", "设计入门")

    override fun layoutId(): Int = R.layout.fragment_tab_main

    /**
     * Inflated on first access, so onCreateView returns the same root every time it is called.
     */
    private val viewBinding: FragmentTabMainBinding by lazy {
        FragmentTabMainBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun initView(rootView: View) {
        with(viewBinding) {
            myCoLikeTablayout.disabledTooltipText()
            // Only the exact string "1" reverses the order.
            val shunxu = MyCacheUtil.getStringValue("shunxu")
            if ("1" == shunxu) {
                fragments.add(AdvancedDesignFragment.newInstance())
                fragments.add(MainFragment.newInstance())
            } else {
                fragments.add(MainFragment.newInstance())
                fragments.add(AdvancedDesignFragment.newInstance())
            }
            val myViewPagerAdapter = MyViewPagerAdapter(activity as AppCompatActivity, fragments)
            vpViewpager.adapter = myViewPagerAdapter
            // With two titles this is 1, so the page not shown is kept alive.
            vpViewpager.offscreenPageLimit = titles.size - 1
            // Pages change only through tab taps or code, not by swiping.
            vpViewpager.isUserInputEnabled = false
            val tab = myCoLikeTablayout.newTab()
            tab.customView = LayoutInflater.from(requireContext()).inflate(
                R.layout.tab_item_text,
                null
            )
            myCoLikeTablayout.addTab(tab)
            val tab2 = myCoLikeTablayout.newTab()
            tab2.customView = LayoutInflater.from(requireContext()).inflate(
                R.layout.tab_item_text_14,
                null
            )
            myCoLikeTablayout.addTab(tab2)

            // The two flags are autoRefresh and smoothScroll: tabs are rebuilt when the adapter's
            // data changes, and tab taps scroll smoothly.
            TabLayoutMediator(
                myCoLikeTablayout, vpViewpager, true, true
            ) { tab, position ->
                if ("1" == shunxu) {
                    // Position 0 uses tab_item_text and position 1 uses tab_item_text_14. The text
                    // comes from the title list in the same order as the fragments, so with "1"
                    // position 0 gets titles2[0].
                    if (position == 0) {
                        tab.customView =
                            (LayoutInflater.from(requireContext())
                                .inflate(R.layout.tab_item_text, null) as TextView).apply {
                                text = titles2[position]
                            }
                    } else {
                        tab.customView =
                            (LayoutInflater.from(requireContext())
                                .inflate(R.layout.tab_item_text_14, null) as TextView).apply {
                                text = titles2[position]
                            }
                    }

                } else {
                    if (position == 0) {
                        tab.customView =
                            (LayoutInflater.from(requireContext())
                                .inflate(R.layout.tab_item_text, null) as TextView).apply {
                                text = titles[position]
                            }
                    } else {
                        tab.customView =
                            (LayoutInflater.from(requireContext())
                                .inflate(R.layout.tab_item_text_14, null) as TextView).apply {
                                text = titles[position]
                            }
                    }

                }
            }.attach()
        }
    }

    override fun initLister() {
        viewBinding.myCoLikeTablayout.addOnTabSelectedListener(object : BaseTabSelectListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabItemView(tab, true)
                // Read again on each selection, so the event follows the current cached order.
                val shunxu = MyCacheUtil.getStringValue("shunxu")
                if ("1" == shunxu) {
                    if (tab.position == 0) {
                        // With "1", tab 0 is the advanced page, so it logs "101". Each id is
                        // paired with the same title in either order, so one page always reports
                        // one id.
                        MobclickAgent.onEvent(
                            activity,
                            "101",
                            "设计进阶"
                        )
                    } else {
                        MobclickAgent.onEvent(
                            activity,
                            "100",
                            "设计入门"
                        )
                    }


                } else {
                    if (tab.position == 0) {
                        MobclickAgent.onEvent(
                            activity,
                            "100",
                            "设计入门"
                        )
                    } else {
                        MobclickAgent.onEvent(
                            activity,
                            "101",
                            "设计进阶"
                        )
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabItemView(tab, false)
            }
        })
    }

    /**
     * The cast assumes the tab's custom view is a TextView, as it is for tabs built by the
     * mediator callback. A tab keeps its layout's styling until its first selection change.
     */
    private fun updateTabItemView(tab: TabLayout.Tab, isSelect: Boolean) {
        val customView = tab.customView
        val textView = customView as TextView
        if (isSelect) {
            // Selected tabs are black at 18sp; unselected ones use text_gray at 14sp.
            textView.setTextColor(Color.BLACK)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
        } else {
            textView.setTextColor(
                resources.getColor(R.color.text_gray)
            )
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        }
    }

    override fun initData() {

    }

}
