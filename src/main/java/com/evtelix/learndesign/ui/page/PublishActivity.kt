/*
 * Composes and publishes a post made of either images or a single video, with a subject, an
 * optional body, a category and one or more topics. The chosen media live in selImgBeans, which
 * the image grid adapter displays. The chosen topics live in mViewModel.selTopices, which
 * SelTopicesAdapter displays. Publishing goes through doPublish: images are compressed with Luban,
 * and a high-bitrate video is re-encoded first. Each file is then uploaded with OSSUpload, and
 * mViewModel.publish is called with the returned paths; the mPublishResp observer clears the draft
 * and closes the screen. Leaving with back offers to save a DraftPublish, which showDraft restores
 * on the next visit for the same category id.
 */
package com.evtelix.learndesign.ui.page

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.App
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.DraftPublish
import com.evtelix.learndesign.bean.ErrorResultBean
import com.evtelix.learndesign.bean.ImgBOSBean
import com.evtelix.learndesign.bean.ReciateType
import com.evtelix.learndesign.databinding.ActivityPublishBinding
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.ext.text_
import com.evtelix.learndesign.network.req.PublishReq
import com.evtelix.learndesign.ui.adpater.PublishImageAdapter
import com.evtelix.learndesign.ui.dialog.DraftDialog
import com.evtelix.learndesign.ui.dialog.PublishTipsDialog
import com.evtelix.learndesign.ui.dialog.TopiceAddDialog
import com.evtelix.learndesign.ui.dialog.TopicesDlg
import com.evtelix.learndesign.ui.viewmodel.PublishViewModel
import com.evtelix.learndesign.utils.ExceptionUtil
import com.evtelix.learndesign.utils.Logger
import com.evtelix.learndesign.utils.MediaFileUtils
import com.evtelix.learndesign.utils.MyCacheUtil
import com.evtelix.learndesign.utils.OSSUpload
import com.evtelix.learndesign.utils.SharedPreferencesHelper
import com.evtelix.learndesign.utils.WeChatPresenter
import com.evtelix.learndesign.utils.recyclerView.SimpleItemTouchHelperCallback
import com.evtelix.learndesign.widget.DefaultTextWatcher
import com.hw.videoprocessor.VideoProcessor
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.permissionx.guolindev.PermissionX
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

//发布
class PublishActivity : BaseVmActivity<PublishViewModel>() {

    /**
     * Must be created in initView before showDraft runs, because showDraft notifies it. It is
     * given selImgBeans through setList, and the code then changes that list and calls
     * notifyDataSetChanged rather than passing new lists.
     */
    private lateinit var mAdapter: PublishImageAdapter
    /**
     * True when any item in selImgBeans has a video mime type. setHashVideosFlag recomputes it
     * after each change to the list. It selects the video branch in doPublish and stops the picker
     * from opening.
     */
    private var mHasVideo = false
    private var mKeyboardH = 0

    /**
     * Read from the "showPopUp" preference with "1" as the default. The topic bubble is shown only
     * while this is "1", and dismissing the bubble stores "0".
     */
    private var isFirst: String = "1"

