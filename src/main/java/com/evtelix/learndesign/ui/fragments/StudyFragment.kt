/*
 * Builds the study tab from one HomeStudyViewModel request. initData asks for it, and the observer
 * fills up to three banners, the industry sharing card and the course list. The fixed entry tiles
 * each open their own page. A course row opens SoftwareMainActivity with its course and chapter
 * ids.
 */
package com.evtelix.learndesign.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmFragment
import com.evtelix.learndesign.bean.industry.DesignCourse
import com.evtelix.learndesign.databinding.FragmentStudyBinding
import com.evtelix.learndesign.ext.loadImg
import com.evtelix.learndesign.ui.page.BaseWebActivity
import com.evtelix.learndesign.ui.page.DesignCaseAnalysisActivity
import com.evtelix.learndesign.ui.page.DesignCaseListActivity
import com.evtelix.learndesign.ui.page.DesignTutorialVideoActivity
import com.evtelix.learndesign.ui.page.OutstandingStudenworkActivity
import com.evtelix.learndesign.ui.page.SoftwareMainActivity
import com.evtelix.learndesign.ui.viewmodel.HomeStudyViewModel
import com.evtelix.learndesign.utils.WXUtil

/**
 * 学习（课程 tab）：轮播、设计教程、优秀作品、案例剖析、行业分享会、热门课程
 */
class StudyFragment : BaseVmFragment<HomeStudyViewModel>() {

    companion object {
        /**
         * An empty Bundle is attached, so requireArguments does not throw for this fragment.
         */
        fun newInstance() = StudyFragment().apply { arguments = Bundle() }
    }

    private val viewBinding by lazy { FragmentStudyBinding.inflate(layoutInflater) }
    /**
     * Created on the first tap on a banner without a url.
     */
    private val wxUtil by lazy { WXUtil(requireContext()) }

    private val mAdapter by lazy {
        object : BaseQuickAdapter<DesignCourse, BaseViewHolder>(R.layout.item_design_case_video) {
            override fun convert(holder: BaseViewHolder, item: DesignCourse) {
                holder.getView<ImageView>(R.id.sIv).loadImg(context, item.videoImg)
                holder.setText(R.id.tvtypeName, item.designCourseName)
                // The shared row layout's icon is hidden for courses.
                holder.setGone(R.id.iv_icon, true)
                holder.setText(R.id.tv_title, item.title)
                // For example, duration 12:30 and views 1500 read as "12:30  1500次观看" with two
                // spaces.
                holder.setText(R.id.tv_description, "${item.duration}  ${item.views}次观看")
            }
        }
    }

    override fun layoutId() = R.layout.fragment_study

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    override fun initView(rootView: View) {
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            startActivity(Intent(requireContext(), SoftwareMainActivity::class.java).apply {
                // The chapter id is sent twice: as a string under id and in its own type under
                // chapterId.
                putExtra("id", item.designChapterId.toString())
                putExtra("designCourseId", item.designCourseId)
                putExtra("chapterId", item.designChapterId)
            })
        }
        viewBinding.rvDesignCourseList.adapter = mAdapter
    }

    override fun initData() {
        mViewModel.homeIndustrySharingSession()
    }

    override fun initLister() {
        viewBinding.ivSjjc.setOnClickListener {
            startActivity(Intent(requireContext(), DesignTutorialVideoActivity::class.java))
        }
        viewBinding.ivYx.setOnClickListener {
            startActivity(Intent(requireContext(), OutstandingStudenworkActivity::class.java))
        }
        viewBinding.flDesignCaseAnalysis.setOnClickListener {
            startActivity(Intent(requireContext(), DesignCaseAnalysisActivity::class.java))
        }
        viewBinding.rlIndustrySharingSession.setOnClickListener {
            startActivity(Intent(requireContext(), DesignCaseListActivity::class.java))
        }
        mViewModel.mHomeIndustryBean.observe(this) {
            listOf(viewBinding.ivA, viewBinding.ivB, viewBinding.ivC).forEachIndexed { index, iv ->
                val banner = it.bannerList.getOrNull(index) ?: return@forEachIndexed
                iv.loadImg(requireContext(), banner.imageUrl)
                // Each listener captures its own banner, so the three slots act independently.
                iv.setOnClickListener {
                    // 有链接打开网页，没有则跳转微信
                    if (!TextUtils.isEmpty(banner.url)) {
                        startActivity(Intent(requireContext(), BaseWebActivity::class.java).apply {
                            putExtra("url", banner.url)
                            putExtra("title", banner.title)
                            putExtra("ButtonText", banner.buttonCopywriting)
                            putExtra("dataType", banner.dataType)
                        })
                    } else {
                        // dataType goes to WXUtil as a string, while the web page receives it in
                        // its own type.
                        wxUtil.jump2WX(banner.dataType.toString())
                    }
                }
            }
            it.industrySharingSession.let { session ->
                viewBinding.shImgOne.loadImg(requireContext(), session.image)
                viewBinding.tvIndustryTitle.text = session.title
                // Description and phases are joined with a single space.
                viewBinding.tvIndustryDescription.text = session.description + " " + session.phases
            }
            // Each emission replaces the course list rather than appending to it.
            mAdapter.setNewInstance(it.designCourseList)
        }
    }
}
