/*
 * Hosts one course chapter: a video player, a three-page tabbed pager and a discussion area with
 * comments and replies. initData asks the view model for the chapter. When that data arrives, the
 * observer builds the pages, attaches the tabs and plays the first chapter's video. It also runs
 * initCommentView on the comment page, which sets up custom item builders and feeds paged comment
 * lists into kotlinCustomCommentModel. Taps, long presses and the bottom menu write the reply
 * target into the shared commentEntity and replyPosition, and sending a comment reads them back.
 * initReflect pulls the comment view's internal adapter objects so that deletions can edit its
 * lists directly.
 */
package com.evtelix.learndesign.ui.page

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.evtelix.learndesign.App
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.ext.toBundle
import com.evtelix.learndesign.network.req.CommentEntity
import com.evtelix.learndesign.network.req.CommentLikeEntity
import com.evtelix.learndesign.ui.adpater.MyViewPagerAdapter
import com.evtelix.learndesign.ui.customizeView.CommentItem
import com.evtelix.learndesign.ui.fragments.ChapterListFragment
import com.evtelix.learndesign.ui.fragments.CommentFragment
import com.evtelix.learndesign.ui.fragments.DataContentFragment
import com.evtelix.learndesign.ui.view.CommentEmptyView
import com.evtelix.learndesign.ui.view.SoftwareMainActivityView
import com.evtelix.learndesign.ui.viewmodel.SoftwareMainActivityViewModel
import com.evtelix.learndesign.utils.MyCacheUtil
import com.evtelix.learndesign.utils.MyNumberUtils
import com.evtelix.learndesign.utils.WXUtil
import com.evtelix.learndesign.utils.comment.CustomCommentViewHolder
import com.evtelix.learndesign.utils.comment.CustomReplyViewHolder
import com.evtelix.learndesign.utils.comment.CustomViewStyleConfigurator
import com.evtelix.learndesign.utils.comment.KotlinCustomCommentModel
import com.evtelix.learndesign.utils.comment.KotlinCustomCommentModel.CustomComment
import com.evtelix.learndesign.utils.comment.KotlinCustomCommentModel.CustomComment.CustomReply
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
import java.util.Date
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen backed by SoftwareMainActivityViewModel; every view-model result comes back through
 * LiveData observers registered in initLister and initCommentView.
 */
class SoftwareMainActivity : BaseVmActivity<SoftwareMainActivityViewModel>() {
    /**
     * Built lazily on first access, when the activity context is usable; layoutView hands this
     * same instance to the base class as the content view.
     */
    val view: SoftwareMainActivityView by lazy {
        SoftwareMainActivityView(this)
    }

    override fun layoutView(): View {
        return view
    }

    /**
     * Assigned only in initCommentView after the chapter data arrives; addComment, addReply or the
     * menus touched before that throw UninitializedPropertyAccessException.
     */
    lateinit var commentView: CommentView
    /**
     * Holds the pager pages in tab order (chapter list, materials, comments), so index 2 is the
     * comment page that onPageSelected checks for.
     */
    val listFragment = ArrayList<Fragment>()
    /**
     * Page size for every comment request; a page holding fewer than 10 items is treated as the
     * last page in the commentList observer.
     */
    val pageNum = 10
    /**
     * Read from the launching intent on first use, falling back to 0 when the extra is missing;
     * designCourseId follows the same rule.
     */
    val chapterId: Int by lazy {
        intent.getIntExtra("chapterId", 0)
    }
    val designCourseId: Int by lazy {
        intent.getIntExtra("designCourseId", 0)
    }
    /**
     * Launcher for CommentActivity, whose result becomes a new top-level comment.
     */
    lateinit var register: ActivityResultLauncher<Intent>
    /**
     * One draft reused for every post: content holds the typed text, and a non-empty sonId makes
     * the next successful send a reply rather than a top-level comment.
     */
    val commentEntity: CommentEntity by lazy {
        CommentEntity()
    }

