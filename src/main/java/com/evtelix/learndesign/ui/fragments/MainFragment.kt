/*
 * Drives a home screen that asks MainViewModel for hotkey software and home data, then renders the
 * response into a banner, a training-camp card with a countdown, a five-slot design-data block and
 * a pager of advanced-skill videos. The content set shown is keyed by a query id:
 * App.instance.mHome1DataType holds the active one, mQueryId holds the one this screen last
 * loaded, and the top-bar dialog or onResume reloads data and calls changeIcon whenever they
 * differ. Icon taps resolve a software id from hotkeyData or open tool screens, and several of
 * these paths first check for a logged-in user id. Pull-to-refresh repeats the same two loads, and
 * both the success and the error path stop the refresh header.
 */
package com.evtelix.learndesign.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Outline
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.bingoogolapple.bgabanner.BGABanner

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.evtelix.learndesign.App
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.base.BaseVmFragment
import com.evtelix.learndesign.bean.Banner
import com.evtelix.learndesign.bean.DesignDataDOBean
import com.evtelix.learndesign.bean.DesignTutorialVideoBean
import com.evtelix.learndesign.bean.ErrorResultBean
import com.evtelix.learndesign.bean.HotkeySoftwareBean
import com.evtelix.learndesign.bean.SpikeTrainingCampVo
import com.evtelix.learndesign.bean.TopBean
import com.evtelix.learndesign.databinding.FragmentMainBinding
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.ext.loadCircleImg
import com.evtelix.learndesign.ext.loadImg
import com.evtelix.learndesign.ext.loadImgRoundedCorners
import com.evtelix.learndesign.network.resp.MainResp
import com.evtelix.learndesign.ui.adpater.LocalDataAdapter
import com.evtelix.learndesign.ui.adpater.LocalDataAdapter2
import com.evtelix.learndesign.ui.dialog.TopDlg
import com.evtelix.learndesign.ui.page.AllDesignDataActivity
import com.evtelix.learndesign.ui.page.AllSoftwareActivity
import com.evtelix.learndesign.ui.page.BaseWebActivity
import com.evtelix.learndesign.ui.page.CaseVideoPlayActivity
import com.evtelix.learndesign.ui.page.ColoringSchemeActivity
import com.evtelix.learndesign.ui.page.HotkeyActivity
import com.evtelix.learndesign.ui.page.JingJieListActivity
import com.evtelix.learndesign.ui.page.KeChengMainActivity
import com.evtelix.learndesign.ui.page.LoginActivity
import com.evtelix.learndesign.ui.page.MaterialsListActivity
import com.evtelix.learndesign.ui.page.RegisterMaterialsViewActivity
import com.evtelix.learndesign.ui.page.SiteNavigationActivity
import com.evtelix.learndesign.ui.page.SoftwarePluginActivity
import com.evtelix.learndesign.ui.page.ZhuXiuPeiSeMainActivity
import com.evtelix.learndesign.ui.page.ZiTiListActivity
import com.evtelix.learndesign.ui.viewmodel.MainViewModel
import com.evtelix.learndesign.ui.viewmodel.TopViewModel
import com.evtelix.learndesign.utils.Logger
import com.evtelix.learndesign.utils.MyCacheUtil
import com.evtelix.learndesign.utils.MyNumberUtils
import com.evtelix.learndesign.utils.ScalePageTransformer
import com.evtelix.learndesign.utils.SharedPreferencesHelper
import com.evtelix.learndesign.utils.TimeUtils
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

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlin.random.Random

/**
 * Implements OnRefreshListener so the SmartRefresh layout set up in initView calls onRefresh on
 * this fragment directly.
 */
class MainFragment : BaseVmFragment<MainViewModel>(), OnRefreshListener {

    companion object {fun newInstance() = MainFragment().apply { }}

    /**
     * Captured on the first tap of tvModifyOaid so later taps append a suffix to the same base
     * instead of stacking suffixes.
     */
    private var baseOaid: String? = null
    /**
     * Filled only by the hotkeyData observer; each icon listener checks isInitialized first
     * because a tap can arrive before the first result.
     */
    lateinit var hotkeyData: List<HotkeySoftwareBean>
    /**
     * Holds the running countdown subscription so cancel can stop it before a new countdown starts
     * or when the fragment is destroyed.
     */
    var countTimeDisposable: Disposable? = null
    /**
     * Keeps the last home response so the all-software click can read its banner list later.
     */
    var mMainResp: MainResp? = null
    /**
     * Lazy because requireContext only works once the fragment is attached, not at construction.
     */
    val sharedPreferencesHelper: SharedPreferencesHelper by lazy { SharedPreferencesHelper(requireContext(), "umeng") }

    /**
     * Query id of the content set currently on screen; changeIcon, ivZiti and the top dialog
     * branch on it, and "1" is the default whenever no item is selected.
     */
    var mQueryId="1";

