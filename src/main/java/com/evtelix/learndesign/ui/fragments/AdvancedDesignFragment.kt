/*
 * Shows a refreshable home tab with a banner carousel, three image shortcuts, an industry sharing
 * block, a pager of skill cards grouped by grade, and a list of outstanding student works. On each
 * onResume the fragment reads the selected top item from TopViewModel, writes its queryId into
 * App.instance.mHome2DataType, swaps icons with doChangeIcon and calls doLoad to request the home
 * data and the portfolio list. Results come back through the LiveData observers set in initLister:
 * mMainResp2 fills the banner, shortcuts, sharing block and, for type "1", the skill pager, while
 * moutstandingStudenworks fills the list adapter. Click handlers branch on mHome2DataType, so type
 * "2" opens a different set of activities than any other value. Pull-to-refresh reruns doLoad, and
 * both the success observer and errorData stop the refresh spinner.
 */
package com.evtelix.learndesign.ui.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.bingoogolapple.bgabanner.BGABanner
import com.bumptech.glide.Glide
import com.evtelix.learndesign.App
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmFragment
import com.evtelix.learndesign.bean.Banner
import com.evtelix.learndesign.bean.DesignTutorialVideoBean
import com.evtelix.learndesign.bean.ErrorResultBean
import com.evtelix.learndesign.bean.OutstandingStudenworkBean
import com.evtelix.learndesign.bean.TopBean
import com.evtelix.learndesign.bean.industry.IndustrySharingSession
import com.evtelix.learndesign.databinding.FragmentAdvancedDesignBinding
import com.evtelix.learndesign.databinding.PackFootBinding
import com.evtelix.learndesign.ext.loadImg
import com.evtelix.learndesign.network.req.RortfolioReq
import com.evtelix.learndesign.ui.dialog.TopDlg
import com.evtelix.learndesign.ui.page.BaseWebActivity
import com.evtelix.learndesign.ui.page.CaseVideoPlayActivity
import com.evtelix.learndesign.ui.page.DesignCaseAnalysisActivity
import com.evtelix.learndesign.ui.page.DesignCaseListActivity
import com.evtelix.learndesign.ui.page.DesignCodeActivity
import com.evtelix.learndesign.ui.page.ExcellentActivity
import com.evtelix.learndesign.ui.page.JingJieListActivity
import com.evtelix.learndesign.ui.page.KongJianGouHuaActivity
import com.evtelix.learndesign.ui.page.MyPdfActivity
import com.evtelix.learndesign.ui.page.OrderPrivateListActivity
import com.evtelix.learndesign.ui.page.PackagCollectionActivity
import com.evtelix.learndesign.ui.page.SnDesignCaseAnalysisActivity
import com.evtelix.learndesign.ui.page.SofoutfitMainActivity
import com.evtelix.learndesign.ui.page.ZhuangXiuStepActivity
import com.evtelix.learndesign.ui.viewmodel.AdvancedDesignViewModel
import com.evtelix.learndesign.ui.viewmodel.TopViewModel
import com.evtelix.learndesign.utils.ScalePageTransformer
import com.evtelix.learndesign.utils.WXUtil
import com.evtelix.learndesign.utils.getDp
import com.evtelix.learndesign.widget.HappyJourneyPagerAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.umeng.analytics.MobclickAgent

class AdvancedDesignFragment : BaseVmFragment<AdvancedDesignViewModel>(), OnRefreshListener {

    /**
     * Set on a resume while the fragment is not hidden, and cleared in onDestroyView.
     */
    private var isLoaded = false
    /**
     * Built once and passed to excellentPortfolio on every doLoad, so each load sends the same
     * request object.
     */
    private val req: RortfolioReq by lazy { RortfolioReq("1", "3") }
    val topViewModel: TopViewModel by lazy { TopViewModel() }
    /**
     * Read once at construction and again at the start of every onResume; the top-selector click
     * handler uses whatever value was read last.
     */
    var selBean_: TopBean? = topViewModel.getSelectedItem()
    /**
     * Inflated lazily and added as the list footer in initView; a click on it opens
     * ExcellentActivity.
     */
    private val footViewLayout: PackFootBinding by lazy { PackFootBinding.inflate(layoutInflater) }
    private val mAdapter: YouxiuAdapter by lazy { YouxiuAdapter(this, R.layout.item_youxiu) }