    /**
     * Paging state handed to the comment view; each arriving page replaces its comments list and
     * advances the page counters.
     */
    val kotlinCustomCommentModel = KotlinCustomCommentModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because the Activity Result API requires launchers to be
        // registered before the activity reaches STARTED.
        register =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
                // Only a RESULT_OK result gets here; the double bangs throw if the result carries
                // no data or no "addCommentEntity" extra.
                val data = result.data!!
                val entity =data.getParcelableExtra<CommentEntity>("addCommentEntity")!!
                val comment = CustomComment()
                comment.content = entity.content
                // The comment is shown locally at once, stamped with the device's current time and
                // the cached user's name, avatar and id.
                comment.createTime = TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm:ss")
                comment.nickName = MyCacheUtil.userInfo.nickName
                comment.avatar = MyCacheUtil.userInfo.avatar
                // toInt throws NumberFormatException when the cached id is not numeric, whereas
                // the long-press handlers use toIntOrNull.
                comment.userId = MyCacheUtil.userInfo.id.toInt()
                comment.images=entity.images
                addComment(comment)
            }
    }

    /**
     * Tab titles, indexed by the same position as listFragment.
     */
    val titleList = arrayListOf("教程列表", "资料内容", "讨论区")

    override fun initView(savedInstanceState: Bundle?) {
        // Black status bar with light mode off, so the status-bar icons stay readable against it.
        BarUtils.setStatusBarColor(this, getColor(R.color.black))
        BarUtils.setStatusBarLightMode(this, false)
        // The callback passed to checkVersion waits two seconds on the IO dispatcher, then
        // switches to Main before animating the floating tip, because views may only be touched on
        // the main thread.
        checkVersion {
            lifecycleScope.launch(Dispatchers.IO) {
                SystemClock.sleep(2000)
                withContext(Dispatchers.Main) {
                    view.floatingTip.startMove()
                }
            }
        }
        // Enlarges the back button's hit area by 10dp.
        view.back.expendTouchArea(10.dp)
    }

    override fun initData() {
        // The "id" extra is required, and the double bang throws if it is absent; the response
        // arrives through mViewModel.data.
        mViewModel.getDesignChapterList4Id(intent.getStringExtra("id")!!
            ,intent.getIntExtra("designCourseId", 0))
    }

    override fun initLister() {
        // Every tap on the floating tip reuses this one WXUtil instance.
        val wxUtil = WXUtil(this)
        view.floatingTip.setOnClickListener {
            wxUtil.jump2WX(App.instance.mHome1DataType)
        }
        view.floatingTip.close.setOnClickListener {
            view.floatingTip.deleteMove()
        }
        view.back.setOnClickListener {
            finish()
        }
        // Each emission appends three fresh pages to listFragment and rebuilds the adapter, tabs
        // and player from that chapter data.
        mViewModel.data.observe(this) {
            // receiptsNum is formatted by MyNumberUtils before the count label is appended.
            view.floatingTip.tips.text = "${MyNumberUtils.amountConversion(it.receiptsNum)}人已经领取"
            listFragment.add(ChapterListFragment(it.chapterList))
            listFragment.add(DataContentFragment(it.materials))
            // initCommentView runs on the new fragment as it is created, so commentView is
            // assigned and comment page 1 is requested within this same observer pass.
            listFragment.add(CommentFragment(this).also { fragment -> initCommentView(fragment) })
            view.softwareCoordinatorView.viewPager.adapter =
                MyViewPagerAdapter(this, listFragment)
            // Keeping every page offscreen stops the comment page from being destroyed when the
            // user swipes to another tab, so its loaded list and scroll position survive.
            view.softwareCoordinatorView.viewPager.offscreenPageLimit =
                listFragment.size
            // The mediator names each tab from titleList by position and gives each tab 50dp of
            // end padding.
            TabLayoutMediator(
                view.softwareCoordinatorView.tabLayout,
                view.softwareCoordinatorView.viewPager,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    ViewCompat.setPaddingRelative(tab.view, 0, 0, 50.dp, 0)
                    tab.text = titleList[position]
                }).attach()
            // Plays the first chapter's video; an empty chapterList throws
            // IndexOutOfBoundsException here.
            view.player.setUp(it.chapterList[0].video, "")
            view.player.startVideo()
            view.softwareCoordinatorView.introduction.content.text = it.introduce
        }
        // 切到讨论区时显示评论输入栏
        view.softwareCoordinatorView.viewPager
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // The input bar is hidden first and then shown again only for position 2, so it is
                // visible on the comment tab alone.
                override fun onPageSelected(position: Int) {
                    //page change: 当ViewPager2滑动切换了选中的页面之后，position就有值了
                    view.showComment(false)
                    when (position) {
                        2 -> {
                            view.showComment(true)
                        }
                    }
                }
            })
        // This intent carries the shared commentEntity, already tagged with this chapter, this
        // course and type 2, to CommentActivity.
        val intent = Intent(this, CommentActivity::class.java)
        commentEntity.chapterId = chapterId
        commentEntity.courseId = designCourseId
        commentEntity.type=2
        intent.putExtra("commentEntity", commentEntity)
        // The typed text is copied into the draft and posted; success comes back through
        // commentData.
        view.commentInput.sendButton.setOnClickListener {
            commentEntity.content= view.commentInput.commentInput.text.toString()
            mViewModel.sendComment(commentEntity )
        }
        view.commentInput.image.setOnClickListener {
            // The current text is stored on the draft before CommentActivity opens.
            commentEntity.content= view.commentInput.commentInput.text.toString()
            register.launch(intent)
        }
        // On success the item is added locally without reloading. An empty sonId produces a
        // top-level comment; otherwise a reply is added to the group in replyPosition. For
        // example, tapping the comment at group 3 sets sonId to its id and replyPosition to 3, so
        // the reply lands in group 3.
        mViewModel.commentData.observe(this){
            ToastUtils.showShort("发布成功")
            if (commentEntity.sonId=="") {
                val comment = CustomComment()
                comment.content = commentEntity.content
                comment.createTime = TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm:ss")
                comment.nickName = MyCacheUtil.userInfo.nickName
                comment.avatar = MyCacheUtil.userInfo.avatar
                comment.userId = MyCacheUtil.userInfo.id.toInt()
                addComment(comment)
            }else{
                val reply = CustomComment.CustomReply()
                reply.content = commentEntity.content
                reply.createTime = TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm:ss")
                reply.nickName = MyCacheUtil.userInfo.nickName
                reply.avatar = MyCacheUtil.userInfo.avatar
                reply.userId = MyCacheUtil.userInfo.id.toInt()
                addComment(reply)
            }
            // Resets the input bar after the item has been added.
            view.commentInput.reset(this)
        }
        mViewModel.deleteCommentData.observe(this){
        }
    }

    /**
     * Adds a top-level comment through CommentView.addComment.
     */
    fun addComment(model: CustomComment) {
        commentView.addComment(model)
    }

    /**
     * Adds a reply to the group at replyPosition, then resets replyPosition to 0 so a later reply
     * cannot reuse a stale group.
     */
    fun addComment(model: CustomComment.CustomReply) {
        commentView.addReply(model, replyPosition)
        replyPosition=0
    }

    /**
     * Wires the comment view: it sets the style configurator and registers custom builders for
     * comment and reply rows plus the load-more callback. It then sets the empty view, requests
     * page 1 and starts observing comment pages.
     */
    private fun initCommentView(commentFragment: CommentFragment) {
        commentView = commentFragment.commentView
        commentFragment.commentView.setViewStyleConfigurator(CustomViewStyleConfigurator(this))
        commentFragment.commentView.callbackBuilder()
            .customCommentItem(object : CustomCommentItemCallback<CustomComment>() {
                override fun buildCommentItem(
                    groupPosition: Int,
                    comment: CustomComment,
                    inflater: LayoutInflater,
                    convertView: View?,
                    parent: ViewGroup?
                ): View {
                    // A new row keeps its view holder in the view's tag, so a recycled convertView
                    // can recover the holder without another lookup.
                    if (convertView == null) {
                        val commentItem = CommentItem(this@SoftwareMainActivity,1)
                        val vh = CustomCommentViewHolder(commentItem)
                        commentItem.tag = vh
                        bindData(comment, this@SoftwareMainActivity, inflater, groupPosition, vh)
                        return commentItem
                    } else {
                        // A recycled row may still show the previous comment's state, such as a
                        // yellow reviewer name, its badge, the expand link or its images, so those
                        // are reset before rebinding.
                        val vh = convertView.tag as CustomCommentViewHolder
                        // Image views are cleared in both branches because bindData appends new
                        // ones; without this, recycled rows would pile up images.
                        if (comment.images.isEmpty()){
                            vh.customView.imageLine.removeAllViews()
                            vh.customView.imageLine.visibility = View.GONE
                        }else{
                            vh.customView.imageLine.visibility = View.VISIBLE
                            vh.customView.imageLine.removeAllViews()
                        }
                        vh.customView.expandText.visibility = View.GONE
                        vh.customView.nickName.setTextColor(this@SoftwareMainActivity.getColor(R.color.c_B5B8C0))
                        vh.customView.reviewer.visibility = View.GONE
                        bindData(comment, this@SoftwareMainActivity, inflater, groupPosition, vh)
                        return convertView
                    }
                }

                private fun bindData(
                    comment: CustomComment,
                    activity: SoftwareMainActivity,
                    inflater: LayoutInflater,
                    i: Int,
                    vh: CustomCommentViewHolder
                ) {
                    vh.customView.nickName.text = comment.nickName
                    // Role 1 gets a yellow name and a visible reviewer badge; other roles rely on
                    // the reset done when a row is recycled.
                    if (comment.role==1){
                        vh.customView.nickName.setTextColor(activity.getColor(R.color.text_yellow))
                        vh.customView.reviewer.visibility=View.VISIBLE
                    }
                    vh.customView.likeNumber.text = comment.likeNum.toString()
                    vh.customView.time.text = comment.createTime
                    Glide.with(vh.customView.avatar).load(comment.avatar).circleCrop().into(vh.customView.avatar)
                    vh.customView.isLike(comment.isLike)
                    if (comment.images.isNotEmpty()){
                        vh.customView.imageLine.visibility=View.VISIBLE
                        // One image is drawn 92dp square with FIT_START and no margins. Several
                        // images are each drawn 92dp with centerCrop, an 8dp top margin and a 10dp
                        // end margin. Tapping an image opens the pager at that image's index.
                        if (comment.images.size==1){
                            val inflate = ImageView(inflater.context) as View
                            (inflate as ImageView).scaleType =
                                ImageView.ScaleType.FIT_START
                            Glide.with(inflate).load(comment.images[0]).into(inflate)
                            inflate.layoutParams=
                                LinearLayout.LayoutParams(92.dp,
                                    92.dp
                                )
                            vh.customView.imageLine.addView(inflate)
                            inflate.setOnClickListener {
                                openImagePager(activity, 0, comment)
                            }
                        }else {
                            comment.images.forEachIndexed { index, s ->
                                val inflate = ImageView(inflater.context)as View
                                Glide.with(inflate).load(s).centerCrop().into(inflate as ImageView)
                                inflate.layoutParams =LinearLayout.LayoutParams(
                                    92.dp,
                                    92.dp
                                ).apply {
                                    setMargins(0,8.dp,10.dp,0)
                                }
                                vh.customView.imageLine.addView(inflate)
                                inflate.setOnClickListener {
                                    openImagePager(activity, index, comment)
                                }
                            }
                        }
                        // With images, the text collapses to 1 line; without them it shows up to
                        // 3.
                        vh.customView.content.maxLines=1
                        vh.customView.content.setOriginalText(comment.content)
                    }else{
                        vh.customView.content.maxLines=3
                        vh.customView.content.setOriginalText(comment.content)
                    }
                    // commentLike returns synchronously: "0" shows the icon as unliked, "1" as
                    // liked, and any other value leaves the icon unchanged.
                    vh.customView.likeIcon.setOnClickListener {
                        val entity = CommentLikeEntity(
                            2, comment.id
                            , 1,
                            activity.chapterId,
                            activity.designCourseId
                        )
                        when(activity.mViewModel.commentLike(entity)){
                            "0"->vh.customView.doLike(false)
                            "1"->vh.customView.doLike(true)
                        }
                    }
                    // Ownership compares the author id with the cached id parsed by toIntOrNull,
                    // so a non-numeric cached id gives null and isMine is false. The menu title is
                    // the nickname, a full-width colon and the text.
                    vh.customView.setOnLongClickListener {
                        var title=comment.nickName+"："+comment.content
                        activity.showBottom(comment.userId == MyCacheUtil.userInfo.id.toIntOrNull(), title,i,comment)
                        true
                    }
                    // Tapping the row or its text makes this comment the reply target.
                    vh.customView.setOnClickListener {
                        itemClick(activity, comment, i)
                    }
                    vh.customView.content.setOnClickListener {
                        itemClick(activity, comment, i)
                    }
                }

                private fun openImagePager(
                    activity: SoftwareMainActivity,
                    index: Int,
                    comment: CustomComment
                ) {
                    // The index and the URL list go to PagerImageActivity as extras via the
                    // toBundle extension.
                    val map = mapOf(
                        "itemIndex" to index,
                        "imgList" to comment.images
                    )
                    // If launching fails with ActivityNotFoundException or NullPointerException,
                    // the exception is swallowed and nothing opens.
                    try {
                        val intent = Intent(activity, PagerImageActivity::class.java)
                        map.let { intent.putExtras(it.toBundle()) }
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    } catch (e: NullPointerException) {
                    }
                }

                private fun itemClick(
                    activity: SoftwareMainActivity,
                    comment: CustomComment,
                    i: Int
                ) {
                    // Points the draft at this comment, so the next send goes out as a reply to it
                    // in group i. The keyboard opens without the image button, which keeps replies
                    // text-only.
                    activity.commentEntity.sonId = comment.id.toString()
                    activity.commentEntity.fromUserId = comment.userId.toString()
                    activity.replyPosition = i
                    activity.view.commentInput.showKeyBoardWithOutImage()
                }
            })
            .customReplyItem(object :
                CustomReplyItemCallback<CustomReply>() {
                override fun buildReplyItem(
                    groupPosition: Int,
                    childPosition: Int,
                    isLastReply: Boolean,
                    reply: CustomComment.CustomReply,
                    inflater: LayoutInflater?,
                    convertView: View?,
                    parent: ViewGroup?
                ): View {
                    if (convertView == null) {
                        // inflater is nullable in this callback; the double bang throws if the
                        // library passes null when a new row is needed.
                        val itemView = inflater!!.inflate(R.layout.custom_comment_layout, parent, false)
                        val vh = CustomReplyViewHolder(itemView)
                        bindData(
                            reply,
                            this@SoftwareMainActivity,
                            groupPosition,
                            childPosition,
                            vh
                        )
                        itemView.tag = vh
                        return itemView
                    } else {
                        val vh = convertView.tag as CustomReplyViewHolder
                        // Resets the reviewer colour, badge and expand link left over from the
                        // reply previously shown in this recycled row.
                        vh.replyView.nickName.setTextColor(this@SoftwareMainActivity.getColor(R.color.c_B5B8C0))
                        vh.replyView.reviewer.visibility=View.GONE
                        vh.replyView.expandText.visibility=View.GONE
                        bindData(
                            reply,
                            this@SoftwareMainActivity,
                            groupPosition,
                            childPosition,
                            vh
                        )
                        return convertView
                    }
                }

                private fun bindData(
                    reply: CustomComment.CustomReply, activity: SoftwareMainActivity,
                    i: Int, i1: Int, vh: CustomReplyViewHolder
                ) {
                    vh.replyView.nickName.text = reply.nickName
                    if (reply.role==1){
                        vh.replyView.nickName.setTextColor(activity.getColor(R.color.text_yellow))
                        vh.replyView.reviewer.visibility=View.VISIBLE
                    }
                    vh.replyView.likeNumber.text = reply.likeNum.toString()
                    vh.replyView.time.text = reply.createTime
                    Glide.with(vh.replyView.avatar).load(reply.avatar).circleCrop().into(vh.replyView.avatar)
                    // The span covers only the nickname. The prefix before it is three characters
                    // long, so for fromNickName "Ann" indexOf gives 3 and the span runs from 3 to
                    // 6.
                    var content = "回复@" + reply.fromNickName + "：" + reply.content
                    val spannableString = SpannableStringBuilder(content)
                    val start: Int = content.indexOf(reply.fromNickName)
                    spannableString.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                ToastUtils.showShort(reply.fromNickName)
                            }

                            // Colours the nickname with text_blue resolved against a fresh theme
                            // and removes the link underline.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.setColor(
                                    ResourcesCompat.getColor(
                                        activity.resources,
                                        R.color.text_blue,
                                        activity.resources.newTheme()
                                    )
                                )
                                ds.setUnderlineText(false)
                            }
                        },
                        start,
                        start + reply.fromNickName.length,
                        0
                    )
                    vh.replyView.content.setOriginalText(spannableString)
                    vh.replyView.isLike(reply.isLike)
                    vh.replyView.likeIcon.setOnClickListener {
                        val entity = CommentLikeEntity(
                            2, reply.id
                            , 2, activity.chapterId,
                            activity.designCourseId
                        )
                        when(activity.mViewModel.commentLike(entity)){
                            "0"->vh.replyView.doLike(false)
                            "1"->vh.replyView.doLike(true)
                        }
                    }


                    // theList holds the replies currently shown and replys holds all loaded
                    // replies. The expand link appears under the last shown reply only while some
                    // replies are hidden. For example, with 5 replys and 1 in theList, child 0
                    // shows it; tapping it adds each reply returned by addMoreReply to group i and
                    // hides the link.
                    val comment = activity.commentView.commentList[i] as CustomComment
                    if (i1 == comment.theList.size-1 && comment.theList.size<comment.replys.size){
                        vh.replyView.expandText.visibility=View.VISIBLE
                        vh.replyView.expandText.expendTouchArea(5.dp)
                        vh.replyView.expandText.setOnClickListener {
                            val list=comment.addMoreReply()
                            list?.forEach {
                                activity.commentView.addReply(it,i)
                            }
                            vh.replyView.expandText.visibility=View.GONE
                        }
                    }
                    // Long-press menu for a reply; i is the parent group's position.
                    vh.replyView.setOnLongClickListener {
                        var title=reply.nickName+"："+reply.content
                        activity.showBottom(reply.userId == MyCacheUtil.userInfo.id.toIntOrNull(), title,i,reply)
                        true
                    }
                    // Tapping a reply targets its group, not the reply itself.
                    vh.replyView.setOnClickListener {
                        itemClick(activity, i, reply)
                    }
                }

                // The reply is sent as a child of the parent comment: sonId is the parent's id and
                // fromUserId is the reply author's. This puts the new reply in the same group i.
                private fun itemClick(
                    activity: SoftwareMainActivity,
                    i: Int,
                    reply: CustomComment.CustomReply
                ) {
                    val comment = activity.commentView.commentList[i] as CustomComment
                    activity.commentEntity.sonId = comment.id.toString()
                    activity.commentEntity.fromUserId = reply.userId.toString()
                    activity.replyPosition=i
                    activity.view.commentInput.showKeyBoardWithOutImage()
                }
            })
            .setOnCommentLoadMoreCallback(MyOnCommentLoadMoreCallback())
            .buildCallback()
            .setEmptyView(CommentEmptyView(this))
        // Requests comment page 1 with the intent's course and chapter ids as strings.
        mViewModel.getCommentList(
            intent.getIntExtra("designCourseId", 0).toString(),
            intent.getIntExtra("chapterId", 0).toString(), 1, pageNum
        )
        // Captured by the observer lambda: the first emission initialises the list through
        // loadComplete, and every later one is treated as a load-more result.
        var firstLoad=true
        mViewModel.commentList.observe(this){
            if (firstLoad) {
                firstLoad = false
                // Only each comment's first reply is seeded into theList, so groups open with one
                // visible reply and an expand link when more exist.
                it.forEach {
                    if (it.replys.size>0){
                        it.theList.add(it.replys[0])
                    }
                }
                kotlinCustomCommentModel.comments = ArrayList(it)
                kotlinCustomCommentModel.currentPage = 1
                kotlinCustomCommentModel.nextPage = 2
                // Max value keeps the view treating more pages as available until a short or empty
                // page sets the real total.
                kotlinCustomCommentModel.totalPages = Int.MAX_VALUE
                commentFragment.commentView.loadComplete(kotlinCustomCommentModel)
                // Reflection runs off the main thread after the first load. Until it finishes,
                // adapterOperator and viewAdapter are uninitialised, so a delete before then would
                // throw.
                lifecycleScope.launch(Dispatchers.IO) {
                    initReflect()
                }
            } else {
                // Each non-empty page moves currentPage and nextPage on by one. For example, page
                // 2 returning 10 items leaves totalPages open; page 3 returning 4 items sets
                // totalPages to 3.
                if (it.size > 0) {
                    it.forEach {
                        if (it.replys.size>0){
                            it.theList.add(it.replys[0])
                        }
                    }
                    kotlinCustomCommentModel.comments = ArrayList(it)
                    kotlinCustomCommentModel.currentPage++
                    kotlinCustomCommentModel.nextPage++
                    if (it.size < pageNum) {
                        kotlinCustomCommentModel.totalPages = kotlinCustomCommentModel.currentPage
                    }
                    commentFragment.commentView.loadMoreComplete(kotlinCustomCommentModel)
                } else {
                    // An empty page closes paging at the current page, completes the load with an
                    // empty list and reports a failed load with no message.
                    kotlinCustomCommentModel.comments = ArrayList()
                    kotlinCustomCommentModel.totalPages = kotlinCustomCommentModel.currentPage
                    commentFragment.commentView.loadMoreComplete(kotlinCustomCommentModel)
                    commentView.loadMoreFailed("",false)
                }
            }
        }

    }
    /**
     * Builds a three-item menu for a comment: reply, copy, and a third item that is delete for the
     * author and report for everyone else. A title longer than 20 characters keeps its first 20
     * plus "...", so a 25-character title becomes 23 characters.
     */
    fun showBottom(isMine: Boolean, title:String, position:Int, comment: CustomComment) {
        var the_title=title
        var menu: Array<String> = if (isMine)
            arrayOf("回复", "复制", "删除")
         else arrayOf("回复", "复制", "举报")
        if (the_title.length>20){
            the_title=the_title.substring(0, 20)+"..."
        }
        BottomMenu.show(menu)
            .setCancelButton("取消")
            .setMessage(the_title)
            .setMenuItemTextInfoInterceptor(object :
                MenuItemTextInfoInterceptor<BottomMenu>() {
                override fun menuItemTextInfo(
                    dialog: BottomMenu,
                    index: Int,
                    menuText: String?
                ): TextInfo? {
                    // Only the third item, and only for the author, is drawn red and bold;
                    // returning null keeps the default style.
                    return if (index == 2 && isMine) {
                        TextInfo()
                            .setFontColor(Color.RED)
                            .setBold(true)
                    }
                    else {
                        null
                    }
                }
            })
            .setOnMenuItemClickListener { dialog, _, index ->
                dialog.dismiss()
                // Reply points the draft at this comment and its group, and copy puts the raw text
                // on the clipboard. The third item acts only for the author: it asks the server to
                // delete the comment and removes it from the local list at once.
                when (index) {
                    0 -> {
                        commentEntity.sonId=comment.id.toString()
                        commentEntity.fromUserId = comment.userId.toString()
                        view.commentInput.showKeyBoardWithOutImage()
                        replyPosition=position
                    }
                    1 -> {
                        ClipboardUtils.copyText(comment.content)
                        ToastUtils.showShort("已复制到剪贴板")
                    }
                    2 -> {
                        if (isMine) {
                            mViewModel.deleteComment(comment.id.toString())
                            deleteCommentTest(comment)
                        }
                    }
                }
                true
            }
    }

    /**
     * Reply version of the menu. It differs from the comment version in the reply target and in
     * dismissing the dialog after handling the item rather than before.
     */
    fun showBottom(isMine: Boolean, title:String, position:Int, reply: CustomReply) {
        var the_title=title
        var menu: Array<String> = if (isMine)
            arrayOf("回复", "复制", "删除")
        else arrayOf("回复", "复制", "举报")
        if (the_title.length>20){
            the_title=the_title.substring(0, 20)+"..."
        }
        BottomMenu.show(menu)
            .setCancelButton("取消")
            .setMessage(the_title)
            .setMenuItemTextInfoInterceptor(object :
                MenuItemTextInfoInterceptor<BottomMenu>() {
                override fun menuItemTextInfo(
                    dialog: BottomMenu,
                    index: Int,
                    menuText: String?
                ): TextInfo? {
                    return if (index == 2 && isMine) {
                        TextInfo()
                            .setFontColor(Color.RED)
                            .setBold(true)
                    }
                    else {
                        null
                    }
                }
            })
            .setOnMenuItemClickListener { dialog, _, index ->
                when (index) {
                    // As with reply taps, sonId is the parent comment's id.
                    0 -> {
                        view.commentInput.showKeyBoardWithOutImage()
                        // The reply target is the parent at commentList[position], so the new
                        // reply joins that group.
                        commentEntity.sonId=(commentView.commentList[position] as CustomComment).id.toString()
                        commentEntity.fromUserId=reply.userId.toString()
                        replyPosition=position
                    }
                    1 -> {
                        ClipboardUtils.copyText(reply.content)
                        ToastUtils.showShort("已复制到剪贴板")
                    }
                    2 -> {
                        if (isMine) {
                            // Deletes the reply on the server, then removes it from its group's
                            // local lists.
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
     * Bridges the comment view's paging to the view model: while pages remain, it requests
     * willLoadPage with the same page size. The result comes back through the commentList
     * observer's later-emission branch.
     */
    inner class MyOnCommentLoadMoreCallback : OnCommentLoadMoreCallback {
        override fun loading(currentPage: Int, willLoadPage: Int, isLoadedAllPages: Boolean) {
            Log.d("TAG", "loading: $isLoadedAllPages")
            if (!isLoadedAllPages) {
                mViewModel.getCommentList(
                    intent.getIntExtra("designCourseId", 0).toString(),
                    intent.getIntExtra("chapterId", 0).toString(), willLoadPage, pageNum
                )
            }
        }

        override fun complete() {}
        override fun failure(msg: String) {}
    }

    /**
     * Group index that the next successful reply is inserted into; it defaults to 0 and is set by
     * taps and menu choices.
     */
    var replyPosition=0
    /**
     * Click callback mirroring the row taps: a comment tap targets that comment and its group, and
     * a reply tap targets the parent at c_position.
     */
    inner class MyOnItemClickCallback : OnItemClickCallback<CustomComment, CustomReply> {
        override fun commentItemOnClick(position: Int, comment: CustomComment, view: View) {
                commentEntity.sonId=comment.id.toString()
                commentEntity.fromUserId = comment.userId.toString()
                replyPosition=position
                this@SoftwareMainActivity.view.commentInput.showKeyBoardWithOutImage()
        }

        override fun replyItemOnClick(
            c_position: Int,
            r_position: Int,
            reply: CustomReply,
            view: View
        ) {
                val comment = commentView.commentList[c_position] as CustomComment
                commentEntity.sonId=comment.id.toString()
                commentEntity.fromUserId = reply.userId.toString()
                this@SoftwareMainActivity.view.commentInput.showKeyBoardWithOutImage()
        }

    }
    /**
     * Moves the input bar up by the soft keyboard's height, so the bar stays above the keyboard
     * while it is open.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        KeyboardUtils.registerSoftInputChangedListener(this) {
            view.commentInput.translationY = -it.toFloat()
        }
    }

    /**
     * While the text field has focus, a press anywhere outside it hides the keyboard, clears the
     * reply target and is consumed. A press on the send button is passed through instead, so
     * sending still works.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {//获得当前点击事件
            if (currentFocus is EditText) {//如果当前焦点在EditText上
                if (!checkIsInEditText(view.commentInput.commentInput, ev)) {//点击事件是否发生在EditText上
                    if (checkIsInEditText(view.commentInput.sendButton, ev)){
                        return super.dispatchTouchEvent(ev)
                    }
                    view.commentInput.hideKeyBoardWithImage(this){
                        commentEntity.sonId=""
                        commentEntity.fromUserId=""
                    }
                    return true
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares the raw screen coordinates of the touch with the view's on-screen bounds, using
     * strict inequalities so the edges count as outside. For example, a view at left 100 with
     * width 50 accepts x from 101 to 149.
     */
    private fun checkIsInEditText(v: View, event: MotionEvent): Boolean {
        var isInView = false//区域外
        val location = intArrayOf(0, 0)
        v.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val bottom = top + v.height
        val right = left + v.width
        if (event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom) {
            isInView = true//区域内
        }
        return isInView
    }
    /**
     * Both are filled only by initReflect and are used by the local delete helpers.
     */
    lateinit var adapterOperator: AdapterOperator<CustomComment>
    lateinit var viewAdapter: ViewAdapter<CustomComment>

    /**
     * Walks three levels with Kotlin reflection: CommentView.operator, then its adapterOperator,
     * then that object's adapter. isAccessible allows private properties to be read, and each
     * double bang throws if a property name is not found.
     */
    internal fun initReflect() {
        /**
         *   通过反射获取CommentView内部的AdapterOperator和ViewAdapter(字段名须与框架版本一致，更新需注意)
         */
        val kClass = commentView::class
        val porties = kClass.memberProperties
        val operatorRef =
            porties.find { it.name == "operator" }!! as KProperty1<CommentView, *>
        operatorRef.isAccessible = true
        val operator = operatorRef.get(commentView)

        val portiesOp = operator!!::class.memberProperties
        val adapterOperatorRef =
            portiesOp.find { it.name == "adapterOperator" }!! as KProperty1<Any, *>
        adapterOperatorRef.isAccessible = true
        adapterOperator =
            adapterOperatorRef.get(operator) as AdapterOperator<CustomComment>  //找到适配器操作类

        val kClassAd: KClass<out AdapterOperator<CustomComment>> =
            adapterOperator::class
        val portiesAd = kClassAd.memberProperties
        val adapterRef = portiesAd.find { it.name == "adapter" }!! as KProperty1<Any, *>
        adapterRef.isAccessible = true
        viewAdapter = adapterRef.get(adapterOperator) as ViewAdapter<CustomComment>  //找到适配器
    }
    /**
     * Removes the comment from the adapter's own list and redraws everything, with no reload from
     * the server.
     */
    private fun deleteCommentTest(comment: CustomComment) {
        adapterOperator.comment.remove(comment)
        viewAdapter.notifyDataSetChanged()
    }
    /**
     * Removes the reply from both the full list and the visible list. If no visible replies remain
     * but others are loaded, the first is shown again so the group keeps a reply. Any exception,
     * for example a stale position, shows a failure toast.
     */
    private fun deleteCommentTest(position: Int, reply: CustomReply) {
        try {
            val comment = adapterOperator.comment[position]
            comment.replys.remove(reply)
            comment.theList.remove(reply)
            if (comment.theList.size==0 && comment.replys.size>0){
                comment.theList.add(comment.replys[0])
            }
            viewAdapter.notifyDataSetChanged()
        }catch (e:Exception){
            ToastUtils.showShort("删除失败，请重试")
        }
    }
    override fun onPause() {
        super.onPause()
        // Stops and releases every Jzvd player so the video does not keep playing while the screen
        // is paused.
        Jzvd.releaseAllVideos()
    }
}
