/*
 * Shows one inspiration item with its author, topics, images, like and collect counters, and a
 * paged comment thread, all driven by view model LiveData. initView reads the intent extras, wires
 * the image list and creates the CommentView, and initData asks the view model for the item.
 * initObserve then fills the toolbar, topics, content and bottom bar from each response. Comment
 * sending, replying and deleting share two pieces of state, commentEntity and replyPosition, which
 * every reply or comment entry point sets before opening the one reusable edit dialog. A
 * reflective lookup reaches into the comment library for its list and adapter so that deletions
 * can be shown locally.
 */
package com.evtelix.learndesign.ui.page

import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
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
import com.evtelix.learndesign.databinding.ActivityInspirationInfoBinding
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.ext.loadCircleImg
import com.evtelix.learndesign.ext.loadImg
import com.evtelix.learndesign.ext.mStartActivity
import com.evtelix.learndesign.ext.toBundle
import com.evtelix.learndesign.network.req.CommentEntity
import com.evtelix.learndesign.network.req.CommentLikeEntity
import com.evtelix.learndesign.ui.customizeView.CommentItem
import com.evtelix.learndesign.ui.dialog.AttentionDialog
import com.evtelix.learndesign.ui.dialog.CustomEditTextBottomDlg
import com.evtelix.learndesign.ui.dialog.InspirationShareBottomDlg
import com.evtelix.learndesign.ui.viewmodel.InspirationInfoViewModel
import com.evtelix.learndesign.utils.expendTouchArea
import com.evtelix.learndesign.utils.MyCacheUtil
import com.evtelix.learndesign.utils.WXUtil
import com.evtelix.learndesign.utils.comment.CustomCommentViewHolder
import com.evtelix.learndesign.utils.comment.CustomReplyViewHolder
import com.evtelix.learndesign.utils.comment.CustomViewStyleConfigurator
import com.evtelix.learndesign.utils.comment.KotlinCustomCommentModel
import com.evtelix.learndesign.utils.comment.KotlinCustomCommentModel.CustomComment
import com.jidcoo.android.widget.commentview.CommentView
import com.jidcoo.android.widget.commentview.adapter.ViewAdapter
import com.jidcoo.android.widget.commentview.callback.CustomCommentItemCallback
import com.jidcoo.android.widget.commentview.callback.CustomReplyItemCallback
import com.jidcoo.android.widget.commentview.callback.OnCommentLoadMoreCallback
import com.jidcoo.android.widget.commentview.callback.OnItemClickCallback
import com.jidcoo.android.widget.commentview.model.ReplyEnable
import com.jidcoo.android.widget.commentview.operator.AdapterOperator
import com.kongzue.dialogx.dialogs.BottomMenu
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

//灵感详情
class InspirationInfoActivity : BaseVmActivity<InspirationInfoViewModel>() {
    /**
     * Only the value "1" changes behaviour: back navigation then also opens
     * TeachersConnoisseurActivity before finishing.
     */
    private var sourcePage: String? = null
    /**
     * Passed unchanged to queryTopic together with userId and id.
     */
    private var type: String? = null
    /**
     * Item id from the intent, -1 if absent; it keys the detail query, the comment pages and
     * commentEntity.no.
     */
    private var id: Int = -1
    /**
     * Carried back to the opening screen inside InspirationClickBeanDto when the page finishes.
     */
    private var clickItemIndex: Int = -1

    /**
     * Assigned only by initReflect, which runs after the first comment page arrives, so
     * deleteCommentTest throws if it runs before then.
     */
    lateinit var adapterOperator: AdapterOperator<KotlinCustomCommentModel.CustomComment>

    /**
     * Library adapter obtained reflectively next to adapterOperator; notifyDataSetChanged on it
     * redraws the thread after local deletions.
     */
    lateinit var viewAdapter: ViewAdapter<KotlinCustomCommentModel.CustomComment>

    val wxUtil: WXUtil by lazy { WXUtil(mContext) }

    private val viewBinding: ActivityInspirationInfoBinding by lazy {
        ActivityInspirationInfoBinding.inflate(layoutInflater)
    }
    var curIndex = 0
    /**
     * Its data is the item's image URL list, set by initContent through setNewInstance.
     */
    private val mAdapter by lazy { InspirationImageAdapter(this, R.layout.item_img_list) }
    /**
     * Built once on first use and bound to CommentDlgListener with both the activity and the
     * dialog, so every showPopEditDlg call reuses this same instance.
     */
    private val mCustomEditTextBottomDlg: CustomEditTextBottomDlg by lazy {
        CustomEditTextBottomDlg(mContext).apply {
            mDlgListener = CommentDlgListener(this@InspirationInfoActivity, this)
        }
    }
    val clipboardManager: ClipboardManager by lazy { getSystemService(CLIPBOARD_SERVICE) as ClipboardManager }


    /**
     * Animates from the current translation to -168dp in 500 ms; start slides the tip out, and
     * reverse on ivClose plays it back to where it began.
     */
    private val flTypeTipeAnimator: ObjectAnimator by lazy {
        val transAnimator =  ObjectAnimator.ofFloat(
            viewBinding.fyTypeTip, "translationX",  -168.dp.toFloat()
        )
        transAnimator.duration = 500
        transAnimator
    }
    override fun layoutView(): View {
        return viewBinding.root
    }



