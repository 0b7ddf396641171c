/*
 * Renders a home screen from one home-data response and keeps its parts live. initData and a
 * pull-to-refresh both call mViewModel.getHomeData, and the mMainResp observer passes each part of
 * the reply to its own set method; each method shows its section, or hides it when its data is
 * null or empty. Voting on the design question is a loop: a dialog records the chosen side in
 * supportClickFlag, sends the save request, and the anersave observer redraws curDesignQaDO with
 * that side marked. Two Rx timers auto-scroll the student and teacher comment lists. They start in
 * onResume and whenever new comments arrive, and stop in onPause. A separate millisecond timer
 * drives the training-camp countdown until it is replaced or the fragment is destroyed.
 */
package com.evtelix.learndesign.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import com.bumptech.glide.Glide
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.base.BaseVmFragment
import com.evtelix.learndesign.bean.AppreciateDOListBean
import com.evtelix.learndesign.bean.Banner
import com.evtelix.learndesign.bean.CommentInfoBean
import com.evtelix.learndesign.bean.DesignDataDOBean
import com.evtelix.learndesign.bean.DesignQaDO
import com.evtelix.learndesign.bean.DesignSoftware
import com.evtelix.learndesign.bean.ErrorResultBean
import com.evtelix.learndesign.bean.InspirationMomentDoListBean
import com.evtelix.learndesign.bean.SpikeTrainingCampVo
import com.evtelix.learndesign.bean.UserInfoBean
import com.evtelix.learndesign.databinding.FragmentMainbakBinding
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.ext.horizontal
import com.evtelix.learndesign.ext.loadCircleImg
import com.evtelix.learndesign.ext.loadImg
import com.evtelix.learndesign.ext.loadImgRoundedCorners
import com.evtelix.learndesign.network.req.AnswerSaveReq
import com.evtelix.learndesign.network.resp.MainResp
import com.evtelix.learndesign.ui.adpater.CadetsCommentAdapter
import com.evtelix.learndesign.ui.adpater.TeacherCommentAdapter
import com.evtelix.learndesign.ui.dialog.VoteDialog
import com.evtelix.learndesign.ui.page.AllDesignDataActivity
import com.evtelix.learndesign.ui.page.AllSoftwareActivity
import com.evtelix.learndesign.ui.page.BaseWebActivity
import com.evtelix.learndesign.ui.page.CadetsSmoothScroller
import com.evtelix.learndesign.ui.page.ColoringSchemeActivity
import com.evtelix.learndesign.ui.page.HotkeyActivity
import com.evtelix.learndesign.ui.page.LoginActivity
import com.evtelix.learndesign.ui.page.MainActivity
import com.evtelix.learndesign.ui.page.RegisterMaterialsViewActivity
import com.evtelix.learndesign.ui.page.SiteNavigationActivity
import com.evtelix.learndesign.ui.page.SoftwareIntroductionActivity
import com.evtelix.learndesign.ui.page.SoftwarePluginActivity
import com.evtelix.learndesign.ui.page.TeacherSmoothScroller
import com.evtelix.learndesign.ui.page.TeachersConnoisseurActivity
import com.evtelix.learndesign.ui.viewmodel.MainViewModel
import com.evtelix.learndesign.utils.DataBus
import com.evtelix.learndesign.utils.MyCacheUtil
import com.evtelix.learndesign.utils.MyNumberUtils
import com.evtelix.learndesign.utils.SharedPreferencesHelper
import com.evtelix.learndesign.utils.TimeUtils
import com.evtelix.learndesign.utils.WXUtil
import com.evtelix.learndesign.utils.getDp
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.umeng.analytics.MobclickAgent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

/**
 * Implements OnRefreshListener so the refresh layout calls onRefresh, which requests the same home
 * data as initData. The reply then arrives through the same mMainResp observer.
 */
class MainFragmentbak : BaseVmFragment<MainViewModel>(), OnRefreshListener {
    /**
     * Subscription of the training-camp countdown. onSubscribe sets it, and cancel disposes it
     * before a new countdown starts and again in onDestroy.
     */
    var countTimeDisposable: Disposable? = null
    /**
     * Student comment carousel task. startAutoCadets replaces it; stopCadetsAuto disposes it and
     * sets it to null.
     */
    var mAutoCadetsTask: Disposable? = null
    /**
     * Teacher comment carousel task. startAutoTeacher replaces it; stopTeacherAuto disposes it and
     * sets it to null.
     */
    var mAutoTeacherTask: Disposable? = null
    /**
     * The cadets adapter is built with this same list object. setAppreciate therefore refills it
     * in place and calls notifyDataSetChanged, rather than handing the adapter a new list.
     */
    private val mCommentCadetsInfoBeans: ArrayList<CommentInfoBean> = ArrayList()
    /**
     * Shared with the teacher adapter in the same way; its size decides whether the teacher
     * carousel can start.
     */
    private val mCommentTeacherInfoBeans: ArrayList<CommentInfoBean> = ArrayList()
    /**
     * The question last passed to setDesignQaDO. Both vote dialogs read its id and answer ids, and
     * the save observer redraws it.
     */
    var curDesignQaDO: DesignQaDO? = null
    /**
     * Pending vote side: -1 means none, 0 the first (left) answer, 1 the second (right). The
     * dialogs set it before saving; a newly fetched question resets it to -1.
     */
    var supportClickFlag = -1
    /**
     * Last home response, kept so the all-software button can pass along its type 3 banners.
     */
    var mMainResp: MainResp? = null
    /**
     * Assigned in initView. Reading it before then throws, but the carousels only run once the
     * comment lists are filled, which happens after initView.
     */
    lateinit var mCadetsSmoothScroll: LinearSmoothScroller
    lateinit var mTeacherSmoothScroll: LinearSmoothScroller

