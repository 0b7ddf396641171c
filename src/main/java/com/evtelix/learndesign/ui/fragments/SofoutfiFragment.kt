/*
 * Shows the soft-furnishing items of one type id as a horizontal, snapping carousel and lets the
 * user collect, share or save the centred item. newInstance puts the id into the arguments,
 * initView reads it back and wires the RecyclerView, initData asks the view model for the list,
 * and initLister fills the adapter from the observed result and binds the buttons. currPosition is
 * the shared state that links them: the page listener writes it, the observer clamps it, and the
 * collect and share handlers use it to index the adapter data. Sharing opens a preview popup plus
 * a bottom sheet, and closing the sheet also closes the preview.
 */
package com.evtelix.learndesign.ui.fragments

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.ToastUtils
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmFragment
import com.evtelix.learndesign.bean.SoftOutfitnfoBean
import com.evtelix.learndesign.databinding.FragmentSoft2Binding
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.ext.loadImg
import com.evtelix.learndesign.ui.dialog.RuanZhuangDaPeiShareDlg
import com.evtelix.learndesign.ui.dialog.ShareBottomDlg
import com.evtelix.learndesign.ui.viewmodel.SofoutfiViewModel
import com.evtelix.learndesign.utils.Logger
import com.evtelix.learndesign.utils.MyDrawableHelper
import com.evtelix.learndesign.utils.ScannerUtils
import com.evtelix.learndesign.utils.WXUtil
import com.evtelix.learndesign.utils.getDp
import com.evtelix.learndesign.widget.MyCarouselLayoutManager
import com.leochuan.PageSnapHelper
import com.leochuan.ScrollHelper
import com.leochuan.ViewPagerLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.permissionx.guolindev.PermissionX

class SofoutfiFragment : BaseVmFragment<SofoutfiViewModel>() {
    override fun layoutId(): Int = R.layout.fragment_soft2

    /**
     * Created once per fragment instance, so onCreateView returns the same root view every time it
     * is asked.
     */
    private val viewBinding: FragmentSoft2Binding by lazy {
        FragmentSoft2Binding.inflate(layoutInflater)
    }
    /**
     * Index of the centred page in the adapter data; it must stay within the data range because
     * the collect and share handlers index with it directly.
     */
    private var currPosition = 0

