/*
 * Shows one design course: it reads the chapter and course ids from the launching intent, asks the
 * view model for the course's chapter data, and when that data arrives builds three pages
 * (chapters, materials, discussion) in a ViewPager2 tied to tab titles. The comment input appears
 * only on the discussion page. Tapping it opens CommentActivity with one shared CommentEntity,
 * whose reply fields are filled in by MyOnItemClickCallback. The result launcher has to be
 * registered in onCreate, before initLister attaches the click listener that launches it.
 */
package com.evtelix.learndesign.ui.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.network.req.CommentEntity
import com.evtelix.learndesign.ui.adpater.MyViewPagerAdapter
import com.evtelix.learndesign.ui.fragments.ChapterListFragment
import com.evtelix.learndesign.ui.fragments.DataContentFragment
import com.evtelix.learndesign.ui.fragments.NewCommentFragment
import com.evtelix.learndesign.ui.view.SoftwareMainActivityView
import com.evtelix.learndesign.ui.viewmodel.SoftwareMainActivityViewModel
import com.evtelix.learndesign.utils.MyNumberUtils
import com.evtelix.learndesign.utils.comment.KotlinCustomCommentModel
import com.evtelix.learndesign.utils.expendTouchArea
import com.jidcoo.android.widget.commentview.callback.OnItemClickCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewSoftwareMainActivity : BaseVmActivity<SoftwareMainActivityViewModel>() {

    /**
     * Lazy, so the view is built the first time layoutView hands it to the base class.
     */
    val view by lazy {
        SoftwareMainActivityView(this)
    }

    // 碎片列表
    val listFragment: ArrayList<Fragment> = ArrayList()

    val pageNum = 10

    override fun layoutView(): View {
        return view
    }

    /**
     * Falls back to 0 when the extra is absent. The same default applies to designCourseId.
     */
    val chapterId by lazy { intent.getIntExtra("chapterId", 0) }

    /**
     * 课程id，对应【章节列表】的id
     */
    val designCourseId by lazy { intent.getIntExtra("designCourseId", 0) }

    /**
     * registerForActivityResult must run before the activity reaches STARTED, which is why the
     * launcher is assigned here rather than in a click handler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * 用于接收传递【评论】的数据
         */
        register =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The double-bang assertions throw a NullPointerException if an OK result
                    // carries no data or no "addCommentEntity" extra.
                    val intent = result.data!!
                    val entity = intent.getParcelableExtra<Parcelable>("addCommentEntity")!! as CommentEntity
                }
            }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // 设置状态栏颜色和字体颜色
        BarUtils.setStatusBarColor(this, getColor(R.color.black))
        BarUtils.setStatusBarLightMode(this, false)
        // 版本检测后执行
        checkVersion {
            // 启动悬浮窗动画，延迟2秒后显示
            lifecycleScope.launch(Dispatchers.IO) {
                // This blocks an IO worker for two seconds. The code then switches to Main because
                // the floating tip is a view and must be touched on the UI thread.
                SystemClock.sleep(2000L)
                withContext(Dispatchers.Main) {
                    // 界面加载完显示悬浮窗
                    view.floatingTip.startMove()

                }
            }
        }

        // 扩大返回按钮触摸区域
        expendTouchArea(view.back, getDp(10))
    }

    override fun initData() {
        // The "id" extra is required, and the assertion throws if it is missing. The course id is
        // read from the same "designCourseId" key that the lazy property uses, so both give the
        // same value.
        var id = intent.getStringExtra("id")!!
        // 获取当前课程id
        mViewModel.getDesignChapterList4Id(id, intent.getIntExtra("designCourseId", 0))
    }

    val titleList: ArrayList<String> = arrayListOf("教程列表", "资料内容", "讨论区")

    override fun initLister() {
        // 监听关闭悬浮窗按钮
        view.floatingTip.close.setOnClickListener {
            // 关闭悬浮动画
            view.floatingTip.deleteMove()
        }

        // 监听返回按钮
        view.back.setOnClickListener {
            finish()
        }

        // 监听【课程页面】数据变化
        mViewModel.data.observe(this) {
            // The converted receipt count is followed by the suffix "人已经领取".
            view.floatingTip.tips.text = MyNumberUtils.amountConversion(it.receiptsNum) + "人已经领取"

            // 将章节数据传递给章节列表Fragment
            listFragment.add(ChapterListFragment(it.chapterList))

            // 将资料列表传递给资料列表Fragment
            listFragment.add(DataContentFragment(it.materials))

            // 将评论列表传递给评论列表Fragment
            listFragment.add(
                NewCommentFragment(
                    this,
                    mViewModel,
                    designCourseId.toString(),
                    chapterId.toString()
                )
            )

            // The adapter receives listFragment, so page positions follow the order of the add
            // calls above: 0 is chapters, 1 is materials, 2 is comments.
            view.softwareCoordinatorView.viewPager.adapter =
                MyViewPagerAdapter(this, listFragment)

            // 将TabLayout与ViewPager2连接，并设置tab标题
            TabLayoutMediator(
                view.softwareCoordinatorView.tabLayout,
                view.softwareCoordinatorView.viewPager
            ) { tab, position ->
                ViewCompat.setPaddingRelative(
                    tab.view,
                    0,
                    0,
                    getDp(50),
                    0
                )
                // The tab position indexes titleList, so the adapter must expose no more than its
                // three entries.
                tab.text = titleList[position]
            }.attach()
        }


        /*
            监听三个Fragment页面切换逻辑
         */
        view.softwareCoordinatorView.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // The input is hidden first and then re-shown only for position 2, the "讨论区" page. For
            // example, selecting position 1 leaves it hidden.
            override fun onPageSelected(position: Int) {
                view.showComment(false)
                if (position == 2) {
                    view.showComment(true)
                }
            }
        })

        // The intent is built once, while listeners are being set up, and is launched on each tap.
        // The reply target fields of commentEntity are not set here; MyOnItemClickCallback sets
        // them later on the same lazy instance.
        var intent = Intent(this, CommentActivity::class.java)
        commentEntity.chapterId = chapterId
        commentEntity.courseId = designCourseId
        // Type 2 is the fixed value this screen sends for its comments.
        commentEntity.type = 2
        intent.putExtra("commentEntity", commentEntity)

        // 发表评论
        view.commentInput.setOnClickListener {
            register.launch(intent)
        }

    }

    /**
     * Lazy, so initLister and MyOnItemClickCallback share the single instance created on first
     * access.
     */
    val commentEntity by lazy { CommentEntity() }

    lateinit var register: ActivityResultLauncher<Intent>

    /**
     * 评论控件的点击事件回调，记录被点击评论的信息
     */
    inner class MyOnItemClickCallback :
        OnItemClickCallback<KotlinCustomCommentModel.CustomComment, KotlinCustomCommentModel.CustomComment.CustomReply> {

        // 点击主评论的回调
        override fun commentItemOnClick(
            position: Int,
            comment: KotlinCustomCommentModel.CustomComment,
            view: View
        ) {
            // Both sonId and fromUserId are set to the top-level comment's id.
            commentEntity.sonId = comment.id.toString()
            commentEntity.fromUserId = comment.id.toString()
        }

        // 点击子评论的回调
        override fun replyItemOnClick(
            c_position: Int,
            r_position: Int,
            reply: KotlinCustomCommentModel.CustomComment.CustomReply,
            view: View
        ) {
            // For a reply, both fields take the reply's userId instead of a comment id.
            commentEntity.sonId = reply.userId.toString()
            commentEntity.fromUserId = reply.userId.toString()
        }
    }
}
