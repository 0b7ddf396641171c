/*
 * Drives the online school, reached from the Me tab's class entry, under Robolectric against the
 * test server. setUp resets and signs in, then points the school client at the server through
 * three system properties taken from the shared database, and tearDown clears them. Each test
 * enters the school, waits with settle, and reads the Compose screens through their semantics
 * trees. It taps nodes by their exact text and checks both the UI and the server's JSON state in
 * AppFlow.db.
 */
package com.evtelix.learndesign

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evtelix.learndesign.server.objs
import com.evtelix.learndesign.server.str
import com.evtelix.learndesign.ui.fragments.MeFragment
import com.evtelix.learndesign.ui.fragments.WxKcBiaoFragment
import com.evtelix.learndesign.ui.fragments.WxUserFragment
import com.evtelix.learndesign.ui.fragments.XueXiFragment
import com.evtelix.learndesign.ui.fragments.ZuoyeFragment
import com.evtelix.learndesign.ui.page.WxMainActivity
import com.evtelix.learndesign.ui.page.wxweb.FullWebViewActivity
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The online school (WxMainActivity and its four tabs) from the Me tab, against the server's cloud-api stand-in. */
@RunWith(RobolectricTestRunner::class)
class WxSchoolJobsTest {

    /**
     * A getter, so each use re-reads the "wx" object, and tests that edit tokens or students
     * change the same data the server serves.
     */
    private val wx get() = AppFlow.db.getAsJsonObject("wx")

    @Before
    fun setUp() {
        AppFlow.resetToMain()
        AppFlow.signIn()
        System.setProperty("learndesign.wxUrl", TestServer.server.baseUrl)
        // The first "apps" entry supplies both values: its key is the app id and its string value
        // is the secret, and first() throws if "apps" is empty.
        val app = wx.getAsJsonObject("apps").entrySet().first()
        System.setProperty("learndesign.wxAppId", app.key)
        System.setProperty("learndesign.wxAppSecret", app.value.asString)
    }

    @After
    fun tearDown() {
        // All three are cleared so no test inherits another's settings, even one that removed the
        // secret partway through.
        listOf("learndesign.wxUrl", "learndesign.wxAppId", "learndesign.wxAppSecret").forEach { System.clearProperty(it) }
    }

