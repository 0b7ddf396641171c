/*
 * Shows tips as four tabs by difficulty, each a JingJieFragment in a ViewPager2, plus a filter
 * popup that slides in from the right. Tapping the filter asks the view model for the software and
 * type lists. When they arrive, the observer builds a FilterDlg preset with the current
 * selections. A pick in the dialog stores the selections, moves the pager to the chosen difficulty
 * and reloads that tab's fragment with the chosen ids. The three msel fields are state shared by
 * the page-change callback, the dialog and its reset.
 */
package com.evtelix.learndesign.ui.page

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.DesignTutorialTypeBean
import com.evtelix.learndesign.bean.SelDto
import com.evtelix.learndesign.bean.SoftwareTypeBean
import com.evtelix.learndesign.databinding.ActivityJingJieListABinding
import com.evtelix.learndesign.ui.adpater.MyViewPagerAdapter
import com.evtelix.learndesign.ui.dialog.FilterDlg
import com.evtelix.learndesign.ui.fragments.JingJieFragment
import com.evtelix.learndesign.ui.viewmodel.JingJieViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback

class JingJieListActivity : BaseVmActivity<JingJieViewModel>() {

    /**
     * Tab labels; each index is also the difficulty value given to that tab's fragment, so the
     * order must match the difficulty levels.
     */
    private val titles = arrayListOf("全部技巧", "初级技巧", "中级技巧", "高级技巧")

    val fragments = ArrayList<Fragment>()

    //默认
    var mseldifficulty = 0
    /**
     * Positions, not ids, of the picked design and type in the dialog's lists; 0 is the "all"
     * entry that the observer inserts at index 0.
     */
    var mseldesign = 0
    var mseltype = 0

    private val viewBinding: ActivityJingJieListABinding by lazy {
        ActivityJingJieListABinding.inflate(layoutInflater)
    }

    override fun layoutView(): View {
        return viewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.llToobarBack.setOnClickListener { this.onBackPressed() }
    }

    override fun initData() {
        // One fragment per tab, built with the tab index as difficulty and "0" for the other two
        // filters, the same id 0 that the dialog's "all" entries carry.
        titles.forEachIndexed { index, s ->
            //全部技巧  初级技巧  中级技巧
            fragments.add(JingJieFragment.newInstance(index.toString(), "0", "0"))
        }
        val mAdapter = MyViewPagerAdapter(this, fragments)
        viewBinding.vpInspviewpager.adapter = mAdapter
        // With 4 titles the limit is 3, so every other tab stays alive and keeps its loaded
        // content while it is off screen.
        viewBinding.vpInspviewpager.offscreenPageLimit = titles.size - 1
        val tabLayoutMediator = TabLayoutMediator(
            viewBinding.inspTablayout, viewBinding.vpInspviewpager, true, true
        ) { tab, position ->
            tab.text = titles[position]
        }
        tabLayoutMediator.attach()
    }

    override fun initLister() {
        viewBinding.llFilter.setOnClickListener {
            mViewModel.advancedtype()
        }
        viewBinding.vpInspviewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(pos: Int) {
                // Swiping keeps the dialog's preset difficulty in step with the visible tab.
                mseldifficulty = pos
            }
        })
        // Runs on every response, so each tap on the filter builds a new dialog and builder.
        mViewModel.advancedtypeResp.observe(this) {
            var builder = XPopup.Builder(mContext).autoOpenSoftInput(false)
                .isViewMode(true)
                .hasStatusBar(true)
                .popupPosition(PopupPosition.Right)
                .setPopupCallback(object :SimpleCallback(){})
            var dlg = FilterDlg(
                mContext, mseldifficulty, mseldesign,
                mseltype,
                it.designTutorialDOList.apply {
                    // apply changes the response lists in place; the entry with id 0 at index 0
                    // makes dialog positions line up with mseldesign and mseltype.
                    add(0, SoftwareTypeBean(0, "", "全部软件"))
                },
                it.designTutorialType.apply {
                    add(0, DesignTutorialTypeBean(0, "全部类型", 0))
                }
            )
            dlg.mBottomItemClick = object : FilterDlg.BottomItemClick {
                override fun onBottomItemClick(
                    seldifficulty: Int,
                    seldesign: SelDto,
                    seltype: SelDto
                ) {
                    mseldifficulty = seldifficulty
                    mseldesign = seldesign.positon
                    mseltype = seltype.positon
                    // Only the fragment at the chosen difficulty reloads; the cast holds because
                    // initData fills fragments only with JingJieFragment instances.
                    viewBinding.vpInspviewpager.setCurrentItem(seldifficulty, true)
                    (fragments.get(seldifficulty)as JingJieFragment).loadData(seldifficulty.toString(),seldesign.id.toString(),seltype.id.toString())
                }

                // Reset clears only the stored selections; the pager position and the loaded
                // fragment data stay as they are.
                override fun onRest() {
                    mseldifficulty = 0
                    mseldesign = 0
                    mseltype = 0
                }

            }

            builder.asCustom(dlg).show()
        }
    }

}
