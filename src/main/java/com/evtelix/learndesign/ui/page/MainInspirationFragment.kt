/*
 * Shows design inspiration as tabs over a ViewPager2, one page per subcategory of the chosen top
 * category. Three toolbar text buttons choose the top category (1, 2 or 4). Choosing a new one
 * restyles the buttons, resets the tab position and asks InspirationViewModel for that category's
 * subcategories. The observer set up in initLister then rebuilds the pager and tabs through
 * initVp, and changeSubCategory selects the tab for a pending subcategory id. isLoaded stops
 * onResume from loading twice and is cleared when the view is destroyed or a load fails, so the
 * next resume loads again.
 */
package com.evtelix.learndesign.ui.page

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmFragment
import com.evtelix.learndesign.bean.ErrorResultBean
import com.evtelix.learndesign.bean.ReciateType
import com.evtelix.learndesign.common.Constant
import com.evtelix.learndesign.databinding.FragmentInspirationBinding
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.ext.loadColor
import com.evtelix.learndesign.ext.toBundle
import com.evtelix.learndesign.ui.adpater.MyViewPagerAdapter
import com.evtelix.learndesign.ui.dialog.InspTypeTopDlg
import com.evtelix.learndesign.ui.fragments.InspirationFragment
import com.evtelix.learndesign.ui.viewmodel.InspirationViewModel
import com.evtelix.learndesign.utils.MyCacheUtil
import com.evtelix.learndesign.widget.BaseTabSelectListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class MainInspirationFragment : BaseVmFragment<InspirationViewModel>(),OnRefreshListener {

    /**
     * Holds the list last given to initVp, with the recommend entry at index 0, so its indices
     * match tab positions; while it is empty, the more-types button does nothing.
     */
    private var mDatas = ArrayList<ReciateType>()

    companion object {
        fun newInstance() : MainInspirationFragment{
            return MainInspirationFragment()
        }
    }

    private lateinit var mMyViewPagerAdapter: MyViewPagerAdapter

    /**
     * Replaced on each more-types click that has data; its own item callback reads it to dismiss
     * it.
     */
    lateinit var inspTypedlg: InspTypeTopDlg

    //1 平面设计, 2 4D设计, 4 电商设计
    private var topTabIndex = 1

    /**
     * Position of the selected tab, kept by the tab listener and reset to 0 on a top-category
     * switch; passed to the dialog as the current item.
     */
    private var curTabIndex = 0
    //要选中的子分类id
    private var subcategory = -2

    private var isLoaded = false

    /**
     * Inflated once per fragment instance, so onCreateView hands back the same root view even
     * after the view is destroyed and created again.
     */
    private val viewBinding by lazy {
        FragmentInspirationBinding.inflate(layoutInflater)
    }

    override fun initView(rootView: View) {
        // The publish button is visible only when Constant.showPublish is false.
        viewBinding.shPublish.visibility = if(!Constant.showPublish) View.VISIBLE else View.GONE
    }

    override fun initData() {}


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // A fragment hidden with hide() does not load here, even when it is resumed.
        if(!isLoaded && !isHidden) {
            doLoadData(topTabIndex)
            isLoaded = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the next onResume load again into the new view.
        isLoaded = false
    }

    /**
     * Returns 0 because the view comes from the binding in onCreateView.
     */
    override fun layoutId() = 0

    @SuppressLint("SetTextI18n")
    override fun initLister() {
        mViewModel.run {
            // Each emitted list ends the refresh state and rebuilds the pager and tabs.
            mReciateType.observe(this@MainInspirationFragment,{
                dissmissSmartRefreshLayout()
                initVp(it)
            })
        }
        viewBinding.run {
            shPublish.click {
                // An empty user id means no login, so loginEd is set false and the publish screen
                // is not opened.
                if(TextUtils.isEmpty(MyCacheUtil.userInfo.id)){
                    mViewModel.loginEd.value = false
                }else {
                    val context: Context = requireActivity()
                    // The map is never empty, so the extras are always attached.
                    val map = mapOf("fromPage" to "0")
                    try {
                        val intent = Intent(context, CategoryPublishActivity::class.java)
                        if (map.isNotEmpty()) {
                            intent.putExtras(map.toBundle())
                        }
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    } catch (e: NullPointerException) {
                    }
                }
            }

            //平面设计
            insToolbar.tvGraphicDesign.click {
                // Tapping the top category that is already active only re-applies the subcategory
                // selection and does not reload.
                if(1 == topTabIndex) {
                    changeSubCategory()
                }else{
                    // The active button turns black at 16sp and the other two turn grey at 14sp.
                    it.setTextColor(requireActivity().loadColor(R.color.black))
                    it.textSize = 16f
                    insToolbar.tvCfourd.setTextColor(requireActivity().loadColor(R.color.c_8E8E93))
                    insToolbar.tvCfourd.textSize = 14f
                    insToolbar.tvEcommerceDesign.setTextColor(requireActivity().loadColor(R.color.c_8E8E93))
                    insToolbar.tvEcommerceDesign.textSize = 14f
                    topTabIndex = 1
                    // Reset before the new list arrives, so the dialog never points at a tab from
                    // the old category.
                    curTabIndex = 0
                    doLoadData(1)
                }
            }

            //4D设计
            insToolbar.tvCfourd.click {
                if(2 == topTabIndex){
                    changeSubCategory()
                }else{
                    it.setTextColor(requireActivity().loadColor(R.color.black))
                    it.textSize = 16f
                    insToolbar.tvGraphicDesign.setTextColor(requireActivity().loadColor(R.color.c_8E8E93))
                    insToolbar.tvGraphicDesign.textSize = 14f
                    insToolbar.tvEcommerceDesign.setTextColor(requireActivity().loadColor(R.color.c_8E8E93))
                    insToolbar.tvEcommerceDesign.textSize = 14f
                    topTabIndex = 2
                    curTabIndex = 0
                    doLoadData(2)
                }
            }

            //电商设计
            insToolbar.tvEcommerceDesign.click {
                if(4 == topTabIndex) {
                    changeSubCategory()
                }else{
                    it.setTextColor(requireActivity().loadColor(R.color.black))
                    it.textSize = 16f
                    insToolbar.tvGraphicDesign.setTextColor(requireActivity().loadColor(R.color.c_8E8E93))
                    insToolbar.tvGraphicDesign.textSize = 14f
                    insToolbar.tvCfourd.setTextColor(requireActivity().loadColor(R.color.c_8E8E93))
                    insToolbar.tvCfourd.textSize = 14f
                    topTabIndex = 4
                    curTabIndex = 0
                    doLoadData(4)
                }
            }

            llMoreType.click {
                if(mDatas.size > 0){
                    inspTypedlg = InspTypeTopDlg(requireActivity(),mDatas,curTabIndex,topTabIndex,
                        object : InspTypeTopDlg.DlgItemClick {
                            override fun onDlgItemClick(index: Int) {
                                // The dialog's index is a tab position because the dialog lists
                                // mDatas in tab order; selecting the tab also updates curTabIndex
                                // through the tab listener.
                                inspTablayout.getTabAt(index)?.select()
                                if(inspTypedlg.isShow) {
                                    inspTypedlg.dismiss()
                                }
                            }
                        })
                    // isDestroyOnDismiss fits here because each click builds a new dialog.
                    XPopup.Builder(requireActivity())
                        .isLightStatusBar(true)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .borderRadius(20f)
                        .popupAnimation(PopupAnimation.TranslateFromTop)//从不同方向，设置不同的默认动画
                        .asCustom(inspTypedlg)
                        .show()
                }
            }

            inspTablayout.addOnTabSelectedListener(
                object : BaseTabSelectListener() {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        curTabIndex = tab.position
                    }
                }
            )
        }
    }

    private fun doLoadData(topTabIndex:Int){
        mViewModel.getAppreciateType(topTabIndex)
    }

    private fun initVp(datas: ArrayList<ReciateType>) {
        val fragments = arrayListOf<Fragment>()

        // Changes the list it was given by adding a "recommend" entry with id -1 at the front; for
        // example, 5 types from the server become 6 tabs.
        datas.add(0,ReciateType(-1,getString(R.string.recommendstr),0,0,0,""))
        this.mDatas = datas

        val headers = arrayListOf<String>()

        datas.forEach {
            // Each page is built from the current topTabIndex and its type id.
            fragments.add(InspirationFragment.newInstance(topTabIndex,it.id))
            headers.add(it.name)
        }
        mMyViewPagerAdapter =
            MyViewPagerAdapter(
                requireActivity() as AppCompatActivity,
                fragments
            )
        viewBinding.apply {
            vpInspviewpager.adapter = mMyViewPagerAdapter
            val i = headers.size - 1
            // Keeps every page other than the visible one alive; with 6 tabs the limit is 5, and
            // with only one tab i is 0, so the limit falls back to 1.
            vpInspviewpager.offscreenPageLimit =  if(i > 0) i else 1
            // With autoRefresh true, the tabs are rebuilt when the adapter changes; with
            // smoothScroll true, selecting a tab scrolls the pager with animation.
            TabLayoutMediator(inspTablayout, vpInspviewpager, true,true) { tab: TabLayout.Tab, position: Int ->
                tab.text = headers[position]
            }.attach()
        }
        changeSubCategory()
    }

    private fun changeSubCategory(){
        // Looks up the tab for a pending subcategory id; for example, with ids [-1, 3, 7] and
        // subcategory 7, tab 2 is selected. An id that is not in the list leaves index at -1,
        // getTabAt returns null, and the selection stays as it is.
        if(-1 != subcategory && mDatas.size > 0){
            var index = -1
            var i = 0
            for (item in mDatas) {
                if(item.id == subcategory){
                    index = i
                    break
                }
                i++
            }
            viewBinding.inspTablayout.getTabAt(index)?.select()
        }else{
            // A subcategory of -1, or an empty list, selects the first (recommend) tab.
            viewBinding.inspTablayout.getTabAt(0)?.select()
        }
    }

    /**
     * Stores the subcategory first so that the click handler, either at once or after the reload
     * reaches initVp, selects it. Only top categories 1 and 2 fire a click; any other value only
     * stores the id.
     */
    fun changeMainInspirationTab(appreciateTypeId: Int, id: Int) {
        subcategory = id
        if(1 == appreciateTypeId){
            viewBinding.insToolbar.tvGraphicDesign.performClick()
        }else if(2 == appreciateTypeId){
            viewBinding.insToolbar.tvCfourd.performClick()
        }
    }

    /**
     * Reloads the current top category and marks it as loaded so onResume does not load it again.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        doLoadData(topTabIndex)
        isLoaded = true
    }


    @SuppressLint("SetTextI18n")
    override fun errorData(errorBean: ErrorResultBean?) {
        dissmissSmartRefreshLayout()
        // Clearing the flag makes the next onResume try the load again.
        isLoaded = false
        super.errorData(errorBean)
    }

    private fun dissmissSmartRefreshLayout() {

    }
}