    private val ta: RotateAnimation by lazy {
        return@lazy TaRotateAnimation()
    }
    /**
     * Preferences file named "umeng" that stores the after4Day timestamp: onCreateView writes it
     * and initView reads it.
     */
    val sharedPreferencesHelper: SharedPreferencesHelper by lazy {
        SharedPreferencesHelper(requireContext(), "umeng")
    }

    private val mCadetsAutoAdapter: CadetsCommentAdapter by lazy {
        return@lazy CadetsCommentAdapter(
            requireActivity(),
            mCommentCadetsInfoBeans
        )
    }

    /**
     * Restarts the carousels that onPause stopped. Each start returns early while its list is too
     * short, so nothing runs before comments have loaded.
     */
    override fun onResume() {
        super.onResume()
        startAutoTeacher()
        startAutoCadets()
    }

    private val mTeacherCommentAdapter: TeacherCommentAdapter by lazy {
        return@lazy TeacherCommentAdapter(
            requireActivity(),
            mCommentTeacherInfoBeans
        )
    }
    /**
     * Inflated once, on first access. onCreateView returns its root and every other method reaches
     * views through it, so all of them work on one view tree.
     */
    internal val viewBinding: FragmentMainbakBinding by lazy {
        FragmentMainbakBinding.inflate(layoutInflater);
    }
    private val mSoftwareintroductionAdapter: SoftwareIntroductionAdapter by lazy {
        return@lazy SoftwareIntroductionAdapter(this, R.layout.item_softwareintroduction)
    }
    private val mToolsAdapter: ToolsAdapter by lazy {
        return@lazy ToolsAdapter(this, R.layout.item_tools)
    }
    private val mInspirationAdapter: InspirationAdapter by lazy {
        return@lazy InspirationAdapter(this, R.layout.item_inspiration)
    }

    /**
     * Both avatars change only when the user has a non-empty id; otherwise they keep whatever
     * image they already show.
     */
    private fun setUserAv(userInfo: UserInfoBean) {
        if (!TextUtils.isEmpty(userInfo.id)) {
            viewBinding.ivAvatartLeft.loadCircleImg(requireActivity(), userInfo.avatar)
            viewBinding.ivAvatartRight.loadCircleImg(requireActivity(), userInfo.avatar)
        }
    }

