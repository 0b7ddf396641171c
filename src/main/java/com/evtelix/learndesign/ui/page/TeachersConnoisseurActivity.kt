/*
 * Shows a topic's appreciation page: a header with a background image, name and counts, two
 * auto-scrolling comment strips for students and teachers, and a tabbed pager of
 * TeachersConnoisseurFragment pages. The header LiveData from TeachersConnoisseurViewModel fills
 * the header and feeds setAppreciate, which copies the comments into the lists the adapters hold
 * and restarts the auto-scroll timers. Those timers are RxJava interval tasks, started in onStart
 * and after new data arrives, and disposed in onStop. The tag on llChangeType holds the current
 * main type, 1 or 2, and is read when the pager is rebuilt, when the type is toggled and when
 * publishing.
 */
package com.evtelix.learndesign.ui.page

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.AppreciateDOListBean
import com.evtelix.learndesign.bean.CommentInfoBean
import com.evtelix.learndesign.bean.ReciateType
import com.evtelix.learndesign.common.Constant
import com.evtelix.learndesign.databinding.ActivityTeachersConnoisseurBinding
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.ext.toBundle
import com.evtelix.learndesign.ui.adpater.CadetsCommentAdapter
import com.evtelix.learndesign.ui.adpater.MyViewPagerAdapter
import com.evtelix.learndesign.ui.adpater.TeacherCommentAdapter
import com.evtelix.learndesign.ui.fragments.TeachersConnoisseurFragment
import com.evtelix.learndesign.ui.viewmodel.TeachersConnoisseurViewModel
import com.evtelix.learndesign.utils.MyCacheUtil
import com.evtelix.learndesign.utils.MyNumberUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class TeachersConnoisseurActivity : BaseVmActivity<TeachersConnoisseurViewModel>() {
    lateinit var mMyViewPagerAdapter: MyViewPagerAdapter
    /**
     * These same list instances are handed to the lazy adapters below, so updates must clear and
     * refill them in place and then notify the adapter.
     */
    private val mCommentCadetsInfoBeans = ArrayList<CommentInfoBean>()
    private val mCommentTeacherInfoBeans = ArrayList<CommentInfoBean>()

    /**学员点评**/
    private val mCadetsAutoAdapter: CadetsCommentAdapter by lazy {
        CadetsCommentAdapter(
            mContext,
            mCommentCadetsInfoBeans
        )
    }

    /**老师点评**/
    private val mTeacherCommentAdapter: TeacherCommentAdapter by lazy {
        TeacherCommentAdapter(
            mContext,
            mCommentTeacherInfoBeans
        )
    }

    /**
     * This is internal so that TopicBgTarget can reach ivtopicbg through it.
     */
    internal val viewBinding by lazy { ActivityTeachersConnoisseurBinding.inflate(layoutInflater) }
    override fun layoutView(): View {
        return viewBinding.root
    }


    /**
     * Restarting here resumes scrolling from the first item when the page returns. Each start call
     * returns early while its list is still too short, such as before the header data has arrived.
     */
    override fun onStart() {
        startAutoTeacher()
        startAutoCadets()
        super.onStart()
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.shTopicePublish.visibility =
            if (!Constant.showPublish) View.VISIBLE else View.GONE
        doLoadDataByMain(1)
        viewBinding.llChangeType.tag = 1
        // Both scrollers are lateinit and are read only inside the interval callbacks, so they
        // must be assigned before any of those ticks fire.
        mCadetsSmoothScroll = CadetsSmoothScroller(mContext)
        mTeacherSmoothScroll = TeacherSmoothScroller(mContext)
        viewBinding.shRvTeacher.adapter = mTeacherCommentAdapter
        viewBinding.shRvCadets.adapter = mCadetsAutoAdapter


    }

    override fun initData() {
        mViewModel.topicTeachersConnoisseurHeader()
    }



    /**根据mainType加载数据 1:设计 2：c4d**/
    private fun doLoadDataByMain(mainType: Int) {
        viewBinding.llChangeType.tag = mainType
        //设置viewpager
        val fragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()
        // Fragments and titles are added in pairs so that index n of each list matches: position 0
        // is newInstance(1, ...) under recommendedlist, 1 is newInstance(3, ...) under hotlist,
        // and 2 is newInstance(2, ...) under uptodate.
        fragments.add(TeachersConnoisseurFragment.newInstance(1,mainType))
        titles.add(getString(R.string.recommendedlist))
        fragments.add(TeachersConnoisseurFragment.newInstance(3,mainType))
        titles.add(getString(R.string.hotlist))
        fragments.add(TeachersConnoisseurFragment.newInstance(2,mainType))
        titles.add(getString(R.string.uptodate))
        mMyViewPagerAdapter = MyViewPagerAdapter(this, fragments)
        viewBinding.topicVp.apply {
            adapter = mMyViewPagerAdapter
            // A limit equal to the page count, here 3, keeps every tab's fragment alive instead of
            // recreating it when it is swiped away.
            offscreenPageLimit = titles.size
        }
        /**绑定titles*/
        TabLayoutMediator(viewBinding.tabTopices, viewBinding.topicVp, true, true) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun initLister() {
        //鉴赏任务 头部数据
        mViewModel.getMTeachersconnoisseurHeaderData().observe(this) {
            viewBinding.tvTopicInfoName.text = it.topicName
            val imgUrl = it.appreciateHome.img
            if (!TextUtils.isEmpty(imgUrl)) {
                // The bitmap goes to TopicBgTarget rather than straight into the ImageView, so the
                // view's height can be sized to the image's aspect ratio first.
                Glide.with(mContext).asBitmap().load(imgUrl)
                    .into(TopicBgTarget(this))

            }
            // The format string receives the content count as it is and the heat after
            // MyNumberUtils.amountConversion.
            val tvTopiceNumStr = String.format(
                resources.getString(R.string.tvTopiceNumStr), it.contentNum,
                MyNumberUtils.amountConversion(it.heat)
            )
            viewBinding.tvTopiceNum.text = tvTopiceNumStr
            //头部点评
            setAppreciate(it.appreciateHome)
        }
        //鉴赏规则 网页
        viewBinding.teachersconnoisseurToolBar.tvConnoisseur.click {
            // toBundle turns these extras into a Bundle for BaseWebActivity to read; the URL is
            // Constant.url with the appreciate page path appended.
            val extras = mapOf(
                "title" to "\u9274\u8d4f\u89c4\u5219",
                "url" to "${Constant.url}design/appreciate.html",
                "showButton" to false
            )
            try {
                val intent = Intent(this, BaseWebActivity::class.java)
                if (extras.isNotEmpty()) {
                    intent.putExtras(extras.toBundle())
                }
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            } catch (e: NullPointerException) {
            }
        }
        //点击发布动态 跳转到分类动态页面
        viewBinding.shTopicePublish.click {
            // Without a stored user id, loginEd is set to false and the publish page is not
            // opened.
            if (TextUtils.isEmpty(MyCacheUtil.getUserInfo().id)) {
                mViewModel.loginEd.value = false
                return@click
            }
            // The cast holds because only doLoadDataByMain and initView write this tag, and both
            // write an Int.
            val mainType = viewBinding.llChangeType.tag as Int
            // The preset topic carries the current main type, so the publish page opens for the
            // type shown in the tabs.
            val type = ReciateType(
                -1, getString(R.string.connoisseurs), 0, 0, mainType,
                "-1", "0"
            )
            val extras = mapOf(
                "fromPage" to "0",
                "topicshow" to "0",
                "defTopice" to type
            )
            try {
                val intent = Intent(this, CategoryPublishActivity::class.java)
                if (extras.isNotEmpty()) {
                    intent.putExtras(extras.toBundle())
                }
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            } catch (e: NullPointerException) {
            }
        }
        viewBinding.teachersconnoisseurToolBar.llToobarBack.click {
            onBackPressed()
        }
        viewBinding.llChangeType.setOnClickListener {
            val tag = viewBinding.llChangeType.tag
            // Toggles between the two types: tag 1 rebuilds the pager for type 2 with the cfourd
            // label, and any other tag rebuilds it for type 1 with brand_design.
            if (tag is Int && 1 == tag) {
                doLoadDataByMain(2)
                viewBinding.tvTypeName.text =resources.getString(R.string.cfourd)
            } else {
                doLoadDataByMain(1)
                viewBinding.tvTypeName.text = resources.getString(R.string.brand_design)

            }
        }
    }

    private fun setAppreciate(appreciateDOListBeans: AppreciateDOListBean) {
        val mCadetsInfoBeans = appreciateDOListBeans.studentList
        val mTeacherInfoBeans = appreciateDOListBeans.teacherList
        // When both lists are null or empty, both strips are removed with GONE; when only one is
        // empty, it becomes INVISIBLE and keeps its space in the layout.
        if (mTeacherInfoBeans.isNullOrEmpty() && mCadetsInfoBeans.isNullOrEmpty()) {
            viewBinding.rlTeacher.visibility = View.GONE
            viewBinding.rlCadets.visibility = View.GONE
            return
        }
        if (!mCadetsInfoBeans.isNullOrEmpty()) {
            viewBinding.rlCadets.visibility = View.VISIBLE
            mCommentCadetsInfoBeans.clear()
            mCommentCadetsInfoBeans.addAll(mCadetsInfoBeans)
            mCadetsAutoAdapter.notifyDataSetChanged()
            // Restarting after new data jumps back to the first item and resets the tick counter
            // that drives the scroll target.
            startAutoCadets()

        } else {
            viewBinding.rlCadets.visibility = View.INVISIBLE
        }
        if (!mTeacherInfoBeans.isNullOrEmpty()) {
            viewBinding.rlTeacher.visibility = View.VISIBLE
            mCommentTeacherInfoBeans.clear()
            mCommentTeacherInfoBeans.addAll(mTeacherInfoBeans)
            mTeacherCommentAdapter.notifyDataSetChanged()
            startAutoTeacher()

        } else {
            viewBinding.rlTeacher.visibility = View.INVISIBLE
        }
    }

    /**
     * These are non-null while an auto-scroll timer exists; the stop functions dispose and clear
     * them.
     */
    var mAutoCadetsTask: Disposable? = null
    var mAutoTeacherTask: Disposable? = null
    lateinit var mCadetsSmoothScroll: LinearSmoothScroller
    lateinit var mTeacherSmoothScroll: LinearSmoothScroller
    private fun startAutoCadets() {
        // Fewer than three student comments do not scroll; the teacher strip needs only two.
        if (mCommentCadetsInfoBeans.size < 3) {
            return
        }
        viewBinding.shRvCadets.scrollToPosition(0)
        mAutoCadetsTask?.apply {
            // Any earlier timer is disposed first, so two subscriptions never drive the same list
            // at once.
            if (!isDisposed) {
                dispose()
            }
        }
        // The first tick comes after 1000 ms, then one every 2000 ms. Tick n scrolls to item n:
        // item 0 at 1 s, item 1 at 3 s, item 2 at 5 s, each aligned to the top by the scroller.
        mAutoCadetsTask = Observable.interval(1000 * 1, 1000 * 2L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                mCadetsSmoothScroll.targetPosition = it.toInt()
                (viewBinding.shRvCadets.layoutManager as LinearLayoutManager).startSmoothScroll(mCadetsSmoothScroll)
            }
    }

    private fun startAutoTeacher() {
        if (mCommentTeacherInfoBeans.size < 2) {
            return
        }
        // This follows the same sequence as the student strip, starting from the first item.
        viewBinding.shRvTeacher.scrollToPosition(0)
        mAutoTeacherTask?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
        mAutoTeacherTask = Observable.interval(1000 * 1, 1000 * 2L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                mTeacherSmoothScroll.targetPosition = it.toInt()
                (viewBinding.shRvTeacher.layoutManager as LinearLayoutManager).startSmoothScroll(mTeacherSmoothScroll)
            }
    }

    private fun stopCadetsAuto() {
        mAutoCadetsTask?.dispose()
        mAutoCadetsTask = null
    }

    private fun stopTeacherAuto() {
        mAutoTeacherTask?.dispose()
        mAutoTeacherTask = null
    }

    /**
     * Stopping both timers here means no scroll calls run while the page is hidden; onStart starts
     * them again.
     */
    override fun onStop() {
        stopCadetsAuto()
        stopTeacherAuto()
        super.onStop()
    }
}
