/*
 * Plays a vertical, page-by-page list of video items, showing one item per page. The list and the
 * starting index come from BigPojoDataHolder under the key "VIDEIODATADTO". The layout manager's
 * callbacks start the video in the first attached child when paging settles, and release all
 * videos when the current page leaves. Pausing or stopping the screen also releases them. The
 * adapter's click listener stores the tapped item and holder in curVb and curHolder, then sends
 * the action to the ViewModel. The LiveData observers in initLister read those two fields to
 * update counts and icons, so each click must set them before its result arrives.
 */
package com.evtelix.learndesign.ui.page

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.blankj.utilcode.util.ClipboardUtils
import com.evtelix.learndesign.common.Constant
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.DataDto
import com.evtelix.learndesign.bean.InspirationItemBean
import com.evtelix.learndesign.databinding.ActivityVideolistPlayBinding
import com.evtelix.learndesign.ext.toBundle
import com.evtelix.learndesign.ui.adpater.VideoPlayAdapter
import com.evtelix.learndesign.ui.dialog.AttentionDialog
import com.evtelix.learndesign.ui.dialog.CommentDlg
import com.evtelix.learndesign.ui.dialog.ShareBottomDlg
import com.evtelix.learndesign.ui.dialog.VideoBottomDlg
import com.evtelix.learndesign.ui.viewmodel.VideoPlayViewModel
import com.evtelix.learndesign.utils.BigPojoDataHolder
import com.evtelix.learndesign.utils.WXUtil
import com.evtelix.learndesign.widget.MyJzvdStdTiktok
import com.evtelix.learndesign.widget.tiktok.MyViewPagerLayoutManager
import com.evtelix.learndesign.widget.tiktok.OnViewPagerListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class VideoListPlayActivity : BaseVmActivity<VideoPlayViewModel>(), VideoListPlayView {
    /**
     * Built from mContext on first use, which is the first WeChat share from the share sheet.
     */
    val wxUtil: WXUtil by lazy {
        WXUtil(mContext)
    }
     /**
      * Returns the first entry of imgs as the shareable video address. If there is none, it shows
      * a toast and returns the empty string. For example, imgs = [""] gives a toast and "", and
      * the copy action in the share sheet then does nothing.
      */
     fun getVidePath(vb: InspirationItemBean): String {

        var path = ""
        val imgs: List<String> = vb.imgs
        if (imgs.isNotEmpty() && imgs.size > 0 && !TextUtils.isEmpty(imgs[0])) {
            path = imgs[0]
        } else {
            showToast("分享地址不存在")
        }

        return path
    }
    private val viewBinding: ActivityVideolistPlayBinding by lazy {
        ActivityVideolistPlayBinding.inflate(layoutInflater)
    }




    /**
     * Both are set by the adapter's top-item click listener before any ViewModel call. The like,
     * collect and follow observers then write their results back into this item and holder.
     */
    var curHolder: VideoPlayAdapter.ViewHolder? = null
    var curVb: InspirationItemBean? = null
    /**
     * Index of the page now playing. It starts at the DataDto's itemIndex. onPageRelease and
     * onPageSelected compare against it so that only a change of the current page triggers a
     * release or a new playback.
     */
    var curPostion = 0;
    override fun layoutView(): View {
        return viewBinding.root
    }
    private var mVideoDto: DataDto<*>? = null
    /**
     * This list is handed to the adapter when the lazy adapter is first built in initView. It must
     * therefore be replaced by the holder's list before that point, or the adapter keeps this
     * empty one.
     */
    var mVideoDatas: ArrayList<InspirationItemBean> = ArrayList()
    /**
     * These three extras default to -2, -1 and 0 when absent. The activity only forwards them to
     * VideoPlayAdapter.
     */
    private var xiaoleiType:Int = -2
    private var mainId:Int = -1
    private var needLoadMore:Int = 0
    /**
     * requestWindowFeature has to be called before content is added. So the extras are read and
     * the window is made full-screen and hardware-accelerated ahead of super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        xiaoleiType = intent.getIntExtra("xiaoleiType", -2)
        mainId = intent.getIntExtra("mainId", -1)
        needLoadMore = intent.getIntExtra("needLoadMore", 0)
        //  隐藏标题
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        super.onCreate(savedInstanceState)
    }
    override fun initView(savedInstanceState: Bundle?) {
        // This is an unchecked cast of the shared holder's object. When nothing is stored,
        // mVideoDatas stays empty and curPostion stays 0.
        mVideoDto = BigPojoDataHolder.getInstance().getData("VIDEIODATADTO") as DataDto<*>?
        if (mVideoDto != null) {
            mVideoDatas =
                mVideoDto!!.item as ArrayList<InspirationItemBean>
            curPostion = mVideoDto!!.itemIndex
        }
        // apply returns the RecyclerView itself, so scrollToPosition runs after the layout manager
        // and adapter are attached. It jumps to the item the caller opened.
        viewBinding.recyclerViewDy.apply {
            //设置布局管理器
            layoutManager = mViewPagerLayoutManager
            adapter = mVideoPlayAdapter
        }.scrollToPosition(curPostion)
    }
    private val mViewPagerLayoutManager: MyViewPagerLayoutManager by lazy {
        MyViewPagerLayoutManager(this, RecyclerView.VERTICAL).apply {
            setOnViewPagerListener(object : OnViewPagerListener {
                /**
                 * 初始化完成
                 */
                override fun onInitComplete() {
                    // Paging has finished its first layout, so the video in the first attached
                    // child starts at once.
                    autoPlayVideo(curPostion)
                }

                /**
                 * 释放掉当前播放
                 */
                override fun onPageRelease(isNext: Boolean, position: Int) {
                    // Only a release of the page being played stops playback. Releases of
                    // neighbouring pages are ignored.
                    if (curPostion == position) {
                        Jzvd.releaseAllVideos()
                    }
                }

                /**
                 * 选中需要播放的view
                 */
                override fun onPageSelected(position: Int, isBottom: Boolean) {
                    // Re-selecting the current page returns early so the running video isn't
                    // restarted. curPostion is updated only after playback of the new page is
                    // requested.
                    if (curPostion == position) {
                        return
                    }
                    autoPlayVideo(position)
                    curPostion = position
                }
            })
        }
    }

    private val mVideoPlayAdapter: VideoPlayAdapter by lazy {
        // The ViewModel is shared with the adapter and with CommentDlg. Results of their calls
        // therefore reach the observers in initLister.
        VideoPlayAdapter(this, mVideoDatas, mViewModel,xiaoleiType,mainId,needLoadMore).apply {
            // ix is the action on the item's overlay and p is the item's position in the list. The
            // cases below handle 0, 1, 2, 4, 5, 7 and 8; any other ix only updates curVb and
            // curHolder.
            setmOnTopItemClickListener { view, holder, ix, vb, p ->
                curVb = vb
                curHolder = holder
                // ix 在哪个位置,p在列表中
                when (ix) {

                    // Action 0 closes the player.
                    0 -> {
                        finish()
                    }
                    //更多
                    1 -> {
                        // Action 1 opens the "more" bottom sheet. Its items 4, 5 and 6 map to
                        // interest, report and dislike-author.
                        XPopup.Builder(mContext)
                            .enableDrag(false)
                            .hasShadowBg(true)
                            .setPopupCallback(object : SimpleCallback() {
                                override fun onDismiss(popupView: BasePopupView?) {
                                    super.onDismiss(popupView)
                                    //弹窗关闭回调
                                }
                            })
                            .asCustom(VideoBottomDlg(mContext).apply {
                                mBottomItemClick = object : VideoBottomDlg.BottomItemClick {
                                    override fun onBottomItemClick(v: View, index: Int) {
                                        // The sheet reads the item by position p from mVideoDatas
                                        // rather than using vb.
                                        val b = mVideoDatas[p]
                                        when (index) {
                                            4 -> {
                                                mViewModel.interest(
                                                    b.id
                                                )
                                            }
                                            5 -> {
                                                // The report screen gets the item id and a type of
                                                // "2" when isAppre is "1", otherwise "3". For
                                                // example, an item with id 42 and isAppre "0" gives
                                                // mNumbering="42" and type="3".
                                                val map = mapOf("mNumbering" to b.id.toString(), "type" to if ("1" == b.isAppre) "2" else "3")
                                                val context: Context = this@VideoListPlayActivity
                                                // If the report screen fails to start, the
                                                // exceptions are swallowed and the sheet still
                                                // closes.
                                                try {
                                                    val intent = Intent(context, ReportingTypeActivity::class.java)
                                                    if (map.isNotEmpty()) {
                                                        intent.putExtras(map.toBundle())
                                                    }
                                                    context.startActivity(intent)
                                                } catch (e: ActivityNotFoundException) {
                                                } catch (e: NullPointerException) {
                                                }
                                            }
                                            6 -> {
                                                mViewModel.dislikeAuthor(b.userId)
                                            }
                                        }
                                        // The sheet is dismissed after every index, including ones
                                        // with no case above.
                                        this@apply.dismiss()
                                    }

                                }
                            })
                            .show()
                    }
                    //赞
                    2 -> {
                        mViewModel.giveLike(vb.id)
                    }
                    //收藏
                    4 -> {
                        mViewModel.giveCollect(vb.id)
                    }
                    //关注
                    5 -> {
                        // The follow view's tag decides the path. When it is the Int 1, a
                        // confirmation dialog appears and giveFollow runs only on its confirm
                        // button. Any other tag, including null or a non-Int value, calls
                        // giveFollow at once. Both paths make the same call, and the result comes
                        // back through followData.
                        if (curHolder != null) {
                            val tag = curHolder!!.follow.tag
                            if (tag !is Int || 1 != tag) {
                                mViewModel.giveFollow(vb.userId.toString())
                            } else {
                                AttentionDialog.Builder(mContext)
                                    .setQXClick {
                                    }
                                    .setQdClickListener {
                                        mViewModel.giveFollow(vb.userId.toString())
                                    }
                                    .create().show()
                            }
                        }
                    }
                    // 分享
                    7 -> {
                        XPopup.Builder(mContext)
                            .enableDrag(false)
                            .hasShadowBg(true)
                            .setPopupCallback(object : SimpleCallback() {
                                override fun onDismiss(popupView: BasePopupView?) {
                                    super.onDismiss(popupView)
                                    //弹窗关闭回调
                                }
                            })
                            .asCustom(ShareBottomDlg(mContext, vb.userId).apply {
                                mBottomItemClick = object : ShareBottomDlg.BottomItemClick {
                                    override fun onBottomItemClick(
                                        v: View,
                                        index: Int
                                    ) {
                                        when (index) {
                                            0 -> {
                                                // The share link is Constant.url plus
                                                // "design/share.html?id=<id>&type=", and "-1" is
                                                // added only when isAppre is "-1". For example, id
                                                // 42 with isAppre "1" ends in "?id=42&type=" with an
                                                // empty type.
                                                var url = "${Constant.url}design/share.html?id=" + vb.id + "&type="
                                                if (("-1") == vb.isAppre) {
                                                    url += "-1"
                                                }

                                                val text = vb.content
                                                if (!TextUtils.isEmpty(text)) {
                                                    // Share index 0 passes 1 and index 1 passes 2 as the
                                                    // second argument. The item's content is passed as
                                                    // text only when it is non-empty.
                                                    wxUtil.shareH5toWx(url,1,text)
                                                } else {
                                                    wxUtil.shareH5toWx(url,1)
                                                }
                                            }
                                            1 -> {
                                                var url = "${Constant.url}design/share.html?id=" + vb.id + "&type="
                                                if (("-1") == vb.isAppre) {
                                                    url += "-1"
                                                }
                                                val text = vb.content
                                                if (!TextUtils.isEmpty(text)) {
                                                    wxUtil.shareH5toWx(url,2,text)
                                                } else {
                                                    wxUtil.shareH5toWx(url,2)
                                                }
                                            }
                                            3 -> {
                                                // When the path is empty, the first getVidePath call
                                                // shows its toast and the condition fails. So the
                                                // toast appears once and nothing is copied.
                                                if (!TextUtils.isEmpty(getVidePath(vb))) {
                                                    ClipboardUtils.copyText(getVidePath(vb))
                                                    showToast(R.string.copyed)
                                                }
                                            }
                                            4 -> {
                                                //删除
                                                mViewModel.appreciateDelete(vb.id)
                                            }
                                        }
                                        this@apply.dismiss()
                                    }

                                }

                            })
                            .show()
                    }

                    //评论
                    8 -> {
                        // The comment dialog is destroyed on dismiss, so each tap on action 8
                        // builds a fresh CommentDlg for the tapped item.
                        XPopup.Builder(mContext)
                            .enableDrag(true)
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                            .setPopupCallback(object : SimpleCallback() {
                                override fun onShow(popupView: BasePopupView?) {
                                    super.onShow(popupView)
                                    //弹窗显示回调
                                }

                                override fun onDismiss(popupView: BasePopupView?) {
                                    super.onDismiss(popupView)
                                    //弹窗关闭回调
                                }
                            })
                            .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点，默认是true
                            .moveUpToKeyboard(false) //是否移动到软键盘上面，默认为true
                            .asCustom(CommentDlg(mContext,mViewModel,vb!!))
                            .show()

                    }

                }
            }
        }
    }

    private var laodmore = false
    override fun initLister() {

        // Each batch from the ViewModel is filtered before being appended. Items whose imgs list
        // is empty or whose first entry is empty are dropped, since that entry is what gets played
        // and shared.
        mViewModel.mVideosData.observe(this, Observer {
            val vbes = ArrayList<InspirationItemBean>()
            it.forEach { dtoXX->
                if (dtoXX.imgs.size > 0 && !TextUtils.isEmpty(dtoXX.imgs.get(0)))
                    vbes.add(dtoXX)
            }
            mVideoPlayAdapter.addData(vbes)
            laodmore = true
        })
        mViewModel.also {model->

            model.followData.observe(this, Observer {
                //关注/取消关注，刷新当前View
                if (curHolder != null)
                    // The holder whose follow control was tapped last has its follow view
                    // refreshed from the result.
                    mVideoPlayAdapter.initAcction(it, curHolder!!.follow)
            })
            model.appreciateDeleteData.observe(this, Observer {
                showToast(R.string.opsuccessful)
                finish()
            })
            model.giveLikeData.observe(this, Observer {
               // Only a result equal to 1 counts as liked; null or any other value means not
               // liked. The count moves by one and never drops below zero. For example, likeNum 0
               // with a false result goes to -1, is clamped to 0, and the label shows the likeOne
               // string instead of "0".
               var flag= if(null!=it && 1==it) true  else false
                if (curVb != null) {
                    curVb!!.isLike =  flag
                    if (flag){
                        curVb!!.likeNum+=1
                    }else{
                        curVb!!.likeNum-=1
                        if (curVb!!.likeNum < 0) {
                            curVb!!.likeNum = 0
                        }
                    }
                    curHolder?.iv_discover_like?.setImageResource(  if (flag) R.mipmap.icon_video_like_select else R.mipmap.icon_video_like )
                    // A zero count shows the likeOne text rather than the number.
                    curHolder?.tvdlike?.text = if (curVb!!.likeNum == 0) getString(R.string.likeOne) else curVb!!.likeNum.toString()
                    if (flag) showToast(R.string.likeok) else  showToast(R.string.cancelLikeok)

                }
            })

            // Collect results follow the same rules as likes. Only 1 counts as collected, and
            // collectNum is clamped at 0, which makes the label show the collection string.
            model.giveCollectData.observe(this, Observer {
                var flag= if(null!=it && 1==it) true  else false
                if (curVb != null) {
                    curVb!!.isCollect =  flag
                    if (flag){
                        curVb!!.collectNum+=1
                    }else{
                        curVb!!.collectNum-=1
                        if (curVb!!.collectNum < 0) {
                            curVb!!.collectNum = 0
                        }
                    }
                    curHolder?.iv_discover_collect?.setImageResource(  if (flag) R.mipmap.icon_video_collect_select else R.mipmap.icon_video_collect )
                    curHolder?.tv_discover_collect?.text = if (curVb!!.collectNum == 0) getString(R.string.collection) else curVb!!.collectNum.toString()
                    if (flag) showToast(R.string.giveCollectok) else  showToast(R.string.canceGiveCollect)

                }
            })


            // The dislike-author and interest results only confirm success with a toast; the list
            // is not changed here.
            model.dislikeAuthorData.observe(this, Observer {
                showToast(R.string.opsuccessful)
            })
            model.interestData.observe(this, Observer {
                showToast(R.string.opsuccessful)
            })

        }
    }

    /**
     * Any playing video is released when the screen leaves the foreground, in both onPause and
     * onStop.
     */
    override fun onPause() {
        super.onPause()
        JzvdStd.releaseAllVideos()
    }

    override fun onStop() {
        super.onStop()
        JzvdStd.releaseAllVideos()
    }
    /**
     * 自动播放第一条
     */
     fun autoPlayVideo(postion: Int) {
        // The video started is always the one in the RecyclerView's first attached child, and
        // postion is not consulted. Nothing happens when no child is attached yet.
        viewBinding.recyclerViewDy?.let { recyclerViewDy ->
            if (recyclerViewDy?.getChildAt(0) != null) {
                viewBinding.recyclerViewDy.getChildAt(0)?.
                findViewById<MyJzvdStdTiktok>(R.id.video_view)!!.startVideoAfterPreloading()

            }
        }
    }

    /**
     * Both VideoListPlayView callbacks only show the message; the item and position they receive
     * are not used.
     */
    override fun onOpSuccess(msg: String, vb: InspirationItemBean, p: Int) {
        showToast(msg)
    }

    override fun onOpFail(msg: String, vb: InspirationItemBean, p: Int) {
        showToast(msg)
    }

}