    val topViewModel: TopViewModel by lazy { TopViewModel() }
    /**
     * Read once at construction, which forces the lazy topViewModel, and read again in onResume so
     * a selection changed elsewhere is picked up.
     */
    var selBean_: TopBean? = topViewModel.getSelectedItem();
    /**
     * Page views for vpAdnce, built by initPager in the order it is called and handed to
     * HappyJourneyPagerAdapter as its data.
     */
    val viewDatas= ArrayList<View>()
    /**
     * Lazy, so one binding and view tree serve the whole fragment; onCreateView returns this same
     * root each time it runs.
     */
    private val viewBinding: FragmentMainBinding by lazy { FragmentMainBinding.inflate(layoutInflater) }
    /**
     * Mirrors the banners passed to setBannerData so the banner delegate can index it by the
     * clicked position.
     */
    val bannerList: ArrayList<Banner> = arrayListOf()

    /**
     * Sets up the local roll banner, pull-to-refresh, the remote banner and the floating layout,
     * and leaves the data loads to initData.
     */
    override fun initView(rootView: View) {
        // Taps on the default local adapter open the colour tool through go2Tool(2); changeIcon
        // later swaps this adapter depending on the query id.
        this@MainFragment.viewBinding.recyclerBannerLayout.setAdapter(LocalDataAdapter().apply {
            mRvItemClick = object :LocalDataAdapter.RvItemClick{
                override fun onItemClickMy() {
                   go2Tool(2)
                }
            }
        })
        viewBinding.recyclerBannerLayout.startRoll()
        // Only pull-to-refresh is enabled, because auto load-more and load-more are both switched
        // off.
        viewBinding.smRfMain.run {
            setRefreshHeader(ClassicsHeader(this@MainFragment.requireActivity()))
            setHeaderHeight(60F)
            setRefreshFooter(ClassicsFooter(this@MainFragment.requireActivity()))
            setOnRefreshListener(this@MainFragment)
            setEnableAutoLoadMore(false)
            setEnableLoadMore(false)
        }
        val wxUtil=WXUtil(requireContext())
        viewBinding.bannerMainDepth.run {
            // The banner position indexes bannerList, which setBannerData fills with exactly the
            // banners whose images it shows, so each index matches its image.
            setDelegate { banner, itemView, model, position ->
                MobclickAgent.onEvent(activity, "114", "banner")
                val intent = Intent(this@run.context, BaseWebActivity::class.java)
                val dataType = bannerList[position]
                // A non-empty url opens the web screen with the banner's title, button text and
                // dataType; an empty url hands the dataType, as a string, to WXUtil.jump2WX
                // instead.
                if(dataType.url!=""){
                    intent.putExtra("url", dataType.url)
                    intent.putExtra("title", dataType.title)
                    intent.putExtra("ButtonText", dataType.buttonCopywriting)
                    intent.putExtra("dataType", dataType.dataType)
                    startActivity(intent)
                }else{
                    wxUtil.jump2WX(dataType.dataType.toString())
                }
            }
            setAdapter(BGABanner.Adapter<ImageView, String> { banner, view, model, position ->
                Glide.with(viewBinding.bannerMainDepth).load(model).centerCrop() .into(view)
            })
            // The outline gives the banner 8dp rounded corners, and clipToOutline below makes the
            // images get clipped to it.
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, 8.getDp().toFloat())
                }
            }
            clipToOutline = true
        }

        // The time stored in onCreateView on first run; the floating layout only appears once the
        // current time is past it.
        val after4Day = sharedPreferencesHelper.getSharedPreference("after4Day", 0L) as Long

        (activity as? BaseVmActivity<*>)?.checkVersion {
            if (System.currentTimeMillis() > after4Day) {
                viewBinding.root.findViewById<View>(R.id.myFloatLayout).visibility = View.VISIBLE
            }
        }

       // The oaid-editing control is hidden, so its listener in initLister only fires if something
       // makes it visible again.
       viewBinding.tvModifyOaid.visibility=View.GONE
    }


    /**
     * Loads hotkey data and home data for App.instance.mHome1DataType; onRefresh, onResume and the
     * top dialog repeat the same pair of calls.
     */
    override fun initData() {
        mViewModel.getHotkeyList()
        mViewModel.getHomeData2("1",App.instance.mHome1DataType);
    }

    /**
     * Registers the LiveData observers and every click handler; the observers feed hotkeyData and
     * mMainResp, which the click handlers read later.
     */
    override fun initLister() {

        mViewModel.hotkeyData.observe(this) {
            hotkeyData=it;
        }
        viewBinding.tvModifyOaid.setOnClickListener {
            if (baseOaid==null){
                baseOaid=App.instance.mOaid;
            }
            // nextInt(10000, 100000) returns 10000..99999, so the suffix always has five digits,
            // e.g. base "abc" becomes "abc12345".
            val nextInt = Random.nextInt(10000, 100000)
            App.instance.mOaid=baseOaid+nextInt;
            ToastUtils.showShort("oaid: " + App.instance.mOaid)
        }
        viewBinding.root.findViewById<ImageView>(R.id.ivContentImg).setOnClickListener {
            startActivity(Intent(activity, RegisterMaterialsViewActivity::class.java))
        }
        viewBinding.root.findViewById<ImageView>(R.id.ivClose).click {
            viewBinding.root.findViewById<View>(R.id.myFloatLayout).visibility=View.GONE;
        }
        // Each home response stops the refresh header, is stored, and is rendered section by
        // section; only banners whose type is 1 go to the top banner.
        mViewModel.mMainResp.observe(this) {
            dissmissSmartRefreshLayout()
            mMainResp = it
            setBannerData(it.bannerList.filter { it.type==1 })
            setSpikeTrainingCamp(it.spikeTrainingCampVo)
            Logger.e("resp.designDataDO->" + it.designDataDO)

            setDesignData(it.designDataDO)


            setAdvancedSkills(it.advancedSkills)
        }

        viewBinding.llTop.setOnClickListener {
            // Before showing the dialog, marks sel=1 on the item whose queryId matches the current
            // selection and sel=0 on all others, so exactly the matching items are highlighted.
            val titleTops= topViewModel.getTitleTops();
            mQueryId=selBean_?.queryId ?: "1";
            Logger.e("mQueryId-->${mQueryId}");
            for (i in 0 until titleTops.size) {
                titleTops[i].sel=0;
                if (mQueryId.equals(titleTops[i].queryId)){
                    titleTops[i].sel=1;
                }
            }
            val inspTypedlg = TopDlg(requireActivity(),titleTops,object :TopDlg.DlgItemClick{
                override fun onConfirm(bean: TopBean) {
                    // mQueryId is set before changeIcon runs because changeIcon branches on it;
                    // the reload happens only when the chosen id differs from the app-wide one, so
                    // picking the current item does nothing further.
                    mQueryId=bean.queryId;
                    selBean_=bean;
                    viewBinding.tvTitle.text=bean.name;
                    if (mQueryId!=App.instance.mHome1DataType){
                        App.instance.mHome1DataType=bean.queryId;
                        mViewModel.getHotkeyList()
                        changeIcon();//先改变的图标
                        mViewModel.getHomeData2("1",App.instance.mHome1DataType);
                    }
                }

            })
            val popup = XPopup.Builder(requireActivity()).isLightStatusBar(true).isDestroyOnDismiss(true)
                .borderRadius(20F)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .asCustom(inspTypedlg)
            popup.show()
        }
        viewBinding.llAllSouftWare.click {
            val intent = Intent(requireActivity(), AllSoftwareActivity::class.java)
            // The banner list extra is added only when the response has banners, and it carries
            // just those whose type is 3.
            if (mMainResp?.bannerList?.isNotEmpty() == true){
                var listX: List<Banner>? =  mMainResp?.bannerList?.filter { item -> 3==item.type }
                intent.putExtra("bannerList",listX as? ArrayList<Banner>)
            }
            startActivity(intent)
        }
        viewBinding.llAllDesigndata.click {
            MobclickAgent.onEvent(activity, "112", "首页_设计入门_学习资料")
            val context: Context = requireActivity()
            try {
                context.startActivity(Intent(context, AllDesignDataActivity::class.java))
            } catch (e: ActivityNotFoundException) {
            } catch (e: NullPointerException) {
            }
        }
        // Opens the same screen and logs the same event as llAllDesigndata above; launch failures
        // are caught and ignored.
        viewBinding.llDesigndataGet.click {
            MobclickAgent.onEvent(activity, "112", "首页_设计入门_学习资料")
            val context: Context = requireActivity()
            try {
                context.startActivity(Intent(context, AllDesignDataActivity::class.java))
            } catch (e: ActivityNotFoundException) {
            } catch (e: NullPointerException) {
            }
        }
        // Each of the five software icons maps to a different name per content set: with
        // mHome1DataType "1" this one looks for PS, otherwise for CAD. Names are matched
        // case-insensitively, and the first match's id goes to go2JiChu.
        viewBinding.ivPs.setOnClickListener {
            if (!::hotkeyData.isInitialized||hotkeyData.isEmpty()) return@setOnClickListener
            if  (App.instance.mHome1DataType=="1"){
                var hotkeyBean = hotkeyData.firstOrNull { it.name.equals("PS",ignoreCase = true) }
                if (hotkeyBean != null) {
                    MobclickAgent.onEvent(activity, "102", "首页_设计入门_ps")
                    go2JiChu(hotkeyBean.id)
                } else {
                    showToast("id为空")
                }
            }else{
                var hotkeyBean = hotkeyData.firstOrNull { it.name.equals("CAD",ignoreCase = true) }
                if (hotkeyBean != null) go2JiChu(hotkeyBean.id) else showToast("id为空")
            }
        }
        viewBinding.ivAi.setOnClickListener {
            if (!::hotkeyData.isInitialized||hotkeyData.isEmpty()) return@setOnClickListener
            if  (App.instance.mHome1DataType=="1"){
                var hotkeyBean = hotkeyData.firstOrNull { it.name.equals("AI",ignoreCase = true) }
                if (hotkeyBean != null) {
                    MobclickAgent.onEvent(activity, "102", "首页_设计入门_ps")
                    go2JiChu(hotkeyBean.id)
                } else {
                    showToast("id为空")
                }
            }else{
                var hotkeyBean = hotkeyData.firstOrNull { it.name.equals("3DMAX",ignoreCase = true) }
                if (hotkeyBean != null) go2JiChu(hotkeyBean.id) else showToast("id为空")
            }
        }
        viewBinding.ivCdr.setOnClickListener {
            // Taps are ignored until hotkeyData has arrived and holds at least one entry.
            if (!::hotkeyData.isInitialized||hotkeyData.isEmpty()) return@setOnClickListener
            if  (App.instance.mHome1DataType=="1"){
            var hotkeyBean = hotkeyData.firstOrNull { it.name.equals("CDR",ignoreCase = true) }
            if (hotkeyBean != null) go2JiChu(hotkeyBean.id) else showToast("id为空")
        }else{
            var hotkeyBean = hotkeyData.firstOrNull { it.name.equals("SU",ignoreCase = true) }
            if (hotkeyBean != null) go2JiChu(hotkeyBean.id) else showToast("id为空")
        }
        }
        viewBinding.ivC4d.setOnClickListener {
            if (!::hotkeyData.isInitialized||hotkeyData.isEmpty()) return@setOnClickListener
            if  (App.instance.mHome1DataType=="1"){
            var hotkeyBean = hotkeyData.firstOrNull { it.name.equals("C4D",ignoreCase = true) }
            if (hotkeyBean != null) go2JiChu(hotkeyBean.id) else showToast("id为空")
        }else{
            // This lookup compares the name exactly, unlike the case-insensitive matches of the
            // other icons.
            var hotkeyBean = hotkeyData.firstOrNull { it.name=="酷家乐" }
            if (hotkeyBean != null) go2JiChu(hotkeyBean.id) else showToast("id为空")
        }
        }
        viewBinding.ivPr.setOnClickListener {
            if (!::hotkeyData.isInitialized||hotkeyData.isEmpty()) return@setOnClickListener
            if  (App.instance.mHome1DataType=="1"){
                var hotkeyBean = hotkeyData.firstOrNull { it.name.equals("PR",ignoreCase = true) }
            if (hotkeyBean != null) go2JiChu(hotkeyBean.id) else showToast("id为空")
        }else{
            // For the non-"1" content set this icon resolves the same software as ivPs does in the
            // "1" set, because "ps" matches case-insensitively.
            var hotkeyBean = hotkeyData.firstOrNull { it.name.equals("ps",ignoreCase = true) }
            if (hotkeyBean != null) go2JiChu(hotkeyBean.id) else showToast("id为空")
        }
        }
        viewBinding.ivDesgin.setOnClickListener {
            MobclickAgent.onEvent(activity, "109", "首页_设计入门_导航")
            go2Tool(0)
        }
        viewBinding.ivKjj.setOnClickListener {
            MobclickAgent.onEvent(activity, "110", "首页_设计入门_快捷键")
            go2Tool(1)
        }
        viewBinding.ivChajian.setOnClickListener {
            MobclickAgent.onEvent(activity, "111", "首页_设计入门_插件")
            go2Tool(3)
        }
        viewBinding.ivPeise.setOnClickListener {
            MobclickAgent.onEvent(activity, "107", "首页_设计入门_配色参考")
            go2Tool(2)
        }

        viewBinding.llAlljingjie.setOnClickListener {
            MobclickAgent.onEvent(activity, "113", "进阶技巧")
            startActivity(Intent(requireContext(), JingJieListActivity::class.java))
        }


        // Branches on mQueryId, the id this screen last loaded, rather than on
        // App.instance.mHome1DataType, which the icon listeners above read.
        viewBinding.ivZiti.setOnClickListener {
            if  (mQueryId=="2"){//材料的
                val intent =  Intent(requireContext(), MaterialsListActivity::class.java)
                startActivity(intent)
            }else {
                MobclickAgent.onEvent(activity, "108", "首页_设计入门_字体")
                val intent =  Intent(requireContext(), ZiTiListActivity::class.java);
                startActivity(intent)
            }
        }

    }
    /**
     * 高级设计课程技能的数据设置
     */
    private fun setAdvancedSkills(advancedSkills: ArrayList<DesignTutorialVideoBean>?) {
        // Null or empty input leaves the current pages untouched. Otherwise the pages are rebuilt
        // as one page per non-empty grade, in the order 1, 2, 3; e.g. grades [1,1,3] give two
        // pages, the grade-1 page first.
        if(!advancedSkills.isNullOrEmpty()){
            // Clearing the adapter first makes the pager drop the pages of the previous adapter
            // before viewDatas, which that adapter still holds, is rebuilt.
            viewBinding.vpAdnce.adapter=null
            viewDatas.clear();
            var mDatas1 = advancedSkills.filter { it.grade=="1" }
          var mDatas2 = advancedSkills.filter { it.grade=="2" }
            var mDatas3 = advancedSkills.filter { it.grade=="3" }

            if(!mDatas1.isNullOrEmpty()){
                initPager(mDatas1,"初级","小白基础入门，学会这里就够啦～") ;
            }
            if(!mDatas2.isNullOrEmpty()){
                initPager(mDatas2,"中级","设计师的提升思路") ;
            }
            if(!mDatas3.isNullOrEmpty()){
                initPager(mDatas3,"高级","设计需理性和严谨，做到直击痛点") ;
            }
            // With one page the adapter gets w=1f and a single offscreen page; with two or three
            // pages it uses a 16dp margin, the scale transformer and up to three offscreen pages.
            var viewPagerAdapter = HappyJourneyPagerAdapter(viewDatas)
            if(1==viewDatas.size){
                viewPagerAdapter.w=1f
                viewBinding.vpAdnce.offscreenPageLimit = 1

            }else{
                viewBinding.vpAdnce.pageMargin = 16.getDp()

                viewBinding.vpAdnce.setPageTransformer(false, ScalePageTransformer(false))
                viewBinding.vpAdnce.offscreenPageLimit = 3
            }
            viewBinding.vpAdnce.adapter = viewPagerAdapter
        }
    }

    /**
     * 初始化vp 数据
     * @param mDatas
     */
    private fun initPager(mDatas: List<DesignTutorialVideoBean>,tips:String,tips2:String) {
        // Builds one page and appends it to viewDatas, so calls to initPager decide the page
        // order.
        val view=LayoutInflater.from(requireContext()).inflate(R.layout.item_advanced_skill, null, false)
        val tv_tipsA = view.findViewById<TextView>(R.id.tv_tips_a)
        val tv_tipsB = view.findViewById<TextView>(R.id.tv_tips_b)
        tv_tipsA.text = tips+"进阶技巧"
        tv_tipsB.text = tips2
        view.setOnClickListener {
            MobclickAgent.onEvent(activity, "113", "进阶技巧")
            startActivity(Intent(requireContext(), JingJieListActivity::class.java))
        }
        // 取三个视频
        for (i in 0 until mDatas.size) {
            val videoBean = mDatas[i]
            if (0 == i) {
                val llVa =  view.findViewById<LinearLayout>(R.id.ll_va)
                val ivImagA = view.findViewById<View>(R.id.iv_image) as ImageView
                val tv_titleA=   view.findViewById<TextView>(R.id.tv_title)
                ivImagA.loadImg(requireContext(), videoBean.image)
                tv_titleA.text = videoBean.title
                llVa.setOnClickListener {
                    val intent = Intent(requireContext(), CaseVideoPlayActivity::class.java)
                    // Each slot's click handler reads its own fixed index of mDatas, which matches
                    // the item used to fill that slot.
                    intent.putExtra("vUrl", mDatas[0].videoUrl)
                    intent.putExtra("vTitleStr", mDatas[0].title)
                    startActivity(intent)
                }
            } else if (1 == i) {
                val ivImagB = view.findViewById<View>(R.id.iv_imag_b) as ImageView
                val tv_titleB =  view.findViewById<TextView>(R.id.tv_title_b)

                ivImagB.loadImg(requireContext(), videoBean.image)
                tv_titleB.text = videoBean.title
                val llVB = view.findViewById<LinearLayout>(R.id.ll_vb)
                llVB.setOnClickListener {
                    val intent = Intent(requireContext(), CaseVideoPlayActivity::class.java)
                    intent.putExtra("vUrl", mDatas[1].videoUrl)
                    intent.putExtra("vTitleStr", mDatas[1].title)
                    startActivity(intent)
                }
            } else if (2 == i) {
                val ivImagC = view.findViewById<View>(R.id.iv_image_c) as ImageView
                val tv_titleC = view.findViewById<TextView>(R.id.tv_title_c)
                ivImagC.loadImg(requireContext(), videoBean.image)
                tv_titleC.text = videoBean.title
                val llVC = view.findViewById<LinearLayout>(R.id.ll_vc)
                llVC.setOnClickListener {
                    val intent = Intent(requireContext(), CaseVideoPlayActivity::class.java)
                    intent.putExtra("vUrl", mDatas[2].videoUrl)
                    intent.putExtra("vTitleStr", mDatas[2].title)
                    startActivity(intent)
                }
            }
        }
        viewDatas.add(view);
    }

    /**
     * An empty cached user id sends the user to login; otherwise the id passed in, which callers
     * take from a hotkey entry, goes to the course screen as the "id" extra.
     */
    private fun go2JiChu(position: Int) {
        if(MyCacheUtil.getUserInfo().id.length==0){
            requireActivity().startActivity(Intent(requireContext(), LoginActivity::class.java))
        }else{
            val intent =  Intent(requireActivity(), KeChengMainActivity::class.java);
            intent.putExtra("id",position)
            startActivity(intent)
        }
    }

    /**
     * Positions 0, 2 and 3 require a logged-in user and otherwise only set mViewModel.loginEd to
     * false; position 1 opens without that check. Any other position does nothing.
     */
    private fun go2Tool(position: Int) {
        when (position) {
            0 -> {
                if (TextUtils.isEmpty(MyCacheUtil.getUserInfo().id)){
                    mViewModel.loginEd.value=false;
                }else{
                    val context: Context = requireActivity()
                    try {
                        context.startActivity(Intent(context, SiteNavigationActivity::class.java))
                    } catch (e: ActivityNotFoundException) {
                    } catch (e: NullPointerException) {
                    }
                }
                // This event is logged for position 0 whether or not the screen opened.
                MobclickAgent.onEvent(activity, "6", "首页_必备工具_网站导航")
            }
            1 -> {
                val context: Context = requireActivity()
                try {
                    context.startActivity(Intent(context, HotkeyActivity::class.java))
                } catch (e: ActivityNotFoundException) {
                } catch (e: NullPointerException) {
                }
                MobclickAgent.onEvent(activity, "7", "首页_必备工具_查快捷键")
            }
            2 -> {
                MobclickAgent.onEvent(activity, "8", "首页_必备工具_配色参考")
                if (TextUtils.isEmpty(MyCacheUtil.getUserInfo().id)){
                    mViewModel.loginEd.value=false;
                }else{
                    // The colour tool picks its screen by content set: "1" opens
                    // ColoringSchemeActivity, and any other id opens ZhuXiuPeiSeMainActivity.
                    if  (App.instance.mHome1DataType=="1"){
                        val context: Context = requireActivity()
                        try {
                            context.startActivity(Intent(context, ColoringSchemeActivity::class.java))
                        } catch (e: ActivityNotFoundException) {
                        } catch (e: NullPointerException) {
                        }
                    }else{
                        val context: Context = requireActivity()
                        try {
                            context.startActivity(Intent(context, ZhuXiuPeiSeMainActivity::class.java))
                        } catch (e: ActivityNotFoundException) {
                        } catch (e: NullPointerException) {
                        }
                    }
                }
            }

            3 -> {
                MobclickAgent.onEvent(activity, "9", "首页_必备工具_软件插件")
                if (TextUtils.isEmpty(MyCacheUtil.getUserInfo().id)){
                    mViewModel.loginEd.value=false;
                }else{
                    val context: Context = requireActivity()
                    try {
                        context.startActivity(Intent(context, SoftwarePluginActivity::class.java))
                    } catch (e: ActivityNotFoundException) {
                    } catch (e: NullPointerException) {
                    }
                }
            }
        }
    }

    /**
     * Builds the image list and a description list of the same length (all empty strings), since
     * the banner's setData takes both lists together.
     */
    private fun setBannerData(pbannerList: List<Banner>) {
        // 设置数据源
        val images: MutableList<String?> = mutableListOf()
        val views: MutableList<String> = mutableListOf()

        for (banner in pbannerList) {
            images.add(banner.imageUrl)
            views.add("") //设置每一个图片的描述,我这里为空,就不设置了
        }
        // bannerList is replaced rather than appended, so click positions always refer to the
        // current response.
        this.bannerList.clear()
        this.bannerList.addAll(pbannerList)
        // Autoplay is on only for two or more images; a single banner stays still, and an empty
        // list sets no images.
        viewBinding.bannerMainDepth.setAutoPlayAble(images.size > 1)
        viewBinding.bannerMainDepth.setData(images,views);
    }

    /**
     * 设计入门 的数据
     */
    private fun setDesignData( designDataDO: DesignDataDOBean?) {
        // A null section clears the title, all five texts and all five images, so stale content
        // from an earlier content set is not left on screen.
        if (null!=designDataDO){
            viewBinding.tvDesigndataTitle.text=designDataDO.title
            viewBinding.shImgOne.loadImgRoundedCorners(requireActivity(),designDataDO.imgOne,8.getDp())
            viewBinding.textOne.text=designDataDO.textOne
            viewBinding.shImgTwo.loadImgRoundedCorners(requireActivity(),designDataDO.imgTwo,8.getDp())
            viewBinding.textTwo.text=designDataDO.textTwo
            viewBinding.shImgThree.loadImgRoundedCorners(requireActivity(),designDataDO.imgThree,8.getDp())
            viewBinding.textThree.text=designDataDO.textThree
            viewBinding.shImgFour.loadImgRoundedCorners(requireActivity(),designDataDO.imgFour,8.getDp())
            viewBinding.textFour.text=designDataDO.textFour
            viewBinding.shImgFive.loadImgRoundedCorners(requireActivity(),designDataDO.imgFive,8.getDp())
            viewBinding.textFive.text=designDataDO.textFive
        }else{
            viewBinding.tvDesigndataTitle.text=""
            viewBinding.shImgOne.setImageResource(0)
            viewBinding.textOne.text=""
            viewBinding.shImgTwo.setImageResource(0)
            viewBinding.textTwo.text=""
            viewBinding.shImgThree.setImageResource(0)
            viewBinding.textThree.text=""
            viewBinding.shImgFour.setImageResource(0)
            viewBinding.textFour.text=""
            viewBinding.shImgFive.setImageResource(0)
            viewBinding.textFive.text=""
        }
    }

    /***
     *     设计训练营  spikeTrainingCampVo
     * @param spikeTrainingCampVo
     */
    private fun setSpikeTrainingCamp(spikeTrainingCampVo: SpikeTrainingCampVo?) {
        // A null camp hides the whole card; otherwise the card is shown and filled.
        if (null!=spikeTrainingCampVo){
            viewBinding.llTrainingCamp.visibility=View.VISIBLE
            viewBinding.tvJoinnow.text=spikeTrainingCampVo.buttonCopywriting
            // Any exception in the steps below is caught, so the steps after the one that failed
            // (avatars, image, click handler) are skipped without notice.
            try {
                val joincount =  String.format(getString(R.string.joincount), MyNumberUtils.amountConversion(spikeTrainingCampVo.playVolume))
                viewBinding.tvJoinCount.text= joincount;
                // The countdown starts only for a timestamp still in the future; e.g. a deadline
                // 5000 ms ahead gives countTime 5000.
                val countTime = spikeTrainingCampVo.countdownTimestamp - System.currentTimeMillis()
                if(countTime>0){
                    startTrainingcampTime(countTime);
                }


                val avatar = spikeTrainingCampVo.avatar
                // Avatars are loaded only when exactly three are present, one for each of the
                // three image views.
                if(null!= avatar&&avatar.isNotEmpty()&&avatar.size==3){
                    viewBinding.ivA.loadCircleImg(requireActivity(), avatar[0])
                    viewBinding.ivB.loadCircleImg(requireActivity(), avatar[1])
                    viewBinding.ivC.loadCircleImg(requireActivity(), avatar[2])
                }

                viewBinding.sIv.loadImg(requireActivity(), spikeTrainingCampVo.imageUrl)
                viewBinding.spikeTrainingCampVo.setOnClickListener {
                    MobclickAgent.onEvent(activity, "114", "首页_设计入门_训练营")
                    val intent = Intent(context, BaseWebActivity::class.java)
                    intent.putExtra("url", spikeTrainingCampVo.url)
                    intent.putExtra("title", getString(R.string.trainingcamp))
                    intent.putExtra("showButton",true)
                    intent.putExtra("ButtonText", spikeTrainingCampVo.buttonCopywriting)
                    startActivity(intent)
                }
            } catch (e: Exception) {

            }
        }else{
            viewBinding.llTrainingCamp.visibility=View.GONE
        }

    }
    /**
     * Emits once per millisecond and stops after timeLong emissions; tick t shows |t - timeLong|
     * remaining, so for timeLong 5000 the ticks show 5000 down to 1.
     */
    private fun startTrainingcampTime(timeLong: Long) {
      // Any running countdown is stopped first so a refresh does not leave two timers writing to
      // the same text views.
      cancel()
      Observable.interval(1, TimeUnit.MILLISECONDS)
           .take(timeLong)
          .observeOn(AndroidSchedulers.mainThread())
           .subscribe(object :io.reactivex.Observer<Long>{
               override fun onNext(t: Long) {
                   var shengyuTime = Math.abs(t - timeLong)
                   TimeUtils.liveDescCountTime(
                       shengyuTime,
                       viewBinding.tvTian,
                       viewBinding.tvShi,
                       viewBinding.tvFen,
                       viewBinding.tvMiao,
                   )
               }

               // The disposable is kept here because cancel needs it to stop this subscription.
               override fun onSubscribe(d: Disposable) {
                   countTimeDisposable = d
               }

               override fun onError(e: Throwable) {
               }

               override fun onComplete() {

               }

           })

    }
    /**
     * Disposes the held countdown if it is not already disposed; the field keeps its reference
     * afterwards, and disposing a disposed one is skipped.
     */
    private fun cancel() {
        if (countTimeDisposable != null) {
            var d = if (countTimeDisposable!!.isDisposed) null else countTimeDisposable
            d?.dispose()
        }
    }

    /**
     * Repeats the initData loads for the current content set; the refresh header is closed when
     * the response or an error arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getHotkeyList()
        mViewModel.getHomeData2("1",App.instance.mHome1DataType);
    }

    /**
     * Finishes only an active refresh, so calling it from every response and error is harmless
     * when no pull is in progress.
     */
    private fun dissmissSmartRefreshLayout(){
        if(viewBinding.smRfMain.isRefreshing){
            viewBinding.smRfMain.finishRefresh(true)
        }
    }

    /**
     * Stops the refresh header before the base class handles the error, so a failed load does not
     * leave the header spinning.
     */
    override fun errorData(it: ErrorResultBean?) {
        dissmissSmartRefreshLayout()
        super.errorData(it)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_main;
    }
    private var isLoaded = false
    /**
     * On first run, when the stored value is still 0, saves the timestamp from
     * TimeUtils.beforeAfterDateTimes(4) as "after4Day"; later runs keep the first value. It then
     * returns the root of the lazily built binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val openDay_1 = TimeUtils.beforeAfterDateTimes(4)
        val after4Day=  sharedPreferencesHelper.getSharedPreference("after4Day",0L)
        if ( 0L==after4Day as Long){
            sharedPreferencesHelper.put("after4Day",openDay_1)
        }

        var mView=viewBinding.root;
        return mView!!
    }
    /**
     * Stops the countdown and the local roll banner, both of which keep running on their own
     * otherwise.
     */
    override fun onDestroy() {
        super.onDestroy();
        cancel();
        viewBinding.recyclerBannerLayout.stopRoll()
    }
    /**
     * Re-reads the shared selection and makes it the app-wide content set, defaulting to "1". When
     * that differs from what this screen shows, mQueryId is updated before changeIcon runs, and
     * the data reloads.
     */
    override fun onResume() {
        selBean_ = topViewModel.getSelectedItem();
        viewBinding.tvTitle.text=selBean_?.name;
        App.instance.mHome1DataType=selBean_?.queryId ?: "1"
        if (mQueryId!=App.instance.mHome1DataType){
            mQueryId= selBean_?.queryId ?: "1";
            mViewModel.getHotkeyList()
            changeIcon();//先改变的图标
            mViewModel.getHomeData2("1",App.instance.mHome1DataType);
        }
        super.onResume()
        // isLoaded becomes true on the first resume while the fragment is visible and false again
        // when its view is destroyed.
        if (isLoaded || isHidden) {
            return
        }
        isLoaded = true
    }
    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
    }
    /***
     *  切换样式
     */
    fun changeIcon(){

        if  (mQueryId=="2"){
            viewBinding.ivPs.setImageResource(R.mipmap.icon_home_cad)
            viewBinding.ivAi.setImageResource(R.mipmap.icon_home_aisn)
            viewBinding.ivCdr.setImageResource(R.mipmap.icon_home_su)
            viewBinding.ivC4d.setImageResource(R.mipmap.icon_home_c4d2)
            viewBinding.ivPr.setImageResource(R.mipmap.icon_home_pr2)
            viewBinding.llBg.setBackgroundColor(Color.parseColor("#FFF5F7FB"))
            viewBinding.llBg2.setBackgroundColor(Color.parseColor("#FFF5F7FB"))
            viewBinding.llDesigndataGet.getShapeDrawableBuilder()
                .setSolidColor(ContextCompat.getColor(requireContext(), R.color.white)).intoBackground();
            viewBinding.ivPeise.setBackgroundResource(R.mipmap.icon_home_peisebg2)
            viewBinding.ivZiti.setImageResource(R.mipmap.s1)
            viewBinding.ivDesgin.setImageResource(R.mipmap.s2)
            viewBinding.ivKjj.setImageResource(R.mipmap.s3)
            viewBinding.ivChajian.setImageResource(R.mipmap.s4)
            viewBinding.rlJjjq.visibility=android.view.View.GONE //隐藏进阶技巧
            viewBinding.vpAdnce.visibility=android.view.View.GONE
            // A new adapter replaces the old one on every switch, and both adapters route item
            // taps to go2Tool(2).
            viewBinding.recyclerBannerLayout.setAdapter(LocalDataAdapter2().apply {
                mRvItemClick = object :LocalDataAdapter2.RvItemClick{
                    override fun onItemClickMy() {
                        go2Tool(2)
                    }
                }
            })

        }else{
            viewBinding.llDesigndataGet.getShapeDrawableBuilder()
                .setSolidColor(ContextCompat.getColor(requireContext(), R.color.c_F5F7FB)).intoBackground();
            viewBinding.ivPs.setImageResource(R.mipmap.icon_home_ps)
            viewBinding.ivAi.setImageResource(R.mipmap.icon_home_ai)
            viewBinding.ivCdr.setImageResource(R.mipmap.icon_home_cdr)
            viewBinding.ivC4d.setImageResource(R.mipmap.icon_home_c4d)
            viewBinding.ivPr.setImageResource(R.mipmap.icon_home_pr)
            viewBinding.llBg.setBackgroundColor(Color.TRANSPARENT)
            viewBinding.llBg2.setBackgroundColor(Color.WHITE)
            viewBinding.ivPeise.setBackgroundResource(R.mipmap.icon_home_peisebg)
            viewBinding.ivZiti.setImageResource(R.mipmap.icon_home_ziti)
            viewBinding.ivDesgin.setImageResource(R.mipmap.icon_home_desgin)
            viewBinding.ivKjj.setImageResource(R.mipmap.icon_home_kuaijiejian)
            viewBinding.ivChajian.setImageResource(R.mipmap.icon_home_pubg)
            viewBinding.rlJjjq.visibility=android.view.View.VISIBLE //显示进阶技巧
            viewBinding.vpAdnce.visibility=android.view.View.VISIBLE
            viewBinding.recyclerBannerLayout.setAdapter(LocalDataAdapter().apply {
                mRvItemClick = object : LocalDataAdapter.RvItemClick {
                    override fun onItemClickMy() {
                        go2Tool(2)
                    }
                }
            })
        }
    }
}