    /**
     * Set by initContent from the query response; setLike, setCollect and the observers write back
     * into it, and finish only reads it when it has been initialised.
     */
    lateinit var mAppreciate: InspirationItemBean
    /**
     * Extra user id, -1 if absent; used for the detail query and handed to the share dialog.
     */
    private var userId: Int = -1
    override fun initView(savedInstanceState: Bundle?) {
        // Follow button and share icon visibility come from global flags, not from the item.
        viewBinding.insInfoToolbar.shpTvAcction.isVisible = !Constant.showPublish
        viewBinding.insInfoToolbar.toolbar.findViewById<ImageView>(R.id.ivInsirationShare).isVisible = Constant.shareFlag
        clickItemIndex  = intent.getIntExtra("clickItemIndex",-1)
        sourcePage = intent.getStringExtra("sourcePage")
        userId = intent.getIntExtra("userId",-1)
        type = intent.getStringExtra("type")
        id = intent.getIntExtra("id", -1)
        // Every comment or reply sent from this page goes out with this item's id, because
        // commentEntity is shared by all send paths.
        commentEntity.no = id
        viewBinding.insInfoToolbar.toolbar.findViewById<LinearLayout>(R.id.llToobarBack).click {
            onBackPressed()
        }

        //评论入口的默认头像
        val userinfo = MyCacheUtil.userInfo
        // The user's avatar is loaded into the comment entry only when a cached user id exists.
        if (!TextUtils.isEmpty(userinfo.id)) {
            viewBinding.ivMiddle.loadCircleImg(mContext, userinfo.avatar)
        }

        //2秒自动展示下拉
        lifecycleScope.launch {
            delay(2000)
            flTypeTipeAnimator.start()
        }

        viewBinding.rvImg.run {
            // Opens the full-screen pager at the tapped position with the whole URL list, so
            // swiping moves through the item's images.
            mAdapter.setOnItemClickListener { _, _, position ->
                val intent = Intent(mContext, PagerImageActivity::class.java)
                intent.putExtra("itemIndex", position)
                // The adapter data is passed on as the list of image URLs.
                intent.putStringArrayListExtra("imgList", mAdapter.data as ArrayList<String>)
                startActivity(intent)
            }
            adapter = mAdapter
        }
        // The comment thread is built inside the scroll view's first child, so comments scroll
        // together with the content above them.
        initCommentView(CommentView(mContext, viewBinding.scroll.getChildAt(0) as ViewGroup))
    }