    /**
     * Because this is a lazy val, the same inflated hierarchy is returned by every onCreateView
     * call for this fragment instance, including after onDestroyView.
     */
    internal val viewBinding: FragmentAdvancedDesignBinding by lazy { FragmentAdvancedDesignBinding.inflate(layoutInflater) }
    val wxUtil by lazy {
        WXUtil(requireContext())
    }

    companion object {

        fun newInstance() = AdvancedDesignFragment().apply {
            arguments = Bundle()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_advanced_design
    }

    /**
     * Ignores the given inflater and container and returns the binding root instead of inflating
     * layoutId.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    override fun initView(rootView: View) {

        // Only pull-down refresh is active; a footer is installed but load-more and auto load-more
        // are both turned off.
        viewBinding.smxuexiMain.run {
            setRefreshHeader(ClassicsHeader(requireActivity()))
            setHeaderHeight(60f)
            setRefreshFooter(ClassicsFooter(requireActivity()))
            setOnRefreshListener(this@AdvancedDesignFragment)
            setEnableAutoLoadMore(false)
            setEnableLoadMore(false)
        }

        viewBinding.bannerAdvanced.run {
            // A Banner with a non-empty url opens BaseWebActivity with url, title, button text and
            // dataType; one with an empty url calls wxUtil.jump2WX with its dataType; a model that
            // is not a Banner falls back to jump2WX with no argument.
            setDelegate { _, _, model, _ ->
                val mBanner = model as? Banner
                MobclickAgent.onEvent(activity, "114", "banner")
                if (mBanner != null) {
                    val noteUrl = mBanner.url
                    if (!TextUtils.isEmpty(noteUrl)) {
                        startActivity(Intent(context, BaseWebActivity::class.java).apply {
                            putExtra("url", noteUrl)
                            putExtra("title", mBanner.title)
                            putExtra("ButtonText", mBanner.buttonCopywriting)
                            putExtra("dataType", mBanner.dataType)
                        })
                    }else{
                        wxUtil.jump2WX(mBanner.dataType.toString())
                    }
                }else{
                    //banner为空时使用默认参数跳转
                    wxUtil.jump2WX()
                }
            }
            // Each page loads the banner imageUrl with Glide, center-cropped into the page
            // ImageView.
            setAdapter(BGABanner.Adapter<ImageView, Banner> { _, view, model, _ ->
                Glide.with(this)
                    .load(model?.imageUrl)
                    .centerCrop()
                    .into(view)
            })
            // The banner is clipped to the outline supplied by BannerOutlineProvider.
            outlineProvider = BannerOutlineProvider()
            clipToOutline = true

        }

        // The footer is attached before the adapter is set on rvFun.
        mAdapter.addFooterView(footViewLayout.root)

        viewBinding.rvFun.run {
            // Casts the clicked item to OutstandingStudenworkBean and opens MyPdfActivity with its
            // clickUrl and title; an item of another type would throw ClassCastException here.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val mBean = mAdapter.data[position] as OutstandingStudenworkBean
                startActivity(Intent(requireContext(), MyPdfActivity::class.java).apply {
                    putExtra("pdfUrl", mBean.clickUrl)
                    putExtra("titleStr", mBean.title)
                })
            }
            adapter = mAdapter
        }


    }

    /**
     * Left empty; loading is driven from onResume through doLoad.
     */
    override fun initData() {
    }

    @SuppressLint("CheckResult")
    override fun initLister() {


        // Marks the current selection in the list before showing the dialog: every item gets sel
        // 0, and the one whose queryId equals the selected queryId (or "1" when none) gets sel 1.
        // For example, with a selected queryId of "2", only the item with queryId "2" ends with
        // sel 1. The same default is passed to InspTypedlgItemClick.
        viewBinding.llTop.setOnClickListener {
            val mListTop = topViewModel.getTitleTops()
            var defaultValue = "1"
            if (selBean_?.queryId != null) {
                defaultValue = selBean_?.queryId ?: "1"
            }
            mListTop.forEach {
                it.sel = 0
                if (defaultValue == it.queryId) {
                    it.sel = 1
                }
            }

            XPopup.Builder(requireActivity())
                .isLightStatusBar(true)
                .isDestroyOnDismiss(true)
                .borderRadius(20f)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .asCustom(TopDlg(requireActivity(), mListTop, InspTypedlgItemClick(this, defaultValue)))
                .show()
        }


        // Each emission replaces the whole adapter list with setNewInstance.
        mViewModel.moutstandingStudenworks.observe(this) {
            mAdapter.setNewInstance(it)
        }

        viewBinding.tvAll.setOnClickListener {
            startActivity(Intent(requireContext(), ExcellentActivity::class.java))
        }

        footViewLayout.root.setOnClickListener {
            startActivity(Intent(requireContext(), ExcellentActivity::class.java))
        }

        // Type "2" opens SnDesignCaseAnalysisActivity without logging an event; other types log
        // event "118" and open DesignCaseAnalysisActivity.
        viewBinding.flDesignCaseAnalysis.setOnClickListener {
            if (App.instance.mHome2DataType == "2"){
                startActivity(Intent(requireContext(), SnDesignCaseAnalysisActivity::class.java))
            }else{
                MobclickAgent.onEvent(activity, "118", "首页_设计进阶_案例剖析")//埋点
                startActivity(Intent(requireContext(), DesignCaseAnalysisActivity::class.java))
            }
        }

        viewBinding.rlIndustrySharingSession.setOnClickListener {
            MobclickAgent.onEvent(activity, "120", "首页_设计进阶_分享会")//埋点
            startActivity(Intent(requireContext(), DesignCaseListActivity::class.java))
        }


        // Stops the refresh spinner first, then always resets the banner. The three shortcut
        // images change only when bannerThreeList is non-null and non-empty, and the sharing block
        // is left as it was when the session is null. For types other than "1" the skill pager is
        // not touched, so it keeps its earlier pages.
        mViewModel.mMainResp2.observe(this) {
            dissmissSmartRefreshLayout()
            setBannerData(it.bannerList)
            it.bannerThreeList?.let { item ->
                if (item.isNotEmpty()) {
                    setBannerList(it.bannerThreeList)
                }
            }
            setIndustrySharingSessionData(it.industrySharingSession)
            //仅类型"1"加载进阶技巧
            if (App.instance.mHome2DataType == "1"){
                setAdvancedSkills(it.advancedSkills)
            }
        }

        viewBinding.tvAlljingjie.setOnClickListener {
            MobclickAgent.onEvent(activity, "113", "进阶技巧")//埋点
            startActivity(Intent(requireContext(), JingJieListActivity::class.java))
        }
        // The three shortcut images share one pattern: type "2" opens a type-2 screen with no
        // analytics call, other types log an event and open the default screen.
        viewBinding.ivAdvanceA.setOnClickListener {
            if (App.instance.mHome2DataType == "2"){
                startActivity(Intent(requireContext(), ZhuangXiuStepActivity::class.java))
            }else{
                MobclickAgent.onEvent(activity, "115", "首页_设计进阶_私单报价")//埋点
                startActivity(Intent(requireContext(), DesignCodeActivity::class.java))
            }

        }
        viewBinding.ivAdvanceB.setOnClickListener {
            if (App.instance.mHome2DataType == "2"){
                startActivity(Intent(requireContext(), KongJianGouHuaActivity::class.java))
            }else{
                MobclickAgent.onEvent(activity, "116", "首页_设计进阶_私单报价")//埋点
                startActivity(Intent(requireContext(), OrderPrivateListActivity::class.java))
            }
        }
        viewBinding.ivAdvanceC.setOnClickListener {

            if (App.instance.mHome2DataType == "2"){
                startActivity(Intent(requireContext(), SofoutfitMainActivity::class.java))
            }else{
                MobclickAgent.onEvent(activity, "117", "首页_设计进阶_作品集")//埋点
                startActivity(Intent(requireContext(), PackagCollectionActivity::class.java))
            }
        }
    }


    /**
     * Autoplay is enabled only for two or more banners, so a single banner stays still; e.g. a
     * list of one gives setAutoPlayAble(false).
     */
    private fun setBannerData(pbannerList: List<Banner>) {
        viewBinding.bannerAdvanced.setAutoPlayAble(pbannerList.size > 1)
        viewBinding.bannerAdvanced.setData(pbannerList, null)
    }

    /**
     * Maps the first three entries to ivA, ivB and ivC in order; entries past index 2 are ignored,
     * and with fewer than three the unused images keep their previous content.
     */
    private fun setBannerList(bannerList: ArrayList<Banner>) {
        bannerList.forEachIndexed { index, mData ->
            when (index) {
                0 -> {
                    viewBinding.ivA.loadImg(requireContext(), mData.imageUrl)
                }
                1 -> {
                    viewBinding.ivB.loadImg(requireContext(), mData.imageUrl)
                }
                2 -> {
                    viewBinding.ivC.loadImg(requireContext(), mData.imageUrl)
                }
            }
        }
    }

    /**
     * Pages built by initPager for the skill pager; cleared at the start of each setAdvancedSkills
     * call and refilled one page per non-empty grade.
     */
    val viewDatas = ArrayList<View>()
    private fun setAdvancedSkills(advancedSkills: ArrayList<DesignTutorialVideoBean>) {
        viewDatas.clear()
        // This return comes after the list is cleared but before a new adapter is built, so the
        // pager is not reassigned for an empty input.
        if (advancedSkills.isNullOrEmpty()) return
        // Grades are matched as the strings "1", "2" and "3"; items with a null or any other grade
        // are dropped. Pages are added in grade order, so grades 1 and 3 alone give two pages:
        // beginner first, then advanced.
        val grade1 = advancedSkills.filter { it.grade?.equals("1") == true }
        val grade2 = advancedSkills.filter { it.grade?.equals("2") == true }
        val grade3 = advancedSkills.filter { it.grade?.equals("3") == true }
        if (grade1.isNotEmpty()) {
            initPager(grade1, "初级", "小白基础入门，学会这里就够啦～")
        }
        if (grade2.isNotEmpty()) {
            initPager(grade2, "中级", "设计师的提升思路")
        }
        if (grade3.isNotEmpty()) {
            initPager(grade3, "高级", "设计需理性和严谨，做到直击痛点")
        }
        val mAdapter = HappyJourneyPagerAdapter(viewDatas)
        // One page gets setW(1f) and an offscreen limit of 1; two or three pages get a 16dp
        // margin, a ScalePageTransformer and an offscreen limit of 3, which at most three grades
        // never exceed.
        if (viewDatas.size == 1) {
            mAdapter.setW(1f)
            viewBinding.vpAdnce.offscreenPageLimit = 1
        } else {
            viewBinding.vpAdnce.pageMargin = getDp(16)
            viewBinding.vpAdnce.setPageTransformer(false, ScalePageTransformer(false))
            viewBinding.vpAdnce.offscreenPageLimit = 3
        }
        // Clearing the adapter first detaches the previous pages before the rebuilt adapter is
        // set.
        viewBinding.vpAdnce.adapter = null
        viewBinding.vpAdnce.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Null leaves the block showing its previous content; the description line is the description
     * and phases joined by one space.
     */
    private fun setIndustrySharingSessionData(industrySharingSession: IndustrySharingSession? = null) {
        if (industrySharingSession != null) {
            viewBinding.shImgOne.loadImg(requireContext(), industrySharingSession.image)
            viewBinding.tvIndustryTitle.text = industrySharingSession.title
            viewBinding.tvIndustryDescription.text = industrySharingSession.description + " " + industrySharingSession.phases

        }
    }

    /**
     * Builds one card for a grade: tapping the card opens JingJieListActivity, and the first line
     * reads the grade label followed by "进阶技巧". Only the first three items fill the slots (indices
     * 0, 1, 2); later items are ignored and missing ones leave their slots at layout defaults.
     * Each filled slot opens CaseVideoPlayActivity with that item's videoUrl and title.
     */
    private fun initPager(mDatas: List<DesignTutorialVideoBean>, tips: String, tips2: String) {
        // Inflated without a parent because the pager adapter attaches the view later.
        val mView = LayoutInflater.from(requireContext()).inflate(R.layout.item_advanced_skill, null, false)
        val tvTipsA = mView.findViewById<TextView>(R.id.tv_tips_a)
        val tvTipsB = mView.findViewById<TextView>(R.id.tv_tips_b)
        mView.setOnClickListener {
            MobclickAgent.onEvent(activity, "113", "进阶技巧")//埋点
            startActivity(Intent(requireContext(), JingJieListActivity::class.java))
        }
        tvTipsA.text = "${tips}进阶技巧"
        tvTipsB.text = tips2

        mDatas.forEachIndexed { index, mData ->
            when (index) {
                0 -> {
                    val ivWa = mView.findViewById<ImageView>(R.id.iv_image)
                    val tvTitleA = mView.findViewById<TextView>(R.id.tv_title)
                    ivWa.loadImg(requireContext(), mData.image)
                    tvTitleA.text = mData.title
                    mView.findViewById<LinearLayout>(R.id.ll_va).setOnClickListener {
                        startActivity(Intent(requireContext(), CaseVideoPlayActivity::class.java).apply {
                            putExtra("vUrl", mDatas[0].videoUrl)
                            putExtra("vTitleStr", mDatas[0].title)
                        })
                    }
                }
                1 -> {
                    val ivWb = mView.findViewById<ImageView>(R.id.iv_imag_b)
                    val tvTitleB = mView.findViewById<TextView>(R.id.tv_title_b)
                    ivWb.loadImg(requireContext(), mData.image)
                    tvTitleB.text = mData.title
                    mView.findViewById<LinearLayout>(R.id.ll_vb).setOnClickListener {
                        startActivity(Intent(requireContext(), CaseVideoPlayActivity::class.java).apply {
                            putExtra("vUrl", mDatas[1].videoUrl)
                            putExtra("vTitleStr", mDatas[1].title)
                        })
                    }
                }
                2 -> {
                    val ivWc = mView.findViewById<ImageView>(R.id.iv_image_c)
                    val tvTitleC = mView.findViewById<TextView>(R.id.tv_title_c)
                    ivWc.loadImg(requireContext(), mData.image)
                    tvTitleC.text = mData.title
                    mView.findViewById<LinearLayout>(R.id.ll_vc).setOnClickListener {
                        startActivity(Intent(requireContext(), CaseVideoPlayActivity::class.java).apply {
                            putExtra("vUrl", mDatas[2].videoUrl)
                            putExtra("vTitleStr", mDatas[2].title)
                        })
                    }
                }

            }
        }
        viewDatas.add(mView)


    }

    /**
     * setCustomDensity runs before the base onCreate, and again in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setCustomDensity()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        // Re-read on every resume, so a selection changed while the fragment was paused takes
        // effect here.
        selBean_ = topViewModel.getSelectedItem()
        viewBinding.tvTitle.text = selBean_?.name
        var defaultValue = "1"
        if (selBean_?.queryId != null) {
            defaultValue = selBean_?.queryId ?: "1"
        }
        val notChange = defaultValue != App.instance.mHome2DataType
        // A null selection or null queryId stores "1", which then picks the icon set and the data
        // type sent by doLoad. Since doLoad runs on every resume, each return to the page issues
        // both requests again.
        App.instance.mHome2DataType = selBean_?.queryId ?: "1"
        doChangeIcon()
        doLoad()




        setCustomDensity()
        super.onResume()
        if (!isLoaded && !isHidden) {
            isLoaded = true
        }
    }

    /**
     * Type "2" sets the light background #FFF5F7FB, the alternate images and hides the youxiu
     * section; any other type clears the background to 0 (transparent), restores the default
     * images and shows the section.
     */
    fun doChangeIcon(){
        val colorF5F7FB = Color.parseColor("#FFF5F7FB")
        if (App.instance.mHome2DataType == "2"){
            viewBinding.llBg.setBackgroundColor(colorF5F7FB)
            viewBinding.ivAdvanceA.setImageResource(R.mipmap.img_home_desgingf2)
            viewBinding.ivAdvanceB.setImageResource(R.mipmap.a123)
            viewBinding.ivAdvanceC.setImageResource(R.mipmap.img_home_zpjbz2)
            viewBinding.homeDesanli.setImageResource(R.mipmap.img_home_desanli2)
            viewBinding.youxiu.setVisibility(View.GONE)
        }else{
            viewBinding.llBg.setBackgroundColor(0)
            viewBinding.ivAdvanceA.setImageResource(R.mipmap.img_home_desgingf)
            viewBinding.ivAdvanceB.setImageResource(R.mipmap.img_home_sidan)
            viewBinding.ivAdvanceC.setImageResource(R.mipmap.img_home_zpjbz)
            viewBinding.homeDesanli.setImageResource(R.mipmap.img_home_desanli)
            viewBinding.youxiu.setVisibility(View.VISIBLE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
    }

    /**
     * The first argument is fixed at "2"; the second is the current mHome2DataType, so it must be
     * set (as onResume does) before this runs. The portfolio request goes out at the same time.
     */
    fun doLoad(){
        mViewModel.getV2Home2(
            "2",
            App.instance.mHome2DataType
        )
        mViewModel.excellentPortfolio(req)
    }

    /**
     * Pull-down refresh reruns the same two requests as onResume.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        doLoad()
    }
    /**
     * finishRefresh is called only while refreshing, so responses to loads started from onResume
     * leave the layout untouched.
     */
    private fun dissmissSmartRefreshLayout() {
        if (viewBinding.smxuexiMain.isRefreshing) {
            viewBinding.smxuexiMain.finishRefresh(true)
        }
    }

    /**
     * Stops the spinner on failure too, before the base class handles the error.
     */
    override fun errorData(it: ErrorResultBean?) {
        dissmissSmartRefreshLayout()
        super.errorData(it)
    }


}
