/*
 * Shows a carousel of color schemes passed in through the fragment arguments, with a bottom panel
 * that mirrors the centered scheme's four colors, its collection count and its collect state. The
 * carousel's page listener writes currPosition, and that shared index picks the item for every
 * action: redrawing the panel in setBottomItemInfo, copying a color, collecting and sharing.
 * Tapping a swatch copies its color text to the clipboard. The collect icon asks the view model to
 * toggle, and each respData emission flips the current item's flag and icon. Share opens a card
 * popup together with a bottom sheet, and the sheet's choices render that card to a bitmap to
 * share it or save it to the gallery.
 */
package com.evtelix.learndesign.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.drawable.ShapeDrawable
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeTextView
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmFragment
import com.evtelix.learndesign.bean.ColoringSchemeItemBean
import com.evtelix.learndesign.databinding.FragmentColorInfoBinding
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
import com.evtelix.learndesign.utils.getDp
import com.leochuan.CarouselLayoutManager
import com.leochuan.PageSnapHelper
import com.leochuan.ScrollHelper
import com.leochuan.ViewPagerLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.permissionx.guolindev.PermissionX
import java.util.Random

//方案详情 主页
class ColorSchemeInfoFragment : BaseVmFragment<ColoringSchemeInfoViewModel>() {
    /**
     * onCreateView below returns the binding's root, so the screen shows the view inflated by
     * viewBinding, built from its generated binding class.
     */
    override fun layoutId(): Int {
        return R.layout.fragment_color_info
    }

    private val viewBinding by lazy {
        FragmentColorInfoBinding.inflate(
            layoutInflater
        )
    }

