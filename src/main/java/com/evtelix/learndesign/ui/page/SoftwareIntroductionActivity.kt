/*
 * Shows a course category's introduction screen: an intro video on top, then chapters and
 * recommended courses in horizontal lists and tutorial videos in a two-column grid. initView binds
 * the three adapters to their RecyclerViews, initData asks the view model for the introduction
 * data and the tutorial videos, and initLister observes both LiveData results and fills the
 * adapters. The "id" extra drives both requests. The chapter-list Intent built in initLister gets
 * its extras only when the introduction data arrives. All Jzvd playback is released when the
 * activity pauses.
 */
package com.evtelix.learndesign.ui.page

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.Chapter
import com.evtelix.learndesign.bean.DesignTutorialVideoBean
import com.evtelix.learndesign.bean.RecommendedCourses
import com.evtelix.learndesign.ext.loadImg
import com.evtelix.learndesign.ui.view.SoftwareIntroductionActivityView
import com.evtelix.learndesign.ui.viewmodel.SoftwareIntroductionViewModel
import com.evtelix.learndesign.utils.WXUtil
import com.evtelix.learndesign.utils.expendTouchArea
import android.text.SpannableString
import android.text.style.StyleSpan
import android.widget.TextView
import android.graphics.Typeface
import android.text.Spannable

/**
 * 软件简介页面
 */
class SoftwareIntroductionActivity : BaseVmActivity<SoftwareIntroductionViewModel>() {
    /**
     * Built lazily on first access, which happens when layoutView hands it to the base class.
     */
    val view by lazy {
        SoftwareIntroductionActivityView(this)
    }
    /**
     * Set in initView from the "dataType" extra, -1 when that extra is absent, and forwarded to
     * every screen this page opens.
     */
    var dataType: Int? = -1
    /**
     * Lazy so the intent is read only after the activity has one; 0 when the extra is missing. It
     * is sent to the tutorial request and to the chapter screens.
     */
    val designCourseId by lazy { intent.getIntExtra("id", 0) }//课程大类id