    //话题-------------------------------------------------
    val MSG_SEARCH = 1
    /**
     * Holds the keyword of the most recent debounced search. The listTopicData observer passes it
     * to mTopicesDlg together with the results.
     */
    private var searchName: String = ""
    /**
     * Debounces topic searches on the main thread. onInput drops any pending MSG_SEARCH and posts
     * a new one 300 ms later, so typing "abc" quickly leads to a single getListTopic call for
     * "abc". onDestroy clears pending messages so no search runs after the screen is gone.
     */
    var mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_SEARCH) {
                val keywords = msg.obj.toString()
                searchName = keywords
                // Searches within the currently selected category, so a category change in
                // onActivityResult affects the next search.
                mViewModel.getListTopic(mViewModel.selId, keywords)
            }
        }
    }

    /**
     * Lazily built dialog for creating a topic. When button 1 is pressed with empty text, it shows
     * the message the dialog supplies; otherwise it saves the topic under the current category.
     * The saveTopicesData observer closes the dialog once the save succeeds.
     */
    internal val topiceAddDlg: TopiceAddDialog by lazy {
        TopiceAddDialog.Builder(mContext).setmButtonClick { wichButton, topice, msg ->
            if (1 == wichButton) {
                if (TextUtils.isEmpty(topice)) {
                    showToast(msg!!)
                } else {
                    val selId = mViewModel.selId
                    mViewModel.saveTopic(selId, topice!!)
                }
            }
        }.create()
    }

    /**
     * Lazily built topic picker that starts with an empty list. The listTopicData observer fills
     * it, and showSelTopicDlg shows it through XPopup, which is the only way it is shown.
     */
    private val mTopicesDlg by lazy {
        TopicesDlg(mContext, ArrayList(), object : TopicesDlg.ItemClick {
            override fun onItemClick(v: View, index: Int, bean: ReciateType, mDlg: TopicesDlg) {

                // The check uses ReciateType equality. Picking a topic that is already chosen just
                // closes the dialog and adds no duplicate.
                if (!mViewModel.selTopices.contains(bean)) {
                    mViewModel.selTopices.add(bean)
                    mSelTopicesAdapter.notifyDataSetChanged()
                    showSelTopicTip()
                }
                mDlg.dismiss()
            }

            override fun onAddTopiceClick(v: View) {
                topiceAddDlg.show()
            }

            override fun onInput(search: String) {
                // Replacing the pending message means only the last input within 300 ms reaches
                // the handler.
                if (mHandler.hasMessages(MSG_SEARCH)) {
                    mHandler.removeMessages(MSG_SEARCH)
                }
                val message = Message.obtain()
                message.what = MSG_SEARCH
                message.obj = search
                mHandler.sendMessageDelayed(message, 300)
            }

            override fun onGoAdd(v: View) {
                if (!topiceAddDlg.isShowing) {
                    topiceAddDlg.show()
                }
            }
        })
    }

    /**
     * Built over mViewModel.selTopices. Code elsewhere adds to that list and then only calls
     * notifyDataSetChanged on this adapter.
     */
    private val mSelTopicesAdapter by lazy {
        SelTopicesAdapter(R.layout.item_sel_topices, mViewModel.selTopices)
    }

    /**
     * Shows each chosen topic as "#" plus its name, with a close icon. The icon is hidden when
     * showDel is "0", so the user cannot remove such a topic here.
     */
    inner class SelTopicesAdapter(layoutResId: Int, data: ArrayList<ReciateType>) :
        BaseQuickAdapter<ReciateType, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: ReciateType) {
            holder.setText(R.id.shTopice, "#" + item.name)
            val ivDel = holder.getView<ImageView>(R.id.ivClose)
            ivDel.isVisible = !("0" == item.showDel)
            ivDel.click {
                // The position is read at click time rather than bind time, so the correct row is
                // removed even after earlier removals have shifted the rows.
                val layoutPosition = holder.layoutPosition
                this.removeAt(layoutPosition)
                showSelTopicTip()
            }
        }
    }

    /**
     * Shows the shSelTopic prompt only while no topic is chosen. It is called after every add or
     * remove so the prompt matches the list.
     */
    private fun showSelTopicTip() {
        val empty = mViewModel.selTopices.isEmpty()
        viewBinding.shSelTopic.isVisible = empty
    }
