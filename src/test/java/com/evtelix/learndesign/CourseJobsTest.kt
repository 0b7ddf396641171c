/*
 * Drives the app end to end under Robolectric against TestServer, tapping through real screens and
 * asserting on player URLs, list counts, toasts and rows in the JSON store AppFlow.db. Tests read
 * this store and edit it directly. Each test starts on the main screen with a signed-in user,
 * reaches later screens through AppFlow.next or AppFlow.waitForStart, and retries with waitFor
 * until asynchronous loads land. The helpers at the end find fragments across nested fragment
 * managers, lay out a RecyclerView row before returning it, read a Jzvd's current URL, and collect
 * texts from a Compose screen's semantics. Ids, counts and texts in the assertions are those of
 * the seeded data.
 */
package com.evtelix.learndesign

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.jzvd.Jzvd
import com.evtelix.learndesign.bean.KeChengItem
import com.evtelix.learndesign.databinding.MyJzLayoutStdBinding
import com.evtelix.learndesign.ui.adpater.LoadMoreWaterfallAdapter
import com.evtelix.learndesign.ui.customizeView.CommentItem
import com.evtelix.learndesign.ui.dialog.SoftwareDialog
import com.evtelix.learndesign.ui.fragments.AdvancedDesignFragment
import com.evtelix.learndesign.ui.fragments.DesignTutorialVideoListFragment
import com.evtelix.learndesign.ui.fragments.InspirationFragment
import com.evtelix.learndesign.ui.fragments.JingJieFragment
import com.evtelix.learndesign.ui.fragments.MainFragment
import com.evtelix.learndesign.ui.fragments.MeFragment
import com.evtelix.learndesign.ui.fragments.StudyFragment
import com.evtelix.learndesign.ui.page.CaseVideoPlayActivity
import com.evtelix.learndesign.ui.page.ChapterListActivity
import com.evtelix.learndesign.ui.page.CommentActivity
import com.evtelix.learndesign.ui.page.DesignCaseAnalysisActivity
import com.evtelix.learndesign.ui.page.DesignCaseListActivity
import com.evtelix.learndesign.ui.page.DesignTutorialVideoActivity
import com.evtelix.learndesign.ui.page.JingJieListActivity
import com.evtelix.learndesign.ui.page.KeChengMainActivity
import com.evtelix.learndesign.ui.page.KongJianGouHuaActivity
import com.evtelix.learndesign.ui.page.LoginActivity
import com.evtelix.learndesign.ui.page.MainInspirationFragment
import com.evtelix.learndesign.ui.page.PoXiInfoActivity
import com.evtelix.learndesign.ui.page.ReportingTypeActivity
import com.evtelix.learndesign.ui.page.SnDesignCaseAnalysisActivity
import com.evtelix.learndesign.ui.page.SoftwareIntroductionActivity
import com.evtelix.learndesign.ui.page.SoftwareMainActivity
import com.evtelix.learndesign.ui.page.VideoListPlayActivity
import com.evtelix.learndesign.ui.page.WxMainActivity
import com.evtelix.learndesign.ui.page.ZhuangXiuStepActivity
import com.evtelix.learndesign.server.int
import com.evtelix.learndesign.server.objs
import com.evtelix.learndesign.server.str
import com.evtelix.learndesign.utils.comment.KotlinCustomCommentModel.CustomComment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Courses, chapters and their discussion, tutorial and skill videos, the video feed and design cases. */
@RunWith(RobolectricTestRunner::class)
class CourseJobsTest {

    /**
     * A getter, so it is read from TestServer.server on each use instead of once at construction.
     */
    private val base get() = TestServer.server.base

    @Before
    fun setUp() {
        // Reset comes first so each test signs in on a fresh main screen. A test that needs no
        // user clears it afterwards, as withoutAUserACourseAsksToLogIn does.
        AppFlow.resetToMain()
        AppFlow.signIn()
    }

    // ---- job 1: course intro, chapters, chapter player, discussion, study time ----------------

