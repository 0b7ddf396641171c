/*
 * Lists every design software and shows an optional banner above it. The banners arrive in the
 * intent as "bannerList"; the software list comes from HotkeyViewModel.getHotkeyList and reaches
 * the adapter through the hotkeyData observer. Tapping a banner opens its url in BaseWebActivity,
 * or calls WXUtil.jump2WX when there is no url. Tapping a software opens KeChengMainActivity with
 * that software's id, or sets loginEd to false when no user id is cached.
 */
package com.evtelix.learndesign.ui.page

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.Banner
import com.evtelix.learndesign.bean.HotkeySoftwareBean
import com.evtelix.learndesign.databinding.ActivityAllSoftwareBinding
import com.evtelix.learndesign.ui.viewmodel.HotkeyViewModel
import com.evtelix.learndesign.utils.MyCacheUtil
import com.evtelix.learndesign.utils.WXUtil
import com.evtelix.learndesign.utils.initCenterTitle
import com.evtelix.learndesign.utils.initCustomBar
import cn.bingoogolapple.bgabanner.BGABanner

/**
 * 全部软件：顶部广告位（首页传入的 type 3 banner），下面是全部设计软件，点开进入该软件的课程
 */
class AllSoftwareActivity : BaseVmActivity<HotkeyViewModel>() {

    private val viewBinding by lazy { ActivityAllSoftwareBinding.inflate(layoutInflater) }
    private val wxUtil: WXUtil by lazy { WXUtil(this) }

    /**
     * Each row shows up to three labels; an empty label is hidden with setGone, so a row with only
     * labelOne shows one chip.
     */
    private val softAdapter = object :
        BaseQuickAdapter<HotkeySoftwareBean, BaseViewHolder>(R.layout.item_allsoft) {
        override fun convert(holder: BaseViewHolder, item: HotkeySoftwareBean) {
            Glide.with(mContext).load(item.logoUrl).into(holder.getView(R.id.ivSoftLogo))
            holder.setText(R.id.tvSoftName, item.name)
            holder.setText(R.id.shtva, item.labelOne)
            holder.setGone(R.id.shtva, TextUtils.isEmpty(item.labelOne))
            holder.setText(R.id.shtvb, item.labelTwo)
            holder.setGone(R.id.shtvb, TextUtils.isEmpty(item.labelTwo))
            holder.setText(R.id.shtvc, item.labelThree)
            holder.setGone(R.id.shtvc, TextUtils.isEmpty(item.labelThree))
        }
    }

    override fun layoutView(): View = viewBinding.root

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.allSftoolbar.toolbar.initCustomBar { onBackPressed() }
            .initCenterTitle("全部软件")
        // A missing extra, or one of another type, becomes null and is then treated the same as an
        // empty list.
        val bannerList = intent.getSerializableExtra("bannerList") as? ArrayList<Banner>
        // The banner view stays in the layout but is hidden when there is nothing to show.
        viewBinding.bannerAllsfDepth.isVisible = !bannerList.isNullOrEmpty()
        viewBinding.bannerAllsfDepth.setAdapter(BGABanner.Adapter<ImageView, Banner> { banner, itemView, model, pos ->
            Glide.with(viewBinding.bannerAllsfDepth).load(model?.imageUrl).centerCrop().into(itemView!!)
        })
        // The model is cast again because the delegate receives it without its type.
        viewBinding.bannerAllsfDepth.setDelegate { banner, itemView, model, pos ->
            val bannerModel = model as? Banner
            // A banner with no model or an empty url goes to jump2WX instead of opening a blank
            // web page.
            if (bannerModel == null || TextUtils.isEmpty(bannerModel.url)) {
                wxUtil.jump2WX()
            } else {
                val intent = Intent(mContext, BaseWebActivity::class.java)
                intent.putExtra("url", bannerModel.url)
                intent.putExtra("title", bannerModel.title)
                intent.putExtra("ButtonText", bannerModel.buttonCopywriting)
                startActivity(intent)
            }
        }
        if (!bannerList.isNullOrEmpty()) {
            // Autoplay is turned on only for two or more banners; a single banner stays still.
            viewBinding.bannerAllsfDepth.setAutoPlayAble(bannerList.size > 1)
            viewBinding.bannerAllsfDepth.setData(bannerList, null)
        }
        viewBinding.rvAllSoft.adapter = softAdapter
        softAdapter.setOnItemClickListener { _, _, position ->
            // 看课需要登录
            if (TextUtils.isEmpty(MyCacheUtil.getUserInfo().id)) {
                // With no cached user id the course is not opened; instead loginEd is set to false
                // on the view model.
                mViewModel.loginEd.value = false
            } else {
                val intent = Intent(mContext, KeChengMainActivity::class.java)
                // The position indexes the adapter's current data, which setList replaced with the
                // latest hotkeyData.
                intent.putExtra("id", softAdapter.data[position].id)
                startActivity(intent)
            }
        }
    }

    override fun initData() {
        mViewModel.getHotkeyList()
    }

    override fun initLister() {
        mViewModel.hotkeyData.observe(this) {
            softAdapter.setList(it)
        }
    }
}
