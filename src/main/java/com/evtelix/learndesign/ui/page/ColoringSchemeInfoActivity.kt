/*
 * Shows a swipeable carousel of coloring schemes passed in through the launching intent, with a
 * bottom bar that details whichever scheme is centered. The carousel's page listener updates
 * currPosition and calls setBottomItemInfo, which repaints four swatches, their color labels,
 * copy-on-tap handlers, the collection count and the collect icon. A tap on the collect area saves
 * collectPosition and asks the view model, and the respData observer flips that scheme's isCollect
 * and records it in opMap. Going back returns opMap as the activity result, and the share button
 * opens a preview popup plus a bottom dialog that renders the preview to a bitmap.
 */
package com.evtelix.learndesign.ui.page

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.drawable.ShapeDrawable
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeTextView
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.ColoringSchemeItemBean
import com.evtelix.learndesign.databinding.ActivityColoringSchemeInfoBinding
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.ext.loadCircleImg
import com.evtelix.learndesign.ext.loadImg
import com.evtelix.learndesign.ext.text_
import com.evtelix.learndesign.ui.dialog.ColorShareDlg
import com.evtelix.learndesign.ui.dialog.ShareBottomDlg
import com.evtelix.learndesign.ui.viewmodel.ColoringSchemeInfoViewModel
import com.evtelix.learndesign.utils.MyDrawableHelper
import com.evtelix.learndesign.utils.MyNumberUtils
import com.evtelix.learndesign.utils.ScannerUtils
import com.evtelix.learndesign.utils.WXUtil
import com.evtelix.learndesign.utils.initCenterTitle
import com.evtelix.learndesign.utils.initCenterTitleColor
import com.evtelix.learndesign.utils.initCustomBar
import com.leochuan.CarouselLayoutManager
import com.leochuan.PageSnapHelper
import com.leochuan.ScrollHelper
import com.leochuan.ViewPagerLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class ColoringSchemeInfoActivity  : BaseVmActivity<ColoringSchemeInfoViewModel>() {

    /**
     * Replaced in initData by the "colrSchemeDatas" extra; every lookup indexes it with
     * currPosition or collectPosition.
     */
    internal var colrSchemeDatas: ArrayList<ColoringSchemeItemBean> = ArrayList()
    /**
     * Starts from the "colrSchemeIndex" extra (default 0) and afterwards follows onPageSelected.
     */
    internal var currPosition: Int = 0
    //记录收藏状态发生变化的配色
    private var opMap: HashMap<Int, ColoringSchemeItemBean> = hashMapOf()
    //发起收藏请求时的配色位置
    private var collectPosition: Int = 0
    internal val wxUtil: WXUtil by lazy { WXUtil(mContext) }
    /**
     * Assigned on each share tap; the bottom dialog callback reads it, so it is only initialized
     * once sharing has started.
     */
    lateinit var  mColorShareDlg : ColorShareDlg

    private val mColoringSchemeInfoActivityBinding: ActivityColoringSchemeInfoBinding by lazy {
        ActivityColoringSchemeInfoBinding.inflate(layoutInflater)
    }

    /**
     * Side pages shrink down to 0.55 of full size; getDp(60) is passed as the second constructor
     * argument.
     */
    private val mCarouselLayoutManager: CarouselLayoutManager  by lazy {
        CarouselLayoutManager(this@ColoringSchemeInfoActivity,
            getDp(60))
            .apply {
                setMinScale(0.55f)
                setMoveSpeed(0.72f)
                setOnPageChangeListener(object : ViewPagerLayoutManager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    // The size check stops setBottomItemInfo from indexing an empty list.
                    override fun onPageSelected(position: Int) {
                        currPosition = position
                        if (colrSchemeDatas.size!=0)
                            setBottomItemInfo()
                    }
                })
            }
    }

    override fun layoutView(): View {
        return mColoringSchemeInfoActivityBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing or blank title becomes "", so the toolbar always gets a non-null string.
        val title = intent.getStringExtra("title").let {
            if (it.isNullOrBlank()) {
                ""
            } else {
                it
            }
        }

        // Safe cast gives null when the extra is absent or another type; only the first three
        // entries load, one per image view, so with five entries indices 3 and 4 are ignored.
        val avatarsColor = intent.getSerializableExtra("avatarsColor") as? ArrayList<String>

        if (avatarsColor != null && avatarsColor.isNotEmpty()){
            avatarsColor.forEachIndexed { index, colorStr ->
                if (0 == index)
                    mColoringSchemeInfoActivityBinding.ivImageA.loadCircleImg(mContext, colorStr)
                if (1 == index)
                    mColoringSchemeInfoActivityBinding.ivImageB.loadCircleImg(mContext, colorStr)
                if (2 == index)
                    mColoringSchemeInfoActivityBinding.ivImageC.loadCircleImg(mContext, colorStr)
            }
        }

        mColoringSchemeInfoActivityBinding.toolbarCsInfo.llShareLayout.visibility=View.VISIBLE

        // The back arrow goes through onBackPressed, so the opMap result is set on this path as
        // well.
        mColoringSchemeInfoActivityBinding.toolbarCsInfo.toolbar.initCustomBar {
            onBackPressed()
        }.initCenterTitle(title)
            .initCenterTitleColor(R.color.black)

        mColoringSchemeInfoActivityBinding.rvColorSchemeInfo.apply {
            layoutManager = mCarouselLayoutManager
            adapter = mcolrSchemeInfoAdapter.apply {
                // Tapping a side item scrolls it to the center; tapping the centered one does
                // nothing.
                setOnItemClickListener { adapter, view, position ->
                    if (currPosition != position) {
                        ScrollHelper.smoothScrollToTargetView(mColoringSchemeInfoActivityBinding.rvColorSchemeInfo,view)
                    }
                }
            }
            // Snaps flings so they stop on a single page.
            PageSnapHelper().attachToRecyclerView(this)
        }
    }

    /**
     * Each card is tinted with item.color and shows its name and description plus three small
     * swatches from colorMatchingOne to colorMatchingThree; Color.parseColor takes strings such as
     * "#RRGGBB" or "#AARRGGBB".
     */
    private val mcolrSchemeInfoAdapter by lazy {
        object : BaseQuickAdapter<ColoringSchemeItemBean, BaseViewHolder>(R.layout.item_colorscheme_info) {
            override fun convert(holder: BaseViewHolder, item:  ColoringSchemeItemBean) {
                (holder.getView<ShapeRelativeLayout>(R.id.rvColorSchemeItemInfo).background as ShapeDrawable).setSolidColor(Color.parseColor(item.color))
                holder.setText(R.id.tvColorName, item.name)
                holder.setText(R.id.tvDescribe, item.describe)
                (holder.getView<ShapeTextView>(R.id.shtvOneBottom).background as ShapeDrawable).setSolidColor(
                    Color.parseColor(item.colorMatchingOne))
                (holder.getView<ShapeTextView>(R.id.shtvTwoBottom).background as ShapeDrawable).setSolidColor(
                    Color.parseColor(item.colorMatchingTwo))
                (holder.getView<ShapeTextView>(R.id.shtvTwoTreeBottom).background as ShapeDrawable).setSolidColor(
                    Color.parseColor(item.colorMatchingThree))
            }
        }
    }

    override fun initData() {
        colrSchemeDatas = intent.getSerializableExtra("colrSchemeDatas") as ArrayList<ColoringSchemeItemBean>
        currPosition = intent.getIntExtra("colrSchemeIndex", 0)

        mcolrSchemeInfoAdapter.addData(colrSchemeDatas)
        // setBottomItemInfo is called directly so the bar matches the starting position without
        // waiting for a page callback.
        mColoringSchemeInfoActivityBinding.rvColorSchemeInfo.scrollToPosition(currPosition)
        setBottomItemInfo()
    }

    /**
     * Row one shows color, rows two to four show colorMatchingOne, colorMatchingTwo and
     * colorMatchingThree; each row's tap copies the label text, so the copied value is exactly
     * what is displayed. Listeners are reassigned on every call.
     */
    internal fun setBottomItemInfo() {
        val colorSet = colrSchemeDatas[currPosition]
        //设置底部栏数据
        mColoringSchemeInfoActivityBinding.shtvOne.background.apply {
            (this as ShapeDrawable).setSolidColor(Color.parseColor(colorSet.color))
        }
        mColoringSchemeInfoActivityBinding.shtvOneColor.text = colorSet.color
        mColoringSchemeInfoActivityBinding.llColorOne.click {
            it.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
            copyColor(mColoringSchemeInfoActivityBinding.shtvOneColor.text_())
        }
        mColoringSchemeInfoActivityBinding.shtvTwo.background.apply {
            (this as ShapeDrawable).setSolidColor(Color.parseColor(colorSet.colorMatchingOne))
        }
        mColoringSchemeInfoActivityBinding.shtvTwoColor.text = colorSet.colorMatchingOne
        mColoringSchemeInfoActivityBinding.llColorTwo.click {
            it.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
            copyColor(mColoringSchemeInfoActivityBinding.shtvTwoColor.text_())
        }

        mColoringSchemeInfoActivityBinding.shtvTwoTree.background.apply {
            (this as ShapeDrawable).setSolidColor(Color.parseColor(colorSet.colorMatchingTwo))
        }
        mColoringSchemeInfoActivityBinding.shtvTwoTreeColor.text = colorSet.colorMatchingTwo
        mColoringSchemeInfoActivityBinding.llColorThree.click {
            it.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
            copyColor(mColoringSchemeInfoActivityBinding.shtvTwoTreeColor.text_())
        }

        mColoringSchemeInfoActivityBinding.shtvTwoFour.background.apply {
            (this as ShapeDrawable).setSolidColor(Color.parseColor(colorSet.colorMatchingThree))
        }
        mColoringSchemeInfoActivityBinding.shtvTwoFourColor.text = colorSet.colorMatchingThree
        mColoringSchemeInfoActivityBinding.llColorFour.click {
            it.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
            copyColor(mColoringSchemeInfoActivityBinding.shtvTwoFourColor.text_())
        }

        // The count passes through MyNumberUtils.amountConversion before being inserted into the
        // collectionBaseStr resource.
        mColoringSchemeInfoActivityBinding.tvCollectionBase.text = String.format(getString(R.string.collectionBaseStr, MyNumberUtils.amountConversion(colorSet.collectionBase)))
        if (colorSet.isCollect)
            mColoringSchemeInfoActivityBinding.ivCollect.loadImg(mContext,R.mipmap.icon_color_collect_select)
        else
            mColoringSchemeInfoActivityBinding.ivCollect.loadImg(mContext,R.mipmap.icon_color_collect)
    }

    /**
     * Copies to the clipboard, then confirms with a toast.
     */
    private fun copyColor(txt: String) {
        ClipboardUtils.copyText(txt)
        showToast(getString(R.string.colorsuccessfullycopied))
    }

    override fun initLister() {
        //收藏结果
        mViewModel.respData.observe(this) {
            // The result toggles the item that was current when the request was made, flipping
            // its local isCollect flag, and the icon if that item is still shown.
            val colorSet = colrSchemeDatas[collectPosition]
            // Example: the scheme at position 3 is collected, the user taps collect there, then
            // swipes to 5 before the reply; the toast shows and isCollect becomes false, but the
            // icon stays as it is because the bar now shows 5. Swiping back to 3 later reads the
            // new flag and shows the unselected icon.
            if (colorSet.isCollect) {
                showToast(R.string.canceGiveCollect)
                colorSet.isCollect = false
                if (collectPosition == currPosition)
                    mColoringSchemeInfoActivityBinding.ivCollect.loadImg(mContext,R.mipmap.icon_color_collect)
            } else {
                if (collectPosition == currPosition)
                    mColoringSchemeInfoActivityBinding.ivCollect.loadImg(mContext,R.mipmap.icon_color_collect_select)
                colorSet.isCollect = true
                showToast(R.string.giveCollectok)
            }

            // Stored even when the same scheme is toggled back, so the caller sees its final
            // state.
            opMap[collectPosition] = colorSet
        }
        mColoringSchemeInfoActivityBinding.llColletionColor.click {
            // Saved before the request so the reply is applied to the scheme that was centered at
            // tap time.
            collectPosition = currPosition
            mViewModel.doColorCollect(colrSchemeDatas[currPosition].id)
        }

        //分享
        mColoringSchemeInfoActivityBinding.toolbarCsInfo.llShareLayout.click{
            // A new preview dialog is built on every tap from the scheme centered at that moment.
            mColorShareDlg=ColorShareDlg(mContext,colrSchemeDatas[currPosition])
            // The preview is destroyed on dismiss, so the next tap builds a fresh one.
            val view: BasePopupView =XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .offsetY(250)
                .isCenterHorizontal(true)
                .asCustom(mColorShareDlg)
                .show()

            // Dismissing the bottom dialog also closes the preview if it is still showing, so the
            // two popups close together.
            var builder=XPopup.Builder(mContext).enableDrag(false).hasShadowBg(false).setPopupCallback(object : SimpleCallback(){
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    //dlg关闭
                    if (view.isShow)
                        view.dismiss()
                }
            })

            var dlg=ShareBottomDlg(mContext)
            dlg.mBottomItemClick=object : ShareBottomDlg.BottomItemClick{
                override fun onBottomItemClick(v: View, index: Int) {
                    when (index) {
                        0 -> {
                            // The bitmap is rendered from the preview's dlgColorSchemeItemInfo
                            // view at tap time, so it matches what the preview shows.
                            var bitmap=MyDrawableHelper.createBitmapFromView(mColorShareDlg.dlgColorSchemeItemInfo)
                            wxUtil.shareImage2Wx(bitmap)
                        }
                        1 -> {
                            var bitmap=MyDrawableHelper.createBitmapFromView(mColorShareDlg.dlgColorSchemeItemInfo)
                            // Same bitmap path as index 0, but 2 is passed as an extra argument to
                            // shareImage2Wx.
                            wxUtil.shareImage2Wx(bitmap,2)
                        }
                        2 -> {
                            var bitmap=MyDrawableHelper.createBitmapFromView(mColorShareDlg.dlgColorSchemeItemInfo)
                            //保存图片
                            ScannerUtils.saveImageToGallery(mContext,bitmap!!,ScannerUtils.ScannerType.MEDIA)
                        }
                    }
                    // Runs for every index, including ones that match no branch.
                    dlg.dismiss()
                }
            }
            builder.asCustom(dlg).show()
        }
    }

    /**
     * Always finishes with RESULT_OK, even when opMap is empty; HashMap is Serializable, so it
     * travels under the "opMap" key.
     */
    override fun onBackPressed() {
        val resultIntent = Intent().apply {
            putExtra("opMap", opMap)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