    /**
     * Runs at least one round and repeats until done() holds, so the default lambda gives exactly
     * one round.
     */
    private fun settle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 30_000
        do {
            // Each round idles the app for 50 ms and then sleeps 10 ms in real time, letting
            // background work finish between checks.
            AppFlow.idleFor(50)
            Thread.sleep(10)
            // The deadline is checked before done() is evaluated, so a condition still false after
            // 30 s fails with "timed out".
            check(System.currentTimeMillis() < end) { "timed out" }
        } while (!done())
    }

    /** MainActivity → Me tab → "my class". */
    private fun tapMyClass(): Activity {
        val main = AppFlow.startMain()
        main.findViewById<View>(R.id.tabMe).performClick()
        settle()
        // first throws if the Me fragment is not attached after the tab click has settled.
        val me = (main as FragmentActivity).supportFragmentManager.fragments.first { it is MeFragment }.requireView()
        // The class entry is clicked only once it has become visible.
        settle { me.findViewById<View>(R.id.ll_mykt).visibility == View.VISIBLE }
        me.findViewById<View>(R.id.ll_mykt).performClick()
        return main
    }

    /**
     * Reified so the `is F` checks work at runtime; it waits until a fragment of that type has
     * created its view, because requireView would throw before then.
     */
    private inline fun <reified F : Fragment> WxMainActivity.page(): View {
        settle { supportFragmentManager.fragments.any { it is F && it.view != null } }
        return supportFragmentManager.fragments.first { it is F }.requireView()
    }

    // Compose screens: their semantics tree, as Compose's own test tools read it (laid out first: nothing draws here).
    private fun roots(v: View): List<RootForTest> =
        if (v is RootForTest) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList()

    /**
     * Laying out first keeps the tree current, and true merges descendants, so a clickable row
     * also carries its children's texts.
     */
    private fun nodes(v: View): List<SemanticsNode> = roots(v).flatMap { it.measureAndLayoutForTest(); it.semanticsOwner.getAllSemanticsNodes(true) }

    /**
     * Nodes without a Text property yield an empty list rather than null.
     */
    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(v: View) = nodes(v).flatMap { it.texts() }

    /**
     * Matches whole text entries, not substrings, and needs the node to have an OnClick action.
     */
    private fun tap(v: View, text: String) {
        settle { nodes(v).any { text in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null } }
        // Reads the tree again after waiting, so the click goes to the node as it is now, and it
        // settles once afterwards.
        nodes(v).first { text in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * Uses the first scrollable node in the tree and throws if there is none.
     */
    private fun scrollTo(v: View, index: Int) = nodes(v).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        .config[SemanticsActions.ScrollToIndex].action!!.invoke(index)

    /**
     * A depth-first search that returns the first WebView found, or null.
     */
    private fun webViewIn(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewIn(g.getChildAt(it)) } }

    /**
     * The window of the most recently shown dialog, which is where the rename dialog's Compose
     * content lives.
     */
    private fun dialogView() = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun theSchoolOpensWithCoursesHistoryAndTheTimetable() {
        val school = AppFlow.next(tapMyClass()) as WxMainActivity
        assertEquals("13800000001", school.phone)
        assertEquals(5001, school.id)
        // Waits for the loading dialog to close before reading any page.
        settle { !ShadowDialog.getLatestDialog().isShowing }

        val courses = school.page<XueXiFragment>()
        settle { "品牌设计进阶班" in texts(courses) }
        assertTrue("已学35%" in texts(courses))
        scrollTo(courses, 5)
        // The scroll is repeated inside the wait because a lazy list holds only the items it has
        // composed, so a text appears in the tree only once its item is in view.
        settle { scrollTo(courses, 5); "第3课：版式设计基础" in texts(courses) }
        assertTrue(texts(courses).containsAll(listOf("第4课：字体搭配", "看到80%")))
        // Scrolling back brings the first items into view again, so the course tapped next is in
        // the tree.
        scrollTo(courses, 0)

        tap(courses, "平面设计系统班")
        // Tapping a course switches the pager to its second page and changes the page title.
        assertEquals(1, school.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpMain).currentItem)
        assertEquals("课程表", school.findViewById<android.widget.TextView>(R.id.xx_page_title).text.toString())
        val timetable = school.page<WxKcBiaoFragment>()
        settle { "第5课：海报构图" in texts(timetable) }
        assertTrue("${LocalDate.now().year}年${LocalDate.now().monthValue}月" in texts(timetable))
        assertTrue("19:30-21:00  未开始" in texts(timetable))
        tap(timetable, "第5课：海报构图")
        assertEquals("直播课堂不可用", lastToast())
    }

    @Test
    fun homeworkLinksOpenFullScreenWithTheSchoolLogin() {
        val school = AppFlow.next(tapMyClass()) as WxMainActivity
        school.findViewById<View>(R.id.tabInspiration).performClick()
        val web = webViewIn(school.page<ZuoyeFragment>())!!
        val homework = shadowOf(web).lastLoadedUrl
        assertTrue(homework.startsWith(TestServer.server.baseUrl + "?random="))
        assertTrue(homework.contains("#/homework?token=" + App.instance.wxLoginToken + "&"))

        val link = TestServer.server.baseUrl + "#/homework/detail?id=7"
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Returning true means the client handles the link itself and starts an activity instead
        // of loading the link in place.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request))
        val intent = AppFlow.waitForStart(school)
        assertEquals(link, intent.getStringExtra("url"))
        assertEquals(school.token, intent.getStringExtra("token"))
        // Launches the captured intent directly, since Robolectric only records started
        // activities.
        val full = org.robolectric.Robolectric.buildActivity(FullWebViewActivity::class.java, intent).setup().get()
        val page = webViewIn(full.findViewById(R.id.mFrameLayout))!!
        // The loaded URL puts a numeric random parameter between the escaped base URL and the
        // homework fragment.
        assertTrue(shadowOf(page).lastLoadedUrl.matches(Regex(Regex.escape(TestServer.server.baseUrl) + "\\?random=\\d+/#/homework/detail\\?id=7")))
    }

    @Test
    fun theUserCentreRenamesTheStudentAndDialsTheService() {
        val school = AppFlow.next(tapMyClass()) as WxMainActivity
        school.findViewById<View>(R.id.tabMe).performClick()
        val user = school.page<WxUserFragment>()
        settle { "小鹿" in texts(user) }
        tap(user, "联系客服")
        val dial = AppFlow.waitForStart(school)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-000-0000", dial.dataString)

        tap(user, "修改昵称")
        // The dialog's text field is the first node that accepts SetText.
        val field = nodes(dialogView()).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("鹿鹿"))
        settle()
        tap(dialogView(), "确定")
        settle { "鹿鹿" in texts(user) }
        // single() also asserts that the rename touched the one student record and added none.
        assertEquals("鹿鹿", wx.getAsJsonArray("students").objs().single().str("name"))
    }

    @Test
    fun withoutTheAppKeyOrAStudentTheMeTabStaysAndItsLoadingEnds() {
        // Without the secret the school login cannot succeed, so the loading dialog has to open
        // and then close.
        System.clearProperty("learndesign.wxAppSecret")
        val main = tapMyClass()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        settle { !ShadowDialog.getLatestDialog().isShowing }

        // The secret is restored, but the student's phone is changed so that no student matches
        // the signed-in user.
        System.setProperty("learndesign.wxAppSecret", wx.getAsJsonObject("apps").entrySet().first().value.asString)
        wx.getAsJsonArray("students").objs().single().addProperty("phone", "13900000009")
        val me = (main as FragmentActivity).supportFragmentManager.fragments.first { it is MeFragment }.requireView()
        me.findViewById<View>(R.id.ll_mykt).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        settle { lastToast() == "未开通网校" }
        settle { !ShadowDialog.getLatestDialog().isShowing }
        // Neither attempt left main to start another activity.
        assertNull(shadowOf(main).peekNextStartedActivity())
    }

    @Test
    fun anExpiredSchoolTokenClosesTheSchool() {
        val school = AppFlow.next(tapMyClass()) as WxMainActivity
        school.findViewById<View>(R.id.tabClass).performClick()
        val timetable = school.page<WxKcBiaoFragment>()
        settle { "第5课：海报构图" in texts(timetable) }
        // Emptying the server's token map invalidates the school token, so the next request made
        // by the tap is rejected and the school closes itself.
        wx.getAsJsonObject("tokens").entrySet().clear()
        tap(timetable, "›")
        settle { school.isFinishing }
    }
}
