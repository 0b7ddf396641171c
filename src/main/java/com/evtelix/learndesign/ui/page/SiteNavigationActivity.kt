/*
 * Shows a site-navigation screen: a vertical column of category tabs beside a ViewPager2 whose
 * pages each list the sites of one category. The list from the view model's data LiveData goes to
 * both the tab adapter and the pager adapter, so tab i and page i come from the same element.
 * Swiping a page highlights its tab, and tapping a tab scrolls the pager to that page. Tapping a
 * site first checks the cached token, then either shows a preview dialog or opens BaseWebActivity.
 * Every custom row and dialog view reports a fixed dp size and places its children at explicit
 * offsets.
 */
package com.evtelix.learndesign.ui.page

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.NetSiteGuideBean
import com.evtelix.learndesign.bean.SiteNavigationDTO
import com.evtelix.learndesign.ui.customizeView.RecyclerViewAtViewPager
import com.evtelix.learndesign.ui.view.CustomLayout
import com.evtelix.learndesign.ui.view.siteNavigationView.SiteNavigationActivityView
import com.evtelix.learndesign.ui.viewmodel.NetSiteGuideViewModel
import com.evtelix.learndesign.utils.MyCacheUtil
import com.evtelix.learndesign.utils.getColorDrawable
import com.evtelix.learndesign.utils.getColorList
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class SiteNavigationActivity : BaseVmActivity<NetSiteGuideViewModel>() {

    /**
     * Built on first access, which happens when the base class asks layoutView for the content
     * view, before initView touches its children.
     */
    val view by lazy { SiteNavigationActivityView(this) }

    override fun layoutView(): View = view

    /**
     * Both adapters exist before any data arrives; their getItemCount returns 0 until setData has
     * run.
     */
    private val guideAdapter = GuideAdapter()

    private val viewPagerAdapter = ViewPagerAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        view.guideRecycler.adapter = guideAdapter
        view.guideRecycler.layoutManager = LinearLayoutManager(this)
        view.viewPager.adapter = viewPagerAdapter
    }

    override fun initData() {
        // Only starts the load; the result comes back through mViewModel.data, which initLister
        // observes.
        mViewModel.getNetSiteGuideList()
    }

    override fun initLister() {
        // Both adapters get the same list, which keeps tab positions and page positions in step; a
        // null emission would throw at the non-null assertion.
        mViewModel.data.observe(this) {
            guideAdapter.setData(it!!)
            viewPagerAdapter.setData(it)
        }
        // Pager to tabs: each settled page moves the tab highlight to the same index.
        view.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                guideAdapter.select(position)
            }
        })
        // Tabs to pager: the tab highlight does not change here; it follows once the pager reports
        // the newly selected page.
        guideAdapter.setItemClick(object : GuideAdapter.ItemClick {
            override fun onClick(position: Int) {
                // FLAG_IGNORE_GLOBAL_SETTING asks for the click vibration even when haptic
                // feedback is turned off in system settings.
                view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                view.viewPager.setCurrentItem(position,true)
            }

        })
        view.titleView.back.setOnClickListener {
            finish()
        }
    }

    /**
     * One page per NetSiteGuideBean; every page is a RecyclerViewAtViewPager with its own
     * NetSiteAdapter, and binding only swaps that adapter's list.
     */
    class ViewPagerAdapter : Adapter<ViewPagerAdapter.ViewHolder>() {
        private lateinit var list: List<NetSiteGuideBean>

        @SuppressLint("NotifyDataSetChanged")
        fun setData(list: List<NetSiteGuideBean>) {
            this.list = list
            // Rebinds every page, so each page adapter receives its category's siteNavigationDTO
            // list again.
            notifyDataSetChanged()
        }

        class ViewHolder(val recyclerView: RecyclerView) : RecyclerView.ViewHolder(recyclerView)


        /**
         * Lists the sites of one category; the context it gets is the pager's parent context,
         * which the click handler later casts to BaseVmActivity.
         */
        class NetSiteAdapter(val context: Context) : Adapter<NetSiteAdapter.ViewHolder>() {
            lateinit var list: List<SiteNavigationDTO>

            @SuppressLint("NotifyDataSetChanged")
            fun setData(list: List<SiteNavigationDTO>) {
                this.list = list
                notifyDataSetChanged()
            }

            /**
             * A single dialog per page adapter, created with the adapter and reused for every row;
             * bindData overwrites its image and URL before each show.
             */
            val dialog = SiteNavigationDialog(context)

            class ViewHolder(val view: NetSiteView) : RecyclerView.ViewHolder(view)

            /**
             * One site row: logo on the left, title with a description beneath it, and a badge
             * that binding shows or hides.
             */
            class NetSiteView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
                : CustomLayout(context, attrs, defStyleAttr) {
                val imageView = ImageView(context).apply {
                    setImageResource(R.drawable.test_icon)
                }.also { addView(it, 60.dp, 60.dp) }
                val title = TextView(context).apply {
                    text = "花瓣"
                    textSize = 14f
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    setTextColor(getColor(R.color.text_black))
                }.also {
                    addView(it, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                val tipsText = TextView(context).apply {
                    text = "中国美图收藏采集站"
                    textSize = 12f
                    setTextColor(getColor(R.color.text_gray))
                }.also {
                    addView(it, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                // Hidden by default; onBindViewHolder makes it visible for any type other than 1.
                val tips = TextView(context).apply {
                    background = getDrawable(R.drawable.site_navigation_foreign)
                    text = "国外"
                    textSize = 10f
                    gravity = Gravity.CENTER
                    visibility = GONE
                    setTextColor(getColor(R.color.text_blue))
                }.also { addView(it, 36.dp, 16.dp) }

                override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                    forEachAutoMeasure()
                }

                override fun onMeasure(
                    widthMeasureSpec: Int,
                    heightMeasureSpec: Int
                ) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                    // Overrides whatever super measured, so a row is always 293dp by 60dp
                    // regardless of the parent's specs.
                    setMeasuredDimension(293.dp, 60.dp)
                }

                override fun onLayout(
                    changed: Boolean,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int
                ) {
                    // Order matters because later children are placed from earlier ones' bounds.
                    // Example: the logo starts at 16dp and is 60dp wide, so its right edge is 76dp
                    // and the title starts at 88dp; tipsText then takes the title's left edge and
                    // sits 4dp below its bottom.
                    layout(imageView, 16.dp, 0)
                    layout(title, imageView.right + 12.dp, 11.dp)
                    layout(tipsText, title.left, title.bottom + 4.dp)
                    layout(tips, 16.dp, 8.dp, true)
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                return ViewHolder(NetSiteView(parent.context))
            }

            /**
             * Every bind sets text, badge visibility and the click listener again, because
             * recycled rows still carry the previous site's values.
             */
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val dto = list[position]
                holder.view.title.text = dto.title
                holder.view.tipsText.text = dto.describe
                // A logo is loaded only when logoUrl is non-empty.
                if (dto.logoUrl != "") Glide.with(holder.view).load(dto.logoUrl)
                    .into(holder.view.imageView)
                // Type 1 hides the badge; every other value, including 2, shows it.
                if (dto.type == 1) {
                    holder.view.tips.visibility = View.GONE
                } else {
                    holder.view.tips.visibility = View.VISIBLE
                }
                // The listener captures this bind's dto, so the row opens whichever site it was
                // last bound to.
                holder.itemView.setOnClickListener {
                    // With an empty token nothing opens; the host activity's view model gets
                    // loginEd set to false and the handler returns. The cast throws if context is
                    // not a BaseVmActivity.
                    if (MyCacheUtil.getToken().isEmpty()){
                        (context as BaseVmActivity<*>).mViewModel.loginEd.value =
                            false
                        return@setOnClickListener
                    }
                    // Type 2 fills the shared dialog from the dto and shows it; the web page
                    // starts only from the dialog's access click, which also dismisses the dialog.
                    if (dto.type == 2) {
                        dialog.bindData(dto)
                        val intent = Intent(context, BaseWebActivity::class.java)
                        intent.putExtra("url", dto.url)
                        intent.putExtra("title", dto.title)
                        intent.putExtra("showButton",false)
                        dialog.view.access.visibility = View.GONE
                        dialog.view.access.setOnClickListener {
                            context.startActivity(intent)
                            dialog.dismiss()
                        }
                        dialog.show()
                    } else {
                        // Any type other than 2 opens the page straight away, passing the url and
                        // title and showButton set to false.
                        val intent = Intent(context, BaseWebActivity::class.java)
                        intent.putExtra("url", dto.url)
                        intent.putExtra("title", dto.title)
                        intent.putExtra("showButton",false)
                        context.startActivity(intent)
                    }
                }
            }

            override fun getItemCount(): Int {
                // Guards the lateinit list, so a RecyclerView that lays out before setData sees an
                // empty list rather than an exception.
                return if (this::list.isInitialized) list.size else 0
            }


        }

        /**
         * Page holders are created only as the pager needs them; each gets a fresh NetSiteAdapter,
         * which later binds reuse.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(RecyclerViewAtViewPager(parent.context).apply {
                // ViewPager2 requires pages to fill it completely and rejects pages whose layout
                // params are not MATCH_PARENT.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
                layoutManager = LinearLayoutManager(parent.context)
                adapter = NetSiteAdapter(parent.context)
                addItemDecoration(object : RecyclerView.ItemDecoration() {})
            })
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The cast holds because every page holder comes from onCreateViewHolder above with a
            // NetSiteAdapter attached.
            val adapter = holder.recyclerView.adapter as NetSiteAdapter
            adapter.setData(list[position].siteNavigationDTO)
        }

        override fun getItemCount(): Int {
            return if (this::list.isInitialized) list.size else 0
        }
    }

    /**
     * Category tabs. The selection state is kept in selectlist, parallel to list, rather than on
     * the views, so recycled tab views bind with the right colors.
     */
    class GuideAdapter : Adapter<GuideAdapter.ViewHolder>() {
        private lateinit var list: List<NetSiteGuideBean>

        class ViewHolder(val view: GuideView) : RecyclerView.ViewHolder(view)

        /**
         * An 84dp square tab with an icon centered horizontally above its label.
         */
        class GuideView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : CustomLayout(context, attrs, defStyleAttr) {
            // A gray-tinted placeholder icon, shown until Glide loads the category image.
            val icon = ImageView(getContext()).apply {
                setImageDrawable(context.getColorDrawable(R.mipmap.icon_website_afflatus_default,
                    R.color.text_gray))
            }.also { addView(it, 24.dp, 24.dp) }

            val iconText = TextView(getContext()).apply {
                text = "热门推荐"
                textSize = 12f
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setTextColor(getColor(R.color.text_black))
            }.also {
                addView(it, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }


            override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                forEachAutoMeasure()
            }

            override fun onMeasure(
                widthMeasureSpec: Int,
                heightMeasureSpec: Int,
            ) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                setMeasuredDimension(84.dp, 84.dp)
            }

            override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
                // The icon's top is at 19dp and it is 24dp tall, so the label's top lands at 19 +
                // 24 + 4 = 47dp.
                layout(icon, horizontalCenterX(icon), 19.dp)
                layout(iconText, horizontalCenterX(iconText), icon.bottom + 4.dp)
            }
        }

        /**
         * Holds one flag per category, in the same order as list; setData rebuilds it at the new
         * length.
         */
        private var selectlist = MutableList(0) { false }
        /**
         * The index last highlighted; select uses it to refresh only the previously selected row.
         */
        private var oldSelect = 0

        @SuppressLint("NotifyDataSetChanged")
        fun setData(list: List<NetSiteGuideBean>) {
            this.list = list
            // After new data no tab is highlighted until select runs.
            selectlist = MutableList(list.size) { index ->
                false
            }
            notifyDataSetChanged()
        }

        /**
         * Clears every flag, sets the one at index, and notifies only the old and the new rows.
         * Example: going from 0 to 3 rebinds rows 0 and 3. An index outside selectlist throws, so
         * it must be called after setData with a valid position.
         */
        fun select(index: Int) {
            selectlist.forEachIndexed { i, _ ->
                selectlist[i] = false
            }
            selectlist[index] = true
            notifyItemChanged(oldSelect)
            notifyItemChanged(index)
            oldSelect = index
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(GuideView(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val bean = list[position]
            // The tint set below also applies to the image Glide loads, so loaded icons follow the
            // blue or gray selection colors.
            if (bean.img != "") Glide.with(holder.view).load(bean.img).into(holder.view.icon)
            // Both branches set the label from bean.name and differ only in color: blue for the
            // selected tab, gray otherwise.
            if (selectlist[position]) {
                holder.view.icon.imageTintList = holder.itemView.context.getColorList(
                    R.color.text_blue)
                holder.view.iconText.text = bean.name
                holder.view.iconText.setTextColor(holder.itemView.context.getColor(R.color.text_blue))
            } else {
                holder.view.icon.imageTintList = holder.itemView.context.getColorList(
                    R.color.text_gray)
                holder.view.iconText.text = bean.name
                holder.view.iconText.setTextColor(holder.itemView.context.getColor(R.color.text_gray))
            }
            holder.itemView.setOnClickListener {
                // Reports the position captured at bind time; the listener is set again on every
                // bind, so this value stays current for the row.
                itemClick?.onClick(position)
            }
        }

        interface ItemClick {
            fun onClick(position: Int)
        }

        private var itemClick: ItemClick? = null

        fun setItemClick(itemClick: ItemClick) {
            this.itemClick = itemClick
        }

        override fun getItemCount(): Int {
            return if (this::list.isInitialized) list.size else 0
        }

    }

    /**
     * A dialog that previews one site: an image, the URL with a copy action, and an access button.
     */
    class SiteNavigationDialog(context: Context) : Dialog(context) {
        val view = SiteNavigationDialogView(context)
        override fun onCreate(savedInstanceState: Bundle?) {
            // Makes the window background transparent, so only the view's own dialog_bg drawable
            // is visible around the content.
            window!!.decorView.setBackgroundColor(ResourcesCompat.getColor(context.resources,
                R.color.transparent,
                context.resources.newTheme()))
            super.onCreate(savedInstanceState)
            // Copies whatever text the URL label currently shows, which is the last value that
            // bindData set.
            view.urlCopy.setOnClickListener {
                ClipboardUtils.copyText(view.url.text)
                ToastUtils.showShort(R.string.copyed)
            }
            // onCreate runs on the first show. bindData can fill the view earlier because the view
            // is built together with the dialog.
            setContentView(view)

        }

        /**
         * Loads siteMap into the preview image and puts the site's url in the URL label; a later
         * call replaces both.
         */
        fun bindData(siteNavigationDTO: SiteNavigationDTO) {
            Glide.with(view.image)
                .load(siteNavigationDTO.siteMap)
                .into(view.image)
            view.url.text = siteNavigationDTO.url
        }

        /**
         * The dialog's content: fixed at 335dp by 410dp, with all children added in declaration
         * order and placed in onLayout.
         */
        @SuppressLint("ViewConstructor")
        class SiteNavigationDialogView(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0,
        ) : CustomLayout(context, attrs, defStyleAttr) {

            val title = TextView(context).apply {
                text = "Behance"
                textSize = 18f
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setTextColor(getColor(R.color.text_black))
            }.also {
                addView(it, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            val urlBg = View(context).apply {
                background = getDrawable(R.drawable.site_dialog_url_bg)
            }.also { addView(it, 280.dp, 34.dp) }
            val urlIcon = ImageView(context).apply {
                setImageResource(R.mipmap.icon_search)
            }.also { addView(it, 16.dp, 16.dp) }
            /**
             * The URL stays on one line within 173dp and is cut off with an ellipsis at the end.
             */
            val url = TextView(context).apply {
                text = "https://www.behance.net"
                textSize = 14f
                maxWidth = 173.dp
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                setTextColor(getColor(R.color.text_blue))
            }.also { addView(it, 173.dp, ViewGroup.LayoutParams.WRAP_CONTENT) }
            val urlCopy = TextView(context).apply {
                text = context.getString(R.string.copy)
                textSize = 12f
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setTextColor(getColor(R.color.text_blue))
            }.also {
                addView(it, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            val icon1 = ImageView(context).apply {
                setImageResource(R.mipmap.icon_website_works)
            }.also { addView(it, 16.dp, 16.dp) }

            val iconText1 = TextView(context).apply {
                text = context.getString(R.string.site_dialog_text_1)
                textSize = 12f
                setTextColor(getColor(R.color.text_black))
            }.also {
                addView(it, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            val icon2 = ImageView(context).apply {
                setImageResource(R.mipmap.icon_website_afflatus)
            }.also { addView(it, 16.dp, 16.dp) }

            val iconText2 = TextView(context).apply {
                text = context.getString(R.string.site_dialog_text_2)
                textSize = 12f
                setTextColor(getColor(R.color.text_black))
            }.also {
                addView(it, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            val icon3 = ImageView(context).apply {
                setImageResource(R.mipmap.icon_website_desgin)
            }.also { addView(it, 16.dp, 16.dp) }

            val iconText3 = TextView(context).apply {
                text = context.getString(R.string.site_dialog_text_3)
                textSize = 12f
                setTextColor(getColor(R.color.text_black))
            }.also {
                addView(it, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            val image = QMUIRadiusImageView(context).apply {
                setBorderColor(getColor(R.color.c_A7A7A7))
                setBorderWidth(2)
                setCornerRadius(12.dp)
            }.also { addView(it, 280.dp, 146.dp) }

            val tips = TextView(context).apply {
                text = context.getString(R.string.site_dialog_tips_text)
                textSize = 10f
                setTextColor(getColor(R.color.text_blue))
            }.also {
                addView(it, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            /**
             * Adds itself inside apply, not in also like its siblings; the access button ends up
             * 240dp by 44dp either way.
             */
            val access = TextView(context).apply {
                background = getDrawable(R.drawable.button_bg_blue)
                text = context.getString(R.string.access)
                setTextColor(getColor(R.color.white))
                textSize = 16f
                gravity = Gravity.CENTER
                addView(this, 240.dp, 44.dp)
            }

            init {
                setBackground(getDrawable(R.drawable.dialog_bg))
            }

            override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                forEachAutoMeasure()
            }

            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                // Fixed at 335dp by 410dp whatever the window offers, so the children laid out
                // below must fit in that box.
                setMeasuredDimension(335.dp, 410.dp)
            }

            /**
             * Each element is placed from the bounds of one already placed, moving down the
             * dialog: title at 20dp, the URL bar 12dp below the title, the feature row 20dp below
             * the URL bar, then the image, the tips and the access button, each below the
             * previous.
             */
            override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
                layout(title, horizontalCenterX(title), 20.dp)
                layout(urlBg, horizontalCenterX(urlBg), title.bottom + 12.dp)
                // The URL icon and text sit inside the bar, starting 20dp from its left edge, and
                // their vertical position is computed from the bar.
                layout(urlIcon, urlBg.left + 20.dp, inControlsVerticalCenter(urlIcon, urlBg))
                layout(url, urlIcon.right + 8.dp, inControlsVerticalCenter(url, urlBg))
                layout(urlCopy,
                    urlBg.left + 20.dp,
                    inControlsVerticalCenter(urlCopy, urlBg),
                    true)

                layout(icon1, 28.dp, urlBg.bottom + 20.dp)
                layout(iconText1, icon1.right + 4.dp, inControlsVerticalCenter(iconText1, icon1))
                // The second and third pairs reuse icon1's top and iconText1's top so the three
                // features share a row, each pair starting 38dp after the previous label ends.
                layout(icon2, iconText1.right + 38.dp, icon1.top)
                layout(iconText2, icon2.right + 4.dp, iconText1.top)
                layout(icon3, iconText2.right + 38.dp, icon1.top)
                layout(iconText3, icon3.right + 4.dp, iconText1.top)
                layout(image, horizontalCenterX(image), icon1.bottom + 20.dp)
                layout(tips, horizontalCenterX(tips), image.bottom + 20.dp)
                layout(access, horizontalCenterX(access), tips.bottom + 12.dp)
            }
        }
    }
}
