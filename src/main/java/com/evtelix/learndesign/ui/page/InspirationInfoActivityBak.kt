/*
 * Shows one inspiration item in full: its author, follow state, topic tags, a swipeable image
 * pager, title, content, like/collect/comment counters and a paged, threaded comment list.
 * initData asks the view model for the item, and the mQueryTopicResp observer builds the header,
 * topics, pager and bottom bar from the response. initView creates the CommentView, whose item
 * callbacks render comments and replies and whose load-more callback requests further pages.
 * Writing or replying goes through the shared commentEntity and replyPosition, and the
 * sendCommentData observer inserts the new entry locally. Local deletes need the adapter
 * references that initReflect fetches after the first comment page arrives.
 */
package com.evtelix.learndesign.ui.page

import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.hjq.shape.drawable.ShapeDrawable
import com.hjq.shape.view.ShapeTextView
import com.evtelix.learndesign.App
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.InspirationClickBeanDto
import com.evtelix.learndesign.bean.InspirationItemBean
import com.evtelix.learndesign.bean.ReciateType
import com.evtelix.learndesign.common.Constant
import com.evtelix.learndesign.databinding.ActivityInspirationInfobakBinding
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.ext.loadCircleImg
import com.evtelix.learndesign.ext.loadImg
import com.evtelix.learndesign.ext.toBundle
import com.evtelix.learndesign.network.req.CommentEntity
import com.evtelix.learndesign.network.req.CommentLikeEntity
import com.evtelix.learndesign.ui.adpater.MyViewPagerAdapter
import com.evtelix.learndesign.ui.customizeView.CommentItem
import com.evtelix.learndesign.ui.dialog.AttentionDialog
import com.evtelix.learndesign.ui.dialog.CustomEditTextBottomDlg
import com.evtelix.learndesign.ui.dialog.InspirationShareBottomDlg
import com.evtelix.learndesign.ui.fragments.InspirationInfoFragment
import com.evtelix.learndesign.ui.viewmodel.InspirationInfoViewModel
import com.evtelix.learndesign.utils.MyCacheUtil
import com.evtelix.learndesign.utils.WXUtil
import com.evtelix.learndesign.utils.comment.CustomCommentViewHolder
import com.evtelix.learndesign.utils.comment.CustomReplyViewHolder
import com.evtelix.learndesign.utils.comment.CustomViewStyleConfigurator
import com.evtelix.learndesign.utils.comment.KotlinCustomCommentModel
import com.evtelix.learndesign.utils.expendTouchArea
import com.jidcoo.android.widget.commentview.CommentView
import com.jidcoo.android.widget.commentview.adapter.ViewAdapter
import com.jidcoo.android.widget.commentview.callback.CustomCommentItemCallback
import com.jidcoo.android.widget.commentview.callback.CustomReplyItemCallback
import com.jidcoo.android.widget.commentview.callback.OnCommentLoadMoreCallback
import com.jidcoo.android.widget.commentview.callback.OnItemClickCallback
import com.jidcoo.android.widget.commentview.operator.AdapterOperator
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor
import com.kongzue.dialogx.util.TextInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import java.util.Date

/**
 * Screen built on BaseVmActivity with an InspirationInfoViewModel; most state lives in the fields
 * below and is filled in stages as the view model's LiveData emit.
 */
class InspirationInfoActivityBak : BaseVmActivity<InspirationInfoViewModel>() {

    /**
     * One InspirationInfoFragment per item image, filled in initContent; also read by the
     * pager-height listener and the page-change callback, which index into it by position.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    private lateinit var mMyViewPagerAdapter: MyViewPagerAdapter

    //记录切换index
    var curIndex = 0

    /**
     * Intent extras; userId and infoId stay -1 when the caller passes no extra, and infoId also
     * keys comment requests and commentEntity.no.
     */
    private var userId = -1
    private var infoId = -1
    private var type: String? = null
    private var sourcePage: String? = null

    /**
     * Position of this item in the list that opened the screen; never changed here, only handed
     * back in finish.
     */
    private var clickItemIndex = -1

    val wxUtil: WXUtil by lazy {
        WXUtil(mContext)
    }
    /**
     * Set only in initContent when the detail response arrives; like, collect and comment-like
     * handlers read and update it, so they must not run before that, and finish checks
     * isInitialized.
     */
    lateinit var mAppreciate: InspirationItemBean

    private val viewBinding by lazy { ActivityInspirationInfobakBinding.inflate(layoutInflater) }

    val clipboardManager by lazy {
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    override fun layoutView(): View {
        return viewBinding.root
    }

    /**
     * Reads the launch extras, applies the global visibility flags to the toolbar, schedules the
     * type-tip slide and creates the comment list, whose creation also fires the first comment
     * request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The follow button is hidden when Constant.showPublish is true; the share icon shows only
        // when Constant.shareFlag is true.
        viewBinding.insInfoToolbar.shpTvAcction.visibility = if (Constant.showPublish) View.GONE else View.VISIBLE
        viewBinding.insInfoToolbar.toolbar.findViewById<View>(R.id.ivInsirationShare).visibility =
            if (Constant.shareFlag) View.VISIBLE else View.GONE

        clickItemIndex = intent.getIntExtra("clickItemIndex", -1)
        sourcePage = intent.getStringExtra("sourcePage")
        userId = intent.getIntExtra("userId", -1)
        type = intent.getStringExtra("type")
        infoId = intent.getIntExtra("id", -1)
        // Binds outgoing comments to this item before any comment can be written.
        commentEntity.no = infoId

        viewBinding.insInfoToolbar.toolbar.findViewById<LinearLayout>(R.id.llToobarBack).click {
            onBackPressed()
        }
        val userInfo = MyCacheUtil.getUserInfo()
        // The signed-in user's avatar beside the comment entry is loaded only when the cached user
        // id is non-empty.
        if (!TextUtils.isEmpty(userInfo.id)) {
            viewBinding.ivMiddle.loadCircleImg(mContext, userInfo.avatar)
        }
        // Waits 500 * 4 = 2000 ms, then slides the type tip left; ivClose later reverses the same
        // animator.
        lifecycleScope.launch {
            delay(500 * 4)
            flTypeTipeAnimator.start()
        }
        // The comment list is built inside the first child of the scroll view, so comments scroll
        // with the item content.
        initCommentView(CommentView(mContext, viewBinding.scroll.getChildAt(0) as ViewGroup))
    }

    /**
     * Sizes the ViewPager2 to the height of one page's content, because ViewPager2 cannot wrap its
     * own content height.
     */
    private fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
        // Posted so the page already has its final width when it is measured.
        view.post {
            // Exact width and unspecified height make measuredHeight the page's natural content
            // height.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // Layout params are only reassigned when the height changes; setting them requests a
            // new layout, which fires the global layout listener again, so this check is what ends
            // that cycle.
            if (pager.layoutParams.height != view.measuredHeight) {
                val layoutParams = pager.layoutParams
                layoutParams.height = view.measuredHeight
                pager.layoutParams = layoutParams
            }
        }
    }

