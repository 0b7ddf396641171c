/*
 * Shows a tabbed font-resource screen with one page per language, each a ZiTiFragment, built when
 * the view model's type lists arrive. A right-side filter popup edits three selection positions
 * held in fields. Confirming moves the pager to the first position and reloads that page's
 * fragment with the chosen values, passing null for "全部" entries. Swiping keeps the first position
 * in step with the visible page. The filter does nothing until getZiTiTypeList, started in
 * initData, has delivered a result.
 */
package com.evtelix.learndesign.ui.page

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.FontType
import com.evtelix.learndesign.bean.LanguageType
import com.evtelix.learndesign.bean.WordWeight
import com.evtelix.learndesign.bean.ZiTiTypeBean
import com.evtelix.learndesign.bean.ZtSelDto
import com.evtelix.learndesign.databinding.ActivityJingJieListBinding
import com.evtelix.learndesign.ui.adpater.MyViewPagerAdapter
import com.evtelix.learndesign.ui.dialog.ZtFilterDlg
import com.evtelix.learndesign.ui.fragments.ZiTiFragment
import com.evtelix.learndesign.ui.viewmodel.ZITiViewModel
import com.evtelix.learndesign.utils.WXUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.umeng.analytics.MobclickAgent

/**
 * 字体资源
 */
class ZiTiListActivity : BaseVmActivity<ZITiViewModel>() {

    /**
     * Tab 0 is always this all-languages entry with value "0", and the response's languages follow
     * it. For example, three languages give four tabs.
     */
    private val mLanguageTypeList = arrayListOf<LanguageType>(LanguageType("全部语言", "0"))

    /**
     * Stays null until mResp emits, so the filter click does nothing before then.
     */
    private var mZiTiTypeBean: ZiTiTypeBean? = null

    /**
     * Serves both as the first filter position and as the pager index. It is set by the dialog, by
     * swipes and by onRest.
     */
    private var mseldifficulty = 0
    private var mseldesign = 0
    private var mseltype = 0

    val wxUtil:WXUtil by lazy {
        WXUtil(mContext)
    }


    private val viewBinding: ActivityJingJieListBinding by lazy {
        ActivityJingJieListBinding.inflate(layoutInflater)
    }

    override fun layoutView(): View? {
        return viewBinding.root

    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.llToobarBack.setOnClickListener {
            onBackPressed()

        }
        viewBinding.tvCenterName.setText("字体资源")

    }


    override fun initData() {
        mViewModel.getZiTiTypeList()

        checkVersion {
            viewBinding.tvXiazai.visibility = View.VISIBLE
        }
    }




    override fun initLister() {

        viewBinding.tvXiazai.setOnClickListener {
            MobclickAgent.onEvent(this@ZiTiListActivity, "123", "字体资源_下载字体btn_回流")
            wxUtil.jump2WX()
        }

        viewBinding.llFilter.setOnClickListener {
            mZiTiTypeBean?.let { it1 ->

                if(it1.languageTypeList.firstOrNull() { it.name.contains("全部") }==null){
                    it1.languageTypeList.add(0,LanguageType("全部语言","0"))
                }

                if(it1.fontTypeList.firstOrNull() { it.name.contains("全部") }==null){
                    it1.fontTypeList.add(0,FontType("全部类型","0"))
                }

                if(it1.wordWeightList.firstOrNull() { it.name.contains("全部") }==null){
                    it1.wordWeightList.add(0,WordWeight("全部字重","0"))
                }

                XPopup.Builder(mContext)
                    .autoOpenSoftInput(false)
                    .isViewMode(true)
                    .hasStatusBar(true)
                    .popupPosition(PopupPosition.Right)
                    .setPopupCallback(object : SimpleCallback() {
                    })
                    .asCustom(
                        ZtFilterDlg(
                            mContext, mseldifficulty, mseldesign, mseltype,
                            it1.languageTypeList,
                            it1.fontTypeList,
                            it1.wordWeightList
                        ).apply { mBottomItemClick = object : ZtFilterDlg.BottomItemClick {

                            override fun onBottomItemClick(
                                seldifficulty: ZtSelDto,
                                seldesign: ZtSelDto,
                                seltype: ZtSelDto
                            ) {
                                // These positions are kept so the next dialog opens with the same
                                // selections, since they are passed to its constructor.
                                mseldifficulty = seldifficulty.positon
                                mseldesign = seldesign.positon
                                mseltype = seltype.positon

                                // The fragment at this index belongs to the same tab. The cast
                                // holds because only ZiTiFragment instances are added to
                                // fragments. A name containing "全部" becomes null, meaning that
                                // criterion is not filtered.
                                viewBinding.vpInspviewpager.setCurrentItem(mseldifficulty,true)
                                (fragments.get(mseldifficulty) as ZiTiFragment).loadData(
                                    if(seldifficulty.name.contains("全部")) null else seldifficulty.mValue,
                                    if(seldesign.name.contains("全部")) null else seldesign.mValue,
                                    if(seltype.name.contains("全部")) null else seltype.mValue
                                )
                            }

                            // Only the stored positions are cleared. The pager and the loaded data
                            // stay as they were.
                            override fun onRest() {
                                mseldifficulty = 0
                                mseldesign = 0
                                mseltype = 0
                            }
                        } }
                    ).show()
            }

        }

        // Each emission appends to both mLanguageTypeList and fragments, so their indices stay
        // aligned.
        mViewModel.mResp.observe(this@ZiTiListActivity) {
            mZiTiTypeBean = it
            mLanguageTypeList.addAll(it.languageTypeList)

            mLanguageTypeList.forEachIndexed { index, languageType ->
                fragments.add(
                    ZiTiFragment.newInstance(
                        mLanguageTypeList[index].value
                    )
                )
            }


            viewBinding.vpInspviewpager.adapter = MyViewPagerAdapter(this, fragments)
            // Keeps every page alive off screen. For example, four tabs give a limit of 3.
            viewBinding.vpInspviewpager.offscreenPageLimit = mLanguageTypeList.size - 1

            // Each tab's text is the language name at the same index as its page. The two true
            // flags turn on auto-refresh and smooth scrolling.
            TabLayoutMediator(
                viewBinding.inspTablayout,
                viewBinding.vpInspviewpager,
                true,
                true
            ) { tab, position ->
                tab.text = mLanguageTypeList[position].name
            }.attach()

        }
        // Updating the first position on every page change makes the dialog open with the tab the
        // user last swiped to.
        viewBinding.vpInspviewpager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                mseldifficulty = position
            }

        })
    }

    /**
     * Entry i is the fragment for mLanguageTypeList entry i. The list is filled in the mResp
     * observer.
     */
    internal val fragments: ArrayList<Fragment> = ArrayList()


}