    @Test
    fun aPostsCourseTipOpensIntroChaptersAndTheChapterPlayer() {
        val main = AppFlow.startMain()
        main.findViewById<View>(R.id.tabInspiration).performClick()
        main.fragment<MainInspirationFragment>().requireView().findViewById<View>(R.id.tvEcommerceDesign).performClick()
        feed(main, 4).row(0).performClick()                       // post 2005, main 4 → dataType 2
        val info = AppFlow.next(main)
        // performClick returns true only when a click listener handled the tap, so the tap is
        // retried until the info screen has set its listener.
        waitFor { info.findViewById<View>(R.id.shFloatLayout).performClick() }
        val intro = AppFlow.next(info) as SoftwareIntroductionActivity
        waitFor { intro.view.softwareIntroductionBottomView.sectionRecyclerView.adapter!!.itemCount == 4 }
        // The intro player starts on the course's intro video as soon as the sections have loaded.
        assertEquals("$base/media/intro_801.mp4", intro.view.player.url())

        intro.view.softwareIntroductionBottomView.more.performClick()
        val chapters = AppFlow.next(intro) as ChapterListActivity
        assertEquals(1, chapters.designCourseId)
        chapters.view.recyclerView.row(1).performClick()
        val player = AppFlow.next(chapters) as SoftwareMainActivity
        waitFor { player.view.softwareCoordinatorView.viewPager.adapter != null }
        assertEquals(1, player.designCourseId)
        assertEquals("$base/media/chapter_8012_1.mp4", player.view.player.url())   // its first video
        assertEquals(3, player.view.softwareCoordinatorView.tabLayout.tabCount)
        assertEquals(181, chapter(8012).int("views"))               // opening it counted a view
        waitFor { player.listFragment[0].view != null }
        // Inflates the player layout, removes the back view, and checks that the binding yields a
        // null back instead of failing, so the layout works without that button.
        val layout = LayoutInflater.from(player).inflate(R.layout.my_jz_layout_std, null) as ViewGroup
        layout.findViewById<View>(R.id.back).let { (it.parent as ViewGroup).removeView(it) }   // no back button
        assertNull(MyJzLayoutStdBinding.bind(layout).back)
        (player.listFragment[0].requireView() as RecyclerView).row(1).performClick()
        assertEquals("$base/media/chapter_8012_2.mp4", player.view.player.url())
        // brought back after process death: the tabs are built again from the course
        val before = Robolectric.buildActivity(SoftwareMainActivity::class.java, player.intent).setup()
        waitFor { before.get().view.softwareCoordinatorView.viewPager.adapter != null }
        val state = Bundle().also { before.saveInstanceState(it) }
        val restored = Robolectric.buildActivity(SoftwareMainActivity::class.java, player.intent).setup(state).get()
        // Restored fragments come back before their views attach, so the check waits for the first
        // list fragment to be attached to the window.
        waitFor { restored.listFragment.isNotEmpty() && restored.listFragment[0].view?.isAttachedToWindow == true }
        assertEquals(2, (restored.listFragment[0].requireView() as RecyclerView).adapter!!.itemCount)

        // The more-courses list of the same intro opens a tutorial video in CaseVideoPlayActivity,
        // with the dataType carried over from the feed.
        waitFor { intro.view.softwareIntroductionBottomView.moreCoursesRecyclerView.adapter!!.itemCount == 3 }
        intro.view.softwareIntroductionBottomView.moreCoursesRecyclerView.row(0).performClick()
        val video = AppFlow.next(intro) as CaseVideoPlayActivity
        assertEquals("2", video.dataType)
        assertEquals("$base/media/tutorial_701.mp4", video.findViewById<Jzvd>(R.id.videoView).url())
    }

    /** Class tab → the most watched chapter (8011 of course 1), discussion tab shown. */
    private fun discussion(): SoftwareMainActivity {
        val main = AppFlow.startMain()
        main.findViewById<View>(R.id.tabClass).performClick()
        main.fragment<StudyFragment>().requireView().findViewById<RecyclerView>(R.id.rv_designCourseList).row(0).performClick()
        val player = AppFlow.next(main) as SoftwareMainActivity
        waitFor { player.view.softwareCoordinatorView.viewPager.adapter != null }
        // Page 2 of the three tabs is the discussion tab; the wait below ensures its comments have
        // loaded before the player is returned.
        player.view.softwareCoordinatorView.viewPager.currentItem = 2
        waitFor { player.commentView.commentList.isNotEmpty() }
        return player
    }