    /**
     * Adds one "# name" chip per topic to llTopics; with an empty list nothing is added.
     */
    private fun initTopics(topics: ArrayList<ReciateType>) {
        for ((index, mReciateType) in topics.withIndex()) {
            val view = View.inflate(mContext, R.layout.view_topices, null) as ShapeTextView
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Only chips after the first get an 8dp left gap, so the row starts flush.
            lp.setMargins(if (index == 0) 0 else 8.dp, 0, 0, 0)
            view.layoutParams = lp
            view.text = "# ${mReciateType.name}"
            // The chip carries its own ReciateType so the click handler can read it back without
            // capturing the loop variable.
            view.tag = mReciateType
            view.click {
                val mReciateType1 = it.tag as ReciateType
                // Stamps the current item's mainId onto the topic before passing it, in a bundle,
                // to TopicesActivity; a failed start is ignored.
                mReciateType1.main = mAppreciate.mainId
                val context: Context = this@InspirationInfoActivityBak
                val params = mapOf("reciateType" to mReciateType1)
                try {
                    val intent = Intent(context, TopicesActivity::class.java)
                    if (params.isNotEmpty()) {
                        intent.putExtras(params.toBundle())
                    }
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                } catch (e: NullPointerException) {
                }
            }
            viewBinding.llTopics.addView(view)
        }
    }

    /**
     * Copies the item's like, collect and comment state into the bottom bar; the like and collect
     * setters also write the flags back into mAppreciate.
     */
    private fun initBottom(appreciate: InspirationItemBean) {
        setLike(appreciate.isLike)
        setLikeTxt(appreciate.likeNum)
        setCollect(appreciate.isCollect)
        setCollectNumTxt(appreciate.collectNum)
        setCommentTxt(appreciate.commentNum)
    }