    override fun initView(rootView: View) {
        setUserAv(MyCacheUtil.getUserInfo())
        // Only pull-to-refresh is used: load-more and auto load-more are off, and this fragment's
        // onRefresh handles the pull.
        viewBinding.smRfMain.run {
            setRefreshHeader(ClassicsHeader(requireActivity()))
            // 调整刷新高度
            setHeaderHeight(60.0f)
            setRefreshFooter(ClassicsFooter(requireActivity()))
            setOnRefreshListener(this@MainFragmentbak)
            setEnableAutoLoadMore(false)
            setEnableLoadMore(false)
        }

        // Used by the banner click when a banner has no url.
        val util = WXUtil(requireContext())
        viewBinding.bannerMainDepth.run {
            // The position indexes bannerList. setBannerData fills that list with exactly the
            // banners whose images it gave the banner, in the same order, so a click maps to the
            // image that was tapped.
            setDelegate { _, _, _, position ->
                val context = context
                val intent = Intent(context, BaseWebActivity::class.java)
                val banner = bannerList[position]
                // An empty url means there is no page to open, so the click calls util.jump2WX
                // instead of starting the web screen.
                if (banner.url != "") {
                    intent.putExtra("url", banner.url)
                    intent.putExtra("title", banner.title)
                    intent.putExtra("ButtonText", banner.buttonCopywriting)
                    startActivity(intent)
                } else {
                    util.jump2WX()
                }
            }
            // Each model is an image url from setBannerData, loaded center-cropped into the banner
            // page's ImageView.
            setAdapter(BGABanner.Adapter<ImageView, String> { _, itemView, model, _ ->
                Glide.with(this)
                    .load(model)
                    .centerCrop()
                    .into(itemView)
            })
            // Clips the banner view to the outline that BannerOutlineProvider supplies.
            outlineProvider = BannerOutlineProvider()
            clipToOutline = true
        }
        // The checkVersion callback below compares this value with the current time. A stored 0
        // (nothing saved yet) or any time up to now yields true; a future timestamp yields false.
        val after4Day: Long =
            sharedPreferencesHelper.getSharedPreference("after4Day", 0L) as Long


        (activity as? BaseVmActivity<*>)?.checkVersion {
            after4Day <= System.currentTimeMillis()
        }
        viewBinding.rvSoftwareintroduction.run {
            horizontal()
            OverScrollDecoratorHelper.setUpOverScroll(this, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)
            addItemDecoration(SoftwareIntroductionItemDecoration())
            mSoftwareintroductionAdapter.run {
                // Without a user id the tap opens login instead of the software detail screen. The
                // analytics event below is sent in both cases.
                setOnItemClickListener { adapter, view, position ->
                    if (MyCacheUtil.getUserInfo().id.isEmpty()) {
                        requireActivity().startActivity(
                            Intent(
                                requireContext(),
                                LoginActivity::class.java
                            )
                        )
                    } else {

                        val intent = Intent(requireActivity(), SoftwareIntroductionActivity::class.java)
                        // The detail screen receives the id of the DesignSoftware at the tapped
                        // position.
                        intent.putExtra("id", (adapter.data[position] as DesignSoftware).id)
                        startActivity(intent)
                    }
                    // Positions 0 to 4 each log their own event id and label; any later position
                    // logs nothing.
                    when (position) {
                        0 -> {
                            MobclickAgent.onEvent(activity, "1", "首页_软件入门_ps入门")
                        }
                        1 -> {
                            MobclickAgent.onEvent(activity, "2", "首页_软件入门_ai入门")
                        }
                        2 -> {
                            MobclickAgent.onEvent(activity, "3", "首页_软件入门_cdr入门")
                        }
                        3 -> {
                            MobclickAgent.onEvent(activity, "4", "首页_软件入门_c4d入门")
                        }
                        4 -> {
                            MobclickAgent.onEvent(activity, "5", "首页_软件入门_pr入门")
                        }
                    }
                }
                viewBinding.rvSoftwareintroduction.adapter = this
            }

            // Despite its name, the value here is the pixel top of the first attached child, not a
            // position. Refresh is enabled while that top is at or below the list's top edge. An
            // empty list counts as 0, which also enables it.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val firstVisibleItemPosition = if (recyclerView.childCount == 0)
                        0
                    else
                        recyclerView.getChildAt(0).top
                    viewBinding.smRfMain.setEnableRefresh(firstVisibleItemPosition >= 0)
                }
            })
        }
        // Both carousels reuse these scroller objects and set a new targetPosition before each
        // smooth scroll.
        mCadetsSmoothScroll = CadetsSmoothScroller(requireActivity())
        mTeacherSmoothScroll = TeacherSmoothScroller(requireActivity())
        // Adapters are attached once; later comment data reaches them through the shared lists.
        viewBinding.shRvTeacher.adapter = mTeacherCommentAdapter
        viewBinding.shRvCadets.adapter = mCadetsAutoAdapter


        viewBinding.rvTools.run {
            horizontal()
            OverScrollDecoratorHelper.setUpOverScroll(this, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)
            addItemDecoration(ToolsItemDecoration())
            mToolsAdapter.run {
                setOnItemClickListener { adapter, view, position ->
                    when (position) {
                        // Site navigation needs a login. Without one, loginEd is set to false and
                        // nothing opens. The event is logged either way, after the check.
                        0 -> {
                            if (TextUtils.isEmpty(MyCacheUtil.getUserInfo().id)) {
                                mViewModel.loginEd.value = false
                            } else {
                                val context = requireActivity()
                                // If the activity cannot be started, the ActivityNotFoundException
                                // or NullPointerException is caught and the tap does nothing.
                                try {
                                    context.startActivity(Intent(context, SiteNavigationActivity::class.java))
                                } catch (e: ActivityNotFoundException) {
                                } catch (e: NullPointerException) {
                                }
                            }
                            MobclickAgent.onEvent(activity, "6", "首页_必备工具_网站导航")
                        }
                        // The hotkey screen opens without a login check.
                        1 -> {
                            val context = requireActivity()
                            try {
                                context.startActivity(Intent(context, HotkeyActivity::class.java))
                            } catch (e: ActivityNotFoundException) {
                            } catch (e: NullPointerException) {
                            }
                            MobclickAgent.onEvent(activity, "7", "首页_必备工具_查快捷键")
                        }
                        // Logs the event first, then applies the same login check as position 0.
                        2 -> {
                            MobclickAgent.onEvent(activity, "8", "首页_必备工具_配色参考")
                            if (TextUtils.isEmpty(MyCacheUtil.getUserInfo().id)) {
                                mViewModel.loginEd.value = false
                            } else {
                                val context = requireActivity()
                                try {
                                    context.startActivity(Intent(context, ColoringSchemeActivity::class.java))
                                } catch (e: ActivityNotFoundException) {
                                } catch (e: NullPointerException) {
                                }
                            }
                        }
                        // Same order as position 2: log first, then the login check, then the
                        // plugin screen.
                        3 -> {
                            MobclickAgent.onEvent(activity, "9", "首页_必备工具_软件插件")
                            if (TextUtils.isEmpty(MyCacheUtil.getUserInfo().id)) {
                                mViewModel.loginEd.value = false
                            } else {
                                val context = requireActivity()
                                try {
                                    context.startActivity(Intent(context, SoftwarePluginActivity::class.java))
                                } catch (e: ActivityNotFoundException) {
                                } catch (e: NullPointerException) {
                                }
                            }
                        }
                    }
                }
                viewBinding.rvTools.adapter = this
                // Inside the adapter's run block this call still resolves to the outer
                // RecyclerView, so the tools row gets the same refresh gating as the software row.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        val firstVisibleItemPosition = if (recyclerView.childCount == 0)
                            0
                        else
                            recyclerView.getChildAt(0).top
                        viewBinding.smRfMain.setEnableRefresh(firstVisibleItemPosition >= 0)
                    }
                })
            }
        }

        // Tools come from the view model, not the home response. This row is filled only here and
        // is not touched by a refresh.
        mToolsAdapter.addData(mViewModel.getToolsBeans())

        viewBinding.rvInspiration.run {
            horizontal()
            OverScrollDecoratorHelper.setUpOverScroll(this, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)
            addItemDecoration(InspirationItemDecoration())
            mInspirationAdapter.run {
                // Passes the item's appreciateTypeId and id to MainActivity.changeToInspiration.
                // If the host is a different activity, the safe cast gives null and the tap does
                // nothing.
                setOnItemClickListener { adapter, view, position ->
                    val bean = mInspirationAdapter.data[position] as InspirationMomentDoListBean
                    val activity = requireActivity() as? MainActivity
                    activity?.changeToInspiration(
                        bean.appreciateTypeId,
                        bean.id
                    )
                }
                viewBinding.rvInspiration.adapter = mInspirationAdapter
                // Same refresh gating as the other horizontal rows: refresh stays on only while
                // the first child's top is not above the list top.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        val firstVisibleItemPosition = if (recyclerView.childCount == 0)
                            0
                        else
                            recyclerView.getChildAt(0).top
                        viewBinding.smRfMain.setEnableRefresh(firstVisibleItemPosition >= 0)
                    }
                })
            }
        }
    }

    /**
     * First load. The reply is handled by the mMainResp observer set up in initLister.
     */
    override fun initData() {
        mViewModel.getHomeData()
    }

    override fun initLister() {
        // Views inside the floating layout are looked up by id from the root, rather than through
        // binding fields.
        viewBinding.root.findViewById<ImageView>(R.id.ivContentImg).setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    RegisterMaterialsViewActivity::class.java
                )
            )
        }
        // Closing sets the floating layout to GONE for this view tree only.
        viewBinding.root.findViewById<ImageView>(R.id.ivClose)
            .click {
                viewBinding.root.findViewById<View>(R.id.myFloatLayout).visibility = View.GONE
            }


        // Every home response, whether first load or refresh, first ends the refresh spinner and
        // then redraws each section in order. Only banners of type 1 go to the top banner.
        mViewModel.mMainResp.observe(this, { resp ->
            dissmissSmartRefreshLayout()
            mMainResp = resp
            setBannerData(resp.bannerList.filter {
                it.type == 1
            })
            setDesignSoftwareData(resp.designSoftwareList)
            setSpikeTrainingCamp(resp.spikeTrainingCampVo)
            // Both flags are false, so the vote display depends only on the isSupport values that
            // come with the response.
            setDesignQaDO(resp.designQaDO, anseFlagLeft = false, anseFlagRight = false)
            setInspiration(resp.inspirationMomentDoList)
            setAppreciate(resp.appreciateDOList)
            setDesignData(resp.designDataDO)
        })
        // A new question from another() clears the pending side, so an earlier choice cannot mark
        // the new question as voted.
        mViewModel.mDesignQaDO.observe(this, Observer { dqdo ->
            supportClickFlag = -1
            setDesignQaDO(dqdo!!, anseFlagLeft = false, anseFlagRight = false)
        })

        // Runs after a vote is saved. It redraws the current question using the side the dialog
        // recorded, so that side shows as supported even before the server data says so, and shows
        // a toast naming it. With the flag at -1, both flags are false and no toast appears.
        mViewModel.anersave.observe(this) {
            curDesignQaDO?.run {
                val anseFlagLeft = supportClickFlag == 0
                val anseFlagRight = 1 == supportClickFlag
                setDesignQaDO(this, anseFlagLeft, anseFlagRight)
                if (anseFlagLeft) {
                    showToast(getString(R.string.red_successfully_supported))
                } else if (anseFlagRight) {
                    showToast(getString(R.string.blue_successfully_supported))
                }
            }
        }

        // Only banners of type 3 are attached. With no response yet, or an empty banner list, the
        // screen opens without the extra.
        viewBinding.llAllSouftWare.click {
            val intent = Intent(requireActivity(), AllSoftwareActivity::class.java)
            mMainResp?.run {
                if (!this.bannerList.isNullOrEmpty()) {
                    intent.putExtra("bannerList", this.bannerList.filter {
                        it.type == 3
                    } as? ArrayList<Banner>)
                }
            }
            startActivity(intent)
        }

        // Requests another question; the reply arrives through the mDesignQaDO observer.
        viewBinding.llChangeAnser.click {
            viewBinding.ivslices.startAnimation(ta)
            mViewModel.another()
            MobclickAgent.onEvent(activity, "13", "首页_设计小问答")
        }
        viewBinding.llMoreConnoisseurs.click {
            MobclickAgent.onEvent(activity, "11", "首页_名师鉴赏")
            val context = requireActivity()
            try {
                context.startActivity(Intent(context, TeachersConnoisseurActivity::class.java))
            } catch (e: ActivityNotFoundException) {
            } catch (e: NullPointerException) {
            }
        }
        viewBinding.shbSupport.click {
            // Confirming votes for the first answer. Flag 0 is set before the request so the
            // anersave observer knows which side to mark. This needs a current question whose
            // answer list is non-null.
            VoteDialog.Builder(requireActivity()).setMessage(getString(R.string.supRedAnser))
                .setQXClick { }
                .setQdClickListener { _ ->
                    curDesignQaDO?.run {
                        val id = id
                        // Index 0 is the first answer, the same one setDesignQaDO shows on the
                        // left.
                        val designAnswerId = designAnswerDOList!![0].id
                        supportClickFlag = 0
                        mViewModel.designUserAnswerSave(AnswerSaveReq(id, designAnswerId))
                    }
                }
                .create()
                .show()
        }
        viewBinding.shNSupportBtn.click {
            // Same flow as the first vote button, but for the second answer: index 1 and flag 1.
            VoteDialog.Builder(requireActivity()).setMessage(getString(R.string.supBlueAnser))
                .setQXClick { }
                .setQdClickListener { _ ->
                    curDesignQaDO?.run {
                        val id = id
                        val designAnswerId = designAnswerDOList!![1].id
                        supportClickFlag = 1
                        mViewModel.designUserAnswerSave(AnswerSaveReq(id, designAnswerId))
                    }
                }
                .create()
                .show()
        }
        // Opens inspiration with no arguments, unlike the item click, which passes the item's ids.
        viewBinding.llAllInspiration.click {
            val activity = requireActivity() as? MainActivity
            activity?.changeToInspiration()
        }
        viewBinding.llAllDesigndata.click {
            // Logs the same event id 10 as the llDesigndataGet button below, and opens the same
            // screen.
            MobclickAgent.onEvent(activity, "10", "首页_设计资料")
            val context = requireActivity()
            try {
                context.startActivity(Intent(context, AllDesignDataActivity::class.java))

            } catch (e: ActivityNotFoundException) {
            } catch (e: NullPointerException) {
            }
        }
        // Same event and screen as llMoreConnoisseurs: both open the teachers' appreciation list.
        viewBinding.cdTeacherConnoisseur.click {
            MobclickAgent.onEvent(activity, "11", "首页_名师鉴赏")
            val context = requireActivity()
            try {
                context.startActivity(Intent(context, TeachersConnoisseurActivity::class.java))
            } catch (e: ActivityNotFoundException) {
            } catch (e: NullPointerException) {
            }
        }
        viewBinding.llDesigndataGet.click {
            MobclickAgent.onEvent(activity, "10", "首页_设计资料")
            val context = requireActivity()
            try {
                context.startActivity(Intent(context, AllDesignDataActivity::class.java))
            } catch (e: ActivityNotFoundException) {
            } catch (e: NullPointerException) {
            }
        }
        // Keeps both avatars in step with each UserInfoBean posted under this key. setUserAv still
        // ignores users with an empty id.
        DataBus.with<UserInfoBean>("UserInfoBean").observerSticky(this, true) {
            setUserAv(it)
        }
    }

    /**
     * Banners currently shown, in the same order as the banner images; the click delegate indexes
     * into it.
     */
    val bannerList: ArrayList<Banner> = ArrayList()

    /**
     * Builds parallel image and tip lists, with one empty tip per image, so both lists passed to
     * setData have the same length. Example: 3 banners give 3 urls, 3 empty tips, and autoplay on.
     * One banner gives autoplay off. No banners clear bannerList and pass two empty lists.
     */
    private fun setBannerData(pbannerList: List<Banner>) {
        val imgs = ArrayList<String>()
        val tips = ArrayList<String>()
        pbannerList.forEach {
            imgs.add(it.imageUrl)
            tips.add("")
        }
        bannerList.clear()
        bannerList.addAll(pbannerList)
        viewBinding.bannerMainDepth.setAutoPlayAble(imgs.size > 1)
        viewBinding.bannerMainDepth.setData(
            imgs, tips
        )
    }

    private fun setDesignSoftwareData(pDesignSoftware: List<DesignSoftware>) {
        mSoftwareintroductionAdapter.run {
            // The new items replace the old ones, so a refresh does not append to the list.
            setList(pDesignSoftware)
        }
    }

    /**
     * A null or empty list hides both the header and the row. Otherwise the adapter receives this
     * list itself as its new data.
     */
    private fun setInspiration(inspirationMomentDoList: ArrayList<InspirationMomentDoListBean>?) {
        if (inspirationMomentDoList.isNullOrEmpty()) {
            viewBinding.llInspirationTop.visibility = View.GONE
            viewBinding.rvInspiration.visibility = View.GONE
        } else {
            viewBinding.llInspirationTop.visibility = View.VISIBLE
            viewBinding.rvInspiration.visibility = View.VISIBLE
            mInspirationAdapter.setNewInstance(inspirationMomentDoList)
        }
    }

    /**
     * A null value hides the header and the card. Otherwise the card is shown, keeps the bean in
     * its tag, shows the image, and each comment list refills its own carousel.
     */
    private fun setAppreciate(appreciateDOListBeans: AppreciateDOListBean?) {
        appreciateDOListBeans?.let {
            viewBinding.llTeacherConnoisseurTop.visibility = View.VISIBLE
            viewBinding.cdTeacherConnoisseur.visibility = View.VISIBLE
            viewBinding.cdTeacherConnoisseur.tag = appreciateDOListBeans
            viewBinding.ivAppreciate.loadImg(requireActivity(), appreciateDOListBeans.img)
            val studentList = appreciateDOListBeans.studentList
            val teacherList = appreciateDOListBeans.teacherList

            //学员评论
            if (studentList.isNotEmpty()) {
                // An empty list makes the row INVISIBLE, not GONE, so the row keeps its space in
                // the card.
                viewBinding.rlCadets.visibility = View.VISIBLE
                mCommentCadetsInfoBeans.clear()
                mCommentCadetsInfoBeans.addAll(studentList)
                mCadetsAutoAdapter.notifyDataSetChanged()
                // Restarting scrolls back to position 0 and starts a fresh timer whose ticks count
                // from 0, matching the new list.
                startAutoCadets()
            } else {
                viewBinding.rlCadets.visibility = View.INVISIBLE
            }
            //大牛评论
            if (teacherList.isNotEmpty()) {
                viewBinding.rlTeacher.visibility = View.VISIBLE
                mCommentTeacherInfoBeans.clear()
                mCommentTeacherInfoBeans.addAll(teacherList)
                mTeacherCommentAdapter.notifyDataSetChanged()
                startAutoTeacher()
            } else {
                viewBinding.rlTeacher.visibility = View.INVISIBLE
            }
        } ?: run {
            viewBinding.llTeacherConnoisseurTop.visibility = View.GONE
            viewBinding.cdTeacherConnoisseur.visibility = View.GONE
        }
    }

    /**
     * A null value changes nothing, so the five images and texts from the previous response stay
     * on screen.
     */
    private fun setDesignData(designDataDO: DesignDataDOBean?) {
        designDataDO?.run {
            viewBinding.tvDesigndataTitle.text = title
            viewBinding.shImgOne.loadImgRoundedCorners(requireActivity(), imgOne, getDp(8))
            viewBinding.textOne.text = textOne
            viewBinding.shImgTwo.loadImgRoundedCorners(requireActivity(), imgTwo, getDp(8))
            viewBinding.textTwo.text = textTwo
            viewBinding.shImgThree.loadImgRoundedCorners(requireActivity(), imgThree, getDp(8))
            viewBinding.textThree.text = textThree
            viewBinding.shImgFour.loadImgRoundedCorners(requireActivity(), imgFour, getDp(8))
            viewBinding.textFour.text = textFour
            viewBinding.shImgFive.loadImgRoundedCorners(requireActivity(), imgFive, getDp(8))
            viewBinding.textFive.text = textFive
        }
    }

    /**
     * A null camp hides the section. Otherwise the section is made visible before any of the steps
     * below run.
     */
    private fun setSpikeTrainingCamp(spikeTrainingCampVo: SpikeTrainingCampVo?) {
        spikeTrainingCampVo?.run {
            viewBinding.llTrainingCamp.visibility = View.VISIBLE
            viewBinding.tvJoinnow.text = buttonCopywriting
            // The steps from here on share one catch-all block. If any step throws, the steps
            // after it are skipped without notice, while the section stays visible.
            try {
                val joincount = getString(R.string.joincount)
                viewBinding.tvJoinCount.text = String.format(
                    joincount,
                    MyNumberUtils.amountConversion(playVolume)
                )
                val currentTimeMillis = System.currentTimeMillis()
                val liveEndTime = countdownTimestamp
                // Milliseconds left until countdownTimestamp. Example: a timestamp 90,000 ms ahead
                // gives 90,000 and starts a 90,000-tick countdown. A timestamp in the past starts
                // nothing, so the previous countdown, if any, keeps running.
                val count = liveEndTime - currentTimeMillis
                if (count > 0) {
                    startTrainingcampTime(count)
                }
                // The three avatar views are filled only when exactly three urls arrive; any other
                // count leaves them unchanged.
                if (avatar != null && avatar!!.isNotEmpty()&&avatar!!.size==3){
                    viewBinding.ivA.loadCircleImg(requireActivity(), avatar!![0])
                    viewBinding.ivB.loadCircleImg(requireActivity(), avatar!![1])
                    viewBinding.ivC.loadCircleImg(requireActivity(), avatar!![2])
                }
                viewBinding.sIv.loadImg(requireActivity(), imageUrl)

                // The listener captures this camp's url and button text. Each new response sets a
                // new listener that replaces the old one.
                viewBinding.spikeTrainingCampVo.setOnClickListener {
                    MobclickAgent.onEvent(activity, "12", "首页_训练营")
                    val context = this@MainFragmentbak.context
                    val intent = Intent(context, BaseWebActivity::class.java)
                    intent.putExtra("url", url)
                    intent.putExtra("title", getString(R.string.trainingcamp))
                    intent.putExtra("showButton", true)
                    intent.putExtra("ButtonText", buttonCopywriting)
                    startActivity(intent)
                }
            } catch (e: Exception) {
            }
        } ?: run {
            viewBinding.llTrainingCamp.visibility = View.GONE
        }
    }

    /**
     * Draws the current question in one of two states: open for voting, or showing results. The
     * results state is chosen when either answer is already marked supported by the server, or
     * when a local flag says this user just voted for one side.
     */
    private fun setDesignQaDO(
        designQaDO: DesignQaDO,
        anseFlagLeft: Boolean,
        anseFlagRight: Boolean
    ) {
        // Stored before any checks, so the dialogs and the save observer act on the question now
        // on screen even when its answer list cannot be shown.
        this.curDesignQaDO = designQaDO

        viewBinding.tvMasterdesign.text = designQaDO.title
        designQaDO.designAnswerDOList?.run {
            //答案都不为空
            if (isNotEmpty() && size == 2) {
                val dado1 = this[0]
                val dado2 = this[1]

                val alreadyAns =
                    (dado1.isSupport) || (dado2.isSupport)

                viewBinding.tvAnsera.text = dado1.answer
                viewBinding.tvAnserb.text = dado2.answer
                // Open state: both shares show question marks, the bar sits at 50, the participant
                // line is hidden, and both vote buttons appear with their supported marks hidden.
                if (!alreadyAns && !anseFlagLeft && !anseFlagRight) {
                    viewBinding.tvSupport.text = getString(R.string.questionMark)
                    viewBinding.tvObjection.text = getString(R.string.questionMark)
                    viewBinding.proVote.updateProgress(50)

                    viewBinding.llSupport.visibility = View.GONE
                    viewBinding.tvQuestionTip.visibility = View.VISIBLE

                    viewBinding.shbSupport.visibility = View.VISIBLE
                    viewBinding.shSupportLeft.visibility = View.GONE
                    viewBinding.shNSupportBtn.visibility = View.VISIBLE
                    viewBinding.shNSupportRight.visibility = View.GONE
                } else {


                    // Each share is the answer's popularity multiplied by 100 with a percent sign.
                    // The bar uses the first answer's share cut to an Int.
                    val supportStr1 = "${dado1.popularity.times(100)}%"
                    val supportStr2 = "${dado2.popularity.times(100)}%"

                    // The participant count adds total, participateNum and 1 before formatting.
                    // Example: total 10 and participateNum 5 pass 16 to amountConversion.
                    val supportStr = getString(R.string.supportStr)
                    //已经投票
                    val supportCont =
                        String.format(
                            supportStr,
                            MyNumberUtils.amountConversion(designQaDO.total + designQaDO.participateNum + 1).toString()
                        )
                    viewBinding.tvSupport.text = supportStr1
                    viewBinding.tvObjection.text = supportStr2
                    viewBinding.proVote.updateProgress(dado1.popularity.times(100).toInt())
                    viewBinding.llSupport.visibility = View.VISIBLE
                    viewBinding.shbSupport.visibility = View.GONE
                    // The supported marks are only switched on here. The open-state branch above
                    // is what hides them again for a fresh question.
                    if (dado1.isSupport || anseFlagLeft) {
                        viewBinding.shSupportLeft.visibility = View.VISIBLE
                    }
                    viewBinding.shNSupportBtn.visibility = View.GONE
                    if (dado2.isSupport || anseFlagRight) {
                        viewBinding.shNSupportRight.visibility = View.VISIBLE
                    }
                    viewBinding.tvQuestionTip.visibility = View.GONE
                    viewBinding.tvQuestionTipB.text = supportCont
                    // The three vote avatars are drawn only when exactly three urls arrive.
                    designQaDO.avatar?.let { a ->
                        if (a.isNotEmpty()&&a.size==3){
                            val userInfo = MyCacheUtil.getUserInfo()
                            // The first slot shows the current user's avatar unless the user has
                            // neither an id nor an avatar, in which case the server's first url is
                            // used.
                            if (TextUtils.isEmpty(userInfo.id) && TextUtils.isEmpty(userInfo.avatar)) {
                                viewBinding.ivVoteA.loadCircleImg(
                                    requireActivity(),
                                    a[0]
                                )
                            } else {
                                viewBinding.ivVoteA.loadCircleImg(
                                    requireActivity(),
                                    userInfo.avatar
                                )
                            }

                            viewBinding.ivVoteB.loadCircleImg(requireActivity(), a[1])
                            viewBinding.ivVoteC.loadCircleImg(requireActivity(), a[2])
                        }

                    }

                }
            }

        }
    }

    /**
     * 倒计时
     */
    private fun startTrainingcampTime(timeLong: Long) {
        // Disposes any running countdown first, so two timers never write to the same text views.
        cancel()
        // Emits 0, 1, 2 and so on every millisecond, and stops after timeLong values. Each tick
        // therefore stands for one elapsed millisecond.
        Observable.interval(1, TimeUnit.MILLISECONDS)
            .take(timeLong)//按照指定的时间进行重复发射
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    countTimeDisposable = d
                }

                override fun onNext(aLong: Long) {
                    // Remaining time is timeLong minus the tick. Example: with timeLong 5000, the
                    // first tick passes 5000 and the last passes 1. The timer then completes
                    // without drawing 0.
                    TimeUtils.liveDescCountTime(
                        timeLong - aLong,
                        viewBinding.tvTian,
                        viewBinding.tvShi,
                        viewBinding.tvFen,
                        viewBinding.tvMiao
                    )
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    /**
     * Disposes the countdown only if it is still active. The field keeps pointing at the old
     * subscription until onSubscribe replaces it.
     */
    private fun cancel() {
        countTimeDisposable?.run {
            val disposable = if (isDisposed) null else this
            disposable?.dispose()
        }
    }

    /**
     * Same request as initData. The spinner is closed when the reply or an error comes back.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getHomeData()
    }

    companion object {
        fun newInstance(): MainFragmentbak {
            return MainFragmentbak()
        }
    }

    /**
     * Called on both success and error, so the spinner closes whichever way the request ends. It
     * does nothing if no refresh is running.
     */
    private fun dissmissSmartRefreshLayout() {
        if (viewBinding.smRfMain.isRefreshing) {
            viewBinding.smRfMain.finishRefresh(true)
        }
    }

    /**
     * Closes the spinner before the base class handles the error.
     */
    override fun errorData(it: ErrorResultBean?) {
        dissmissSmartRefreshLayout()
        super.errorData(it)
    }

    override fun layoutId(): Int = R.layout.fragment_main

    /**
     * Returns the lazily inflated binding root, so the same view tree serves every method that
     * uses viewBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dateTimes = TimeUtils.beforeAfterDateTimes(4)
        val after4Day: Long =
            sharedPreferencesHelper.getSharedPreference("after4Day", 0L) as Long
        // Written only while nothing is stored (read as 0). The timestamp is therefore fixed on
        // the first run, and later views do not move it.
        if (0L == after4Day) {
            sharedPreferencesHelper.put(
                "after4Day", dateTimes
            )
        }
        return viewBinding.root
    }

    /**
     * 启动教员评论轮播任务
     */
    private fun startAutoTeacher() {
        // Needs at least two teacher comments; with fewer, any earlier task is left as it is.
        if (mCommentTeacherInfoBeans.size < 2) {
            return
        }
        viewBinding.shRvTeacher.scrollToPosition(0)
        // Disposes the previous task so that only one timer drives this list.
        if (mAutoTeacherTask != null && !mAutoTeacherTask!!.isDisposed) {
            mAutoTeacherTask?.dispose()
        }
        // The first tick comes after 1 s, then one every 2 s. The tick index is the target
        // position, so the list scrolls to 0, 1, 2 and so on. Example: at 5 s it targets position
        // 2.
        mAutoTeacherTask = Observable.interval(1, 2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { aLong: Long ->
                mTeacherSmoothScroll.targetPosition = (aLong).toInt()
                (viewBinding.shRvTeacher.layoutManager as LinearLayoutManager).startSmoothScroll(mTeacherSmoothScroll)
            }
    }

    /**
     * 启动学员评论轮播任务
     */
    private fun startAutoCadets() {
        // Needs at least three student comments, one more than the teacher carousel.
        if (mCommentCadetsInfoBeans.size < 3) {
            return
        }
        viewBinding.shRvCadets.scrollToPosition(0)
        // Disposes the previous task so that only one timer drives this list.
        if (mAutoCadetsTask != null && !mAutoCadetsTask!!.isDisposed) {
            mAutoCadetsTask?.dispose()
        }
        // Same timing as the teacher carousel: after 1 s, then every 2 s, scrolling to the tick
        // index.
        mAutoCadetsTask = Observable.interval(1, 2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { aLong: Long ->
                mCadetsSmoothScroll.targetPosition = (aLong).toInt()
                (viewBinding.shRvCadets.layoutManager as LinearLayoutManager).startSmoothScroll(mCadetsSmoothScroll)
            }
    }

    /**
     * 停止学员评论轮播
     */
    private fun stopCadetsAuto() {
        // Disposes the task and clears the field, so the next start begins with a new task.
        if (mAutoCadetsTask != null) {
            mAutoCadetsTask!!.dispose()
            mAutoCadetsTask = null
        }
    }

    /**
     * 停止教员评论轮播
     */
    private fun stopTeacherAuto() {
        if (mAutoTeacherTask != null) {
            mAutoTeacherTask!!.dispose()
            mAutoTeacherTask = null
        }
    }

    /**
     * Stops both carousels while the fragment is not visible; onResume starts them again.
     */
    override fun onPause() {
        super.onPause()
        stopCadetsAuto()
        stopTeacherAuto()
    }

    /**
     * Only the countdown is released here, since onPause has already stopped both carousels.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
