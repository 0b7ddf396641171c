/*
 * Shows the comments and replies for one item in a bottom-sheet popup. Pages are requested through
 * the view model and arrive through its commentList LiveData, which this class feeds into a
 * CommentView. New text is sent through a reusable editor popup, and the posted item is inserted
 * locally when commentData fires. Three pieces of state are shared across all paths: commentEntity
 * (an empty sonId means a top-level comment), replyPosition (the parent comment's index for a new
 * reply) and firstLoad. onCreate sets up the view and requests page 1; the first list that arrives
 * then triggers reflection that fills adapterOperator and viewAdapter, which the delete helpers
 * need.
 */
package com.evtelix.learndesign.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.hjq.shape.view.ShapeTextView
import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.InspirationItemBean
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.network.req.CommentEntity
import com.evtelix.learndesign.network.req.CommentLikeEntity
import com.evtelix.learndesign.ui.customizeView.CommentItem
import com.evtelix.learndesign.ui.view.CommentEmptyView
import com.evtelix.learndesign.ui.viewmodel.VideoPlayViewModel
import com.evtelix.learndesign.utils.MyCacheUtil
import com.evtelix.learndesign.utils.comment.CustomCommentViewHolder
import com.evtelix.learndesign.utils.comment.CustomReplyViewHolder
import com.evtelix.learndesign.utils.comment.CustomViewStyleConfigurator
import com.evtelix.learndesign.utils.comment.KotlinCustomCommentModel
import com.evtelix.learndesign.utils.comment.KotlinCustomCommentModel.CustomComment as KotlinCustomComment
import com.evtelix.learndesign.utils.expendTouchArea
import com.evtelix.learndesign.utils.getDp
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
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.util.XPopupUtils

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

/**
 * Bottom popup bound to one InspirationItemBean; bean supplies the item id used for list requests,
 * likes and posts, and its isAppre flag picks the request type.
 */