    /**
     * Stores the item, fills the toolbar, wires the share, discuss, like and collect actions, and
     * builds one pager page per image.
     */
    private fun initContent(appreciate: InspirationItemBean) {
        mAppreciate = appreciate
        val toolbar = viewBinding.insInfoToolbar.toolbar
        toolbar.findViewById<ImageView>(R.id.ivAuthor).apply {
            loadCircleImg(mContext, appreciate.avatar)
            click {
            }
        }
        toolbar.findViewById<TextView>(R.id.tvNickName).text = appreciate.nickName

        //关注or取消
        toolbar.findViewById<ShapeTextView>(R.id.shpTvAcction).apply {
            // The tag set by initAcction holds the follow state: "1" means already followed, so a
            // confirmation dialog is shown before giveFollow runs; any other value follows
            // straight away.
            click {
                if ("1" == it.tag.toString()) {
                    AttentionDialog.Builder(mContext)
                        .setQXClick {

                        }
                        .setQdClickListener {
                            mViewModel.giveFollow(appreciate.userId)
                        }
                        .create()
                        .show()
                } else {
                    mViewModel.giveFollow(appreciate.userId)
                }
            }
        }

        //分享
        toolbar.findViewById<ImageView>(R.id.ivInsirationShare).click {
            // Builds an XPopup host without drag and with a dimmed background; the share sheet
            // below is shown inside it.
            val mBpv = XPopup.Builder(mContext)
                .enableDrag(false)
                .hasShadowBg(true)
                .setPopupCallback(object : XPopupCallback {
                    override fun onShow(popupView: BasePopupView?) {
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                    }

                    override fun beforeShow(popupView: BasePopupView?) {
                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {
                    }

                    override fun onBackPressed(popupView: BasePopupView?) {
                    }

                    override fun onCreated(popupView: BasePopupView?) {
                    }

                    override fun onDrag(
                        popupView: BasePopupView?, value: Float, percent: Float, upOrLeft: Boolean
                    ) {
                    }

                    override fun onClickOutside(popupView: BasePopupView?) {
                    }

                })

            val dlg = InspirationShareBottomDlg(mContext, userId)
            // The click handler gets this activity, the item and the sheet itself so it can act on
            // the chosen share target and close the sheet.
            dlg.mBottomItemClick = InspirationShareItemClick(this@InspirationInfoActivityBak, appreciate, dlg)
            mBpv.asCustom(dlg).show()
        }

        viewBinding.shJoinDiscuss.click {
            showPopEditDlg()
        }

        viewBinding.shJoinDiscussTop.click {
            showPopEditDlg()
        }

        // Opens SoftwareIntroductionActivity with the extra "id" = 1 put into the intent's bundle;
        // a failed start is swallowed.
        viewBinding.shFloatLayout.click {
            val context: Context = this@InspirationInfoActivityBak
            val params = mapOf("id" to 1)
            try {
                val intent = Intent(context, SoftwareIntroductionActivity::class.java)
                if (params.isNotEmpty()) {
                    intent.putExtras(params.toBundle())
                }
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            } catch (e: NullPointerException) {
            }
        }

        viewBinding.ivClose.click {
            flTypeTipeAnimator.reverse()
        }
        viewBinding.llGiveLike.click {
            mViewModel.giveLike(appreciate.id)
        }

        viewBinding.llGiveColle.click {
            mViewModel.giveCollect(appreciate.id)
        }

        //添加viewpager2
        for ((index, mImgs) in appreciate.imgs.withIndex()) {
            //遍历创建Fragment,并将图片传递
            fragments.add(InspirationInfoFragment.newInstance(index, appreciate))
        }
        // With no images, initContent returns here, so the adapter, indicator, title and content
        // text below are not set; listeners wired above stay in place.
        if (fragments.isEmpty()) {
            return
        }

        // The adapter is handed this activity and the fragment list built just above.
        mMyViewPagerAdapter = MyViewPagerAdapter(this, fragments)

        viewBinding.vpInspInfoviewpager.apply {
            adapter = mMyViewPagerAdapter
            // Keeps every page alive (limit = page count, e.g. 4 images gives 4), so each
            // fragment's view exists when its height is measured.
            offscreenPageLimit = if (fragments.size == 0) 1 else fragments.size
        }

        // The indicator follows the pager, so it has to be attached after the adapter is set.
        viewBinding.indi.attachToViewPager2(viewBinding.vpInspInfoviewpager)

        viewBinding.tvInsTitle.text = appreciate.title
        viewBinding.tvInsCountent.text = appreciate.content
    }

    /**
     * Styles the follow button from the follow flag: "1" gives grey fill, grey text and the
     * followed label, anything else (null included) gives blue fill and the follow label.
     */
    private fun initAcction(follow: String?) {
        (viewBinding.insInfoToolbar.shpTvAcction.background as ShapeDrawable).apply {
            // getColor, getString and setSolidColor run on the button's ShapeDrawable receiver, so
            // the background colour changes in place.
            if ("1" == follow) {
                setSolidColor(getColor(R.color.c_F5F5F5))
                viewBinding.insInfoToolbar.shpTvAcction.text = getString(R.string.acctionsed)
                viewBinding.insInfoToolbar.shpTvAcction.setTextColor(getColor(R.color.c_B5B8C0))
            } else {
                setSolidColor(getColor(R.color.c_142155ff))
                viewBinding.insInfoToolbar.shpTvAcction.text = getString(R.string.acctionstr)
                viewBinding.insInfoToolbar.shpTvAcction.setTextColor(getColor(R.color.c_2155FF))
            }
        }
        // Keeps the tag in step with the styling; the click handler in initContent branches on it.
        viewBinding.insInfoToolbar.shpTvAcction.tag = follow
    }

    /**
     * Requests the item detail; the response arrives through mQueryTopicResp in initObserve.
     */
    override fun initData() {
        mViewModel.queryTopic(userId, infoId, type)
    }


    /**
     * 点赞效果
     */
    private fun setLike(isLike: Boolean) {
        // Writes the flag back into the item so that mAppreciate, which finish hands back, matches
        // what the screen shows.
        mAppreciate.isLike = isLike
        viewBinding.ivLike.loadImg(
            mContext,
            if (isLike) R.mipmap.icon_inspiration_love_select else R.mipmap.icon_inspiration_love
        )
    }

    private fun setLikeTxt(likeNum: Int) {
        viewBinding.tvLikeNum.text = likeNum.toString()
    }

    /**
     * 收藏效果
     */
    private fun setCollect(isCollect: Boolean) {
        mAppreciate.isCollect = isCollect
        viewBinding.ivinspirationCollect.loadImg(
            mContext,
            if (isCollect) R.mipmap.icon_inspiration_collect_select else R.mipmap.icon_inspiration_collect
        )
    }

    /**
     * 收藏num
     */
    private fun setCollectNumTxt(collectNum: Int) {
        viewBinding.tvCollectNum.text = collectNum.toString()
    }

    /**
     * 评论总数
     */
    private fun setCommentTxt(commentNum: Int) {
        viewBinding.tvCommentNum.text = commentNum.toString()
        viewBinding.tvCommTopNum.text = commentNum.toString()
    }

    /**
     * Registers every LiveData observer of this screen; the detail observer runs first in practice
     * because the like, collect and follow controls are only wired from initContent.
     */
    private fun initObserve() {
        mViewModel.mQueryTopicResp.observe(this) {
            // A null response leaves the screen as it is.
            if (it == null) return@observe
            // The toolbar is filled before initContent runs, so the follow button is styled before
            // its click handler exists.
            viewBinding.insInfoToolbar.shpTvAcction.tag = it.follow
            initAcction(it.follow)
            initTopics(it.topics)
            initContent(it.appreciate)
            initBottom(it.appreciate)
        }

        mViewModel.giveLikeData.observe(this) {
            // A response equal to 1 means the item is now liked; any other value, or null, is
            // treated as not liked.
            val isLike = it?.toInt() == 1
            setLike(isLike)
            showToast(getString(if (isLike) R.string.likeok else R.string.cancelLike))

            if (isLike) {
                mAppreciate.likeNum++
                setLikeTxt(mAppreciate.likeNum)
            } else {
                // Counts the local total down without a server reload; for example a count of 0
                // goes to -1 and the next line clamps it back to 0.
                mAppreciate.likeNum--
                mAppreciate.likeNum = if (mAppreciate.likeNum > 0) mAppreciate.likeNum else 0
                // The like count is shown in both branches after it is updated.
                setLikeTxt(mAppreciate.likeNum)
            }
        }

        mViewModel.giveCollectData.observe(this) {
            // Same rules as the like observer: 1 means collected, anything else, or null, means
            // not collected, and the count never goes below 0.
            val isLike = it?.toInt() == 1
            setCollect(isLike)
            showToast(getString(if (isLike) R.string.giveCollectok else R.string.canceGiveCollect))
            if (isLike) {
                mAppreciate.collectNum++
                setCollectNumTxt(mAppreciate.collectNum)
            } else {
                // Decrement then clamp: a count of 1 becomes 0 and a count of 0 stays 0.
                mAppreciate.collectNum--
                mAppreciate.collectNum = if (mAppreciate.collectNum > 0) mAppreciate.collectNum else 0
                setCollectNumTxt(mAppreciate.collectNum)
            }
        }

        // The follow result is turned into a string so it lines up with the "1" check used by
        // initAcction and the follow button's click handler.
        mViewModel.followData.observe(this) {
            viewBinding.insInfoToolbar.shpTvAcction.tag = it.toString()
            initAcction(it.toString())
        }

        // Once a send succeeds, the entry is added locally from the text still held in
        // commentEntity, so the list updates without a reload.
        mViewModel.sendCommentData.observe(this) {
            // An empty sonId means a top-level comment; a reply click sets sonId to the parent
            // comment's id.
            if (commentEntity.sonId == "") {
                val mCustomComment = KotlinCustomCommentModel.CustomComment()
                mCustomComment.content = commentEntity.content
                mCustomComment.createTime = TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm:ss")
                // 设置昵称
                mCustomComment.nickName = MyCacheUtil.getUserInfo().nickName
                // 设置头像
                mCustomComment.avatar = MyCacheUtil.getUserInfo().avatar
                // Author fields come from the cached signed-in user and the time is the local
                // clock in "yyyy-MM-dd HH:mm:ss" form, the same shape as server times.
                mCustomComment.userId = MyCacheUtil.getUserInfo().id.toInt()
                addComment(mCustomComment)
            } else {
                // 表示是评论回复
                val mReply = KotlinCustomCommentModel.CustomComment.CustomReply()
                // Built the same way as a top-level comment, then inserted under the group given
                // by replyPosition.
                mReply.content = commentEntity.content
                mReply.createTime = TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm:ss")
                // 设置昵称
                mReply.nickName = MyCacheUtil.getUserInfo().nickName
                // 设置头像
                mReply.avatar = MyCacheUtil.getUserInfo().avatar
                mReply.userId = MyCacheUtil.getUserInfo().id.toInt()
                addComment(mReply)
            }
        }

        // These results only confirm the action with a toast; the comment delete has already been
        // applied locally by deleteCommentTest.
        mViewModel.interestData.observe(this) {
            showToast(R.string.opsuccessful)
        }

        mViewModel.dislikeAuthorData.observe(this) {
            showToast(R.string.opsuccessful)
        }

        mViewModel.deleteCommentData.observe(this) {
            showToast(R.string.opsuccessful)
        }

        // After the whole item is deleted, the screen closes through finish, which still hands the
        // item back.
        mViewModel.appreciateDeleteData.observe(this) {
            showToast(R.string.opsuccessful)
            finish()
        }
    }

    /**
     * Registers the observers, then the pager sizing, keyboard and scroll listeners.
     */
    override fun initLister() {
        initObserve()

        // Runs on every layout pass and fits the pager to the current page; requireView needs that
        // fragment's view to exist, which the offscreen limit set in initContent provides.
        viewBinding.vpInspInfoviewpager.viewTreeObserver.addOnGlobalLayoutListener {
            if (fragments.isNotEmpty() && curIndex <= fragments.size - 1) {
                updatePagerHeightForChild(
                    fragments[curIndex].requireView(), viewBinding.vpInspInfoviewpager
                )
            }
        }
        // When the page changes, the new page is measured at once, before curIndex moves to it.
        viewBinding.vpInspInfoviewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Reselecting the current page skips the re-measure.
                if (curIndex != position) {
                    val fragment: Fragment = fragments[position]
                    val view = (fragment as InspirationInfoFragment).view
                    view?.let { updatePagerHeightForChild(it, viewBinding.vpInspInfoviewpager) }
                }
                // Updated last, so later global layout passes measure the newly selected page.
                curIndex = position
            }
        })

        // A keyboard height of 0 means the soft keyboard has closed; the comment input sheet is
        // then dismissed with it.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height == 0) {
                if (mCustomEditTextBottomDlg.isShow) {
                    mCustomEditTextBottomDlg.dismiss()
                }
            }
        }

        // The bottom bar is given to the scroll view as the view it hides while scrolling.
        viewBinding.scroll.setHideView(viewBinding.floatBottom)
    }

    /**
     * Shows the shared comment input sheet and opens the keyboard; isDestroyOnDismiss(false) keeps
     * the single lazily built sheet reusable for later shows.
     */
    private fun showPopEditDlg() {
        XPopup.Builder(mContext)
            .autoOpenSoftInput(true)
            .isDestroyOnDismiss(false)
            .setPopupCallback(object : XPopupCallback {
                override fun onShow(popupView: BasePopupView?) {
                }

                override fun onDismiss(popupView: BasePopupView?) {

                }

                override fun beforeShow(popupView: BasePopupView?) {
                }

                override fun beforeDismiss(popupView: BasePopupView?) {
                }

                override fun onBackPressed(popupView: BasePopupView?) {
                }

                override fun onCreated(popupView: BasePopupView?) {
                }

                override fun onDrag(
                    popupView: BasePopupView?, value: Float, percent: Float, upOrLeft: Boolean
                ) {
                }

                override fun onClickOutside(popupView: BasePopupView?) {
                }

            })
            .asCustom(mCustomEditTextBottomDlg).show()
    }

    /**
     * Created on first use and reused; its listener gets this activity and the sheet, so it can
     * send through commentEntity and close the sheet.
     */
    private val mCustomEditTextBottomDlg by lazy {
        CustomEditTextBottomDlg(mContext).apply {
            mDlgListener = CommentDlgListener(this@InspirationInfoActivityBak, this)
        }
    }

    // 评论的参数
    val commentEntity by lazy(CommentEntityFactory)

    /**
     * Set by initCommentView from the view built in initView; the callbacks and initReflect read
     * it.
     */
    private lateinit var commentView: CommentView

    /**
     * Asks for another page from the library's load-more event: willLoadPage becomes the page
     * argument and pageNum the page size, and nothing is sent once all pages are loaded.
     */
    inner class MyOnCommentLoadMoreCallback : OnCommentLoadMoreCallback {
        override fun complete() {

        }

        override fun loading(currentPage: Int, willLoadPage: Int, isLoadedAllPages: Boolean) {
            Log.d("TAG", "loading: $isLoadedAllPages")
            if (!isLoadedAllPages){
                mViewModel.getReleaseCommentList("${infoId}", "$willLoadPage" , "$pageNum")
            }
        }

        override fun failure(msg: String) {

        }
    }

    /**
     * Library-level click callback: a comment click targets that comment, a reply click targets
     * the reply's author within the parent comment.
     */
    inner class MyOnItemClickCallback :
        OnItemClickCallback<KotlinCustomCommentModel.CustomComment, KotlinCustomCommentModel.CustomComment.CustomReply> {
        override fun commentItemOnClick(
            position: Int,
            comment: KotlinCustomCommentModel.CustomComment,
            v: View
        ) {
            // Prepares commentEntity for a reply to this comment: the parent id and the author
            // being answered.
            commentEntity.sonId = comment.id.toString()
            commentEntity.fromUserId = comment.userId.toString();
            // Remembers which group the reply will be inserted into once the send succeeds.
            replyPosition = position
            showPopEditDlg()
        }

        override fun replyItemOnClick(
            cPosition: Int,
            rPosition: Int,
            reply: KotlinCustomCommentModel.CustomComment.CustomReply,
            v: View
        ) {
            // The parent comment is read from the list by cPosition, because sonId always names
            // the top-level comment.
            val comment = commentView.commentList.get(cPosition) as KotlinCustomCommentModel.CustomComment;
            commentEntity.sonId = comment.id.toString()
            commentEntity.fromUserId = reply.userId.toString();
            showPopEditDlg()
        }
    }

    /**
     * One model object is reused for every page; each page replaces its comments and adjusts its
     * page counters.
     */
    val kotlinCustomCommentModel = KotlinCustomCommentModel()
    /**
     * Page size for comment requests; a page shorter than this is treated as the last one.
     */
    val pageNum = 10
    /**
     * Sets up CommentView: the style configurator, custom comment and reply item builders,
     * load-more and click callbacks, then fires the first page request and observes the results.
     */
    private fun initCommentView(cv: CommentView) {
        commentView = cv
        // 设置样式和数据显示结构。
        commentView.setViewStyleConfigurator(CustomViewStyleConfigurator(this))
        // The callbacks are collected by callbackBuilder and take effect only at buildCallback.
        cv.callbackBuilder()
            .customCommentItem(object :
                CustomCommentItemCallback<KotlinCustomCommentModel.CustomComment>() {

                override fun buildCommentItem(
                    groupPosition: Int,
                    comment: KotlinCustomCommentModel.CustomComment,
                    inflater: LayoutInflater,
                    convertView: View?,
                    parent: ViewGroup?
                ): View {
                    // A fresh CommentItem row gets its holder stored in the tag, so recycled rows
                    // can be rebound through convertView.tag.
                    if (convertView == null) {
                        val mCommentItem = CommentItem(this@InspirationInfoActivityBak, 1)
                        val mHolder = CustomCommentViewHolder(mCommentItem)
                        mCommentItem.tag = mHolder
                        bindData(comment, inflater, groupPosition, mHolder)
                        return mCommentItem
                    } else {
                        val tag = convertView.tag
                        val mHolder =  tag as CustomCommentViewHolder
                        // A recycled row first drops old image views and sets visibility by image
                        // count, so images from the previous comment do not carry over.
                        if (comment.images.size == 0) {
                            mHolder.customView.imageLine.removeAllViews()
                            mHolder.customView.imageLine.visibility = View.GONE
                        } else {
                            mHolder.customView.imageLine.visibility = View.VISIBLE
                            mHolder.customView.imageLine.removeAllViews()
                        }

                        // Resets the expand link, nickname colour and reviewer badge, because
                        // bindData only switches them on.
                        mHolder.customView.expandText.visibility = View.GONE

                        mHolder.customView.nickName.setTextColor(getColor(R.color.c_B5B8C0))
                        mHolder.customView.reviewer.visibility = View.GONE

                        bindData(comment, inflater, groupPosition, mHolder)
                        return convertView
                    }
                }

                // Fills a comment row: nickname, likes, time, round avatar, like state, images,
                // content and the click and long-press actions.
                private fun bindData(
                    comment: KotlinCustomCommentModel.CustomComment,
                    inflater: LayoutInflater,
                    i: Int,
                    holder: CustomCommentViewHolder
                ) {
                    holder.customView.nickName.text = comment.nickName
                    // Role 1 shows the yellow nickname and the reviewer badge; other roles keep
                    // the reset defaults.
                    if (comment.role == 1) {
                        holder.customView.nickName.setTextColor(getColor(R.color.text_yellow))
                        holder.customView.reviewer.visibility = View.VISIBLE
                    }
                    holder.customView.likeNumber.text = comment.likeNum.toString()
                    holder.customView.time.text = comment.createTime
                    // 头像
                    Glide.with(holder.customView.avatar)
                        .load(comment.avatar)
                        .circleCrop()
                        .into(holder.customView.avatar)

                    // 点赞和取消点赞
                    holder.customView.isLike(comment.isLike)

                    // With images, content is capped to 1 line, without images to 3 lines.
                    if (comment.images.size > 0) {
                        holder.customView.imageLine.visibility = View.VISIBLE
                        // A single image is drawn 92dp square aligned to the start; several images
                        // are centre-cropped 92dp tiles with 8dp top and 10dp right margins.
                        if (comment.images.size == 1) {
                            val imageView = ImageView(inflater.context)
                            imageView.scaleType = ImageView.ScaleType.FIT_START
                            Glide.with(imageView).load(comment.images[0] as String).into(imageView)
                            imageView.layoutParams =
                                LinearLayout.LayoutParams(92.dp, 92.dp)
                            holder.customView.imageLine.addView(imageView)
                            imageView.setOnClickListener { v: View? ->
                                val context: Context = this@InspirationInfoActivityBak
                                // Opens PagerImageActivity at index 0 with the full image list; a
                                // failed start is ignored.
                                val params = mapOf("itemIndex" to 0, "imgList" to comment.images)
                                try {
                                    val intent = Intent(context, PagerImageActivity::class.java)
                                    if (params.isNotEmpty()) {
                                        intent.putExtras(params.toBundle())
                                    }
                                    context.startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                } catch (e: NullPointerException) {
                                }
                            }
                        } else {
                            // Each tile's click opens PagerImageActivity at its own index i, so
                            // tapping the third tile opens image 2 of the list.
                            for (i in comment.images.indices) {
                                val item = comment.images[i] as String
                                val imageView = ImageView(inflater.context)
                                Glide.with(imageView).load(item).centerCrop().into(imageView)
                                val params =
                                    LinearLayout.LayoutParams(92.dp, 92.dp)
                                params.setMargins(0, 8.dp, 10.dp, 0)
                                imageView.layoutParams = params
                                holder.customView.imageLine.addView(imageView)
                                imageView.setOnClickListener { v: View? ->
                                    val context: Context = this@InspirationInfoActivityBak
                                    val extras = mapOf("itemIndex" to i, "imgList" to comment.images)
                                    try {
                                        val intent = Intent(context, PagerImageActivity::class.java)
                                        if (extras.isNotEmpty()) {
                                            intent.putExtras(extras.toBundle())
                                        }
                                        context.startActivity(intent)
                                    } catch (e: ActivityNotFoundException) {
                                    } catch (e: NullPointerException) {
                                    }
                                }
                            }
                        }
                        holder.customView.content.maxLines = 1
                        holder.customView.content.setOriginalText(comment.content)
                    } else {
                        holder.customView.content.maxLines = 3
                        holder.customView.content.setOriginalText(comment.content)
                    }

                    // 点赞事件：1-点赞，2-点赞回复
                    holder.customView.likeIcon.setOnClickListener { v: View? ->
                        mViewModel.commentLike(CommentLikeEntity(3, comment.id, 1).apply {
                            // The like request is tied to the current item's id; a result of "0"
                            // shows not liked, "1" shows liked, and null or any other value leaves
                            // the icon unchanged.
                            no = mAppreciate.id
                        })?.apply {
                            if (this == "0") {
                                holder.customView.doLike(false)
                            } else if (this == "1") {
                                holder.customView.doLike(true)
                            }
                        }
                    }

                    // A long press opens the action menu; the comment counts as the user's own
                    // when its userId equals the cached user id parsed as Int, and a non-numeric
                    // cached id never matches.
                    holder.customView.setOnLongClickListener { v: View? ->
                        val title = comment.nickName + "：" + comment.content
                        showBottom(
                            comment.userId == MyCacheUtil.getUserInfo().id.toIntOrNull(),
                            title,
                            i,
                            comment
                        )
                        true
                    }

                    // A tap starts a reply to this comment.
                    holder.customView.setOnClickListener {
                        itemClick(comment, i)
                    }
                }

                // Sets the reply target exactly as commentItemOnClick does, then opens the input
                // sheet.
                private fun itemClick(comment: KotlinCustomCommentModel.CustomComment, i: Int) {
                    commentEntity.sonId = comment.id.toString()
                    commentEntity.fromUserId = comment.userId.toString()
                    replyPosition = i
                    showPopEditDlg()
                }
            })
            .customReplyItem(object :
                CustomReplyItemCallback<KotlinCustomCommentModel.CustomComment.CustomReply>() {

                // Builds or recycles a reply row: a new row is inflated from custom_comment_layout
                // and its holder stored in the tag; a recycled one is reset and rebound.
                override fun buildReplyItem(
                    groupPosition: Int,
                    childPosition: Int,
                    isLastReply: Boolean,
                    reply: KotlinCustomCommentModel.CustomComment.CustomReply,
                    inflater: LayoutInflater?,
                    convertView: View?,
                    parent: ViewGroup?
                ): View {
                    // inflater is only dereferenced when a new row must be inflated.
                    if (convertView == null) {
                        // 从布局文件中读取View
                        val mReplyView = inflater!!.inflate(
                            R.layout.custom_comment_layout,
                            parent,
                            false
                        )
                        val mHolder = CustomReplyViewHolder(mReplyView)
                        bindReply(
                            reply,
                            commentView,
                            groupPosition,
                            childPosition,
                            mHolder
                        )
                        mReplyView.tag = mHolder
                        return mReplyView
                    } else {
                        // Resets the nickname colour, reviewer badge and expand link, since
                        // bindReply only switches them on.
                        val tag = convertView.tag
                        val mHolder =  tag as CustomReplyViewHolder
                        mHolder.replyView.nickName.setTextColor(getColor(R.color.c_B5B8C0))
                        mHolder.replyView.reviewer.visibility = View.GONE

                        mHolder.replyView.expandText.visibility = View.GONE

                        bindReply(
                            reply,
                            commentView,
                            groupPosition,
                            childPosition,
                            mHolder
                        )
                        return convertView
                    }
                }

                // Fills a reply row, adds the expand link under the last visible reply and wires
                // like, reply and long-press actions.
                private fun bindReply(
                    reply: KotlinCustomCommentModel.CustomComment.CustomReply,
                    commentView: CommentView,
                    groupPosition: Int,
                    childPosition: Int,
                    mHolder: CustomReplyViewHolder
                ) {
                    mHolder.replyView.nickName.text = reply.nickName
                    if (reply.role == 1) {
                        mHolder.replyView.nickName.setTextColor(getColor(R.color.text_yellow))
                        mHolder.replyView.reviewer.visibility = View.VISIBLE
                    }
                    mHolder.replyView.likeNumber.text = reply.likeNum.toString()
                    mHolder.replyView.time.text = reply.createTime
                    // 头像
                    Glide.with(mHolder.replyView.avatar)
                        .load(reply.avatar)
                        .circleCrop()
                        .into(mHolder.replyView.avatar)

                    // The text is "回复@", then the replied-to nickname, then the reply text, joined
                    // with no separator.
                    val content = "回复" + "@" + reply.fromNickName + reply.content
                    val spannableString = SpannableStringBuilder(content)

                    val fNickName: CharSequence = reply.fromNickName
                    // indexOf finds the nickname's first occurrence; with the 3-character prefix
                    // "回复@", a nickname like "Ann" starts at index 3 and the span covers 3 to 6.
                    val startIndex = content.indexOf(fNickName as String, 0)

                    // Colours the nickname blue without an underline; the span's onClick does
                    // nothing.
                    spannableString.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = getColor(R.color.c_2155FF)
                                ds.isUnderlineText = false
                            }
                        },
                        startIndex,
                        startIndex + reply.fromNickName.length,
                        0
                    )
                    // setOriginalText receives the spannable, not a plain string, so the colouring
                    // is kept.
                    mHolder.replyView.content.setOriginalText(spannableString)

                    // 点赞和取消点赞
                    mHolder.replyView.isLike(reply.isLike);

                    mHolder.replyView.likeIcon.setOnClickListener { v: View? ->
                        mViewModel.commentLike(CommentLikeEntity(3, reply.id, 2).apply {
                            no = mAppreciate.id
                        })?.apply {
                            if (this == "0") {
                                mHolder.replyView.doLike(false)
                            } else if (this == "1") {
                                mHolder.replyView.doLike(true)
                            }
                        }
                    }

                    // The parent comment tells how many replies are shown (theList) and how many
                    // exist (replys).
                    val mCommentEnable = commentView.commentList[groupPosition]
                    // 本人获取顶级评论
                    val mComment = mCommentEnable as KotlinCustomCommentModel.CustomComment
                    // Only the last shown reply of a group can carry the expand link, and only
                    // while replies stay hidden; for example 1 of 4 shown puts it under that first
                    // reply.
                    if (childPosition == mComment.theList.size - 1) {
                        // 表示到了当前分页的最后一条数据
                        if (mComment.theList.size < mComment.replys.size) {
                            // 表示还有未显示的回复
                            mHolder.replyView.expandText.visibility = View.VISIBLE
                            // Widens the link's tap target by 5dp.
                            mHolder.replyView.expandText.expendTouchArea(5.dp)
                            // 添加隐藏回复的点击事件
                            mHolder.replyView.expandText.setOnClickListener { v: View? ->
                                // 点击添加下一页的累加数据
                                val mMoreReplyList = mComment.addMoreReply()

                                // addMoreReply returns the next batch of hidden replies, or null;
                                // each is appended to this group before the link is hidden.
                                if (mMoreReplyList != null) {
                                    for (mReply in mMoreReplyList) {
                                        commentView.addReply(mReply, groupPosition)
                                    }
                                }

                                // The link is hidden after the click; a rebuilt last row shows it
                                // again while replies are still hidden.
                                mHolder.replyView.expandText.visibility = View.GONE
                            }
                        }
                    }

                    // The long-press menu gets the group index so its actions can find the parent
                    // comment.
                    mHolder.replyView.setOnLongClickListener { v: View? ->
                        val title = reply.nickName + "：" + reply.content
                        showBottom(
                            reply.userId == MyCacheUtil.getUserInfo().id.toIntOrNull(),
                            title,
                            groupPosition,
                            reply
                        )
                        true
                    }

                    // Both the row and its content text start a reply, so taps on the text are not
                    // lost to its own click handling.
                    mHolder.replyView.setOnClickListener {
                        replyItemClick(commentView, groupPosition, reply)
                    }
                    mHolder.replyView.content.setOnClickListener {
                        replyItemClick(commentView, groupPosition, reply)
                    }
                }

                // Replies are threaded under the parent comment: sonId takes the parent's id while
                // fromUserId takes the reply author's id.
                private fun replyItemClick(
                    commentView: CommentView,
                    groupPosition: Int,
                    reply: KotlinCustomCommentModel.CustomComment.CustomReply
                ) {
                    val comment =
                        commentView.commentList.get(groupPosition) as KotlinCustomCommentModel.CustomComment
                    commentEntity.sonId = comment.id.toString()
                    commentEntity.fromUserId = reply.userId.toString()
                    replyPosition = groupPosition
                    showPopEditDlg()
                }

            })
            .setOnCommentLoadMoreCallback(MyOnCommentLoadMoreCallback())
            .setOnItemClickCallback(MyOnItemClickCallback())
            .buildCallback()
        //获取列表
        mViewModel.getReleaseCommentList("${infoId}", "1" , "$pageNum")

        // Captured by the observer below so that only the first emission is treated as page 1;
        // later emissions are treated as additional pages.
        var isFirstLoad = true

        // Every page request delivers through this single LiveData; null values are ignored.
        mViewModel.commentList.observe(this) { it ->
            if (it == null) return@observe
            if (isFirstLoad){
                isFirstLoad = false
                // 获取第一页数据
                val mCommentListEntity: MutableList<KotlinCustomCommentModel.CustomComment> = it as MutableList<KotlinCustomCommentModel.CustomComment>
                // On the first page each comment shows just its first reply; the others stay in
                // replys until expanded.
                for (mComment in mCommentListEntity) {
                    if (mComment.replys.size > 0) {
                        mComment.theList.add(mComment.replys[0])
                    }
                }

                // Page counters start at current 1, next 2, with totalPages set high so the
                // library keeps offering load-more until a short or empty page arrives.
                kotlinCustomCommentModel.comments = ArrayList(mCommentListEntity)
                kotlinCustomCommentModel.currentPage = 1
                kotlinCustomCommentModel.nextPage = 2
                kotlinCustomCommentModel.totalPages = Int.MAX_VALUE
                commentView.loadComplete(kotlinCustomCommentModel)
                // The reflection lookup runs once, off the main thread, only after loadComplete
                // has created the adapter it reads.
                lifecycleScope.launch(Dispatchers.IO) {
                    initReflect()
                }
            }else{
                // A non-empty later page advances both counters; for example 7 comments with a
                // page size of 10 arrive at page 2, so totalPages becomes 2 and loading stops.
                if (it.size > 0){
                    // 获取下一页数据
                    val mMoreCommentListEntity: MutableList<KotlinCustomCommentModel.CustomComment> = it as MutableList<KotlinCustomCommentModel.CustomComment>

                    kotlinCustomCommentModel.comments = ArrayList(mMoreCommentListEntity)
                    kotlinCustomCommentModel.currentPage++
                    kotlinCustomCommentModel.nextPage++
                    if (mMoreCommentListEntity.size < pageNum) {
                        kotlinCustomCommentModel.totalPages = kotlinCustomCommentModel.currentPage
                    }
                    commentView.loadMoreComplete(kotlinCustomCommentModel)
                }else{
                    // An empty page appends nothing, fixes totalPages at the current page, then
                    // calls loadMoreFailed with an empty message and false.
                    val mMoreCommentListEntity: MutableList<KotlinCustomCommentModel.CustomComment> = ArrayList()

                    kotlinCustomCommentModel.comments = ArrayList(mMoreCommentListEntity)
                    kotlinCustomCommentModel.totalPages = kotlinCustomCommentModel.currentPage
                    commentView.loadMoreComplete(kotlinCustomCommentModel)
                    // 最后一页的提示
                    commentView.loadMoreFailed("", false)
                }
            }

        }
    }

    /**
     * Walks CommentView's internal properties by name, operator then adapterOperator then adapter,
     * to reach its comment data and adapter; each find()!! throws when a name is absent, so the
     * names must match the library's fields.
     */
    fun initReflect() {
        // 反射获取adapterOperator
        var mProperty1: KProperty1<Any, *> =
            commentView::class.memberProperties.find {
                it.name == "operator"
            }!! as KProperty1<Any, *>
        // isAccessible lets the private property be read via reflection.
        mProperty1.isAccessible = true
        val mProperty = mProperty1.get(commentView)!!
        mProperty1 =
            mProperty::class.memberProperties.find { it.name == "adapterOperator" }!! as KProperty1<Any, *>
        mProperty1.isAccessible = true

        // adapterOperator
        val mProperty2 = mProperty1.get(mProperty)
        // Kept so the deleteCommentTest helpers can edit the list held by the library.
        adapterOperator =
            mProperty2 as AdapterOperator<KotlinCustomCommentModel.CustomComment>

        // 通过反射获取adapter
        mProperty1 =
            adapterOperator::class.memberProperties.find { it.name == "adapter" }!! as KProperty1<Any, *>
        mProperty1.isAccessible = true
        val mProperty3 = mProperty1.get(adapterOperator)
        // Kept so local deletions can refresh the list through notifyDataSetChanged.
        viewAdapter =
            mProperty3 as ViewAdapter<KotlinCustomCommentModel.CustomComment>
    }

    /**
     * Long-press menu for a top-level comment: reply, copy, then delete for the user's own comment
     * or report otherwise, with the title shown as the message.
     */
    fun showBottom(
        mine: Boolean,
        title: String,
        position: Int,
        comment: KotlinCustomCommentModel.CustomComment
    ) {
        var mTitle = title
        val menuList = if (mine) {
            arrayOf(
                "回复",
                "复制",
                "删除"
            )
        } else {
            arrayOf(
                "回复",
                "复制",
                "举报"
            )
        }
        // Titles over 20 characters are cut: a 25-character title becomes its first 20 characters
        // plus "...", 23 in all.
        if (mTitle.length > 20) {
            mTitle = "${mTitle.substring(0, 20)}..."
        }
        // Every item's text is coloured c_212121 by the interceptor, and the dialog is dismissed
        // before the chosen index is handled.
        BottomMenu.show(menuList).setCancelButton("取消").setMessage(mTitle)
            .setMenuItemTextInfoInterceptor(object : MenuItemTextInfoInterceptor<BottomMenu>() {
                override fun menuItemTextInfo(dialog: BottomMenu, index: Int, menuText: String): TextInfo? {
                    return TextInfo().setFontColor(getColor(R.color.c_212121))
                }
            })
            .setOnMenuItemClickListener { dialog, _, index ->
                dialog.dismiss()
                // Indexes follow menuList: 0 replies to this comment, 1 copies its content and
                // shows a toast, and 2 is handled only for the user's own comment.
                when (index) {
                    0 -> {
                        commentEntity.sonId = comment.id.toString()
                        commentEntity.fromUserId = comment.userId.toString()
                        replyPosition = position
                        showPopEditDlg()
                    }
                    1 -> {
                        ClipboardUtils.copyText(comment.content)
                        showToast(R.string.copyed)
                    }
                    2 -> {
                        if (mine) {
                            mViewModel.deleteComment(comment.id.toString())
                            // The server delete is requested and the comment is removed locally at
                            // once, without waiting for deleteCommentData.
                            deleteCommentTest(comment)
                        }
                    }
                }
                true
            }
    }

    /**
     * Group index where the next successfully sent reply is inserted; set by every reply action
     * and set back to 0 after each insert.
     */
    var replyPosition = 0

    /**
     * Long-press menu for a reply, with the same items and truncation as the comment version;
     * position is the parent comment's group index.
     */
    fun showBottom(
        mine: Boolean,
        title: String,
        position: Int,
        reply: KotlinCustomCommentModel.CustomComment.CustomReply
    ) {
        var mTitle = title
        val menuList = if (mine) {
            arrayOf(
                "回复",
                "复制",
                "删除"
            )
        } else {
            arrayOf(
                "回复",
                "复制",
                "举报"
            )
        }
        if (mTitle.length > 20) {
            mTitle = "${mTitle.substring(0, 20)}..."
        }
        BottomMenu.show(menuList).setCancelButton("取消").setMessage(mTitle)
            .setMenuItemTextInfoInterceptor(object : MenuItemTextInfoInterceptor<BottomMenu>() {
                override fun menuItemTextInfo(dialog: BottomMenu, index: Int, menuText: String): TextInfo? {
                    return TextInfo().setFontColor(getColor(R.color.c_212121))
                }
            })
            .setOnMenuItemClickListener { dialog, _, index ->
                when (index) {
                    // 0 replies within the parent thread, 1 copies the reply text, 2 deletes only
                    // the user's own reply, both on the server and locally.
                    0 -> {
                        // As in replyItemClick, sonId takes the parent comment's id.
                        val parent = commentView.commentList[position] as KotlinCustomCommentModel.CustomComment
                        commentEntity.sonId = parent.id.toString()
                        commentEntity.fromUserId = reply.userId.toString()
                        replyPosition = position
                        showPopEditDlg()
                    }
                    1 -> {
                        ClipboardUtils.copyText(reply.content)
                        showToast(R.string.copyed)
                    }
                    // The local removal uses the parent group index, not the reply's own position.
                    2 -> {
                        if (mine) {
                            mViewModel.deleteComment(reply.id.toString())
                            deleteCommentTest(position, reply)
                        }
                    }
                }
                dialog.dismiss()
                true
            }
    }

    /**
     * Appends a new top-level comment to the list.
     */
    fun addComment(model: KotlinCustomCommentModel.CustomComment) {
        commentView.addComment(model)
    }

    /**
     * Appends the reply under the group in replyPosition, then puts the target back to 0.
     */
    fun addComment(model: KotlinCustomCommentModel.CustomComment.CustomReply) {
        commentView.addReply(model, replyPosition)
        replyPosition = 0
    }
    /**
     * Both are lateinit and assigned only in initReflect, so the deleteCommentTest helpers need
     * the first comment page to have loaded.
     */
    lateinit var adapterOperator: AdapterOperator<KotlinCustomCommentModel.CustomComment>
    lateinit var viewAdapter: ViewAdapter<KotlinCustomCommentModel.CustomComment>

    /**
     * Removes the comment from the library's own list and redraws everything.
     */
    private fun deleteCommentTest(comment: KotlinCustomCommentModel.CustomComment) {
        adapterOperator.comment.remove(comment)
        viewAdapter.notifyDataSetChanged()
    }

    /**
     * Removes a reply from both the full reply list and the shown slice of its parent comment.
     */
    private fun deleteCommentTest(
        position: Int,
        reply: KotlinCustomCommentModel.CustomComment.CustomReply
    ) {
        try {
            val customComment: KotlinCustomCommentModel.CustomComment =
                adapterOperator.comment[position] as KotlinCustomCommentModel.CustomComment
            customComment.replys.remove(reply)
            customComment.theList.remove(reply)
            // If the last shown reply was deleted while others remain, the first remaining one is
            // shown so the group still shows a reply and its expand link.
            if (customComment.theList.size == 0 && customComment.replys.size > 0) {
                customComment.theList.add(customComment.replys[0])
            }
            viewAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            // Any failure, such as a bad position or a non-comment entry at that index, is
            // reported with a short toast asking the user to retry.
            ToastUtils.showShort("删除失败，请重试")
        }
    }

    /**
     * Slides fyTypeTip 168dp to the left over 500 ms; start plays it forward and reverse slides
     * the tip back.
     */
    private val flTypeTipeAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(
            viewBinding.fyTypeTip, "translationX", -168.dp.toFloat()
        ).apply {
            duration = 500
        }
    }

    /**
     * Hands the item, with any changed like and collect state, and its clickItemIndex to
     * App.instance before closing; skipped if the detail never arrived.
     */
    override fun finish() {
        if (this::mAppreciate.isInitialized) {
            App.instance.inspirationClickBean = InspirationClickBeanDto(mAppreciate, clickItemIndex)
        }
        super.finish()
    }

    /**
     * When launched with sourcePage "1", TeachersConnoisseurActivity is started before this screen
     * finishes; a failed start is ignored and finish still runs.
     */
    override fun onBackPressed() {
        if ("1" == sourcePage) {
            val context: Context = this
            try {
                context.startActivity(Intent(context, TeachersConnoisseurActivity::class.java))
            } catch (e: ActivityNotFoundException) {
            } catch (e: NullPointerException) {
            }
        }
        finish()
    }

}