    companion object {
        /**
         * Builds the only supported instance: onCreateView casts the "items" argument without a
         * null check, so a fragment made without these arguments fails there.
         */
        fun newInstance(
            items: ArrayList<ColoringSchemeItemBean>,
            avatar: ArrayList<String>
        ): ColorSchemeInfoFragment {
            val fragment = ColorSchemeInfoFragment()
            val args = Bundle()
            args.putSerializable("items", items)
            args.putSerializable("avatar", avatar)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds the schemes shown in the carousel; onCreateView replaces it with the list from the
     * arguments.
     */
    internal var colrSchemeDatas = arrayListOf<ColoringSchemeItemBean>()
    /**
     * Index of the centered card, starting at 0; setBottomItemInfo, the collect toggle and share
     * all read it, so it must stay inside colrSchemeDatas.
     */
    internal var currPosition = 0
    /**
     * Assigned on every share click; the share sheet callbacks and the permission launcher render
     * its dlgColorSchemeItemInfo view, so neither may run before a share dialog exists.
     */
    lateinit var mColorShareDlg: ColorShareDlg
    internal val wxUtil by lazy {
        WXUtil(requireContext())
    }
    /**
     * Built lazily on first use in initView, because requireContext() needs an attached fragment;
     * getDp(60) is passed to the constructor, and side cards shrink to at most 0.55 scale.
     */
    private val mCarouselLayoutManager: CarouselLayoutManager by lazy {
        val mCarouselLayoutManager = CarouselLayoutManager(requireContext(), getDp(60))
        mCarouselLayoutManager.setMinScale(0.55f)
        mCarouselLayoutManager.setMoveSpeed(0.72f)
        mCarouselLayoutManager.setOnPageChangeListener(object :
            ViewPagerLayoutManager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Stored before the empty check so the index follows the carousel even when there
                // is nothing to show.
                currPosition = position
                if (colrSchemeDatas.isEmpty()) {
                    return
                }
                setBottomItemInfo()
            }

        })
        return@lazy mCarouselLayoutManager
    }
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created; calling it later throws.
     */
    private val requestPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            // 检查所有权限是否都被授予
            val allPermissionsGranted = permissions.values.all { it }
            if (allPermissionsGranted) {
                val bitmap = MyDrawableHelper.createBitmapFromView(mColorShareDlg.dlgColorSchemeItemInfo)
                ScannerUtils.saveImageToGallery(requireContext(),bitmap, ScannerUtils.ScannerType.MEDIA)
            } else {
                showToast("请开启对应的权限")
            }
        }

    private fun requestMediaPermissions() {
        requestPermissionsLauncher.launch(arrayOf("android.permission.READ_MEDIA_IMAGES"))
    }

    private val mcolrSchemeInfoAdapter by lazy {
        object :
            BaseQuickAdapter<ColoringSchemeItemBean, BaseViewHolder>(R.layout.item_colorscheme_info) {
            override fun convert(holder: BaseViewHolder, item: ColoringSchemeItemBean) {
                // The layout's backgrounds must be ShapeDrawable for these casts; Color.parseColor
                // throws IllegalArgumentException on any color string it cannot parse, so each of
                // the four color fields must hold a valid value such as "#FF8800".
                val bg1 = holder.getView<ShapeRelativeLayout>(R.id.rvColorSchemeItemInfo).background as ShapeDrawable
                bg1.setSolidColor(Color.parseColor(item.color))
                holder.setText(R.id.tvColorName, item.name)
                holder.setText(R.id.tvDescribe, item.describe)

                val bg2 = holder.getView<ShapeTextView>(R.id.shtvOneBottom).background as ShapeDrawable
                bg2.setSolidColor(Color.parseColor(item.colorMatchingOne))
                val bg3 = holder.getView<ShapeTextView>(R.id.shtvTwoBottom).background as ShapeDrawable
                bg3.setSolidColor(Color.parseColor(item.colorMatchingTwo))
                val bg4 = holder.getView<ShapeTextView>(R.id.shtvTwoTreeBottom).background as ShapeDrawable
                bg4.setSolidColor(Color.parseColor(item.colorMatchingThree))

            }
        }
    }
    /**
     * Fills the bottom panel from the item at currPosition, so it throws on an empty list or an
     * index past its end.
     */
    internal fun setBottomItemInfo() {
        val bean = colrSchemeDatas[currPosition]
        val bgOne = viewBinding.shtvOne.background as ShapeDrawable
        bgOne.setSolidColor(Color.parseColor(bean.color))
        viewBinding.shtvOneColor.text = bean.color
        // Listeners are replaced on each call, and each one reads the swatch's text when clicked,
        // so a tap copies the color that is currently displayed.
        viewBinding.llColorOne.click {
            it.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
            copyColor(viewBinding.shtvOneColor.text_())
        }

        val bgTwo = viewBinding.shtvTwo.background as ShapeDrawable
        bgTwo.setSolidColor(Color.parseColor(bean.colorMatchingOne))
        viewBinding.shtvTwoColor.text = bean.colorMatchingOne
        viewBinding.llColorTwo.click {
            it.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
            copyColor(viewBinding.shtvTwoColor.text_())
        }
        val bgTwoTree = viewBinding.shtvTwoTree.background as ShapeDrawable
        bgTwoTree.setSolidColor(Color.parseColor(bean.colorMatchingTwo))
        viewBinding.shtvTwoTreeColor.text = bean.colorMatchingTwo
        viewBinding.llColorThree.click {
            it.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
            copyColor(viewBinding.shtvTwoTreeColor.text_())
        }
        val bgTwoFour = viewBinding.shtvTwoFour.background as ShapeDrawable
        bgTwoFour.setSolidColor(Color.parseColor(bean.colorMatchingThree))
        viewBinding.shtvTwoFourColor.text = bean.colorMatchingThree
        viewBinding.llColorFour.click {
            it.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
            copyColor(viewBinding.shtvTwoFourColor.text_())
        }
        // The collection count is first converted by MyNumberUtils.amountConversion and then put
        // into the collectionBaseStr resource.
        viewBinding.tvCollectionBase.text = String.format(
            getString(
                R.string.collectionBaseStr,
                MyNumberUtils.amountConversion(bean.collectionBase)
            )
        )
        if (bean.isCollect) {
            viewBinding.ivCollect.loadImg(
                requireContext(),
                R.mipmap.icon_color_collect_select
            )
        } else {
            viewBinding.ivCollect.loadImg(requireContext(), R.mipmap.icon_color_collect)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing "items" argument makes this cast throw, because a null cannot be cast to the
        // non-null ArrayList type.
        colrSchemeDatas = arguments?.getSerializable("items") as ArrayList<ColoringSchemeItemBean>
        return viewBinding.root
    }

    override fun initView(rootView: View) {
        val avatar = arguments?.let {
            it.getSerializable("avatar") as? ArrayList<String>
        }
        val listAva = arrayListOf<String>()
        // Each index is 0 to 9, reduced modulo the list size; with 4 avatars and randomA = 7 the
        // pick is 7 % 4 = 3. The three picks can repeat the same avatar.
        val randomA = Random().nextInt(10)
        val randomB = Random().nextInt(10)
        val randomC = Random().nextInt(10)
        avatar?.let {
            // Avatars are picked only when at least three exist; otherwise listAva stays empty and
            // no image is loaded.
            if (it.isNotEmpty() && it.size >= 3) {
                listAva.add(it[randomA % it.size])
                listAva.add(it[randomB % it.size])
                listAva.add(it[randomC % it.size])
            }
        }
        if (listAva.isNotEmpty()) {
            // Position 0, 1 and 2 of listAva go to ivImageA, ivImageB and ivImageC.
            listAva.forEachIndexed { index, s ->
                if (index == 0) {
                    viewBinding.ivImageA.loadCircleImg(requireContext(), s)
                }
                if (1 == index) {
                    viewBinding.ivImageB.loadCircleImg(requireContext(), s)
                }
                if (2 == index) {
                    viewBinding.ivImageC.loadCircleImg(requireContext(), s)
                }
            }
        }
        viewBinding.rvColorSchemeInfo.apply {
            layoutManager = mCarouselLayoutManager
            // A tap on a side card scrolls it to the center; the page listener then updates
            // currPosition and the panel. A tap on the centered card does nothing.
            mcolrSchemeInfoAdapter.setOnItemClickListener { _, view, position ->
                if (currPosition != position) {
                    ScrollHelper.smoothScrollToTargetView(viewBinding.rvColorSchemeInfo, view)
                }
            }
            adapter = mcolrSchemeInfoAdapter
            // Snaps each fling to a single card, so exactly one card ends up centered and
            // selected.
            PageSnapHelper().attachToRecyclerView(this)
        }
    }

    override fun initData() {
        // The list is added once here, so the carousel must already hold data before
        // setBottomItemInfo reads index currPosition.
        mcolrSchemeInfoAdapter.addData(colrSchemeDatas)
        viewBinding.rvColorSchemeInfo.scrollToPosition(currPosition)
        setBottomItemInfo()
    }

    override fun initLister() {
        // Each emission toggles the item at currPosition at the moment it arrives; the response
        // value itself is not read.
        mViewModel.respData.observe(this, Observer {
            val bean = colrSchemeDatas[currPosition]
            if (bean.isCollect) {
                showToast(R.string.canceGiveCollect)
                bean.isCollect = false
                viewBinding.ivCollect.loadImg(requireContext(), R.mipmap.icon_color_collect)
            } else {
                viewBinding.ivCollect.loadImg(
                    requireContext(),
                    R.mipmap.icon_color_collect_select
                )
                bean.isCollect = true
                showToast(R.string.giveCollectok)
            }
            // Rebinds every visible card so the carousel matches the changed flag.
            mcolrSchemeInfoAdapter.notifyDataSetChanged()
        })
        viewBinding.ivCollect.click {
            // Only the id is sent here; the flag and the icon change when respData emits.
            mViewModel.doColorCollect(colrSchemeDatas[currPosition].id)
        }
        //分享
        viewBinding.ivShare.click {
            mColorShareDlg = ColorShareDlg(requireContext(), colrSchemeDatas[currPosition])
            // The card popup is shown first and kept in view, so the bottom sheet can close it.
            val view = XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true) //销毁弹窗
                .offsetY(250)
                .isCenterHorizontal(true)
                .asCustom(mColorShareDlg).show()
            // Dragging is disabled and there is no shadow, so the card popup above stays visible
            // while the sheet is open.
            XPopup.Builder(requireContext())
                .enableDrag(false)
                .hasShadowBg(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        // Closing the sheet in any way also closes the card, which is destroyed on
                        // dismiss through isDestroyOnDismiss.
                        if (view.isShow) {
                            view.dismiss()
                        }
                    }
                })
                .asCustom(ShareBottomDlg(requireContext()).apply {
                    mBottomItemClick = object : ShareBottomDlg.BottomItemClick {
                        override fun onBottomItemClick(v: View, index: Int) {
                            when (index) {
                                // Choices 0 and 1 both render the card to a bitmap for
                                // wxUtil.shareImage2Wx; choice 1 also passes 2.
                                0 -> wxUtil.shareImage2Wx(MyDrawableHelper.createBitmapFromView(mColorShareDlg.dlgColorSchemeItemInfo))
                                1 -> wxUtil.shareImage2Wx(
                                    MyDrawableHelper.createBitmapFromView(
                                        mColorShareDlg.dlgColorSchemeItemInfo
                                    ), 2
                                )

                                2 -> {
                                    // Rendered now, while the card still shows: closing the sheet
                                    // destroys it before a permission result comes back.
                                    val bitmap = MyDrawableHelper.createBitmapFromView(
                                        mColorShareDlg.dlgColorSchemeItemInfo
                                    )
                                    // PermissionX asks for ScannerUtils.savePermissions; if any is
                                    // denied, a toast is shown instead of saving.
                                    PermissionX.init(requireActivity())
                                        .permissions(ScannerUtils.savePermissions).request { allGranted, grantedList, deniedList ->
                                            if (allGranted) {
                                                ScannerUtils.saveImageToGallery(
                                                    requireContext(),
                                                    bitmap,
                                                    ScannerUtils.ScannerType.MEDIA
                                                )
                                            } else {
                                                showToast("请开启对应的权限")
                                            }
                                        }
                                }
                            }
                            // Runs after every choice, so the sheet, and through its callback the
                            // card, close right after the bitmap has been taken.
                            this@apply.dismiss()
                        }
                    }
                }).show()
        }
    }

    private fun copyColor(txt: String) {
        // Copies the text exactly as shown on the swatch, then confirms with a toast.
        ClipboardUtils.copyText(txt)
        showToast(getString(R.string.colorsuccessfullycopied))

    }
}