class CommentDlg(
    val mContext: Context,
    val mViewModel: VideoPlayViewModel,
    val bean : InspirationItemBean
) : BottomPopupView(mContext) {
    /**
     * Assigned in initCommentView; later used for reflection and to look up a parent comment by
     * its position in commentList.
     */
    private lateinit var commentView: CommentView
    /**
     * Filled by initReflect on an IO coroutine after the first page loads; the delete helpers read
     * it, so they only work once that has run.
     */
    lateinit var adapterOperator: AdapterOperator<KotlinCustomComment>
    lateinit var viewAdapter: ViewAdapter<KotlinCustomComment>
    lateinit var llCloseDlg: LinearLayout
    lateinit var shJoinDiscussTop: ShapeTextView
    /**
     * Index of the comment that the next locally inserted reply is attached under; set when the
     * editor is opened for a reply and reset to 0 after insertion.
     */
    var replyPosition = 0
    /**
     * Stays true until a non-empty first page arrives, so an empty first emission is treated as
     * the first page again on the next emission.
     */
    var firstLoad = true

    /**
     * Created once and reused, since showPopEditDlg disables destroy-on-dismiss; on confirm it
     * copies the text into commentEntity, sends it, clears the input and closes. Null text is
     * ignored, and the result comes back through the commentData observer.
     */
    private val mCustomEditTextBottomDlg: CustomEditTextBottomDlg by lazy {
        CustomEditTextBottomDlg(mContext).apply {
            mDlgListener = object : CustomEditTextBottomDlg.DlgListener {
                override fun onDlgClick(v: View, displayedValue: String?) {
                    if (displayedValue != null) {
                        commentEntity.content = displayedValue.toString()
                        mViewModel.sendComment(commentEntity)
                        clearEd()
                        dismiss()
                    }
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dlg_comment
    }

    /**
     * Handed to CommentView on every load; its comments are replaced by each page, and its page
     * counters decide whether load-more keeps firing.
     */
    val kotlinCustomCommentModel = KotlinCustomCommentModel()

    /**
     * Lazy, so bean is read on first use: type is 3 when isAppre is "1", otherwise 1, and no is
     * the item id. sonId and fromUserId are overwritten before each opening of the editor.
     */
    val commentEntity by lazy {
        CommentEntity().apply { type = if(bean.isAppre == "1")3 else 1; no = bean.id }
    }

    override fun onCreate() {
        llCloseDlg = findViewById(R.id.llCloseDlg)
        shJoinDiscussTop = findViewById(R.id.shJoinDiscussTop)
        val rvComment = findViewById<CommentView>(R.id.rvComment)
        initCommentView(rvComment)
        // The first emission fills the view through loadComplete; later emissions are treated as
        // load-more pages.
        mViewModel.commentList.observe(this) { list ->
            if (firstLoad) {
                firstLoad = false
                kotlinCustomCommentModel.comments.clear()
                // An empty first page re-arms firstLoad, so the next list still goes through
                // loadComplete.
                if(list.size == 0){
                    firstLoad = true
                }
                // Seeds each comment's visible reply list with its first reply, so a thread starts
                // with one reply shown and the rest stay behind the expand link.
                list.forEach { comment ->
                    if (comment.replys.size > 0) {
                        comment.theList.add(comment.replys[0])
                    }
                }
                kotlinCustomCommentModel.comments = list
                kotlinCustomCommentModel.currentPage = 1
                kotlinCustomCommentModel.nextPage = 2
                // Leaves load-more enabled after page 1; the real last page is fixed later, when a
                // short page arrives.
                kotlinCustomCommentModel.totalPages = Int.MAX_VALUE
                rvComment.loadComplete(kotlinCustomCommentModel)
                // Runs after loadComplete so that the library's internal operator and adapter
                // already exist when reflection reads them.
                lifecycleScope.launch(Dispatchers.IO) {
                    initReflect()
                }
            } else  {
               if(list.size > 0){
                   list.forEach { comment ->
                       if (comment.replys.size > 0) {
                           comment.theList.add(comment.replys[0])
                       }
                   }
                   kotlinCustomCommentModel.comments = list
                   kotlinCustomCommentModel.currentPage ++
                   kotlinCustomCommentModel.nextPage ++
                   if(list.size < pageSize){
                       kotlinCustomCommentModel.totalPages = kotlinCustomCommentModel.currentPage
                   }
                   rvComment.loadMoreComplete(kotlinCustomCommentModel)
               }else{
                   // An empty page caps totalPages at the current page, completes with an empty
                   // list and then reports a load-more failure with an empty message.
                   kotlinCustomCommentModel.comments = arrayListOf()
                   kotlinCustomCommentModel.totalPages = kotlinCustomCommentModel.currentPage
                   rvComment.loadMoreComplete(kotlinCustomCommentModel)
                   rvComment.loadMoreFailed("", false)
               }
            }
        }
        llCloseDlg.click {
            dismiss()
        }
        // Clearing sonId and fromUserId marks the next send as top-level, which the commentData
        // observer detects by sonId being empty.
        shJoinDiscussTop.click {
            commentEntity.sonId = ""
            commentEntity.fromUserId = ""
            showPopEditDlg()
        }
    }

    /**
     * Empties the list held by the LiveData in place; this changes its contents without posting a
     * new value.
     */
    override fun onDismiss() {
        super.onDismiss()
        mViewModel.commentList.value?.clear()
    }

    /**
     * Caps the sheet at 70% of screen height; for example, a 2400 px screen gives 1680 px.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .7f).toInt()
    }

    /**
     * Opens the shared editor with the keyboard raised; the same popup instance is shown each
     * time.
     */
    private fun showPopEditDlg() {
        XPopup.Builder(mContext)
            .autoOpenSoftInput(true)
            .isDestroyOnDismiss(false) //弹窗对象会被复用，不在消失时销毁
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeShow(popupView: BasePopupView?) {
                    super.beforeShow(popupView)
                }
            })
            .asCustom(mCustomEditTextBottomDlg).show()
    }

    /**
     * Registers custom comment and reply builders plus the load-more callback, requests page 1 and
     * starts observing posted results.
     */
    private fun initCommentView(rvComment: CommentView) {
        commentView = rvComment
        // All view styles are managed by the configurator.
        rvComment.setViewStyleConfigurator(CustomViewStyleConfigurator(mContext))
        rvComment.callbackBuilder()
            .customCommentItem(object : CustomCommentItemCallback<KotlinCustomComment>() {
                override fun buildCommentItem(
                    c_position: Int,
                    comment: KotlinCustomComment,
                    inflater: LayoutInflater,
                    convertView: View?,
                    parent: ViewGroup?
                ): View {
                    val view: View
                    val holder: CustomCommentViewHolder

                    // A new item stores its holder in the view tag so that a recycled convertView
                    // can recover it below.
                    if (convertView == null) {
                        view = CommentItem(mContext, 1)
                        holder = CustomCommentViewHolder(view)

                        view.setTag(holder)

                        buildCommentItemBindData(comment, this@CommentDlg, c_position, holder)
                        return view
                    } else {
                        // A recycled view may carry state from another comment, so the image row,
                        // expand text, nickname colour and reviewer badge are reset before
                        // binding; binding only sets the highlighted state.
                        view = convertView
                        holder = view.getTag() as CustomCommentViewHolder

                        if (comment.images.size == 0) {
                            // remove images
                            holder.customView.imageLine.removeAllViews()
                            holder.customView.imageLine.visibility = View.GONE
                        } else {
                            holder.customView.imageLine.visibility = View.VISIBLE
                            holder.customView.imageLine.removeAllViews()
                        }

                        // remove expend text
                        // 还原布局
                        holder.customView.expandText.visibility = View.GONE
                        holder.customView.nickName.setTextColor(mContext.getColor(R.color.c_B5B8C0))
                        holder.customView.reviewer.visibility = View.GONE

                        buildCommentItemBindData(comment, this@CommentDlg, c_position, holder)

                        return view
                    }
                }

                private fun buildCommentItemBindData(
                    comment: KotlinCustomComment,
                    dlg: CommentDlg,
                    position: Int,
                    holder: CustomCommentViewHolder
                ) {
                    holder.customView.nickName.text = comment.nickName
                    // Only role 1 changes the nickname colour and shows the badge; every other
                    // role relies on the reset done in the recycle branch.
                    if(comment.role == 1){
                        holder.customView.nickName.setTextColor(mContext.getColor(R.color.text_yellow))
                        holder.customView.reviewer.visibility = View.VISIBLE
                    }
                    holder.customView.likeNumber.text = comment.likeNum.toString()
                    holder.customView.time.text = comment.createTime


                    Glide.with(holder.customView.avatar).load(comment.avatar).circleCrop()
                        .into(holder.customView.avatar)
                    holder.customView.isLike(comment.isLike)

                    // Content is limited to three lines before setOriginalText, which lets the
                    // content view collapse long text.
                    holder.customView.content.setMaxLines(3)
                    holder.customView.content.setOriginalText(comment.content)

                    // The view model's result "0" un-likes and "1" likes the item in the UI; null
                    // or any other value leaves the view as it is. The third argument is 1 for
                    // comments and 2 for replies.
                    holder.customView.likeIcon.setOnClickListener {
                        val entity = CommentLikeEntity(3, comment.id, 1)
                        entity.no = bean.id
                        mViewModel.commentLike(entity).also {
                            if (it != null) {
                                if (it == "0") {
                                    holder.customView.doLike(false)
                                } else if (it == "1") {
                                    holder.customView.doLike(true)
                                }
                            }
                        }
                    }
                    // The author check compares the comment's userId with the cached user id
                    // parsed to Int; a non-numeric cached id parses to null, so the item is not
                    // treated as the user's own.
                    holder.customView.setOnLongClickListener {
                        val content = "${comment.nickName}：${comment.content}"
                        dlg.showBottom(
                            comment.userId == MyCacheUtil.userInfo.id.toIntOrNull(),
                            content,
                            position,
                            comment
                        )
                        true
                    }
                    // Tapping the text starts a reply to this comment: sonId becomes its id and
                    // replyPosition its list index, so the posted reply is inserted under it.
                    holder.customView.content.setOnClickListener {
                        dlg.commentEntity.sonId = comment.id.toString()
                        dlg.commentEntity.fromUserId = comment.userId.toString()
                        replyPosition = position
                        showPopEditDlg()
                    }
                }
            })
            .customReplyItem(object : CustomReplyItemCallback<KotlinCustomCommentModel.CustomComment.CustomReply>() {
                override fun buildReplyItem(
                    c_position: Int,
                    r_position: Int,
                    last: Boolean,
                    reply: KotlinCustomCommentModel.CustomComment.CustomReply,
                    inflater: LayoutInflater?,
                    convertView: View?,
                    parent: ViewGroup?
                ): View {
                    val view: View
                    val holder: CustomReplyViewHolder

                    if (convertView == null) {
                        // A new reply row is inflated from the layout; the inflater is asserted
                        // non-null, so a null inflater here throws.
                        view = inflater!!.inflate(R.layout.custom_comment_layout, parent, false)
                        holder = CustomReplyViewHolder(view)

                        buildReplyItemBindData(
                            reply,
                            this@CommentDlg,
                            rvComment,
                            c_position,
                            r_position,
                            holder
                        )
                        // setTag
                        view.setTag(holder)
                        return view
                    } else {

                        // Resets the colour, badge and expand link that a previous reply may have
                        // left on this recycled row.
                        view = convertView
                        holder = view.getTag() as CustomReplyViewHolder
                        holder.replyView.nickName.setTextColor(mContext.getColor(R.color.c_B5B8C0))
                        holder.replyView.reviewer.visibility = View.GONE
                        holder.replyView.expandText.visibility = View.GONE
                        buildReplyItemBindData(
                            reply,
                            this@CommentDlg,
                            rvComment,
                            c_position,
                            r_position,
                            holder
                        )

                        return convertView
                    }
                }

                private fun buildReplyItemBindData(
                    reply: KotlinCustomCommentModel.CustomComment.CustomReply,
                    dlg: CommentDlg,
                    view: CommentView,
                    c_position: Int,
                    r_position: Int,
                    holder: CustomReplyViewHolder
                ) {
                    holder.replyView.nickName.text = reply.nickName
                    if(reply.role == 1){
                        holder.replyView.nickName.setTextColor(mContext.getColor(R.color.text_yellow))
                        holder.replyView.reviewer.visibility = View.VISIBLE
                    }
                    holder.replyView.likeNumber.text = reply.likeNum.toString()
                    holder.replyView.time.text = reply.createTime
                    Glide.with(holder.replyView.avatar).load(reply.avatar).circleCrop()
                        .into(holder.replyView.avatar)
                    // 改变回复@部分的颜色
                    val content = "回复@${reply.fromNickName}${reply.content}"
                    val contentBuilder = SpannableStringBuilder(content)
                    // The nickname directly follows the three-character prefix, so for the
                    // nickname "abc" startIndex is 3 and endIndex is 6.
                    val startIndex = content.indexOf(reply.fromNickName)
                    val endIndex = startIndex + reply.fromNickName.length
                    // The span only styles the nickname in blue without underline; its onClick
                    // does nothing.
                    val clickableSpan = object : ClickableSpan() {

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ResourcesCompat.getColor(
                                dlg.resources,
                                R.color.text_blue,
                                dlg.resources.newTheme()
                            )
                            ds.isUnderlineText = false
                        }

                        override fun onClick(widget: View) {
                        }
                    }
                    // Flags of 0 are passed to setSpan.
                    contentBuilder.setSpan(
                        clickableSpan,
                        startIndex,
                        endIndex,
                        0
                    )
                    holder.replyView.content
                        .setOriginalText(contentBuilder)
                    holder.replyView.isLike(reply.isLike)
                    holder.replyView.likeIcon.setOnClickListener {
                        val entity = CommentLikeEntity(3, reply.id, 2)
                        entity.no = bean.id
                        mViewModel.commentLike(entity).also {
                            if (it != null) {
                                if (it == "0") {
                                    holder.replyView.doLike(false)
                                } else if (it == "1") {
                                    holder.replyView.doLike(true)
                                }
                            }
                        }
                    }
                    // The parent comment is read from the view's own list by c_position, so
                    // c_position must match that list's order.
                    val comment =
                        view.commentList[c_position] as KotlinCustomCommentModel.CustomComment
                    // Add more click
                    if (r_position == comment.theList.size - 1 &&
                        comment.theList.size < (comment.replys.size)
                    ) {

                        holder.replyView.expandText.visibility = View.VISIBLE
                        expendTouchArea(holder.replyView.expandText, getDp(5))
                        holder.replyView.expandText.setOnClickListener {
                            comment.addMoreReply()?.forEach {
                                view.addReply(it, c_position)
                            }
                            holder.replyView.expandText.visibility = View.GONE
                        }
                    }
                    // Passes the parent's index rather than the reply's, because the reply menu
                    // uses that index to find the thread it replies into.
                    holder.replyView.setOnLongClickListener {
                        val content = reply.nickName + "："+ reply.content
                        dlg.showBottom(reply.userId == MyCacheUtil.userInfo.id.toIntOrNull(), content, c_position, reply)
                        true
                    }
                    // Tapping a reply row replies in the same thread: sonId is the parent
                    // comment's id, while fromUserId is the reply's author.
                    holder.replyView.setOnClickListener {
                        dlg.commentEntity.sonId = (view.commentList[c_position] as KotlinCustomCommentModel.CustomComment).id.toString()
                        dlg.commentEntity.fromUserId = reply.userId.toString()
                        replyPosition = c_position
                        showPopEditDlg()
                    }
                    holder.replyView.content.setOnClickListener {
                        dlg.commentEntity.sonId = (view.commentList[c_position] as KotlinCustomCommentModel.CustomComment).id.toString()
                        dlg.commentEntity.fromUserId = reply.userId.toString()
                        replyPosition = c_position
                        showPopEditDlg()
                    }
                }
            })
            .setOnCommentLoadMoreCallback(MyOnCommentLoadMoreCallback())
            .buildCallback()
            .setEmptyView(CommentEmptyView(mContext))

        // Requests page 1; the response arrives through the commentList observer in onCreate.
        getCommentList(bean.id.toString(), "1", pageSize.toString())

        // After a send succeeds, this builds a local item from the sent text, the current time and
        // the cached user. An empty sonId appends a top-level comment; otherwise the item becomes
        // a reply at replyPosition.
        mViewModel.commentData.observe(this) {
            if (commentEntity.sonId == "") {
                val comment = KotlinCustomCommentModel.CustomComment().apply {
                    content = commentEntity.content
                    createTime = TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm:ss")
                    nickName = MyCacheUtil.userInfo.nickName
                    avatar = MyCacheUtil.userInfo.avatar
                    userId = MyCacheUtil.userInfo.id.toInt()
                }
                addComment(comment)
            } else {
                val reply = KotlinCustomCommentModel.CustomComment.CustomReply().apply {
                    content = commentEntity.content
                    createTime = TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm:ss")
                    nickName = MyCacheUtil.userInfo.nickName
                    avatar = MyCacheUtil.userInfo.avatar
                    userId = MyCacheUtil.userInfo.id.toInt()
                }
                addComment(reply)
            }
        }
    }

    /**
     * Walks the private chain commentView.operator, then adapterOperator, then adapter by property
     * name. Each first call throws NoSuchElementException if a name is absent, and a null operator
     * throws at the non-null assertion.
     */
    internal fun initReflect() {
        val field1 =
            commentView.javaClass.kotlin.memberProperties.first { it.name == "operator" }
        field1.isAccessible = true
        val field2 = field1.get(commentView)!!
        val field3 =
            field2.javaClass.kotlin.memberProperties.first { it.name == "adapterOperator" }
        field3.isAccessible = true
        adapterOperator = field3.get(field2) as AdapterOperator<KotlinCustomComment>
        val field4 =
            adapterOperator.javaClass.kotlin.memberProperties.first { it.name == "adapter" }
        field4.isAccessible = true
        viewAdapter = field4.get(adapterOperator) as ViewAdapter<KotlinCustomComment>
    }
    /**
     * Used both as the request page size and as the threshold that detects the last, short page.
     */
    val pageSize = 10
    /**
     * Sends the request to getReleaseCommentList when isAppre is "1" and to
     * getAppreciateCommentList otherwise, with all arguments passed as strings.
     */
    fun getCommentList(
        no: String,
        pageNum: String,
        pageSize: String
    ) {
        if(bean.isAppre == "1"){
            mViewModel.getReleaseCommentList(no,pageNum,pageSize)
        }else{
            mViewModel.getAppreciateCommentList(no,pageNum,pageSize)
        }
    }

    /**
     * 用于load more
     */
    inner class MyOnCommentLoadMoreCallback : OnCommentLoadMoreCallback {
        /**
         * Requests willLoadPage only while the library reports that pages remain; that flag
         * follows the totalPages value set in the commentList observer, where the results also
         * arrive.
         */
        override fun loading(currentPage: Int, willLoadPage: Int,isLoadedAllPages: Boolean) {
            Log.d("TAG", "loading: $isLoadedAllPages")
            if (!isLoadedAllPages) {
                getCommentList(bean.id.toString(),willLoadPage.toString(),pageSize.toString())
            }
        }

        override fun complete() {}

        override fun failure(msg: String) {}
    }

    /**
     * 用于onClick
     */
    inner class MyOnItemClickCallback :
        OnItemClickCallback<KotlinCustomComment, KotlinCustomCommentModel.CustomComment.CustomReply> {
        /**
         * Sets up a reply to the tapped comment the same way the content tap listener does,
         * including replyPosition.
         */
        override fun commentItemOnClick(position: Int, comment: KotlinCustomComment, view: View) {

            commentEntity.sonId = comment.id.toString()
            commentEntity.fromUserId = comment.userId.toString()
            replyPosition = position
            showPopEditDlg()
        }

        /**
         * Points the reply at the tapped reply's thread and author, leaving replyPosition at its
         * current value.
         */
        override fun replyItemOnClick(
            c_position: Int,
            r_position: Int,
            reply: KotlinCustomCommentModel.CustomComment.CustomReply,
            view: View
        ) {
            val comment =
                this@CommentDlg.commentView.commentList[c_position] as KotlinCustomCommentModel.CustomComment

            commentEntity.sonId = comment.id.toString()
            commentEntity.fromUserId = reply.userId.toString()

            showPopEditDlg()
        }
    }

    /**
     * Both menus put the same two actions first; index 2 is delete for the user's own comment,
     * shown in bold red, and report for anyone else's, which the handler does not act on.
     */
    fun showBottom(isMine: Boolean, title : String,position:Int ,comment: KotlinCustomComment) {
        val menu = if(isMine) arrayOf("回复", "复制", "删除")
        else arrayOf("回复", "复制", "举报")

        // Long titles are cut to 20 characters plus "..."; for example, a 25-character title keeps
        // its first 20 characters.
        val newTitle = if(title.length > 20) title.substring(0, 20) + "..."else title
        BottomMenu.show(menu)
            .setCancelButton("取消")
            .setMessage(newTitle)
            .setMenuItemTextInfoInterceptor(object : MenuItemTextInfoInterceptor<BottomMenu>() {
                override fun menuItemTextInfo(
                    dialog: BottomMenu, index: Int, menuText: String?
                ): TextInfo? {
                    return if (index == 2 && isMine) TextInfo().setFontColor(Color.RED)
                        .setBold(true) else null
                }
            }).setOnMenuItemClickListener { menu, text, index ->
                menu.dismiss()
                // The menu is dismissed before handling. Index 0 starts a reply, 1 copies the text
                // and shows a toast, and 2 sends the delete request and removes the comment
                // locally without waiting for the result.
                when (index) {
                    0 -> {
                        commentEntity.sonId = comment.id.toString()
                        commentEntity.fromUserId = comment.userId.toString()
                        showPopEditDlg()
                        replyPosition = position
                    }
                    1 ->{
                        ClipboardUtils.copyText(comment.content)
                        Toast.makeText(mContext, R.string.copyed, Toast.LENGTH_SHORT).show()
                    }
                    2 ->{
                        if(isMine){
                            mViewModel.deleteComment(comment.id.toString())
                            deleteCommentTest(comment)
                        }
                    }
                    else -> {}
                }
                true
            }
    }

    /**
     * Here position is the parent comment's index, so a reply from this menu is attached to that
     * parent; this menu is dismissed after handling instead of before.
     */
    fun showBottom(isMine: Boolean, title : String,position:Int ,reply: KotlinCustomCommentModel.CustomComment.CustomReply) {
        val menu = if(isMine) arrayOf("回复", "复制", "删除")
        else arrayOf("回复", "复制", "举报")

        val newTitle = if(title.length > 20) title.substring(0, 20) + "..."else title
        BottomMenu.show(menu)
            .setCancelButton("取消")
            .setMessage(newTitle)
            .setMenuItemTextInfoInterceptor(object : MenuItemTextInfoInterceptor<BottomMenu>() {
                override fun menuItemTextInfo(
                    dialog: BottomMenu, index: Int, menuText: String?
                ): TextInfo? {
                    return if (index == 2 && isMine) TextInfo().setFontColor(Color.RED)
                        .setBold(true) else null
                }
            }).setOnMenuItemClickListener { menu, text, index ->
                when (index) {
                    0 -> {
                        commentEntity.sonId = (commentView.commentList[position] as KotlinCustomCommentModel.CustomComment).id.toString()
                        commentEntity.fromUserId = reply.userId.toString()
                        showPopEditDlg()
                        replyPosition = position
                    }
                    1 ->{
                        ClipboardUtils.copyText(reply.content)
                        Toast.makeText(mContext, R.string.copyed, Toast.LENGTH_SHORT).show()
                    }
                    2 ->{
                        if(isMine){
                            mViewModel.deleteComment(reply.id.toString())
                            deleteCommentTest(position,reply)
                        }
                    }
                    else -> {}
                }
                menu.dismiss()
                true
            }
    }

    /**
     * Appends a top-level comment through the view's own insert method.
     */
    fun addComment(model: KotlinCustomCommentModel.CustomComment){
        commentView.addComment(model)
    }
    /**
     * Inserts the reply under the comment at replyPosition, then resets the index to 0.
     */
    fun addComment(model: KotlinCustomCommentModel.CustomComment.CustomReply){
        commentView.addReply(model,replyPosition)
        replyPosition = 0
    }

    /**
     * Removes the comment from the library's internal list obtained by reflection, then redraws
     * the whole adapter; this needs initReflect to have completed.
     */
    private fun deleteCommentTest(model: KotlinCustomCommentModel.CustomComment) {
        adapterOperator.comment.remove(model)
        viewAdapter.notifyDataSetChanged()
    }

    /**
     * Removes the reply from both the full and visible lists. If that empties the visible list
     * while replies remain, the first one is shown again; any exception, such as a bad position or
     * unset reflection fields, shows a short toast instead.
     */
    private fun deleteCommentTest(position:Int,model: KotlinCustomCommentModel.CustomComment.CustomReply) {
        try {
            val comment = adapterOperator.comment[position] as KotlinCustomCommentModel.CustomComment
            comment.replys.remove(model)
            comment.theList.remove(model)
            if(comment.theList.size == 0){
                if(comment.replys.size > 0){
                    comment.theList.add(comment.replys[0])
                }
            }
            viewAdapter.notifyDataSetChanged()
        }catch (e:Exception){
            ToastUtils.showShort("删除失败，请重试")
        }
    }

}