    companion object {
        /**
         * The id is stored under the key "softOutfitTypeId", which is the same key initView reads
         * it back from.
         */
        fun newInstance(softOutfitTypeId: Int): SofoutfiFragment {
            val fragment = SofoutfiFragment()
            val bundle = Bundle()
            bundle.putInt("softOutfitTypeId", softOutfitTypeId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The result counts as granted only when every requested permission is true. It renders
     * mColorShareDlg, so it depends on the share dialog already having been built; otherwise the
     * lateinit access throws.
     */
    private val requestPermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val granted = permissions.values.all { it }
        if (granted) {
            // 保存图片
            val bitmap = MyDrawableHelper.createBitmapFromView(mColorShareDlg.dlgColorSchemeItemInfo)
            ScannerUtils.saveImageToGallery(
                requireContext(), bitmap!!, type = ScannerUtils
                    .ScannerType.MEDIA
            )
        } else {
            showToast("请开启对应的权限")
        }
    }
    /**
     * Rebuilt on each share tap from the centred item; the bottom-sheet actions and the permission
     * launcher render their bitmap from its dlgColorSchemeItemInfo view.
     */
    lateinit var mColorShareDlg: RuanZhuangDaPeiShareDlg

    private var datas = ArrayList<SoftOutfitnfoBean>()

    private fun requestMediaPermissions() {
        val permissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)

        requestPermissionsLauncher.launch(permissions)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    /**
     * Stays -1 when there are no arguments; Bundle.getInt gives 0 if the arguments exist but lack
     * the key.
     */
    var softOutfitTypeId = -1
    /**
     * The layout manager is set before the adapter. Tapping a side item scrolls it to the centre,
     * and onPageSelected then updates currPosition; tapping the centred item does nothing.
     */
    override fun initView(rootView: View) {
        arguments?.let {
            softOutfitTypeId = it.getInt("softOutfitTypeId")
            Logger.e("softOutfitTypeId-->${softOutfitTypeId}")
        }
        with(viewBinding.rvColorSchemeInfo) {
            layoutManager = mCarouselLayoutManager
            mcolrSchemeInfoAdapter.setOnItemClickListener { _, view, position ->
                if (currPosition != position) {
                    ScrollHelper.smoothScrollToTargetView(viewBinding.rvColorSchemeInfo, view)
                }
            }
            adapter = mcolrSchemeInfoAdapter
        }
        // Makes flings settle on exactly one page, so there is always a single centred item for
        // currPosition to name.
        PageSnapHelper().attachToRecyclerView(viewBinding.rvColorSchemeInfo)
    }

    override fun initData() {
        // Sends whatever softOutfitTypeId holds at this point, so the argument only reaches the
        // request if initView has already run.
        Logger.e("softOutfitTypeId2-->${softOutfitTypeId}")
        mViewModel.sofoutfitById(
            softOutfitTypeId
        )
    }

    override fun initLister() {
        mViewModel.msofoutfitByIds.observe(this) {
            // Setting the list replaces it, and the scroll keeps the page the user was on when the
            // new list still has it.
            mcolrSchemeInfoAdapter.setList(it)
            // Keeps the index valid for the new list: with currPosition 5 and 3 items it becomes
            // min(5, 2) = 2; with an empty list it becomes max(-1, 0) = 0.
            currPosition = currPosition.coerceAtMost(maxOf(it.size - 1, 0))
            viewBinding.rvColorSchemeInfo.scrollToPosition(currPosition)
            if (it.isNotEmpty()) {
                val bean = it.get(currPosition)
                viewBinding.shoucang.text = if (bean.isCollected == 1) "取消收藏" else "收藏"
            }
        }
        viewBinding.shoucang.click {
            if (mcolrSchemeInfoAdapter.data.isNotEmpty()) {
                // The bean is captured at tap time, so the callback updates that bean even if the
                // user has scrolled away before the response arrives; the button label is still
                // overwritten.
                val mSoftOutfitnfoBean = mcolrSchemeInfoAdapter.data[currPosition]
                // The callback receives the new state (1 means collected) and writes it into the
                // bean in place, so later page changes show the right label without a reload.
                mViewModel.collect(mSoftOutfitnfoBean.id, callback = {
                    mSoftOutfitnfoBean.isCollected = it
                    if (it == 1) {
                        ToastUtils.showShort("收藏成功")
                    } else {
                        ToastUtils.showShort("取消收藏成功")
                    }
                    viewBinding.shoucang.text = if (mSoftOutfitnfoBean.isCollected == 1) "取消收藏" else "收藏"
                })
            }
        }
        viewBinding.tvShare.click {
            if (mcolrSchemeInfoAdapter.data.isEmpty()) return@click
            // A new preview is built for the centred item on every tap, and the field is replaced
            // so the sheet actions render the current item.
            mColorShareDlg = RuanZhuangDaPeiShareDlg(
                requireContext(), mcolrSchemeInfoAdapter.data[currPosition]
            )
            // The preview is shifted down by 250 and destroyed when dismissed, so each tap's
            // dialog is used only once.
            val view = XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true).offsetY(250)
                .isCenterHorizontal(true)
                .asCustom(mColorShareDlg).show()

            // The sheet popup has no drag and no shadow. Its dismiss callback closes the preview
            // if it is still showing, so both popups leave together.
            val builder = XPopup.Builder(requireContext())
                .enableDrag(false)
                .hasShadowBg(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        if (view.isShow) {
                            view.dismiss()
                        }
                    }
                })
            val dlg = ShareBottomDlg(requireContext())
            dlg.mBottomItemClick = object : ShareBottomDlg.BottomItemClick {
                override fun onBottomItemClick(v: View, index: Int) {
                    // Index 0 shares the rendered bitmap with the default scene, index 1 passes
                    // scene = 2, and index 2 saves the bitmap to the gallery.
                    when (index) {
                        0 -> {
                            wxUtil.shareImage2Wx(
                                MyDrawableHelper.createBitmapFromView(
                                    mColorShareDlg.dlgColorSchemeItemInfo
                                )
                            )
                        }

                        1 -> {
                            wxUtil.shareImage2Wx(
                                MyDrawableHelper.createBitmapFromView(
                                    mColorShareDlg.dlgColorSchemeItemInfo
                                ), scene = 2
                            )
                        }

                        2 -> {
                            // Saving from the sheet asks for media images, or storage read and
                            // write on older versions, through PermissionX instead of the media
                            // launcher above.
                            PermissionX.init(requireActivity())
                                .permissions(ScannerUtils.savePermissions)
                                .request { allGranted, grantedList, deniedList ->
                                    if (allGranted) { // 全部权限已授予
                                        ScannerUtils.saveImageToGallery(
                                            requireContext(),
                                            MyDrawableHelper.createBitmapFromView(
                                                mColorShareDlg.dlgColorSchemeItemInfo
                                            )!!, type = ScannerUtils
                                                .ScannerType.MEDIA
                                        )
                                    } else { // 部分权限未授予
                                        ToastUtils.showShort("请开启对应的权限")
                                    }
                                }
                        }
                    }
                    // Runs for every index, and the sheet's dismiss callback then closes the
                    // preview too. For index 2 the permission result arrives asynchronously, after
                    // this dismissal.
                    dlg.dismiss()
                }
            }

            builder
                .asCustom(dlg)
                .show()
        }
    }

    private val mCarouselLayoutManager by lazy {
        // Items are spaced 30 dp apart, and side items shrink to 65% width and 95% height. A move
        // speed of 1.2 scales how far a drag scrolls.
        MyCarouselLayoutManager.Builder(requireContext(), getDp(30))
            .setMinScaleX(0.65f)
            .setMinScaleY(0.95f)
            .setMoveSpeed(1.2f)
            .setOrientation(ViewPagerLayoutManager.HORIZONTAL)
            .build()
            .apply {
                setOnPageChangeListener(object : ViewPagerLayoutManager.OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        // This is the single place where user scrolling changes currPosition; the
                        // collect label is refreshed from the newly centred bean.
                        currPosition = position
                        if (mcolrSchemeInfoAdapter.data.isNotEmpty()) {
                            val bean = mcolrSchemeInfoAdapter.data.get(currPosition)
                            viewBinding.shoucang.text = if (bean.isCollected == 1) "取消收藏" else "收藏"
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
            }
    }


    /**
     * Created lazily on first use in initView and shared by the observer, the page listener and
     * the button handlers.
     */
    private val mcolrSchemeInfoAdapter by lazy {
        SchemeInfoAdapter(R.layout.item_souft_bak)
    }

    private inner class SchemeInfoAdapter(@LayoutRes layoutid: Int) :
        BaseQuickAdapter<SoftOutfitnfoBean, BaseViewHolder>(layoutid) {
        override fun convert(holder: BaseViewHolder, item: SoftOutfitnfoBean) {
            // Only the first four characters of goodsName are shown; shorter names are shown
            // whole.
            holder.setText(R.id.goodsName, item.goodsName.take(4))
                .setText(R.id.title, item.title)
                .setText(R.id.explain, item.explain)
                .setText(R.id.brand, item.brand)
                .setText(R.id.specification, item.specification)

            holder.getView<ImageView>(R.id.img).loadImg(requireContext(), item.img)
        }
    }

    /**
     * Created lazily on the first share action, when requireContext is called while the fragment
     * is attached.
     */
    private val wxUtil by lazy {
        WXUtil(requireContext())
    }
}