    @Test
    fun aCommentWithAPickedImageIsUploadedSentAndShown() {
        val player = discussion()
        // Text typed inline must be carried into CommentActivity, as the assert below checks.
        player.view.commentInput.commentInput.setText("跟着做完了")
        player.view.commentInput.image.performClick()
        val open = AppFlow.waitForStart(player)
        // waitForStart only returns the intent, so the comment screen is built by hand from it.
        val write = Robolectric.buildActivity(CommentActivity::class.java, open).setup().get()
        assertEquals("跟着做完了", write.findViewById<EditText>(R.id.edText).text.toString())

        // Storage permissions are granted before the tap so the add cell opens the picker
        // directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val grid = write.findViewById<RecyclerView>(R.id.rvSelImg)
        // With no image picked yet, row 0 is the add cell.
        grid.row(0).findViewById<View>(R.id.fiv).performClick()
        val pick = shadowOf(write).peekNextStartedActivityForResult().intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        shadowOf(write).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png())))
        // Two rows are one picked image plus the add cell, which stays while under the limit.
        waitFor { grid.adapter!!.itemCount == 2 }

        // Deleting the file makes the upload fail. The send must then show the failure toast and
        // store no comment.
        png().delete()                                                  // an image that won't upload
        write.findViewById<View>(R.id.toolbar_right).performClick()
        waitFor { lastToast() == "上传失败" }
        assertTrue(AppFlow.db.getAsJsonArray("comments").objs().none { it.str("content") == "跟着做完了" })
        // png() writes the file again, so the second send uploads and finishes the screen.
        png()
        write.findViewById<View>(R.id.toolbar_right).performClick()
        waitFor { write.isFinishing }
        val saved = AppFlow.db.getAsJsonArray("comments").objs().last()
        assertEquals("c:1:8011" to "跟着做完了", saved.str("target") to saved.str("content"))
        val image = saved.getAsJsonArray("images").single().asString
        // The stored image URL must end with a key under which the server stored the upload.
        assertTrue(TestServer.server.objects.keys.any { image.endsWith(it) })

        // The two activities were built separately, so CommentActivity's result is handed back to
        // the player by hand; the new comment must then head the list.
        shadowOf(player).receiveResult(open, shadowOf(write).resultCode, shadowOf(write).resultIntent)
        val shown = player.commentView.commentList.first() as CustomComment
        assertEquals(listOf(image), shown.images)
        assertEquals("跟着做完了", shown.content)
    }

    @Test
    fun aCommentNeedsTextAndAValidLogin() {
        val player = discussion()
        player.view.commentInput.image.performClick()
        val write = Robolectric.buildActivity(CommentActivity::class.java, AppFlow.waitForStart(player)).setup().get()
        val before = AppFlow.db.getAsJsonArray("comments").size()
        write.findViewById<View>(R.id.toolbar_right).performClick()
        // An empty text is refused with a toast before any request.
        assertEquals(write.getString(R.string.textzwstr), lastToast())
        // Idling gives any stray send time to land, so an unchanged count proves nothing was
        // stored.
        AppFlow.idleFor(500)
        assertEquals(before, AppFlow.db.getAsJsonArray("comments").size())

        // Removing the token makes the server reject this user's session; the send must open
        // LoginActivity and still store nothing.
        AppFlow.db.getAsJsonObject("tokens").remove("seed-token-1001")   // the login expired
        write.findViewById<EditText>(R.id.edText).setText("有个问题")
        write.findViewById<View>(R.id.toolbar_right).performClick()
        assertEquals(LoginActivity::class.java.name, AppFlow.waitForStart(write).component!!.className)
        assertEquals(before, AppFlow.db.getAsJsonArray("comments").size())
    }

    @Test
    fun likingAndReplyingOnTheDiscussionTab() {
        val player = discussion()
        val row = player.commentView.commentRows().first()
        row.likeIcon.performClick()
        // The like is stored as a pair of comment id and user id, and a second tap removes it
        // again.
        assertEquals(listOf(3006 to 1001), likes())
        row.likeIcon.performClick()
        assertEquals(emptyList<Pair<Int, Int>>(), likes())

        // Tapping the row makes the next message a reply to that comment, stored with its id as
        // rootId.
        row.performClick()                                          // reply to the first comment
        player.view.commentInput.commentInput.setText("谢谢老师")
        player.view.commentInput.sendButton.performClick()
        // Waits until the first comment holds two entries in theList.
        waitFor { (player.commentView.commentList.first() as CustomComment).theList.size == 2 }
        val reply = AppFlow.db.getAsJsonArray("comments").objs().last()
        assertEquals(listOf(3006, 1001), listOf(reply.int("rootId"), reply.int("userId")))
        assertEquals("谢谢老师", reply.str("content"))
    }

    /**
     * The likes in the store, as pairs of commentId and userId.
     */
    private fun likes() = AppFlow.db.getAsJsonArray("commentLikes").objs().map { it.int("commentId") to it.int("userId") }

    @Test
    fun leavingTheOnlineSchoolUploadsTheStayTime() {
        // The first seeded WeChat app supplies the id and secret, set as system properties for the
        // app to read. The finally block clears them so later tests run without them.
        val app = AppFlow.db.getAsJsonObject("wx").getAsJsonObject("apps").entrySet().first()
        val school = mapOf("learndesign.wxUrl" to TestServer.server.baseUrl, "learndesign.wxAppId" to app.key, "learndesign.wxAppSecret" to app.value.asString)
        school.forEach { (k, v) -> System.setProperty(k, v) }
        try {
            val main = AppFlow.startMain()
            main.findViewById<View>(R.id.tabMe).performClick()
            main.fragment<MeFragment>().requireView().findViewById<View>(R.id.ll_mykt).performClick()
            val wx = AppFlow.next(main) as WxMainActivity
            wx.findViewById<View>(R.id.iv_close).performClick()
            assertTrue(wx.isFinishing)
            // The stayTimes array may not exist before the upload, hence the safe call.
            waitFor { AppFlow.db.getAsJsonArray("stayTimes")?.size() == 1 }
            assertEquals(1001, AppFlow.db.getAsJsonArray("stayTimes")[0].asJsonObject.int("userId"))
        } finally {
            school.keys.forEach(System::clearProperty)
        }
    }

    // ---- job 2: course player ----------------------------------------------------------------

    /** Home → all software → the course player of the software at [row] (PS 0, C4D 2). */
    private fun course(row: Int): KeChengMainActivity {
        // The course player is returned only once its chapter list holds items.
        val all = allSoftware()
        all.findViewById<RecyclerView>(R.id.rvAllSoft).row(row).performClick()
        val course = AppFlow.next(all) as KeChengMainActivity
        waitFor { course.recyclerAdapter.itemCount > 0 }
        return course
    }

    private fun allSoftware(): Activity {
        val main = AppFlow.startMain()
        main.fragment<MainFragment>().requireView().findViewById<View>(R.id.llAllSouftWare).performClick()
        return AppFlow.next(main)
    }

    @Test
    fun theCoursePlayerShowsGradesPlaysAndCopiesTheHomework() {
        val course = course(0)
        // The list mixes grade headers with chapters, so the headers are filtered out by type.
        assertEquals(listOf("入门", "进阶", "高级"), course.recyclerAdapter.list.filterIsInstance<KeChengItem.KeChengTitle>().map { it.title })
        assertEquals("$base/media/chapter_8011.mp4", course.view.player.url())
        // Row indexes count the grade headers too, so row 4 is chapter 8013.
        course.view.recyclerView.row(4).performClick()              // 8013, a later grade
        assertEquals("$base/media/chapter_8013.mp4", course.view.player.url())
        course.view.image1.performClick()
        // Tapping image1 copies the playing chapter's homework to the clipboard, and a toast
        // confirms it.
        val clip = course.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        assertEquals(chapter(8013).str("homework"), clip.toString())
        assertEquals("已成功复制链接，请前往百度网盘下载", lastToast())
    }

    @Test
    fun beyondTheFreeClassesOfOtherSoftwareTheWeChatPromptShows() {
        val course = course(2)
        // A locked chapter leaves the first chapter playing and shows SoftwareDialog. Its button
        // then reports that WeChat must be installed.
        course.view.recyclerView.row(5).performClick()              // 8023: locked for non-PS courses
        assertEquals("$base/media/chapter_8021.mp4", course.view.player.url())
        val dialog = ShadowDialog.getLatestDialog() as SoftwareDialog
        assertTrue(dialog.isShowing)
        dialog.view.button.performClick()
        waitFor { lastToast() == "请首先安装微信!" }
    }

    @Test
    fun withoutAUserACourseAsksToLogIn() {
        // Without a stored user, tapping a software item opens LoginActivity instead of the
        // course.
        com.evtelix.learndesign.utils.MyCacheUtil.clearUserInfo()
        val all = allSoftware()
        all.findViewById<RecyclerView>(R.id.rvAllSoft).row(0).performClick()
        assertEquals(LoginActivity::class.java.name, AppFlow.waitForStart(all).component!!.className)
    }

    // ---- job 3: tutorial, skill and feed videos ---------------------------------------------

    @Test
    fun designTutorialsListRecommendedVideosByTypeAndPlayOne() {
        val main = AppFlow.startMain()
        main.findViewById<View>(R.id.tabClass).performClick()
        main.fragment<StudyFragment>().requireView().findViewById<View>(R.id.iv_sjjc).performClick()
        val tutorials = AppFlow.next(main) as DesignTutorialVideoActivity
        val tabs = tutorials.findViewById<com.google.android.material.tabs.TabLayout>(R.id.typeTablayout)
        // The recommended list is the page whose fragment has mType -1.
        waitFor { tabs.tabCount == 5 }
        val list = tutorials.fragment<DesignTutorialVideoListFragment> { it.mType == -1 }.requireView().findViewById<RecyclerView>(R.id.rv_sofe)
        waitFor { list.adapter!!.itemCount == 3 }                    // recommended: 701, 703, 705
        list.row(1).performClick()
        val video = AppFlow.next(tutorials) as CaseVideoPlayActivity
        assertEquals("$base/media/tutorial_703.mp4", video.findViewById<Jzvd>(R.id.videoView).url())
    }

    @Test
    fun skillVideosFilterByDifficultyAndSoftwareInTheDrawer() {
        val main = AppFlow.startMain()
        main.fragment<MainFragment>().requireView().findViewById<View>(R.id.ll_alljingjie).performClick()
        val skills = AppFlow.next(main) as JingJieListActivity
        val all = skills.jingJie(0)
        // The adapter counts a footer row beside the videos, hence the + 1.
        waitFor { all.adapter!!.itemCount == 4 + 1 }                 // 701–704 and the footer
        skills.findViewById<View>(R.id.ll_filter).performClick()
        // The drawer is a dialog whose views appear asynchronously, so the wait is for its tv2
        // view.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv2) != null }
        val drawer = ShadowDialog.getLatestDialog()
        drawer.findViewById<View>(R.id.tv2).performClick()
        drawer.findViewById<RecyclerView>(R.id.rv_diff).row(1).performClick()   // PS (id 1)
        drawer.findViewById<View>(R.id.tv_ok).performClick()
        // Confirming the filter moves the pager to page 2, whose list then shows only video 702.
        assertEquals(2, skills.findViewById<ViewPager2>(R.id.vpInspviewpager).currentItem)
        val middle = skills.jingJie(2)
        waitFor { middle.adapter!!.itemCount == 1 + 1 }              // 702 only
        middle.row(0).performClick()
        val video = AppFlow.next(skills) as CaseVideoPlayActivity
        assertEquals("$base/media/tutorial_702.mp4", video.findViewById<Jzvd>(R.id.videoView).url())

        skills.findViewById<View>(R.id.ll_filter).performClick()
        // Waits for a new dialog instance, not the drawer from the first filter.
        waitFor { ShadowDialog.getLatestDialog().let { it !== drawer && it.findViewById<View>(R.id.tv_reset) != null } }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_reset).performClick()
        // Reset sets difficulty, design and type back to 0.
        assertEquals(listOf(0, 0, 0), listOf(skills.mseldifficulty, skills.mseldesign, skills.mseltype))
    }

    /**
     * The JingJieFragment shown on pager page [page], by its index in fragments.
     */
    private fun JingJieListActivity.jingJie(page: Int): RecyclerView =
        (fragments[page] as JingJieFragment).requireView().findViewById(R.id.rv_jingjie)

    @Test
    fun aVideoPostOpensTheFeedWhereItIsLikedCollectedCommentedAndReported() {
        val main = AppFlow.startMain()
        main.findViewById<View>(R.id.tabInspiration).performClick()
        main.fragment<MainInspirationFragment>().requireView().findViewById<View>(R.id.tvCfourd).performClick()
        val posts = feed(main, 2)
        // The row is found by post id because its position in the feed is not fixed.
        posts.row((posts.adapter as LoadMoreWaterfallAdapter).data.indexOfFirst { it.id == 2004 }).performClick()
        val feedPlayer = AppFlow.next(main) as VideoListPlayActivity
        assertEquals(2004, feedPlayer.mVideoDatas[0].id)
        val page = feedPlayer.findViewById<RecyclerView>(R.id.recyclerView_dy).row(0)
        assertEquals("$base/media/post_2004.mp4", page.findViewById<Jzvd>(R.id.video_view).url())

        page.findViewById<View>(R.id.ll_discover_like).performClick()
        // Likes and collections toggle the stored rows, which marks then checks.
        waitFor { feedPlayer.mVideoDatas[0].isLike }
        assertTrue(marks("postLikes"))
        assertTrue(feedPlayer.mVideoDatas[0].isCollect)                // collected in the seed
        page.findViewById<View>(R.id.ll_collect).performClick()
        waitFor { !feedPlayer.mVideoDatas[0].isCollect }
        assertTrue(!marks("postCollects"))
        page.findViewById<View>(R.id.ll_comment).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        page.findViewById<View>(R.id.ll_more).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llReport).performClick()
        val report = AppFlow.waitForStart(feedPlayer)
        assertEquals(ReportingTypeActivity::class.java.name, report.component!!.className)
        // The report screen gets the post id and type "2" as string extras.
        assertEquals("2004" to "2", report.getStringExtra("mNumbering") to report.getStringExtra("type"))
    }

    /**
     * True if the user 1001 has a row for post 2004 in the named array.
     */
    private fun marks(list: String) = AppFlow.db.getAsJsonArray(list).objs().any { it.int("postId") == 2004 && it.int("userId") == 1001 }

    // ---- job 4: design cases -------------------------------------------------------------------

    private fun advanced(main: Activity) = main.fragment<AdvancedDesignFragment>().requireView()

    @Test
    fun caseTypesHandPickedVideosAndSharingSessions() {
        val main = AppFlow.startMain()
        advanced(main).findViewById<View>(R.id.fl_design_case_analysis).performClick()
        val cases = AppFlow.next(main) as DesignCaseAnalysisActivity
        val picked = cases.findViewById<RecyclerView>(R.id.rv_designcase)
        // The hand-picked list holds cases 1101 and 1103, so row 1 plays 1103.
        waitFor { picked.adapter!!.itemCount == 2 }                 // 1101, 1103
        picked.row(1).performClick()
        assertEquals("$base/media/case_1103.mp4", (AppFlow.next(cases) as CaseVideoPlayActivity).findViewById<Jzvd>(R.id.videoView).url())
        cases.findViewById<RecyclerView>(R.id.rv_type).row(0).performClick()   // 品牌视觉 (dataType 1)
        val ofType = AppFlow.next(cases) as DesignCaseListActivity
        val list = ofType.findViewById<RecyclerView>(R.id.rv_designcase_list)
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals("品牌视觉", list.row(0).findViewById<TextView>(R.id.tvtypeName).text.toString())

        // The sharing-session entry reuses DesignCaseListActivity, with rows named by session.
        advanced(main).findViewById<View>(R.id.rl_industrySharingSession).performClick()
        val sessions = AppFlow.next(main) as DesignCaseListActivity
        val rows = sessions.findViewById<RecyclerView>(R.id.rv_designcase_list)
        waitFor { rows.adapter!!.itemCount == 2 }
        assertEquals("第12期", rows.row(0).findViewById<TextView>(R.id.tvtypeName).text.toString())
        rows.row(0).performClick()
        assertEquals("$base/media/session_901.mp4", (AppFlow.next(sessions) as CaseVideoPlayActivity).findViewById<Jzvd>(R.id.videoView).url())
    }

    @Test
    fun interiorDesignOpensCaseAnalysesStepsAndSpaces() {
        val main = AppFlow.startMain()
        advanced(main).findViewById<View>(R.id.ll_top).performClick()
        // Row 1 of the type dialog sets mHome2DataType to "2", and the entries tapped below then
        // open the interior design screens.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvInspType).row(1).performClick()   // 室内设计
        assertEquals("2", App.instance.mHome2DataType)

        advanced(main).findViewById<View>(R.id.fl_design_case_analysis).performClick()
        val analyses = AppFlow.next(main) as SnDesignCaseAnalysisActivity
        analyses.findViewById<RecyclerView>(R.id.rv_designcase).row(0).performClick()
        val detail = AppFlow.next(analyses) as PoXiInfoActivity
        // These screens are Compose, so they are checked through their semantics texts.
        waitFor { detail.texts().containsAll(listOf("奶油风三居室", "客厅", "餐厅", "餐厅以圆桌弱化空间棱角。")) }

        advanced(main).findViewById<View>(R.id.iv_advance_a).performClick()
        val steps = AppFlow.next(main) as ZhuangXiuStepActivity
        waitFor { steps.texts().containsAll(listOf("前期准备", "量房", "量房并确认预算")) }
        advanced(main).findViewById<View>(R.id.iv_advance_b).performClick()
        val spaces = AppFlow.next(main) as KongJianGouHuaActivity
        waitFor { spaces.texts().containsAll(listOf("客厅", "客厅尺寸规划")) }
    }

    // ---- helpers ---------------------------------------------------------------------------

    private fun chapter(id: Int) = AppFlow.db.getAsJsonArray("courses").objs().flatMap { it.getAsJsonArray("chapters").objs() }.first { it.int("id") == id }

    /** The recommend page of the inspiration feed for [mainId], once it shows posts. */
    private fun feed(main: Activity, mainId: Int): RecyclerView {
        // Retries until the InspirationFragment with arguments main == mainId and type == -1 has a
        // view and its list shows posts. Idling between tries lets the pager create the fragments.
        var list: RecyclerView? = null
        waitFor {
            AppFlow.idleFor(20)
            list = (main as FragmentActivity).supportFragmentManager.all().filterIsInstance<InspirationFragment>()
                .firstOrNull { it.arguments?.getInt("main") == mainId && it.arguments?.getInt("type") == -1 && it.view != null }
                ?.requireView()?.findViewById(R.id.rvInspiration)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        // Non-null here, since waitFor only returns once a list with posts was found.
        return list!!
    }

    /**
     * Writes the same fixed bytes on every call, so calling it again restores a deleted file at
     * the same path.
     */
    private fun png(): File = File(RuntimeEnvironment.getApplication().cacheDir, "homework.png").apply {
        writeBytes(android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC", 0))
    }

    /**
     * Depth-first: each fragment is followed by every fragment nested under it.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * Waits for the first fragment of type T that has a view and matches which. reified lets
     * filterIsInstance use T.
     */
    private inline fun <reified T : Fragment> Activity.fragment(crossinline which: (T) -> Boolean = { true }): T {
        var found: T? = null
        waitFor {
            found = (this as FragmentActivity).supportFragmentManager.all().filterIsInstance<T>().firstOrNull { it.view != null && which(it) }
            found != null
        }
        return found!!
    }

    /** The row at [i], laid out. */
    private fun RecyclerView.row(i: Int): View {
        // The row exists only once the adapter has more than i items and the list has scrolled it
        // into layout, so each step waits with short idles.
        waitFor { AppFlow.idleFor(20); (adapter?.itemCount ?: 0) > i }
        scrollToPosition(i)
        waitFor { AppFlow.idleFor(20); findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * The URL of the data source the player is currently set up with, as a string.
     */
    private fun Jzvd.url() = jzDataSource.currentUrl.toString()

    private fun View.commentRows(): List<CommentItem> {
        AppFlow.idleFor(50)
        // The walk does not descend into a CommentItem, so nested items inside one are not
        // returned.
        fun walk(v: View): List<CommentItem> = if (v is CommentItem) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { walk(v.getChildAt(it)) } else emptyList()
        return walk(this)
    }

    /** Texts of the Compose screen in this activity. */
    private fun Activity.texts(): List<String> {
        // Idles so the discussion rows are laid out before walking them.
        AppFlow.idleFor(50)
        // Finds the first Compose host in the view tree, depth-first from the decor view.
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun walk(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::walk)
        // measureAndLayoutForTest brings the semantics up to date; the texts come from the
        // unmerged tree, in walk order. An activity with no Compose host gives an empty list.
        return root(window.decorView)?.let { it.measureAndLayoutForTest(); walk(it.semanticsOwner.unmergedRootSemanticsNode) } ?: emptyList()
    }
}
