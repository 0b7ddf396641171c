/*
 * Shows student works as a snapping carousel of cards, with a background image and like label that
 * follow the selected card. The view model loads the list, and its observer appends it to the
 * adapter. The carousel's page listener keeps currPosition, and the share and like buttons both
 * act on the card at that index. Sharing stacks a work-card popup above a bottom share sheet, then
 * renders the card's view to a bitmap to send through wxUtil or to save to the gallery. A like
 * request's result comes back through a second observer, which marks the current card as liked.
 */
package com.evtelix.learndesign.ui.page

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.App
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.OutstandingStudenworkBean
import com.evtelix.learndesign.databinding.ActivityOutstandingStudenworkBinding
import com.evtelix.learndesign.ext.loadCircleImg
import com.evtelix.learndesign.ext.loadImg
import com.evtelix.learndesign.ui.dialog.ShareBottomDlg
import com.evtelix.learndesign.ui.dialog.WorkShareDlg
import com.evtelix.learndesign.ui.viewmodel.OutstandingStudenworkViewModel
import com.evtelix.learndesign.utils.MyDrawableHelper
import com.evtelix.learndesign.utils.ScannerUtils
import com.evtelix.learndesign.utils.WXUtil
import com.evtelix.learndesign.utils.initCenterTitle
import com.evtelix.learndesign.utils.initCenterTitleColor
import com.evtelix.learndesign.utils.initCustomBar
import com.evtelix.learndesign.utils.initRightTitle
import com.evtelix.learndesign.utils.setBackImgWhite
import com.leochuan.CarouselLayoutManager
import com.leochuan.PageSnapHelper
import com.leochuan.ViewPagerLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * Screen state lives in the adapter's data list plus currPosition, so every handler below indexes
 * the adapter data rather than the view model's list.
 */
class OutstandingStudenworkActivity : BaseVmActivity<OutstandingStudenworkViewModel>() {
    internal val viewBinding: ActivityOutstandingStudenworkBinding by lazy {
        ActivityOutstandingStudenworkBinding.inflate(
            layoutInflater
        )
    }
    override fun layoutView(): View {
        return viewBinding.root
    }

    internal val wxUtil: WXUtil by lazy { WXUtil(mContext) }
    lateinit var mWorkShareDlg: WorkShareDlg
    /**
     * Starts at 0 to match the carousel's first page, and is overwritten on every page selection,
     * including when the list is empty.
     */
    var currPosition = 0
    override fun initView(s: Bundle?) {
        viewBinding.coutstandToolbar.toolbar.let {
            it.initCustomBar {
                onBackPressed()
            }.setBackImgWhite().initCenterTitle("优秀学员作品")
                .initCenterTitleColor(R.color.white).initRightTitle("")
        }

        viewBinding.rvWorks.apply {
            layoutManager = mCarouselLayoutManager
            // A tap opens MyPdfActivity for that card, passing its clickUrl as "pdfUrl" and its
            // title as "titleStr".
            mInfoAdapter.setOnItemClickListener { _, _, position ->
                mInfoAdapter.data[position].apply {
                    startActivity(
                        Intent(
                            mContext,
                            MyPdfActivity::class.java
                        ).putExtra("pdfUrl", clickUrl).putExtra("titleStr", title)
                    )
                }
            }
            adapter = mInfoAdapter
        }
        // Snapping settles the list on one card at a time, so each settled page reports a single
        // selected position to the layout manager's listener.
        PageSnapHelper().attachToRecyclerView(viewBinding.rvWorks)
    }