//------------------------------------------------

    private val mSelCategoryCode = 1001 //选择帖子分类
    /**
     * The subject counter shows how many characters remain: a seven-character subject displays 20
     * - 7 = "13".
     */
    private val maxInputNum = 20

    /**
     * Passed to the image adapter and used as the picker limit. The picker allows maxSel minus the
     * number already chosen, so with 4 chosen, 9 - 4 = 5 more can be picked.
     */
    private val maxSel = 9
    /**
     * The one list of chosen media. It is shared with mAdapter and also used by the preview, the
     * picker shield list, the draft and doPublish.
     */
    private var selImgBeans = ArrayList<ImageItem>()
    private val REQUEST_CODE_CHOOSE = 1000

    /**
     * Category id taken from the "id" extra, -1 when the extra is absent. It is copied into
     * mViewModel.selId, where -1 means no category is chosen and the topic dialog refuses to open.
     */
    private var mId = -1
    private var mTitle = ""

    private val mWeChatPresenter by lazy { WeChatPresenter() }
    private val viewBinding by lazy { ActivityPublishBinding.inflate(layoutInflater) }
    /**
     * Stores the "showPopUp" flag that controls the one-time topic bubble.
     */
    private val sharedPreferencesHelper by lazy { SharedPreferencesHelper(this, "share_evtelix") }

    override fun layoutView(): View = viewBinding.root

    /**
     * The order of steps matters here. selId must be set before showDraft, because the draft is
     * looked up by that id. mAdapter must exist before showDraft, because showDraft notifies it.
     */
    override fun initView(savedInstanceState: Bundle?) {

        isFirst =
            sharedPreferencesHelper.getSharedPreference("showPopUp", "1") as String

        // These extras come from the caller. A draft found later can override both the id and the
        // title.
        mId = intent.getIntExtra("id", -1)
        mTitle = intent.getStringExtra("title").toString()

        // Topic visibility and the default topic come from intent extras before any draft topics
        // are merged in.
        showTopicSelLayout()
        showDefTopiceTopic()

        viewBinding.rvSelImg.layoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
        // The add tile in the grid leads to the same permission-checked picker as the ivSelImg
        // button.
        mAdapter = PublishImageAdapter(mContext, PublishImageAdapter.onAddPicClickListener {
            goToPic()
        })
        mAdapter.setSelectMax(maxSel)
        mAdapter.setOnItemClickListener(object : PublishImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View) {
                // The preview callback returns the edited list, which replaces selImgBeans; the
                // video flag is then recomputed from it.
                ImagePicker
                    .preview(
                        this@PublishActivity,
                        mWeChatPresenter, selImgBeans, position
                    ) { beans ->
                        selImgBeans.clear()
                        selImgBeans.addAll(beans)
                        setHashVideosFlag()
                        if (mHasVideo && selImgBeans.size > 1) {
                            selImgBeans.removeAll(beans.toSet())
                            setHashVideosFlag()
                            showToast(R.string.photosvideomax)
                        }
                        mAdapter.notifyDataSetChanged()
                    }
            }

            // Only the video flag is recomputed here. Once no video remains, the picker can be
            // opened again.
            override fun onDelClick(positon: Int, v: View) {
                setHashVideosFlag()
            }
        })
        mAdapter.setList(selImgBeans)
        mAdapter.setSelectMax(maxSel)
        viewBinding.rvSelImg.adapter = mAdapter

        viewBinding.rvSelImg.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                itemPosition: Int,
                parent: RecyclerView
            ) {
                // Adds 8 dp below every grid cell.
                outRect.bottom = 8.dp
            }
        })
        //话题--------------
        viewBinding.rvSelTopices.adapter = mSelTopicesAdapter
        viewBinding.rvSelTopices.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                itemPosition: Int,
                parent: RecyclerView
            ) {
                // The first topic chip sits flush to the left, and each later chip gets a 10 dp
                // left gap.
                if (itemPosition == 0) {
                    outRect.left = 0.dp
                } else {
                    outRect.left = 10.dp
                }
            }
        })

        // Must come before showDraft, which looks up the draft by this id.
        mViewModel.selId = mId

        viewBinding.tvSelCategory.text = mTitle
        // Attaches drag handling from SimpleItemTouchHelperCallback, built over mAdapter, to the
        // image grid.
        val callback =
            SimpleItemTouchHelperCallback(mAdapter)
        val touchHelper = ItemTouchHelper(callback) //register drag and drop
        touchHelper.attachToRecyclerView(viewBinding.rvSelImg) //bind to recycleView

        // May replace selId, the category label, the media, the text fields and the topics with
        // saved draft values.
        showDraft()

        // Shown only until the bubble has been dismissed once, as recorded in preferences.
        if ("1" == isFirst) {
            showPopUp(viewBinding.ivTopices)
        }
    }

    /**
     * Turns the publish button back on and clears the loading state before the base handling runs,
     * so the user can tap publish again after an error.
     */
    override fun errorData(bean: ErrorResultBean?) {
        viewBinding.publishToolbar.toolbarRight.isClickable = true
        mViewModel.loadingStatus.value = false
        super.errorData(bean)
    }

    /**
     * A "topicshow" value of "0" hides both topic entry points. Any other value, including no
     * extra at all, shows them.
     */
    private fun showTopicSelLayout() {
        if ("0" == intent.getStringExtra("topicshow")) {
            viewBinding.ivTopices.isVisible = false
            viewBinding.shSelTopic.isVisible = false
        } else {
            viewBinding.shSelTopic.isVisible = true
            viewBinding.ivTopices.isVisible = true
        }
    }

    private fun showDefTopiceTopic() {
        // The safe cast gives null when the extra is missing or is not a ReciateType, and in that
        // case nothing is added.
        val bean = intent.getSerializableExtra("defTopice") as? ReciateType
        if (bean != null) {
            if (!mViewModel.selTopices.contains(bean)) {
                mViewModel.selTopices.add(bean)
                mSelTopicesAdapter.notifyDataSetChanged()
            }
            showSelTopicTip()
        }
    }

    /**
     * Called from initLister, so the observers are registered once the screen's listeners are set
     * up.
     */
    private fun initObserve() {
        // On a successful publish, clears the draft saved under the current selId and closes the
        // screen, so that draft is not offered again.
        mViewModel.mPublishResp.observe(this) {
            mViewModel.loadingStatus.value = false
            showToast(getString(R.string.publishok))
            MyCacheUtil.clearDraftPublish(mViewModel.selId.toString())
            this.finish()
        }
        //话题------------------------------
        mViewModel.saveTopicesData.observe(this) {
            // Closes the add dialog only if it is still open, then confirms the save.
            if (topiceAddDlg.isShowing)
                topiceAddDlg.dismiss()
            showToast(R.string.addokstr)
        }
        //获取话题信息
        mViewModel.listTopicData.observe(this) {
            // Hands each search result to the topic dialog together with the latest keyword.
            mTopicesDlg.addDataToAdapter(it, searchName)
        }
    }

    /**
     * Registers the observers first, then wires the toolbar, text, category, topic, keyboard and
     * media controls.
     */
    override fun initLister() {
        initObserve()
        viewBinding.publishToolbar.llToobarBack.click { onBackPressed() }
        viewBinding.publishToolbar.toolbarRight.click {
            // Checks run in this order: at least one media item, no more than six items, a
            // non-empty subject, then at least one topic. The body text may be empty.
            if (selImgBeans.isNotEmpty()) {
                // More than six items is rejected with the same toast used for the video rule,
                // even though the picker allows up to maxSel.
                if (selImgBeans.size > 6) {
                    showToast(R.string.photosvideomax)
                    return@click
                }
                val edSubjectMatterStr = viewBinding.edSubjectMatter.text_()
                if (TextUtils.isEmpty(edSubjectMatterStr)) {
                    showToast(getString(R.string.subjectmatterstr))
                    return@click
                }
                val edTextStr = viewBinding.edText.text_()

                if (mViewModel.getTopiceIds().isEmpty()) {
                    showToast(getString(R.string.pleaseseltopic))
                    return@click
                }

                // Disabled as publishing starts so repeated taps cannot submit twice; errorData,
                // or a video that doPublish turns down, enables it again.
                it.isClickable = false
                doPublish(
                    selImgBeans,
                    edSubjectMatterStr,
                    edTextStr,
                    mViewModel.selId,
                    mViewModel.getTopiceIds()
                )
            } else {
                showToast(getString(R.string.selPicStr))
            }
        }

        // Updates the remaining-character counter after each edit of the subject.
        viewBinding.edSubjectMatter.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                s?.let { txt ->
                    viewBinding.tvInputNum.text = (maxInputNum - txt.length).toString()
                }
            }
        })

        // Opens CategoryPublishActivity with the current id. Its result comes back through
        // onActivityResult under mSelCategoryCode.
        viewBinding.llCategoryPublish.click {
            startActivityForResult(
                Intent(this, CategoryPublishActivity::class.java).apply {
                    putExtra("fromPage", "1")
                    putExtra("mainId", mViewModel.selId)
                },
                mSelCategoryCode
            )
        }
        //话题---------------------------------------------------
        viewBinding.ivTopices.click {
            // Both the topic icon and the empty-topic prompt open the same dialog.
            showSelTopicDlg()
        }
        viewBinding.shSelTopic.click {
            showSelTopicDlg()
        }
        // Sets the root's bottom margin to the keyboard inset height so the content stays above
        // the keyboard. A zero inset means the keyboard is closed, so the bottom bar is shown
        // again. Returning CONSUMED stops child views from receiving the insets.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { v, insets ->
            val keyBoardHeight = insets.getInsets(WindowInsetsCompat.Type.ime())
            if (keyBoardHeight.bottom == 0)
                viewBinding.llbottomRootView.isVisible = true

            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = keyBoardHeight.bottom
            }
            return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
        }
        // While the subject field has focus, the bottom bar is hidden; it returns when focus
        // leaves.
        viewBinding.edSubjectMatter.onFocusChangeListener =
            View.OnFocusChangeListener { view, b ->
                if (b) {
                    viewBinding.llbottomRootView.isVisible = false
                } else
                    viewBinding.llbottomRootView.isVisible = true
            }

        // When the keyboard changes, the bottom bar is shown only if the body field edText has
        // focus. If nothing has focus while the keyboard is open, the keyboard is hidden.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            mKeyboardH = height
            viewBinding.root.findFocus()?.let { foucusView ->
                if (foucusView.id == viewBinding.edText.id) {
                    Logger.e("foucusView", "-------" + "edText")
                    viewBinding.llbottomRootView.isVisible = true
                } else {
                    viewBinding.llbottomRootView.isVisible = false
                    Logger.e("foucusView", "-------" + false.toString())
                }
            } ?: let {
                Logger.e("foucusView", "-------null")
                if (height > 0) {
                    KeyboardUtils.hideSoftInput(this)
                }
            }
        }
        //发布提示
        viewBinding.ivPublishTip.click {
            // The tips dialog is built on first use and reused afterwards.
            publishTipsDlg.show()
        }
        viewBinding.ivSelImg.click {
            goToPic()
        }
    }

    private val publishTipsDlg by lazy { PublishTipsDialog.Builder(this).create() }

    /**
     * Requires a chosen category, since topics are listed per category. Before showing, the search
     * text is cleared. On show, the full list is fetched with an empty keyword, which bypasses the
     * debounce handler and leaves searchName unchanged.
     */
    private fun showSelTopicDlg() {
        if (-1 != mViewModel.selId) {
            XPopup.Builder(mContext).enableDrag(true)
                .isDestroyOnDismiss(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                    }

                    override fun beforeShow(popupView: BasePopupView) {
                        mTopicesDlg.clearEdSearchTxt()
                    }

                    override fun onShow(popupView: BasePopupView?) {
                        mViewModel.getListTopic(mViewModel.selId, "")
                        super.onShow(popupView)
                    }
                })
                .autoOpenSoftInput(false)
                .autoFocusEditText(false)
                .moveUpToKeyboard(false)
                .asCustom(mTopicesDlg)
                .show()
        } else {
            showToast(getString(R.string.selectcategorypublish))
        }
    }

    /**
     * Expects the publish button to be disabled already. Each early return re-enables it. Images
     * are compressed and uploaded one by one and publish runs once all are back; a video is
     * uploaded on its own.
     */
    private fun doPublish(
        pImgeBeans: ArrayList<ImageItem>,
        edSubjectMatterStr: String,
        edTextStr: String,
        mainId: Int,
        mTopiceIds: ArrayList<Int>,
    ) {
        /**
         * 1.先把图片压缩
         * 2.把图片推到oss
         * 3.上传文件
         */
        var pImags = ArrayList<ImgBOSBean>()
        // Compressed images and re-encoded videos are written to a subfolder of the app cache
        // directory, which is created if it is missing.
        val targetDir = App.instance.cacheDirPath.absolutePath + "/evtelixCacheDir"
        val cacheFile = File(targetDir)
        if (!cacheFile.exists()) {
            cacheFile.mkdirs()
        }
        if (mHasVideo) {
            // Only the first item is used, because the picker and preview rules keep a video as
            // the only item.
            val videoPath = pImgeBeans[0].path
            // Both this check and the next stop before the loading state starts and turn the
            // button back on. The size check compares MediaFileUtils.getFileSize against 200f.
            if (!FileUtils.isFileExists(videoPath)) {
                showToast("文件不存在")
                viewBinding.publishToolbar.toolbarRight.isClickable = true
                return
            }
            //大于200M,不上传
            if (TextUtils.isEmpty(videoPath) || MediaFileUtils.getFileSize(videoPath) > 200f) {
                showToast("视频大小不能超过200M")
                viewBinding.publishToolbar.toolbarRight.isClickable = true
                return
            }

            mViewModel.loadingStatus.value = true
            val videoType = FileUtils.getFileExtension(videoPath)
            // Output path named by the current time with the source file's extension, for example
            // targetDir + "/" + millis + ".mp4".
            val cacheFileName =
                targetDir + "/" + System.currentTimeMillis() + "." + videoType
            // The retriever is opened on the main thread, and the same instance is read again on
            // the IO thread for the width and height.
            val metaRetriverVideo = MediaMetadataRetriever()
            metaRetriverVideo.setDataSource(videoPath)
            val videoBitrate =
                metaRetriverVideo.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)?.toInt() ?: 0//视频码率
            // Above 2048000 bit/s the video is re-encoded at half its bitrate before upload
            // (4000000 becomes 2000000); otherwise, or with no bitrate known, the original file is
            // uploaded.
            if (videoBitrate > 2048000) {
                //先进行压缩上传
                mViewModel.loadingStatus.value = true
                // Re-encoding runs off the main thread in lifecycleScope, so it is cancelled if
                // the activity is destroyed.
                lifecycleScope.launch(Dispatchers.IO) {
                    //在此处进行压缩
                    try {
                        // A missing width or height makes the non-null assertion throw. The catch
                        // below then reports it as an error, and no upload happens.
                        val videoWidth =
                            metaRetriverVideo.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                                .toInt()
                        val videoHeight =
                            metaRetriverVideo.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                                .toInt()

                        // Keeps the source dimensions, halves the bitrate and sets 60 fps. The
                        // upload starts only after process returns.
                        VideoProcessor.Processor(mContext).input(videoPath)
                            .output(cacheFileName)
                            .outHeight(videoHeight).outWidth(videoWidth)
                            .bitrate(videoBitrate / 2)
                            .frameRate(60) //帧率设置
                            .progressListener { progress -> //进度回调
                                Logger.e("progress", progress.toString())
                            }.process()
                    } catch (error: Exception) {
                        // postValue is used because this runs on an IO thread.
                        mViewModel.errorData.postValue(ErrorResultBean(-1, ExceptionUtil.catchException(error)))
                        return@launch
                    }

                    val ossUpload = OSSUpload()
                    ossUpload.asyncUpload(
                        cacheFileName,
                        "video",
                        object : OSSUpload.UploadCallback {
                            override fun onSuccess(ossPath: String) {
                                // A video becomes one bean with an empty color list and the
                                // uploaded path.
                                val bean = ImgBOSBean(ArrayList<String>(), ossPath)
                                if (!pImags.contains(bean)) {
                                    pImags.add(bean)
                                }
                                //发布
                                val mPublishReq =
                                    PublishReq(
                                        edSubjectMatterStr,
                                        edTextStr,
                                        mainId,
                                        mTopiceIds,
                                        pImags
                                    )
                                // Publishing the video needs just this one upload.
                                mViewModel.publish(mPublishReq, false)
                            }

                            override fun onFailure(e: Exception) {
                                mViewModel.errorData.postValue(ErrorResultBean(-1, ExceptionUtil.catchException(e)))
                            }
                        })
                }
            } else {
                mViewModel.loadingStatus.value = true
                val ossUpload = OSSUpload()
                // The original file is uploaded as is, with the same single-bean request on
                // success.
                ossUpload.asyncUpload(videoPath, "video", object : OSSUpload.UploadCallback {
                    override fun onSuccess(ossPath: String) {
                        val bean = ImgBOSBean(ArrayList<String>(), ossPath)
                        if (!pImags.contains(bean)) {
                            pImags.add(bean)
                        }
                        //发布
                        val mPublishReq =
                            PublishReq(
                                edSubjectMatterStr,
                                edTextStr,
                                mainId,
                                mTopiceIds,
                                pImags
                            )
                        mViewModel.publish(mPublishReq, false)
                    }

                    override fun onFailure(e: Exception) {
                        mViewModel.errorData.postValue(ErrorResultBean(-1, ExceptionUtil.catchException(e)))
                    }
                })
            }
        } else {
            // The images branch compresses each item's cropUrl, not its path.
            val pImgePaths = ArrayList<String>()
            for (item in pImgeBeans) {
                pImgePaths.add(item.cropUrl)
            }
            // Luban leaves files no larger than 100 KB uncompressed. onSuccess is called once for
            // each file.
            Luban.with(mContext)
                .setTargetDir(targetDir)
                .load(pImgePaths)
                .putGear(3)
                .ignoreBy(100)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                        mViewModel.loadingStatus.value = true
                    }

                    // Each compressed file is uploaded, and its palette colors are computed inside
                    // the upload callback. A null file is skipped, so the count never reaches the
                    // number of paths and no publish happens.
                    override fun onSuccess(file: File?) {
                        file?.let {
                            val ossUpload = OSSUpload()
                            ossUpload.upload(file.absolutePath, "jpg") { address ->
                                val averageRGB = getImgColors(file)
                                val bean = ImgBOSBean(averageRGB, address)
                                // The contains check stops an equal bean from being counted twice
                                // toward the total.
                                if (!pImags.contains(bean)) {
                                    pImags.add(bean)
                                }
                                // Publish fires when the bean count equals the number of paths:
                                // with three images, it fires after the third upload returns.
                                if (pImags.size == pImgePaths.size) {
                                    //发布
                                    val mPublishReq =
                                        PublishReq(
                                            edSubjectMatterStr,
                                            edTextStr,
                                            mainId,
                                            mTopiceIds,
                                            pImags
                                        )
                                    mViewModel.publish(mPublishReq, false)
                                }
                            }
                        }
                    }

                    // Compression errors only clear the loading state.
                    override fun onError(e: Throwable?) {
                        mViewModel.loadingStatus.value = false
                    }
                }).launch()
        }
    }

    /**
     * Collects Palette swatch colors in a fixed order: dominant, muted, dark muted, light muted,
     * vibrant, dark vibrant, then light vibrant. Missing swatches are skipped, so the list holds
     * between 0 and 7 strings formatted by ColorUtils.int2RgbString.
     */
    private fun getImgColors(file: File): ArrayList<String> {
        val colors = ArrayList<String>()
        val bitmap = ImageUtils.getBitmap(file)
        val mPalette = Palette.from(bitmap).generate()

        mPalette.dominantSwatch?.rgb?.let {
            val rgbString = ColorUtils.int2RgbString(it)
            colors.add(rgbString)
        }

        mPalette.mutedSwatch?.rgb?.let {
            val rgbString = ColorUtils.int2RgbString(it)
            colors.add(rgbString)
        }

        mPalette.darkMutedSwatch?.rgb?.let {
            val rgbString = ColorUtils.int2RgbString(it)
            colors.add(rgbString)
        }
        mPalette.lightMutedSwatch?.rgb?.let {
            val rgbString = ColorUtils.int2RgbString(it)
            colors.add(rgbString)
        }
        mPalette.vibrantSwatch?.rgb?.let {
            val rgbString = ColorUtils.int2RgbString(it)
            colors.add(rgbString)
        }
        mPalette.darkVibrantSwatch?.rgb?.let {
            val rgbString = ColorUtils.int2RgbString(it)
            colors.add(rgbString)
        }
        mPalette.lightVibrantSwatch?.rgb?.let {
            val rgbString = ColorUtils.int2RgbString(it)
            colors.add(rgbString)
        }
        return colors
    }

    private fun showBottomViewToKeyboard(h: Int, foucusView: View?) {
        foucusView?.let {
            viewBinding.llbottomRootView.setBackgroundColor(
                viewBinding.llbottomRootView.resources.getColor(
                    R.color.white
                )
            )
            var margin = viewBinding.edSubjectMatter.height
            //判断是否是点击了输入框
            margin = if (foucusView.id == viewBinding.edText.id) h else 0
            viewBinding.llbottomRootView.animate().translationY(-margin.toFloat()).setDuration(0)
                .start()
        }
    }

    /**
     * Opens the picker only when both storage permissions are granted; otherwise it shows a toast.
     */
    private fun goToPic() {
        //检查权限
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {  //完成所有权限时需要处理的逻辑
                    doSelPicFromPhone()
                } else {
                    showToast(R.string.openpermission)
                }
            }
    }

    private fun doSelPicFromPhone() {
        // Once a video is chosen, no more media can be added until it is removed.
        if (mHasVideo) {
            showToast(R.string.photosvideomax)
        } else {
            doSelPicWx()
        }
    }

    /**
     * Opens a multi-picker limited to the remaining slots. GIFs are filtered out, items already
     * chosen are shielded, and videos are picked singly. New items are appended and then checked
     * against the rule that a video must be alone.
     */
    private fun doSelPicWx() {
        ImagePicker.withMulti(mWeChatPresenter)
            .setMaxCount(maxSel - selImgBeans.size)
            .setColumnCount(4)
            .mimeTypes(MimeType.ofAll())
            .filterMimeTypes(MimeType.GIF)
            .showCamera(false)
            .setPreview(true) //是否开启预览模式
            .setPreviewVideo(true)
            .setVideoSinglePick(true)
            .setSinglePickImageOrVideoType(true)
            .setSinglePickWithAutoComplete(false)//单选自动完成模式
            .setOriginal(true) //是否显示原图功能
            .setDefaultOriginal(false) // 默认原图
            .setShieldList(selImgBeans)
            .pick(this) { items ->
                selImgBeans.addAll(items)
                setHashVideosFlag()
                // For example, with two images chosen, picking a video gives three items including
                // a video. The newly picked items are removed, leaving the two images, and the
                // flag goes back to false.
                if (mHasVideo && selImgBeans.size > 1) {
                    selImgBeans.removeAll(items.toSet())
                    setHashVideosFlag()
                    showToast(R.string.photosvideomax)
                }
                mAdapter.notifyDataSetChanged()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Without data, the method returns before calling super, and results that are not
        // RESULT_OK never reach super either.
        if (data == null) return
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE) {

            } else if (requestCode == mSelCategoryCode) {
                // A missing "id" gives -1, which again blocks the topic dialog. The draft key and
                // later searches use the new id.
                val title = data.getStringExtra("title")
                val id = data.getIntExtra("id", -1)

                this.mViewModel.selId = id

                viewBinding.tvSelCategory.text = title
            }
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun setHashVideosFlag() {
        // Returns true as soon as any item's mime type is a video.
        mHasVideo = selImgBeans.filter {
            MimeType.isVideo(it.mimeType)
        }.isNotEmpty()
    }

    override fun onDestroy() {
        // Drops any pending debounced search so the handler does not call the view model after the
        // screen is gone.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun doSaveDraft(mDraftPublish: DraftPublish) {
        // MyCacheUtil stores the draft and returns it from getDraftPublish when asked with the
        // matching selId string.
        MyCacheUtil.setDraftPublish(mDraftPublish)
    }

    private fun showDraft() {
        // Looks up the draft by selId as a string, which is "-1" when no id extra was given.
        val it = MyCacheUtil.getDraftPublish(mViewModel.selId.toString())
        if (null!=it) {
            viewBinding.tvSelCategory.text = it.mainTile
            // The draft's category replaces the one from the intent, along with its title.
            this.mViewModel.selId = it.main
            selImgBeans.addAll(it.pImgeBeans)
            mAdapter.notifyDataSetChanged()
            viewBinding.edSubjectMatter.setText(it.edSubjectMatterStr)
            // The counter is set by hand here, matching the value the subject text watcher would
            // show.
            viewBinding.tvInputNum.text = (maxInputNum - it.edSubjectMatterStr.length).toString()
            viewBinding.edText.setText(it.edTextStr)

            // Draft topics are merged with any default topic from the intent, without duplicates.
            it.topics.forEach { topic ->
                if (!mViewModel.selTopices.contains(topic))
                    mViewModel.selTopices.add(topic)
            }
            showSelTopicTip()
            mSelTopicesAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Takes a snapshot of the form before asking. The setQXClick handler deletes the saved draft
     * for the current selId, and the setQdClickListener handler saves the snapshot; both then
     * leave the screen. Closing the dialog any other way keeps the screen open.
     */
    override fun onBackPressed() {

        val edSubjectMatterStr = viewBinding.edSubjectMatter.text_()
        val edTextStr = viewBinding.edText.text_()
        val msg = viewBinding.tvSelCategory.text_()
        val mDraftPublish =
            DraftPublish(
                selImgBeans,
                edSubjectMatterStr,
                edTextStr,
                mViewModel.selId,
                msg,
                mViewModel.selTopices
            )

        DraftDialog.Builder(mContext)
            .setQXClick {
                MyCacheUtil.clearDraftPublish(mViewModel.selId.toString())
                super.onBackPressed()
            }
            .setQdClickListener { //保存草稿
                doSaveDraft(mDraftPublish)
                super.onBackPressed()
            }
            .create().show()
    }

    private fun showPopUp(v: View) {
        // Posting waits for v to be laid out, so getLocationOnScreen returns its real position.
        v.post {
            val mView = layoutInflater.inflate(R.layout.publish_topices_bubble, null)
            val mPop = PopupWindow(mView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            mPop.isFocusable = true
            mPop.isOutsideTouchable = true
            mPop.setOnDismissListener {
                // Storing "0" means initView will not show the bubble again.
                sharedPreferencesHelper.put("showPopUp", "0")
            }
            val location = IntArray(2)
            v.getLocationOnScreen(location)
            // The bubble is placed 10 dp to the left of and 60 dp above the icon's top-left corner
            // on screen.
            val xPos = location[0] - 10.dp
            val yPos = location[1] - 60.dp
            mPop.showAtLocation(v, Gravity.NO_GRAVITY, xPos, yPos)
        }
    }

}