    override fun layoutView(): View {
        return view
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, getColor(R.color.black))
        BarUtils.setStatusBarLightMode(this, false)
        // Enlarges the back button's tap area by 10dp.
        view.back.expendTouchArea(getDp(10))
        dataType = this.intent.getIntExtra("dataType", -1)
        view.softwareIntroductionBottomView.sectionRecyclerView.adapter = sectionAdapter
        view.softwareIntroductionBottomView.sectionRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // A grid tap opens the video player with that item's URL and software name; dataType goes
        // as a String here, while the other screens get an Int.
        moreCoursesAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, CaseVideoPlayActivity::class.java).apply {
                putExtra("vUrl", moreCoursesAdapter.data[position].videoUrl)
                putExtra("softwareName", moreCoursesAdapter.data[position].softwareName)
                putExtra("dataType", (dataType ?: 1).toString())
            })
        }
        view.softwareIntroductionBottomView.moreCoursesRecyclerView.adapter = moreCoursesAdapter
        view.softwareIntroductionBottomView.moreCoursesRecyclerView.layoutManager =
            GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        view.softwareIntroductionBottomView.recommendCoursesRecyclerView.adapter =
            recommendedCoursesAdapter
        view.softwareIntroductionBottomView.recommendCoursesRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The consult entry and its icon become visible only if checkVersion runs this block.
        checkVersion {
            view.softwareIntroductionBottomView.introductionEnter.visibility = View.VISIBLE
            view.softwareIntroductionBottomView.introductionIcon.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        // Falls back to id 1 here, while designCourseId falls back to 0.
        mViewModel.getSoftwareIntroductionBean(intent.getIntExtra("id", 1))
        mViewModel.designTutorialVideo(designCourseId.toString())
    }

    override fun initLister() {
        // A single Intent is shared: the observer writes its extras when data arrives, and the
        // "more" click launches whatever it holds at tap time.
        val intent = Intent(this, ChapterListActivity::class.java)
        mViewModel.data.observe(this, {
            // addData appends, so each emission adds its chapters after those already shown.
            sectionAdapter.addData(it.chapterList)
            // An empty recommendation list hides both the list and its header.
            if (it.recommendedCoursesList.isEmpty()) {
                view.softwareIntroductionBottomView.recommendCoursesRecyclerView.visibility =
                    View.GONE
                view.softwareIntroductionBottomView.recommendCourses.visibility = View.GONE
            } else {
                recommendedCoursesAdapter.addData(it.recommendedCoursesList)
            }
            // Loads the intro video URL with an empty title and starts playback at once.
            view.player.setUp(
                it.introductionVideo,
                ""
            )
            view.player.startVideo()
            intent.putParcelableArrayListExtra("chapterList", it.chapterList)
            intent.putExtra("id", designCourseId)
            intent.putExtra("dataType", dataType ?: 1)
            Glide.with(view).load(it.presenter)
                .into(view.softwareIntroductionBottomView.introductionImageView)
            // Registered again on each emission; a tap opens the web page for that course with its
            // name, URL and a fixed consult button label.
            recommendedCoursesAdapter.setOnItemClickListener { adapter, _, position ->
                startActivity(
                    Intent(
                        this,
                        BaseWebActivity::class.java
                    ).apply {
                        val item1 = adapter.getItem(position) as RecommendedCourses
                        putExtra("title", item1.name)
                        putExtra("url", item1.url)
                        putExtra("ButtonText", "立即去咨询")
                        putExtra(
                            "dataType",
                            dataType ?: 1
                        )
                    }
                )
            }
        })
        view.softwareIntroductionBottomView.more.expendTouchArea(getDp(5))
        view.softwareIntroductionBottomView.more.setOnClickListener {
            startActivity(intent)
        }
        view.back.setOnClickListener {
            finish()
        }
        // The helper is created once, and each tap on the consult entry passes dataType as a
        // String.
        val chatUtil = WXUtil(this)
        view.softwareIntroductionBottomView.introductionEnter.setOnClickListener {
            chatUtil.jump2WX((dataType ?: 1).toString())
        }
        mViewModel.mDesignTutorialVideoBeanData.observe(this, {
            // setNewInstance replaces the grid contents instead of appending.
            moreCoursesAdapter.setNewInstance(it)
        })
    }

    /**
     * Each bind builds a fresh Intent for its chapter, sending the chapter id as a String under
     * "id" and as an Int under "chapterId", together with the category id.
     */
    private val sectionAdapter =
        object : BaseQuickAdapter<Chapter, BaseViewHolder>(R.layout.section_item) {
            override fun convert(holder: BaseViewHolder, item: Chapter) {
                val image = holder.getView<ImageView>(R.id.section_image)
                Glide.with(image)
                    .load(item.chapterImg)
                    .transform(RoundedCorners(getDp(12)))
                    .into(image)
                holder.setText(R.id.section_text, item.chapterName)
                holder.setText(R.id.classTime, "${item.ks}课时")
                val intent =
                    Intent(this@SoftwareIntroductionActivity, SoftwareMainActivity::class.java)
                intent.putExtra("id", item.id.toString())
                intent.putExtra("designCourseId", designCourseId)
                intent.putExtra("chapterId", item.id)
                holder.itemView.setOnClickListener {
                    startActivity(intent)
                }
            }
        }

    /**
     * Lazy, so the object is first created when initView sets its click listener.
     */
    private val moreCoursesAdapter by lazy {
        object : BaseQuickAdapter<DesignTutorialVideoBean, BaseViewHolder>(R.layout.item_soft_video) {
            override fun convert(holder: BaseViewHolder, item: DesignTutorialVideoBean) {
                holder.getView<ImageView>(R.id.sIv)
                    .loadImg(this@SoftwareIntroductionActivity, item.image)
                // Example: softwareName "PS" and title "Intro" give "[PS教程]Intro". indexOf("]") is
                // 5, so the bold span covers indices 0 to 5, "[PS教程]". The first "]" is used, so a
                // "]" inside softwareName would end the bold part early.
                val string1 =
                    SpannableString("[" + item.softwareName + "教程]" + item.title) //单条教程
                val span1 = StyleSpan(Typeface.BOLD)
                string1.setSpan(
                    span1, 0, string1.indexOf("]") + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                holder.getView<TextView>(R.id.tv_title).text = string1
            }
        }
    }

    /**
     * Binds only the cover image and the name; its click listener is set in initLister once data
     * arrives.
     */
    private val recommendedCoursesAdapter =
        object : BaseQuickAdapter<RecommendedCourses, BaseViewHolder>(R.layout.recommend_courses_item) {
            override fun convert(holder: BaseViewHolder, item: RecommendedCourses) {
                val image = holder.getView<ImageView>(R.id.recommend_courses_image)
                Glide.with(image)
                    .load(item.courseImg)
                    .into(image)
                holder.setText(R.id.recommend_courses_text, item.name)
            }
        }


    override fun onPause() {
        super.onPause()
        // Stops every Jzvd player when the page leaves the foreground, so the intro video does not
        // keep playing behind other screens.
        Jzvd.releaseAllVideos()
    }
}