    /**
     * Built lazily on first access in initView, with a spacing argument converted from 38 dp.
     */
    private val mCarouselLayoutManager: CarouselLayoutManager by lazy {
        CarouselLayoutManager(
            this,
            getDp(38)
        ).apply {
            setMinScale(0.7f)
            setMoveSpeed(0.72f)
            setOnPageChangeListener(object :
                ViewPagerLayoutManager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    val list = mInfoAdapter.data
                    if (list.size != 0) {
                        // Refreshes only when the page really changes. For example, when the list
                        // first fills, the carousel is on page 0 and currPosition is already 0, so
                        // nothing happens here and the observer in initLister sets page 0's
                        // background instead.
                        if (currPosition != position && list.size != 0) {
                            viewBinding.ivBg.loadImg(mContext, list[position].image)
                            list.apply {
                                viewBinding.tvZantip.text =
                                    if (list[position].isLike) "已点赞" else "点赞"
                            }
                        }
                    }
                    // Stored after the comparison above, so the next call compares against this
                    // page.
                    currPosition = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }

    }
    val mInfoAdapter by lazy {
        object :
            BaseQuickAdapter<OutstandingStudenworkBean, BaseViewHolder>
                (R.layout.item_work_info) {
            /**
             * Binds one card: cover image, circular avatar, onlooker count, name, introduction,
             * description and title.
             */
            override fun convert(
                holder: BaseViewHolder,
                item: OutstandingStudenworkBean
            ) {
                holder.getView<ImageView>(R.id.sIv).loadImg(mContext, item.image)
                holder.getView<ImageView>(R.id.avatar).loadCircleImg(mContext, item.avatar)
                holder.setText(R.id.tvtypeName, "${item.onlooker}人已围观")
                holder.setText(R.id.tv_name, item.name)
                holder.setText(R.id.tv_introduce, item.introduce)
                holder.setText(R.id.tv_description, item.description)
                holder.setText(R.id.tv_title, item.title)
            }
        }
    }

    /**
     * Requests the works for the data type held on App.instance. Results arrive through
     * moutstandingStudenworks, which initLister observes.
     */
    override fun initData() {
        mViewModel.outstandingStudenworks(App.instance.mHome2DataType)
    }

    override fun initLister() {
        viewBinding.llShare.setOnClickListener {
            // Does nothing while the list is empty, because currPosition would have no card to
            // index.
            if (mInfoAdapter.data.size > 0) {
                // A new card popup is made on each tap and kept in mWorkShareDlg, because the
                // share handlers below render its workInfoItemInfo view.
                mWorkShareDlg = WorkShareDlg(mContext, mInfoAdapter.data[currPosition])
                // The card popup is destroyed when dismissed and shown 250 px lower, centred
                // horizontally. It is kept in base so the share sheet's dismiss callback can close
                // it.
                var base = XPopup.Builder(mContext).isDestroyOnDismiss(true)
                    .offsetY(250).isCenterHorizontal(true)
                    .asCustom(mWorkShareDlg).show()
                val mShareDlg = ShareBottomDlg(mContext)
                // Closing the share sheet also closes the work card shown above it
                var builder =
                    XPopup.Builder(mContext).enableDrag(false).hasShadowBg(false)
                        .setPopupCallback(object :
                            SimpleCallback() {
                            override fun onDismiss(popupView: BasePopupView?) {
                                super.onDismiss(popupView)
                                // The card popup is closed only if it is still showing, which
                                // avoids dismissing it a second time.
                                if (base.isShow) {
                                    base.dismiss()
                                }
                            }
                        })

                mShareDlg.mBottomItemClick = object : ShareBottomDlg.BottomItemClick {
                    override fun onBottomItemClick(v: View, index: Int) {
                        // Index 0 sends the rendered card through wxUtil. Index 1 does the same
                        // with an extra argument of 2. Index 2 saves it to the gallery through the
                        // media scanner type.
                        when (index) {
                            0 -> {
                                wxUtil.shareImage2Wx(MyDrawableHelper.createBitmapFromView(mWorkShareDlg.workInfoItemInfo)!!)
                            }
                            1 -> {
                                wxUtil.shareImage2Wx(
                                    MyDrawableHelper.createBitmapFromView(
                                        mWorkShareDlg.workInfoItemInfo
                                    )!!, 2
                                )
                            }
                            2 -> {
                                ScannerUtils.saveImageToGallery(
                                    mContext,
                                    MyDrawableHelper.createBitmapFromView(mWorkShareDlg.workInfoItemInfo)!!,
                                    ScannerUtils.ScannerType.MEDIA
                                )
                            }
                        }
                        // Closing the sheet after any choice also closes the card popup, through
                        // the onDismiss callback set on the builder.
                        mShareDlg.dismiss()
                    }
                }
                builder.asCustom(mShareDlg).show()
            }
        }
        mViewModel.moutstandingStudenworks.observe(this) {
            // addData appends, so each emission adds its works after those already shown.
            mInfoAdapter.addData(it)
            if (it.size > 0) {
                // Sets page 0's background and like label directly, since the page listener skips
                // the first page.
                viewBinding.ivBg.loadImg(mContext, it[0].image)
                viewBinding.tvZantip.text = if (it[0].isLike) "已点赞" else "点赞"
            }
        }
        viewBinding.llZan.setOnClickListener {
            if (mInfoAdapter.data.size > 0) {
                // The card to like is the one at currPosition, and a card already marked as liked
                // only gets a toast.
                val bean = mInfoAdapter.data[currPosition]
                if (bean.isLike) {
                    ToastUtils.showShort("你已经赞过了")
                } else {
                    mViewModel.outstandingStudenworksLike(bean.id)
                }
            }
        }
        // On success, the card at currPosition is marked liked locally and the label is updated,
        // without reloading the list.
        mViewModel.mLike.observe(this) {
            ToastUtils.showShort("点赞成功")
            mInfoAdapter.data[currPosition].isLike = true
            viewBinding.tvZantip.text = "已点赞"
        }
    }
}
