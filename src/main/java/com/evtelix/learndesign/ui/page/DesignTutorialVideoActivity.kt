/*
 * Shows a tutorial-video screen with a rounded banner carousel above a tab strip and a pager,
 * where each tab holds a DesignTutorialVideoListFragment for one software type. initView sets up
 * the toolbar and the banner's click handling, image loading and clipping, and initData asks the
 * view model for banner and type data. initLister observes the LiveData results, handing banners
 * to setBannerData and type lists to initVp, which builds the fragments, pager adapter and
 * TabLayoutMediator. dataType must be filled before the mediator attaches, because its tab
 * callback reads entries by pager position.
 */
package com.evtelix.learndesign.ui.page

import android.content.Intent
import android.graphics.Outline
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.bingoogolapple.bgabanner.BGABanner
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.Banner
import com.evtelix.learndesign.bean.SoftwareTypeBean
import com.evtelix.learndesign.databinding.ActivityDesignTutorialVideoBinding
import com.evtelix.learndesign.ext.loadImg
import com.evtelix.learndesign.ui.adpater.MyViewPagerAdapter
import com.evtelix.learndesign.ui.fragments.DesignTutorialVideoListFragment
import com.evtelix.learndesign.ui.viewmodel.DesignTutorialVideoViewModel
import com.evtelix.learndesign.utils.initCenterTitle
import com.evtelix.learndesign.utils.initCenterTitleColor
import com.evtelix.learndesign.utils.initCustomBar
import com.evtelix.learndesign.utils.initRightTitle
import com.evtelix.learndesign.utils.WXUtil

class DesignTutorialVideoActivity : BaseVmActivity<DesignTutorialVideoViewModel>() {
    /**
     * Created lazily, so the helper is only built the first time a banner without a usable link is
     * tapped.
     */
    val wxUtil: WXUtil by lazy {
        WXUtil(mContext)
    }
    /**
     * Holds the type list including the prepended recommended entry, so tab position n maps to
     * dataType[n].
     */
    var dataType = arrayListOf<SoftwareTypeBean>()
    private lateinit var mMyViewPagerAdapter: MyViewPagerAdapter
    private val viewBinding: ActivityDesignTutorialVideoBinding by lazy {
        ActivityDesignTutorialVideoBinding.inflate(
            layoutInflater
        )
    }

    override fun layoutView(): View = viewBinding.root

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.turorailToolbar.toolbar.initCustomBar { onBackPressed() }
            .initCenterTitle("设计教程")
            .initCenterTitleColor(R.color.black)
            .initRightTitle("")
        // A tap on an item that is not a Banner, or whose url is null or empty, calls
        // wxUtil.jump2WX(); otherwise it opens BaseWebActivity with the url, title and button text
        // as extras.
        viewBinding.bannerMainDepth.setDelegate { banner, itemView, model, pos ->
            val bannerModel = model as? Banner
            val imgUrl = bannerModel?.url

            if (bannerModel == null || TextUtils.isEmpty(imgUrl)) {
                wxUtil.jump2WX()
            } else {
                val intent = Intent(viewBinding.bannerMainDepth.context, BaseWebActivity::class.java)
                intent.putExtra("url", imgUrl)
                intent.putExtra("title", bannerModel.title)
                intent.putExtra("ButtonText", bannerModel.buttonCopywriting)
                startActivity(intent)
            }
        }

        viewBinding.bannerMainDepth.setAdapter(BGABanner.Adapter<ImageView, Banner> { banner, itemView, model, pos ->
            Glide.with(viewBinding.bannerMainDepth)
                .load(model?.imageUrl)
                .centerCrop().into(itemView)
        })