    /**
     * Measures the child at its exact width and unbounded height after layout, since width is only
     * known once the post runs, then sizes the pager to that height, changing layout params only
     * when the height differs.
     */
    private fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
        view.post {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            if (pager.layoutParams.height != view.measuredHeight) {
                val lp = pager.layoutParams
                lp.height = view.measuredHeight
                pager.layoutParams = lp
            }
        }
    }

    /**
     * Appends one tag view per topic to llTopics; the first has no left margin and each later one
     * 8dp, so tags sit in a row.
     */
    private fun initTopics(topics: ArrayList<ReciateType>) {
        topics.forEachIndexed { index, t ->
            (View.inflate(mContext, R.layout.view_topices, null) as ShapeTextView).apply {
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                lp.setMargins(
                    if (index == 0) 0 else
                        8.dp, 0, 0, 0
                )
                this.layoutParams = lp
                text = "# ${t.name}"
                // The topic object rides in the tag so the click handler can read it back from the
                // clicked view.
                tag = t
                click {
                    val reciateType = it.tag as ReciateType
                    // Reads mAppreciate, which is safe to reach here because taps happen after the
                    // same observer call has run initContent.
                    reciateType.main = mAppreciate.mainId
                    val context: Context = this@InspirationInfoActivity
                    val map = mapOf("reciateType" to reciateType)
                    // A missing activity or a null failure is caught and ignored, so a failed
                    // launch just does nothing.
                    try {
                        val intent = Intent(context, TopicesActivity::class.java)
                        map.takeIf { m -> m.isNotEmpty() }?.let { m -> intent.putExtras(m.toBundle()) }
                        if (map.isNotEmpty()) {
                            intent.putExtras(map.toBundle())
                        }
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    } catch (e: NullPointerException) {
                    }
                }
            }?.let {
                viewBinding.llTopics.addView(it)
            }
        }
    }

    /**
     * Must run after initContent, because setLike and setCollect write into mAppreciate, which
     * initContent assigns.
     */
    private fun initBottom(appreciate: InspirationItemBean) {
        setLike(appreciate.isLike)
        setLikeTxt(appreciate.likeNum)
        setCollect(appreciate.isCollect)
        setCollectNumTxt(appreciate.collectNum)
        setCommentTxt(appreciate.commentNum)
    }

    private fun initContent(appreciate: InspirationItemBean ) {
        mAppreciate = appreciate
        viewBinding.insInfoToolbar.toolbar.run {

            findViewById<ImageView>(R.id.ivAuthor).apply {
                this.loadCircleImg(mContext, appreciate.avatar)
                // The author's avatar opens their personal page, passing the user id as a string
                // extra.
                click { mContext.mStartActivity<PersonalPageActivity>(mapOf("userId" to appreciate.userId.toString())) }
            }

            findViewById<TextView>(R.id.tvNickName).text = appreciate.nickName

            findViewById<ShapeTextView>(R.id.shpTvAcction).click {
                // The tag holds the follow state written by initAcction; not following sends
                // giveFollow at once, while following asks for confirmation first and sends the
                // same request only on confirm, with cancel doing nothing.
                if ("1" != it.tag.toString()) {
                    mViewModel.giveFollow(appreciate.userId)
                } else {
                    AttentionDialog.Builder(mContext).setQXClick {
                        //取消
                    }.setQdClickListener {
                        mViewModel.giveFollow(appreciate.userId)
                    }.create().show()
                }
            }

            findViewById<ImageView>(R.id.ivInsirationShare).click {
                val builder = XPopup.Builder(mContext)
                    .enableDrag(false)
                    .hasShadowBg(true)
                    .setPopupCallback(PopupDismissCallback())
                // The share sheet gets a bottom-item handler that holds the activity, the item and
                // the dialog itself.
                builder.asCustom(
                    InspirationShareBottomDlg(
                        mContext, userId
                    ).apply {
                        mBottomItemClick = InitContentBottomItemClick(this@InspirationInfoActivity,appreciate, this)
                    }
                ).show()
            }
        }

        viewBinding.shJoinDiscuss.click {
            // An empty sonId marks the next send as a top-level comment; the sendCommentData
            // observer checks exactly this value.
            commentEntity.sonId = ""
            showPopEditDlg()
        }
        viewBinding.shJoinDiscussTop.click {
            commentEntity.sonId = ""
            showPopEditDlg()
        }
        viewBinding.shFloatLayout.click {
            Intent(mContext,SoftwareIntroductionActivity::class.java).apply {
                putExtra("id",1)
                // For example mainId 4 gives dataType 2, and any other mainId such as 3 gives 1.
                putExtra("dataType",if(mAppreciate.mainId == 4)2 else 1)
                mContext.startActivity(this)
            }
        }
       viewBinding.ivClose.click { flTypeTipeAnimator.reverse() }
        viewBinding.llGiveLike.click {
            mViewModel.giveLike(appreciate.id)
        }
        viewBinding.llGiveColle.click {
            mViewModel.giveCollect(appreciate.id)
        }

        viewBinding.tvInsTitle.text = appreciate.title
        viewBinding.tvInsCountent.text = appreciate.content
        // Replaces the image list, so a repeated response does not duplicate images.
        mAdapter.setNewInstance(appreciate.imgs)
    }

    /**
     * Only the string "1" counts as followed; null or any other value shows the follow style. The
     * raw value is stored in the tag for the click handler.
     */
    private fun initAcction(follow: String?) {
        val shDrawable = viewBinding.insInfoToolbar.shpTvAcction.background as ShapeDrawable
        if ("1" != follow) {
            shDrawable.solidColor = getColor(R.color.c_142155ff)
            viewBinding.insInfoToolbar.shpTvAcction.text = getString(R.string.acctionstr)
            viewBinding.insInfoToolbar.shpTvAcction.setTextColor(getColor(R.color.c_2155FF))
        } else {
            shDrawable.solidColor = getColor(R.color.c_F5F5F5)
            viewBinding.insInfoToolbar.shpTvAcction.text = getString(R.string.acctionsed)
            viewBinding.insInfoToolbar.shpTvAcction.setTextColor(getColor(R.color.c_B5B8C0))
        }
        viewBinding.insInfoToolbar.shpTvAcction.tag = follow
    }

    /**
     * Only starts the request; the result arrives through mQueryTopicResp in initObserve.
     */
    override fun initData() {
        mViewModel.queryTopic(userId, id, type)
    }

    /**
     * Keeps mAppreciate.isLike in step with the icon, so it must not run before initContent has
     * set mAppreciate.
     */
    private fun setLike(param: Boolean) {
        mAppreciate.isLike = param
        viewBinding.ivLike.loadImg(
            mContext,
            if (param) R.mipmap.icon_inspiration_love_select else R.mipmap.icon_inspiration_love
        )
    }

    private fun setLikeTxt(likeNum: Int) {
        viewBinding.tvLikeNum.text = "$likeNum"
    }

    private fun setCollect(param: Boolean) {
        mAppreciate.isCollect = param
        viewBinding.ivinspirationCollect.loadImg(
            mContext,
            if (param) R.mipmap.icon_inspiration_collect_select else R.mipmap.icon_inspiration_collect
        )
    }

    private fun setCollectNumTxt(mCollectNum: Int) {
        viewBinding.tvCollectNum.text = "$mCollectNum"
    }

    private fun setCommentTxt(commentNum: Int) {
        // The count appears in two places, the bottom bar and the top comment header, and both are
        // kept equal.
        viewBinding.tvCommentNum.text = "$commentNum"
        viewBinding.tvCommTopNum.text = "$commentNum"
    }

    private fun initObserve() {
        // A null response is ignored. The order matters: initContent assigns mAppreciate before
        // initBottom writes into it.
        mViewModel.mQueryTopicResp.observe(this) {
            if (it == null) return@observe
            viewBinding.insInfoToolbar.shpTvAcction.tag = it.follow
            initAcction(it.follow)
            initTopics(it.topics)
            initContent(it.appreciate)
            initBottom(it.appreciate)
        }

        mViewModel.giveLikeData.observe(this) {
            // Only a value of exactly 1 means liked; null or any other value is treated as
            // unliked. On unlike the count is clamped, so 0 becomes -1 and is then shown as 0.
            val isLike = it != null && 1 == it
            setLike(isLike)
            val tip = if (isLike) getString(R.string.likeok) else getString(R.string.cancelLike)
            showToast(tip)
            if (isLike) {
                mAppreciate.likeNum += 1
                setLikeTxt(mAppreciate.likeNum)
            } else {
                val likeNum = mAppreciate.likeNum - 1
                mAppreciate.likeNum = if (likeNum > 0) likeNum else 0
                setLikeTxt(mAppreciate.likeNum)
            }
        }

        mViewModel.giveCollectData.observe(this) {
            // Same rule as likes: only 1 means collected, and the decremented count never goes
            // below 0.
            val isLike = it != null && 1 == it
            setCollect(isLike)
            val tip =
                if (isLike) getString(R.string.giveCollectok) else getString(R.string.canceGiveCollect)
            showToast(tip)
            if (isLike) {
                mAppreciate.collectNum += 1
                setCollectNumTxt(mAppreciate.collectNum)
            } else {
                val collectNum = mAppreciate.collectNum - 1
                mAppreciate.collectNum = if (collectNum > 0) collectNum else 0
                setCollectNumTxt(mAppreciate.collectNum)
            }
        }

        mViewModel.followData.observe(this) {
            // The value is turned into a string so that a result of 1 matches the "1" check in
            // initAcction and the follow click handler.
            viewBinding.insInfoToolbar.shpTvAcction.tag = it.toString()
            initAcction(it.toString())
        }

        //发送评论

        mViewModel.sendCommentData.observe(this) {
            // The reply target set before opening the dialog decides the shape: empty sonId builds
            // a new top-level comment, anything else builds a reply inserted at replyPosition.
            // Both are built locally from the sent text and the cached user rather than read from
            // the response.
            if (commentEntity.sonId == "") {
                //评论
                val comment = CustomComment().apply {
                    content = commentEntity.content
                    createTime =
                        TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm:ss")
                    nickName = MyCacheUtil.userInfo.nickName
                    avatar = MyCacheUtil.userInfo.avatar
                    userId = MyCacheUtil.userInfo.id.toInt()
                }
                addComment(comment)
            } else {
                val customReply = KotlinCustomCommentModel.CustomComment.CustomReply().apply {
                    content = commentEntity.content
                    createTime =
                        TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm:ss")
                    nickName = MyCacheUtil.userInfo.nickName
                    avatar = MyCacheUtil.userInfo.avatar
                    userId = MyCacheUtil.userInfo.id.toInt()
                }
                addComment(customReply)
            }
        }

        mViewModel.interestData.observe(this) {
            showToast(R.string.opsuccessful)
        }

        mViewModel.dislikeAuthorData.observe(this) {
            showToast(R.string.opsuccessful)
        }

        mViewModel.deleteCommentData.observe(this) {
            showToast(R.string.opsuccessful)
        }

        // Deleting the whole item closes the page, and finish then hands the item state back.
        mViewModel.appreciateDeleteData.observe(this) {
            showToast(R.string.opsuccessful)
            finish()
        }
    }

    override fun initLister() {
        initObserve()
        // A keyboard height of 0 means the soft input has closed, so the edit dialog is dismissed
        // with it instead of staying on screen.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            if (it == 0 && mCustomEditTextBottomDlg.isShow) {
                mCustomEditTextBottomDlg.dismiss()
            }
        }

        viewBinding.scroll.setHideView(viewBinding.floatBottom)
    }

    /**
     * Callers must set commentEntity.sonId and fromUserId first. The dialog is kept on dismiss so
     * the lazily built instance can be shown again, and the keyboard opens automatically.
     */
    private fun showPopEditDlg() {
        XPopup.Builder(mContext)
            .autoOpenSoftInput(true)
            .isDestroyOnDismiss(false)
            .setPopupCallback(PopEditDlgCallback())
            .asCustom(mCustomEditTextBottomDlg).show()

    }

    /**
     * Group index of the comment that the next reply is added under; addComment for a reply resets
     * it to 0.
     */
    var replyPosition = 0
    private lateinit var commentView: CommentView
    /**
     * One model reused for every page: each response replaces its comments and adjusts its page
     * counters before it is handed to the library.
     */
    val kotlinCustomCommentModel = KotlinCustomCommentModel()
    /**
     * Page size; a page shorter than 10 is taken as the last one.
     */
    val pageNum = 10
    /**
     * Registers custom builders for comment and reply rows plus paging and click callbacks, then
     * requests page 1 and observes the pages.
     */
    private fun initCommentView(commentView: CommentView) {
        this@InspirationInfoActivity.commentView = commentView
        commentView.setViewStyleConfigurator(CustomViewStyleConfigurator(this@InspirationInfoActivity))
        commentView.callbackBuilder()
            .customCommentItem(object : CustomCommentItemCallback<CustomComment>() {
                override fun buildCommentItem(
                    groupPosition: Int,
                    comment: CustomComment,
                    inflater: LayoutInflater,
                    convertView: View?,
                    parent: ViewGroup?
                ): View {

                    // Targets a reply to this comment: sonId is the comment id, fromUserId its
                    // author, and replyPosition its group.
                    fun itemClick() {
                        commentEntity.sonId = "" + comment.id
                        commentEntity.fromUserId = "" + comment.userId
                        replyPosition = groupPosition
                        showPopEditDlg()
                    }

                    // Only sets the highlighted name colour and the reviewer badge when role is 1,
                    // so the reuse branch below must reset them first.
                    fun bindData(holder: CustomCommentViewHolder) {
                        holder.customView.nickName.text = comment.nickName
                        if (comment.role == 1) {
                            holder.customView.nickName.setTextColor(getColor(R.color.text_yellow))
                            holder.customView.reviewer.visibility = View.VISIBLE
                        }
                        holder.customView.likeNumber.text = "${comment.likeNum}"
                        holder.customView.time.text = comment.createTime
                        Glide.with(holder.customView.avatar).load(comment.avatar).circleCrop()
                            .into(holder.customView.avatar)
                        holder.customView.isLike(comment.isLike)

                        // A single image is shown at 92dp aligned to the start; several images are
                        // each 92dp, centre-cropped and spaced. Tapping one opens the pager at its
                        // index.
                        if (comment.images.isNotEmpty()) {
                            holder.customView.imageLine.visibility = View.VISIBLE
                            if (comment.images.size == 1) {
                                holder.customView.imageLine.addView(ImageView(inflater.context).apply {
                                    scaleType = ImageView.ScaleType.FIT_START
                                    Glide.with(this).load(comment.images[0]).into(this)
                                    layoutParams = LinearLayout.LayoutParams(92.dp, 92.dp)
                                    setOnClickListener {
                                        val context: Context = this@InspirationInfoActivity
                                        val map = mapOf("itemIndex" to 0, "imgList" to comment.images)
                                        try {
                                            val intent = Intent(context, PagerImageActivity::class.java)
                                            map.takeIf { m -> m.isNotEmpty() }?.let { m -> intent.putExtras(m.toBundle()) }
                                            if (map.isNotEmpty()) {
                                                intent.putExtras(map.toBundle())
                                            }
                                            context.startActivity(intent)
                                        } catch (e: ActivityNotFoundException) {
                                        } catch (e: NullPointerException) {
                                        }
                                    }
                                })
                            } else {
                                comment.images.forEachIndexed { index, url ->
                                    holder.customView.imageLine.addView(ImageView(inflater.context).apply {
                                        Glide.with(this).load(url).centerCrop()
                                            .into(this)
                                        layoutParams =
                                            LinearLayout.LayoutParams(92.dp, 92.dp).apply {
                                                setMargins(0, 8.dp, 10.dp, 0)
                                            }
                                        setOnClickListener {
                                            val context: Context = this@InspirationInfoActivity
                                            val map = mapOf("itemIndex" to index, "imgList" to comment.images)
                                            try {
                                                val intent = Intent(context, PagerImageActivity::class.java)
                                                map.takeIf { m -> m.isNotEmpty() }?.let { m -> intent.putExtras(m.toBundle()) }
                                                if (map.isNotEmpty()) {
                                                    intent.putExtras(map.toBundle())
                                                }
                                                context.startActivity(intent)
                                            } catch (e: ActivityNotFoundException) {
                                            } catch (e: NullPointerException) {
                                            }
                                        }
                                    })
                                }
                            }


                            // Text is held to 1 line when images follow and to 3 lines otherwise.
                            holder.customView.content.maxLines = 1
                            holder.customView.content.setOriginalText(comment.content)
                        } else {
                            holder.customView.content.maxLines = 3
                            holder.customView.content.setOriginalText(comment.content)
                        }

                        holder.customView.likeIcon.setOnClickListener {
                            // The request differs from the reply builder's only in its last
                            // argument, 1 here and 2 there. The returned value is read directly:
                            // "0" shows unliked, "1" liked, and null or anything else leaves the
                            // icon as it is.
                            val entity = CommentLikeEntity(3, comment.id, 1)
                            entity.no = mAppreciate.id
                            val likeResp = mViewModel.commentLike(entity)
                            if (likeResp != null) {
                                if ("0" == likeResp) {
                                    holder.customView.doLike(false)
                                } else if ("1" == likeResp) {
                                    holder.customView.doLike(true)
                                }
                            }
                        }

                        holder.customView.setOnLongClickListener {
                            // Menu title is "nickname：content". isMine uses toIntOrNull, so a
                            // cached id that is not numeric never matches and the delete option is
                            // not offered.
                            val t = comment.nickName + "：" + comment.content
                            showBottom(comment.userId == MyCacheUtil.userInfo.id.toIntOrNull(), t,groupPosition,comment)
                            true
                        }

                        holder.customView.setOnClickListener {
                            itemClick()
                        }
                    }

                    // New rows keep their holder in the tag; reused rows clear image views, badge,
                    // expand text and name colour first, because bindData only adds images and
                    // only sets the highlighted state.
                    if (convertView == null) {
                        return CommentItem(this@InspirationInfoActivity, 1).let {
                            val holder = CustomCommentViewHolder(it)
                            bindData(holder)
                            it.tag = holder
                            it
                        }
                    } else {
                        (convertView.tag as CustomCommentViewHolder).apply {
                            // Without removeAllViews the image views that bindData adds would pile
                            // up each time the row is reused.
                            if (comment.images.size == 0) {
                                customView.imageLine.removeAllViews()   //没有图片就全部移除
                                customView.imageLine.visibility = View.GONE
                            } else {
                                customView.imageLine.visibility = View.VISIBLE
                                customView.imageLine.removeAllViews()
                            }
                            customView.expandText.visibility = View.GONE
                            customView.nickName.setTextColor(getColor(R.color.c_B5B8C0))
                            customView.reviewer.visibility = View.GONE
                            bindData(this)
                        }
                        return convertView
                    }
                }
            })
            .customReplyItem(object :
                CustomReplyItemCallback<CustomComment.CustomReply>() {
                override fun buildReplyItem(
                    groupPosition: Int,
                    childPosition: Int,
                    isLastReply: Boolean,
                    reply: CustomComment.CustomReply,
                    inflater: LayoutInflater?,
                    convertView: View?,
                    parent: ViewGroup?
                ): View {
                    // Replies to a reply still go under the parent comment: sonId is the parent's
                    // id, while fromUserId is the reply's author.
                    fun itemClick() {
                        val comment = commentView.commentList[groupPosition] as CustomComment
                        commentEntity.sonId = "" + comment.id
                        commentEntity.fromUserId = "" + reply.userId
                        replyPosition = groupPosition
                        showPopEditDlg()
                    }

                    fun bindData(holder: CustomReplyViewHolder) {
                        holder.replyView.nickName.text = reply.nickName
                        if (reply.role == 1) {
                            holder.replyView.nickName.setTextColor(getColor(R.color.text_yellow))
                            holder.replyView.reviewer.visibility = View.VISIBLE
                        }
                        holder.replyView.likeNumber.text = "${reply.likeNum}"
                        holder.replyView.time.text = reply.createTime
                        Glide.with(holder.replyView.avatar).load(reply.avatar).circleCrop()
                            .into(holder.replyView.avatar)

                        // The span covers the first match of the name. For example, fromNickName
                        // "A" with content "hi" gives "回复@Ahi", with start 3 and the span running
                        // from 3 to 4.
                        val replyContent = "回复@${reply.fromNickName}${reply.content}"
                        val style = SpannableStringBuilder(replyContent)
                        val start = replyContent.indexOf(reply.fromNickName)
                        style.setSpan(ReplyClickableSpan(this@InspirationInfoActivity), start, start + reply.fromNickName.length, 0)
                        holder.replyView.content.setOriginalText(style)

                        holder.replyView.isLike(reply.isLike)

                        holder.replyView.likeIcon.setOnClickListener {
                            val entity = CommentLikeEntity(3, reply.id, 2)
                            entity.no = mAppreciate.id
                            val likeResp = mViewModel.commentLike(entity)
                            if (likeResp != null) {
                                if ("0" == likeResp) {
                                    holder.replyView.doLike(false)
                                } else if ("1" == likeResp) {
                                    holder.replyView.doLike(true)
                                }
                            }
                        }

                        // Shown only on the last reply currently displayed while more are held
                        // back. For example, with 5 replies and 1 shown, childPosition 0 shows it;
                        // tapping adds the batch from addMoreReply under this group and hides the
                        // link.
                        val comment = commentView.commentList[groupPosition] as CustomComment
                        //最后一条已展示的回复下显示“展开更多”
                        if (childPosition == comment.theList.size - 1 && comment.theList.size < comment.replys.size) {
                            holder.replyView.expandText.visibility = View.VISIBLE
                            // Enlarges the tap target by 5dp on each side, since the link text is
                            // small.
                            holder.replyView.expandText.expendTouchArea(5.dp)
                            holder.replyView.expandText.setOnClickListener {
                                val list = comment.addMoreReply()
                                if (list != null) {
                                    for (addReply in list) {
                                        commentView.addReply(addReply as ReplyEnable, groupPosition)
                                    }
                                }
                                holder.replyView.expandText.visibility = View.GONE
                            }
                        }

                        holder.replyView.setOnLongClickListener {
                            val t = reply.nickName + "：" + reply.content
                            showBottom(reply.userId == MyCacheUtil.userInfo.id.toIntOrNull(), t,groupPosition,reply)
                            true
                        }

                        holder.replyView.setOnClickListener {
                            itemClick()
                        }

                        holder.replyView.content.setOnClickListener {
                            itemClick()
                        }
                    }

                    // New reply rows are inflated with their holder in the tag; reused rows reset
                    // name colour, badge and expand link before rebinding.
                    if (convertView == null) {
                        val view = inflater!!.inflate(R.layout.custom_comment_layout, parent, false)
                        val holder = CustomReplyViewHolder(view)

                        bindData(holder)

                        view.tag = holder
                        return view
                    } else {
                        (convertView.tag as CustomReplyViewHolder).apply {
                            replyView.nickName.setTextColor(getColor(R.color.c_B5B8C0))
                            replyView.reviewer.visibility = View.GONE
                            replyView.expandText.visibility = View.GONE

                            bindData(this)
                        }
                        return convertView
                    }
                }
            })
            .setOnCommentLoadMoreCallback(MyOnCommentLoadMoreCallback())
            .setOnItemClickCallback(MyOnItemClickCallback())
            .buildCallback()

        // Requests page 1; the following pages are requested by MyOnCommentLoadMoreCallback.
        mViewModel.getReleaseCommentList(id.toString(), "1", pageNum.toString())
        // Held by the observer below, so only the first list emitted goes through loadComplete and
        // every later one through loadMoreComplete.
        var isFristLoad = true


        mViewModel.commentList.observe(this@InspirationInfoActivity) {
            if (it == null) return@observe
            if (isFristLoad) {
                isFristLoad = false
                // theList is the visible part of replys; seeding it with the first reply shows one
                // reply under each comment at first.
                it.forEach { comment ->
                    if (comment.replys.size > 0) {
                        comment.theList.add(comment.replys[0])
                    }
                }
                kotlinCustomCommentModel.comments = ArrayList(it)
                kotlinCustomCommentModel.currentPage = 1
                kotlinCustomCommentModel.nextPage = 2
                // Left unbounded so the library keeps asking for more pages until a short or empty
                // page sets the real total.
                kotlinCustomCommentModel.totalPages = Int.MAX_VALUE
                commentView.loadComplete(kotlinCustomCommentModel)
                // 初始化反射
                this@InspirationInfoActivity.lifecycleScope.launch(Dispatchers.IO) {
                    initReflect()
                }

            } else {

                if (it.size > 0) {
                    it.forEach { comment ->
                        if (comment.replys.size > 0) {
                            comment.theList.add(comment.replys[0])
                        }
                    }
                    kotlinCustomCommentModel.comments = ArrayList(it)
                    // For example, after page 1 the counters are 1 and 2; a full page of 10 moves
                    // them to 2 and 3, while a page of 4 does the same and also sets totalPages to
                    // 2, which ends paging.
                    kotlinCustomCommentModel.currentPage++
                    kotlinCustomCommentModel.nextPage++

                    if (it.size < pageNum) {
                        kotlinCustomCommentModel.totalPages = kotlinCustomCommentModel.currentPage
                    }
                    commentView.loadMoreComplete(kotlinCustomCommentModel)
                } else {       //为零说明全部数据加载完毕

                    // An empty page closes paging: totalPages becomes currentPage, the empty model
                    // is delivered, then the load-more state is ended with loadMoreFailed.
                    kotlinCustomCommentModel.comments = ArrayList()
                    kotlinCustomCommentModel.totalPages = kotlinCustomCommentModel.currentPage
                    commentView.loadMoreComplete(kotlinCustomCommentModel)
                    commentView.loadMoreFailed("",false)
                }

                return@observe
            }
        }
    }

    // 反射初始化
    fun initReflect() {
        // Walks the library's private fields by name, operator then adapterOperator then adapter,
        // making each readable. If the library renames any of them, find returns null and !!
        // throws.
        val cc = commentView
        val operatorProp = cc.javaClass.kotlin.memberProperties.find {
            it.name == "operator"
        }!!.apply { isAccessible = true }
        val operator = operatorProp.get(cc)!!
        val opCls = operator.javaClass.kotlin
        val adapterOperatorProp = opCls.memberProperties.find {
            it.name == "adapterOperator"
        }!!.apply { isAccessible = true }
        adapterOperator =
            adapterOperatorProp.get(operator) as AdapterOperator<CustomComment>
        val viewAdapterProp = adapterOperator.javaClass.kotlin.memberProperties.find {
            it.name == "adapter"
        }!!.apply { isAccessible = true }
        viewAdapter = viewAdapterProp.get(adapterOperator) as ViewAdapter<CustomComment>
    }

    /**
     * The third option depends on ownership. Titles over 20 characters are cut, so a 25-character
     * title becomes 20 characters plus "...". Index 0 targets a reply at this comment, 1 copies
     * the text, and 2 deletes only when isMine.
     */
    fun showBottom(isMine:Boolean,title: String,position:Int,
                   comment: CustomComment) {
        var title = title
        val stringArray = if (isMine) {
            arrayOf("回复", "复制", "删除")
        } else {
            arrayOf("回复", "复制", "举报")
        }

        if(title.length > 20){
            title = title.substring(0,20)
            title += "..."
        }
        BottomMenu.show(stringArray)
            .setCancelButton("取消") //设置取消按钮的文字
            .setMessage(title) //设置弹出框的提示信息
            .setMenuItemTextInfoInterceptor(BottomMenuItemTextInterceptor(isMine))
            .setOnMenuItemClickListener { dialog, text, idx ->
            dialog.dismiss()
            when(idx){
                0 -> {
                    commentEntity.sonId = "" + comment.id
                    commentEntity.fromUserId = "" + comment.userId
                    showPopEditDlg()
                    // Set after opening the dialog, which still works because replyPosition is
                    // only read once the send result arrives.
                    replyPosition = position
                }
                1 -> {
                    ClipboardUtils.copyText(comment.content)
                        showToast(R.string.copyed)
                }
                2 -> {
                    if(isMine){
                        mViewModel.deleteComment(comment.id.toString())
                        // The comment is removed locally right away instead of waiting for
                        // deleteCommentData.
                        deleteCommentTest(comment)
                    }

                }
            }
            true
        }
    }

    /**
     * Reply variant: a reply targets the parent comment at position, with fromUserId set to the
     * reply's author, and the dialog is dismissed after the choice is handled.
     */
    fun showBottom(isMine:Boolean,title: String,position:Int,
                   reply: CustomComment.CustomReply) {
        var t = title
        val stringArray = if (isMine) {
            arrayOf("回复", "复制", "删除")
        } else {
            arrayOf("回复", "复制", "举报")
        }
        // The length check uses the original title, while the cut text is stored in t, which
        // becomes the message.
        if(title.length > 20){
            t = title.substring(0,20)
            t += "..."
        }
        BottomMenu.show(stringArray)
            .setCancelButton("取消") //设置取消按钮的文字
            .setMessage(t) //设置弹出框的提示信息
            .setMenuItemTextInfoInterceptor(BottomMenuItemTextInterceptor(isMine))
            .setOnMenuItemClickListener { dialog, text, idx ->
                when(idx){
                    0 -> {
                        commentEntity.sonId = "" + (commentView.commentList[position] as CustomComment).id
                        commentEntity.fromUserId = ""+reply.userId
                        replyPosition = position


                        showPopEditDlg()


                    }
                    1 -> {
                        ClipboardUtils.copyText(reply.content)
                        showToast(R.string.copyed)
                    }
                    2 -> {
                        if(isMine){
                            mViewModel.deleteComment(reply.id.toString())
                            deleteCommentTest(position,reply)
                        }
                    }
                }
                dialog.dismiss()
                true
            }
    }

    /**
     * Library-level click callbacks that set the same reply target as the custom row clicks.
     */
    inner class MyOnItemClickCallback : OnItemClickCallback<CustomComment, CustomComment.CustomReply> {
        override fun commentItemOnClick(position: Int, comment: CustomComment, view: View) {
            commentEntity.sonId = "" + comment.id
            commentEntity.fromUserId = "" + comment.userId
            replyPosition = position
            showPopEditDlg()
        }

        // 由于层级太深，用c_前缀代表comment，r_前缀代表reply
        override fun replyItemOnClick(
            c_position: Int,
            r_position: Int,
            reply: CustomComment.CustomReply,
            view: View
        ) {
            // The parent comment is looked up by its group index, so the reply is sent under it
            // and addressed to the reply's author.
            val comment = commentView.getCommentList()[c_position] as CustomComment
            commentEntity.sonId = "" + comment.id
            commentEntity.fromUserId = "" + reply.userId
            showPopEditDlg()
        }
    }

    inner class MyOnCommentLoadMoreCallback : OnCommentLoadMoreCallback {
        /**
         * Requests the page the library asks for unless it reports that every page is loaded; the
         * result comes back through the commentList observer.
         */
        override fun loading(currentPage: Int, willLoadPage: Int, isLoadedAllPages: Boolean) {
            Log.d("TAG", "loading: ${isLoadedAllPages}")
            if (!isLoadedAllPages) {
                mViewModel.getReleaseCommentList(
                    id.toString(),
                    willLoadPage.toString(),
                    pageNum.toString(),
                )
            }
        }

        override fun complete() {
        }

        override fun failure(msg: String) {
        }
    }

    /**
     * Shared send state: no is set in initView, while sonId and fromUserId are set by each entry
     * point before the edit dialog opens.
     */
    val commentEntity by lazy(CommentEntityFactory)
    fun addComment(model: CustomComment) {
        commentView.addComment(model)
    }


    /**
     * Inserts under the group chosen by the last reply entry point and then resets the target to
     * the first group.
     */
    fun addComment(model: KotlinCustomCommentModel.CustomComment.CustomReply) {
        commentView.addReply(model, replyPosition)
        replyPosition = 0
    }

    /**
     * Removes the comment from the library's own list through the reflected operator and redraws;
     * it throws if initReflect has not finished.
     */
    private fun deleteCommentTest(comment : CustomComment) {
        adapterOperator.comment.remove(comment)
        viewAdapter.notifyDataSetChanged()
    }

    /**
     * Removes the reply from both the full and the visible lists. If the visible list empties
     * while replies remain, the first remaining reply is shown, so replys [r1,r2] and theList [r1]
     * minus r1 ends as [r2] and [r2].
     */
    private fun deleteCommentTest(position: Int,reply : KotlinCustomCommentModel.CustomComment.CustomReply) {
        try {
            val cc = adapterOperator.comment[position] as CustomComment
            cc.replys.remove(reply)
            cc.theList.remove(reply)
            if(cc.theList.size == 0 && cc.replys.size > 0){
                cc.theList.add(cc.replys[0])
            }

            viewAdapter.notifyDataSetChanged()
        }catch (e:Exception){
            ToastUtils.showShort("删除失败，请重试")
        }

    }

    /**
     * Stores the possibly changed item and the clicked index on the App instance so the screen
     * that opened this page can update its row, but only once content has loaded.
     */
    override fun finish() {
        if(::mAppreciate.isInitialized){
            val inspirationClickBean = InspirationClickBeanDto(mAppreciate,clickItemIndex)

            App.instance.inspirationClickBean = inspirationClickBean
        }
        super.finish()
    }

    /**
     * When sourcePage is "1", TeachersConnoisseurActivity is started before this page finishes; a
     * failed launch is ignored.
     */
    override fun onBackPressed() {
        if("1" == sourcePage){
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
