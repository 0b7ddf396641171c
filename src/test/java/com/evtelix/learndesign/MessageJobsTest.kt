/*
 * Covers the screens behind the Me tab: the message hub with its followers, likes and notices,
 * feedback with an image, the design group page with the assistant's QR card, and the settings web
 * pages. Each test signs in on fresh main-flow data, reaches a screen from the Me tab or builds it
 * directly with open, and then checks the rows shown and the rows written to AppFlow.db. settle
 * advances the main looper in 50 ms steps under a 30 s wall-clock limit. drag sends raw touch
 * events so pull-to-refresh lists page and reload.
 */
package com.evtelix.learndesign

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evtelix.learndesign.server.obj
import com.evtelix.learndesign.server.objs
import com.evtelix.learndesign.server.str
import com.evtelix.learndesign.ui.fragments.MeFragment
import com.evtelix.learndesign.ui.page.AttentionAddActivity
import com.evtelix.learndesign.ui.page.BaseWebActivity
import com.evtelix.learndesign.ui.page.HelpActivity
import com.evtelix.learndesign.ui.page.LikeAndCollectActivity
import com.evtelix.learndesign.ui.page.QRCodeActivity
import com.evtelix.learndesign.ui.page.SettingActivity
import com.evtelix.learndesign.ui.page.SystemNotificationActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Messages, help and feedback, the assistant QR code and web pages, from the Me tab. */
@RunWith(RobolectricTestRunner::class)
class MessageJobsTest {

    @Before
    fun setUp() {
        AppFlow.resetToMain()
        AppFlow.signIn()
    }

    /** Lets the main looper's clock run (layout passes, animations) until [done] holds. */
    private fun settle(done: () -> Boolean = { true }) {
        // The limit uses wall-clock time, so a done that never holds fails with "timed out" after
        // 30 s no matter how far the looper clock has moved.
        val end = System.currentTimeMillis() + 30_000
        do {
            AppFlow.idleFor(50)
            // A short real sleep between steps gives work off the main thread time to deliver its
            // results.
            Thread.sleep(10)
            check(System.currentTimeMillis() < end) { "timed out" }
        } while (!done())
    }

    /** MainActivity on the Me tab; returns the Me page's view. */
    private fun meTab(): Pair<Activity, View> {
        val main = AppFlow.startMain()
        main.findViewById<View>(R.id.tabMe).performClick()
        settle()
        // settle runs after the tab click so that MeFragment has been added before it is looked
        // up.
        val me = (main as FragmentActivity).supportFragmentManager.fragments.first { it is MeFragment }
        return main to me.requireView()
    }