        // Rounds the banner's corners with a 12 dp radius; the shape only clips content because
        // clipToOutline is set below.
        viewBinding.bannerMainDepth.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                view?.apply {
                    outline?.setRoundRect(
                        0, 0, width,
                        height, getDp(12).toFloat()
                    )
                }
            }
        }
        viewBinding.bannerMainDepth.clipToOutline = true
    }

    override fun initData() {
        mViewModel.getBannerType()
        mViewModel.designTutorial()
    }

    override fun initLister() {
        // The !! throws if the LiveData ever emits null; each emission rebuilds all tabs and
        // pages.
        mViewModel.mSoftwareTypeBeans.observe(this) { items ->
            initVp(items!!)
        }

        mViewModel.mBanner.observe(this) {
            setBannerData(it!!)
        }
        // 标签页切换监听
        viewBinding.typeTablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    // Selection and unselection swap text colour and background, so only the
                    // current tab shows white text on the black background.
                    updateTabItemView(this, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.apply {
                    updateTabItemView(this, false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    private fun setBannerData(list: List<Banner>) {
        // Auto-play is turned on only when there is more than one banner, so a single banner stays
        // still.
        viewBinding.bannerMainDepth.setAutoPlayAble(list.size > 1)
        viewBinding.bannerMainDepth.setData(list, null)
    }

    /**
     * 设置是否选中
     */
    private fun updateTabItemView(
        tab: TabLayout.Tab,
        isSelect: Boolean
    ) {
        // Does nothing for a tab without a custom view, and expects that view to contain
        // tv_softname.
        tab.customView?.apply {
            val tvTitle =
                findViewById<TextView>(R.id.tv_softname)
            if (isSelect) {
                tvTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_comm_black16dp
                )
            } else {
                tvTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_black
                    )
                )
                background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_comm_white16dp
                )
            }
        }
    }

    private fun initVp(datas: ArrayList<SoftwareTypeBean>) {
        // Inserts into the list it was given, which is the object emitted by the LiveData, adding
        // a recommended entry with id -1 at index 0.
        datas.add(
            0,
            SoftwareTypeBean(
                -1,
                "",
                getString(R.string.recommendstr)
            )
        )
        val mFragments = arrayListOf<Fragment>()
        // Replaces rather than appends, so a second emission does not leave stale entries for the
        // mediator callback.
        dataType.clear()
        dataType.addAll(datas)
        viewBinding.typeTablayout.removeAllTabs()
        datas.forEach {
            val tabCircle =
                LayoutInflater.from(mContext).inflate(R.layout.item_tab_turorial, null)
            tabCircle.findViewById<TextView>(R.id.tv_softname).text = it.softwareName
            val tab = viewBinding.typeTablayout.newTab()
            tab.customView = tabCircle
            viewBinding.typeTablayout.addTab(tab)
            // One fragment per entry, keyed by the entry's id, so the recommended page gets -1 and
            // fragment n lines up with dataType[n].
            mFragments.add(
                DesignTutorialVideoListFragment.newInstance(it.id)
            )
        }

        mMyViewPagerAdapter =
            MyViewPagerAdapter(this as AppCompatActivity, mFragments)
        viewBinding.vpContent.adapter = mMyViewPagerAdapter
        // Keeps every other page alive: with 5 entries the limit is 4, and with one entry it falls
        // back to 1, since ViewPager2 rejects 0.
        viewBinding.vpContent.offscreenPageLimit = if (dataType.size - 1 > 0) dataType.size - 1 else 1
        // The two true flags ask the mediator to rebuild tabs when the adapter's data changes and
        // to scroll smoothly on tab clicks.
        TabLayoutMediator(
            viewBinding.typeTablayout,
            viewBinding.vpContent,
            true,
            true
        ) { tab, position ->
            val item = dataType[position]
            val tabCircle =
                LayoutInflater.from(mContext).inflate(R.layout.item_tab_turorial, null)
            // Each tab starts with the white background; the selection listener switches it to
            // black once the tab is selected.
            tabCircle.background = ContextCompat.getDrawable(
                mContext,
                R.drawable.bg_comm_white16dp)
            tab.customView = tabCircle
            val tabTitle = tab.customView!!.findViewById<TextView>(R.id.tv_softname)
            val iconView = tab.customView!!.findViewById<ImageView>(R.id.iv_sofe_icon)
            // The icon view is hidden when the entry's icon is null or empty, so the title alone
            // fills the tab.
            if (TextUtils.isEmpty(item.icon)) {
                iconView.visibility =  View.GONE
            } else {
                iconView.visibility = View.VISIBLE
                iconView.loadImg(mContext, item.icon)
            }
            tabTitle.text = item.softwareName
        }.attach()
    }
}