    private fun RecyclerView.row(i: Int): View {
        settle { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** A finger drag of [dy] px down (refresh) or up (load more) over [view]. */
    private fun drag(view: View, dy: Float) {
        val t = SystemClock.uptimeMillis()
        // The drag starts at half the view's height. Ten moves each add dy / 10, 10 ms apart, so
        // dy = -600 ends 600 px higher when the up event arrives at t + 120.
        val y0 = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50f, y0, 0))
        for (i in 1..10) view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50f, y0 + dy * i / 10, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 50f, y0 + dy, 0))
    }

    /**
     * Formats a timestamp the given number of minutes before now. The Long 60_000L keeps the
     * multiplication in Long.
     */
    private fun ago(minutes: Int) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() - minutes * 60_000L))

    @Test
    fun theMessageHubListsFollowersLikesAndNotices() {
        val (main, me) = meTab()
        me.findViewById<View>(R.id.ivNotice).performClick()
        val hub = AppFlow.next(main)

        hub.findViewById<View>(R.id.llAttention).performClick()
        val followers = AppFlow.next(hub) as AttentionAddActivity
        val list = followers.findViewById<RecyclerView>(R.id.recyclerView)
        val newest = list.row(0)
        // The newest follower comes first.
        assertEquals("阿木的设计日记", newest.text(R.id.nickName))
        assertEquals("回关", newest.text(R.id.follow_btn))
        // A follower who has not been followed back shows a different label from a mutual follow.
        assertEquals("互关", list.row(1).text(R.id.follow_btn))
        newest.findViewById<View>(R.id.follow_btn).performClick()
        // After following back, row 0 shows the mutual label.
        settle { list.row(0).text(R.id.follow_btn) == "互关" }
        // Following back writes a follows row from 1001 to 1003.
        assertTrue(AppFlow.db.getAsJsonArray("follows").objs().any { it.str("userId") == "1001" && it.str("noticedUserId") == "1003" })

        hub.findViewById<View>(R.id.likeAndCollect).performClick()
        val likes = AppFlow.next(hub) as LikeAndCollectActivity
        assertTrue(likes.findViewById<RecyclerView>(R.id.recyclerView).row(0).text(R.id.tips).startsWith("收藏了你的"))

        hub.findViewById<View>(R.id.systemNotification).performClick()
        val notices = AppFlow.next(hub) as SystemNotificationActivity
        // Notice rows are cast to the page's own RecyclerItem to read its fields.
        val notice = notices.view.recyclerView.row(0) as SystemNotificationActivity.RecyclerAdapter.RecyclerItem
        assertEquals("作品被老师点评", notice.title.text.toString())
        assertEquals("2024-05-06 10:06:00", notice.time.text.toString())
        assertEquals("林老师点评了你的作品《夏日音乐节海报》。", notice.content.text.toString())
    }

    @Test
    fun followTimesReadAsMinutesHoursOrTheDate() {
        // User 1004 is added so the new follow row can name its follower.
        AppFlow.db.getAsJsonArray("users").add(obj("id" to 1004, "nickName" to "新同学", "avatar" to ""))
        val follows = AppFlow.db.getAsJsonArray("follows")
        // Follower 1003 now followed 30 minutes ago, and 1004 90 minutes ago. The rows are ordered
        // by how recent they are.
        follows.objs().first { it.str("userId") == "1003" }.addProperty("createTime", ago(30))
        follows.add(obj("userId" to 1004, "noticedUserId" to 1001, "createTime" to ago(90)))
        val list = open(AttentionAddActivity::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("默默的开始关注你了 30分钟前", list.row(0).text(R.id.tips))
        // 90 minutes reads as 1 hour, so hours are rounded down.
        assertEquals("默默的开始关注你了 1小时前", list.row(1).text(R.id.tips))
        // The seed row that was left untouched is old enough to show its full timestamp.
        assertEquals("默默的开始关注你了 2024-05-02 12:00:00", list.row(2).text(R.id.tips))
    }

    @Test
    fun noticesPageByTenAndRefreshStartsOver() {
        val messages = AppFlow.db.getAsJsonArray("systemMessages")
        // Eleven notices are added with ids 2801 to 2811. The %02d keeps each day in the timestamp
        // at two digits.
        for (i in 1..11) messages.add(obj("id" to 2800 + i, "userId" to 0, "title" to "通知$i", "content" to "内容$i",
            "createTime" to "2024-04-%02d 09:00:00".format(i), "status" to 0, "url" to ""))
        val notices = open(SystemNotificationActivity::class.java)
        val list = notices.view.recyclerView
        // The first page holds 10 notices.
        settle { list.adapter!!.itemCount == 10 }
        list.scrollToPosition(9)
        // canScrollVertically(1) turns false once the list reaches its bottom.
        settle { !list.canScrollVertically(1) }
        // Dragging up by 600 px at the bottom loads the next page.
        drag(notices.view.smartRefreshLayout, -600f)
        // 10 + 3 = 13 notices exist in total, counting the ones already seeded.
        settle { list.adapter!!.itemCount == 13 }
        list.scrollToPosition(0)
        settle { !list.canScrollVertically(-1) }
        drag(notices.view.smartRefreshLayout, 600f)
        // A refresh at the top starts over, so the list is back to one page of 10.
        settle { list.adapter!!.itemCount == 10 }
    }

    /** The screen [type] as its caller starts it (these start with no extras). */
    private fun <T : Activity> open(type: Class<T>): T =
        org.robolectric.Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type)).setup().get()

    private fun help(): HelpActivity {
        val (main, me) = meTab()
        me.findViewById<View>(R.id.ivSetting).performClick()
        val setting = AppFlow.next(main) as SettingActivity
        // Feedback is reached through the settings page.
        setting.view.feedback.performClick()
        return AppFlow.next(setting) as HelpActivity
    }

    @Test
    fun feedbackSendsTextWithThePickedImage() {
        val help = help()
        help.findViewById<View>(R.id.ivAddImg).performClick()
        // The image button starts a picker for a result, and its intent is taken so a result can
        // be delivered.
        val pick = shadowOf(help).nextStartedActivityForResult
        val png = File(help.cacheDir, "shot.png")
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A real 8×8 PNG file is returned as the picked image.
        shadowOf(help).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        help.findViewById<EditText>(R.id.ed_repcontent).setText("首页轮播图加载慢")
        help.findViewById<View>(R.id.btok).performClick()
        waitFor { help.isFinishing }
        val record = AppFlow.db.getAsJsonArray("bugRecords").objs().single()
        assertEquals("首页轮播图加载慢", record.str("text"))
        // The object key is the stored file URL with the server's base URL removed. The stored
        // bytes, the second part of the pair, must not be empty.
        val key = record.str("file").substringAfter(TestServer.server.baseUrl)
        assertTrue(TestServer.server.objects.getValue(key).second.isNotEmpty())
    }

    @Test
    fun emptyFeedbackIsRefused() {
        val help = help()
        // Text made only of spaces counts as empty.
        help.findViewById<EditText>(R.id.ed_repcontent).setText("   ")
        help.findViewById<View>(R.id.btok).performClick()
        settle()
        assertEquals("请输入您的宝贵意见", lastToast())
        assertFalse(help.isFinishing)
        // getAsJsonArray returns null here, so no bugRecords list was ever created.
        assertNull(AppFlow.db.getAsJsonArray("bugRecords"))
    }

    /** Me tab → design group banner → its page's button → assistant card. */
    private fun groupPage(): BaseWebActivity {
        val (main, me) = meTab()
        me.findViewById<View>(R.id.design_exchange_group).performClick()
        return AppFlow.next(main) as BaseWebActivity
    }

    /** A WeChat app as the WeChat SDK accepts it: signed with the certificate the SDK itself carries. */
    private fun installWeChat() {
        // The SDK's own class file is read as bytes. ISO_8859_1 maps each byte to one char, so the
        // hex text inside the class file survives the conversion intact for the regex to find.
        val sdk = WXAPIFactory::class.java.classLoader!!.getResourceAsStream("com/tencent/mm/opensdk/openapi/WXApiImplComm.class")!!.readBytes()
        val cert = Regex("308202eb[0-9a-f]+").find(String(sdk, Charsets.ISO_8859_1))!!.value
        // A package with that name and signature is installed, so the SDK finds the app it checks
        // for.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature(cert)) })
    }

    @Test
    fun theGroupPageOpensTheAssistantsQrAndCopiesTheWeChatId() {
        // WeChat must be installed before the button is clicked.
        installWeChat()
        val page = groupPage()
        assertEquals("设计交流群", page.view.title.text.toString())
        // The button text arrives after the page's request, so the test waits for it.
        settle { page.view.button.text.toString() == "添加助教进群" }
        page.view.button.performClick()
        val qr = AppFlow.next(page) as QRCodeActivity
        qr.view.button.performClick()
        val clip = qr.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("xsj_teacher01", clip.primaryClip!!.getItemAt(0).text.toString())
        // The copy dialog shows the same id that went to the clipboard.
        assertEquals("(微信号：xsj_teacher01)", qr.copyDialog.view.weChatCode.text.toString())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Adding the assistant raises the card's cardbindnum to 1.
        assertEquals(1, AppFlow.db.getAsJsonArray("businessCards")[0].asJsonObject.get("cardbindnum").asInt)
    }

    @Test
    fun noWeChatOrAFullCardKeepsThePage() {
        val page = groupPage()
        page.view.button.performClick()
        // Without WeChat, the button only shows a toast.
        settle { lastToast() == "请首先安装微信!" }
        installWeChat()
        // A cardbindnum of 500 makes the card count as full.
        AppFlow.db.getAsJsonArray("businessCards")[0].asJsonObject.addProperty("cardbindnum", 500)
        page.view.button.performClick()
        settle { lastToast() == "助教老师名额已满，请稍后再试" }
        // Neither refusal starts another screen.
        assertNull(shadowOf(page).peekNextStartedActivity())
    }

    @Test
    fun settingsPagesLoadFromTheServer() {
        val (main, me) = meTab()
        me.findViewById<View>(R.id.ivSetting).performClick()
        val setting = AppFlow.next(main) as SettingActivity
        setting.view.privacyUser.performClick()
        val page = AppFlow.next(setting) as BaseWebActivity
        assertEquals("隐私政策", page.view.title.text.toString())
        // The web view loads the page path under the test server's base URL.
        assertEquals(TestServer.server.baseUrl + "design/privacy.html", shadowOf(page.view.webView).lastLoadedUrl)
        // For a plain page like this, the scroll area and the button stay hidden.
        assertEquals(View.GONE, page.view.scrollView.visibility)
        assertEquals(View.GONE, page.view.button.visibility)
    }
}
