/*
 * Drives the app under Robolectric from its launcher through the home tabs, the inspiration feed,
 * post detail, publishing, topics, people and reports, against a seeded backend whose JSON store,
 * AppFlow.db, the tests edit before a step and read afterwards to check what the app wrote. setUp
 * resets to the main screen and signs in before each test. The helpers find fragments, list rows
 * and dialogs by pumping the main looper through waitFor and AppFlow.idleFor until the UI settles,
 * because network answers arrive on other threads. Assertions compare shown text, started intents,
 * toasts and store rows, and they rely on seed ids such as posts 2001, 2002 and 2006 and reader
 * 1001.
 */
package com.evtelix.learndesign

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.bingoogolapple.bgabanner.BGABanner
import com.evtelix.learndesign.bean.ReciateType
import com.evtelix.learndesign.ui.customizeView.CommentItem
import com.evtelix.learndesign.ui.fragments.AdvancedDesignFragment
import com.evtelix.learndesign.ui.fragments.InspirationFragment
import com.evtelix.learndesign.ui.fragments.MainFragment
import com.evtelix.learndesign.ui.fragments.MyListFragment
import com.evtelix.learndesign.ui.fragments.TeachersConnoisseurFragment
import com.evtelix.learndesign.ui.fragments.TopiceInfoFragment
import com.evtelix.learndesign.ui.page.BaseWebActivity
import com.evtelix.learndesign.ui.page.CategoryPublishActivity
import com.evtelix.learndesign.ui.page.HotkeyActivity
import com.evtelix.learndesign.ui.page.InspirationInfoActivity
import com.evtelix.learndesign.ui.page.LoginActivity
import com.evtelix.learndesign.ui.page.MainActivity
import com.evtelix.learndesign.ui.page.MainInspirationFragment
import com.evtelix.learndesign.ui.page.PagerImageActivity
import com.evtelix.learndesign.ui.page.PersonalPageActivity
import com.evtelix.learndesign.ui.page.PublishActivity
import com.evtelix.learndesign.ui.page.ReportingTypeActivity
import com.evtelix.learndesign.ui.page.TeachersConnoisseurActivity
import com.evtelix.learndesign.ui.page.TopicesActivity
import com.evtelix.learndesign.utils.MyCacheUtil
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.jidcoo.android.widget.commentview.CommentView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Home tabs, inspiration feed, post detail, publish, topics, people and reports, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class InspirationJobsTest {

    /**
     * Runs before each test: the reset comes first and the sign-in after it, so each test starts
     * from the same seed data with a signed-in reader, and tests that need a signed-out user clear
     * the cached user themselves.
     */
    @Before
    fun setUp() {
        AppFlow.resetToMain()
        AppFlow.signIn()
        // The home page counts down to the training camp on a 1 ms ticker that only onDestroy stops;
        // these screens are never destroyed here, so a camp already started keeps it from running on.
        AppFlow.db.getAsJsonObject("homeData").entrySet().forEach {
            // Each entry of homeData must carry a spikeTrainingCampVo object, because
            // getAsJsonObject returns null for a missing member and the addProperty call would
            // then fail the whole setUp.
            it.value.asJsonObject.getAsJsonObject("spikeTrainingCampVo").addProperty("countdownTimestamp", 0)
        }
    }

    // ---- helpers -------------------------------------------------------------------------

    private fun Activity.fragments(): List<Fragment> = (this as FragmentActivity).supportFragmentManager.fragments

    /** The resumed fragment of type [T]; the clock runs on meanwhile, so page scrolls settle. */
    private inline fun <reified T : Fragment> Activity.shown(crossinline ok: (T) -> Boolean = { true }): T {
        // Each pass lets 50 ms of looper time run before checking, so fragment transactions and
        // pager scrolls can finish; the fragment must be of type T, resumed and accepted by ok all
        // at once.
        waitFor { AppFlow.idleFor(50); fragments().any { it is T && it.isResumed && ok(it) } }
        // When more than one fragment of type T matches, the one added last to the fragment
        // manager is returned.
        return fragments().filterIsInstance<T>().last { it.isResumed && ok(it) }
    }

    private fun RecyclerView.row(i: Int): View {
        // A loaded image asks for a new layout, which waits for the next frame on the looper's clock.
        waitFor { AppFlow.idleFor(20); findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Idling first lets pending adapter updates land before itemCount is read; each position is
     * then fetched through row, which waits for a bound holder, so this suits lists that fit on
     * screen, and a position that is never laid out times out after waitFor's 10 s.
     */
    private fun RecyclerView.titles(): List<String> {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(R.id.tv_title).text.toString() }
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Waits for the next intent started from the given activity and gives the class name of the
     * activity it targets.
     */
    private fun started(from: Activity) = AppFlow.waitForStart(from).component!!.className

    /**
     * count is the number of toasts already shown in this test; waiting until the total passes it
     * ensures that the text read is the new toast and not an earlier one with the same text, so
     * toastAfter(1) waits for the second toast.
     */
    private fun toastAfter(count: Int): String? {
        waitFor { ShadowToast.shownToastCount() > count }
        return lastToast()
    }

    /**
     * Looks up a post in the appreciates array by id and returns null once it is gone, which is
     * how theAuthorDeletesTheirOwnPost checks the deletion.
     */
    private fun post(id: Int): JsonObject? = AppFlow.db.getAsJsonArray("appreciates").map { it.asJsonObject }.firstOrNull { it.get("id").asInt == id }

    private fun title(id: Int) = post(id)!!.get("title").asString

    /**
     * Returns the rows of the named array whose fields match every pair, compared as strings, so
     * ("postId" to 2002) matches both a stored number 2002 and a string "2002". A missing field
     * gives null and never matches, and with no pairs every row is returned.
     */
    private fun rows(list: String, vararg pairs: Pair<String, Any>) = AppFlow.db.getAsJsonArray(list).map { it.asJsonObject }
        .filter { o -> pairs.all { (k, v) -> o.get(k)?.asString == v.toString() } }

    private fun Fragment.list(id: Int = R.id.rvInspiration) = requireView().findViewById<RecyclerView>(id)

    /** Main → inspiration tab; the loaded list of the category tab [type] of top category [main]. */
    private fun feed(main: Activity, type: Int = -1, mainId: Int = 1): InspirationFragment {
        // The defaults (type -1, main 1) select the list that opens first on the inspiration tab;
        // other tabs are found by the type and main values their fragments carry in their
        // arguments.
        main.findViewById<View>(R.id.tabInspiration).performClick()
        var list: InspirationFragment? = null
        waitFor {
            AppFlow.idleFor(50)
            // Several InspirationFragment instances can exist, one for each pager page, so only
            // one that has a view and matching arguments is taken, the latest added one; the wait
            // ends only when its list shows at least one item.
            list = main.fragments().filterIsInstance<InspirationFragment>().lastOrNull {
                it.view != null && it.requireArguments().getInt("type") == type && it.requireArguments().getInt("main") == mainId
            }
            (list?.list()?.adapter?.itemCount ?: 0) > 0
        }
        return list!!
    }

    /** MainActivity from the launcher, with its controller to pause and resume it. */
    private fun mainController() = Robolectric.buildActivity(MainActivity::class.java, AppFlow.waitForStart(AppFlow.launch())).setup()

    /**
     * Opens post id from the first feed tab by matching its title, then waits until the detail
     * page shows the same title. The MainActivity controller is returned as well so that a test
     * can pause and resume the feed after leaving the detail. The post must be on that tab:
     * otherwise indexOf gives -1, and row(-1) waits until waitFor times out.
     */
    private fun openPost(id: Int): Pair<ActivityController<MainActivity>, InspirationInfoActivity> {
        val ctl = mainController()
        val main = ctl.get()
        val rv = feed(main).list()
        rv.row(rv.titles().indexOf(title(id))).performClick()
        val info = AppFlow.next(main) as InspirationInfoActivity
        waitFor { info.text(R.id.tvInsTitle) == title(id) }
        return ctl to info
    }

    private fun InspirationInfoActivity.comments(): CommentView {
        // The CommentView is looked for only among the direct children of the scroll view's first
        // child, and single() fails if there is none or more than one.
        val column = findViewById<ViewGroup>(R.id.scroll).getChildAt(0) as ViewGroup
        return (0 until column.childCount).map { column.getChildAt(it) }.filterIsInstance<CommentView>().single()
    }

    private fun CommentView.row(group: Int): CommentItem {
        val lv = getChildAt(0) as ExpandableListView
        // Builds a new group view from the list's adapter with isExpanded set to true and no view
        // to reuse, so the row need not be on screen to be clicked or long-pressed.
        return lv.expandableListAdapter.getGroupView(group, true, null, lv) as CommentItem
    }

    /** Types [text] into the open comment editor and sends it. */
    private fun sendComment(text: String) {
        // Must follow a click that opens the comment editor, because the text and the send click
        // go to whichever dialog was shown last.
        val dlg = ShadowDialog.getLatestDialog()
        dlg.findViewById<EditText>(R.id.shEdSay).setText(text)
        dlg.findViewById<View>(R.id.shTvSend).performClick()
    }

    private fun InspirationInfoActivity.share(item: Int) {
        // Opens the post's share sheet, then clicks the item with the given id inside that newest
        // dialog.
        findViewById<View>(R.id.ivInsirationShare).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(item).performClick()
    }

    private fun Dialog.rows(id: Int) = findViewById<RecyclerView>(id)

    /** Pulls [layout] down (refresh) or up (load more) as a finger would. */
    private fun pull(layout: View, down: Boolean) {
        // All four events share one down time taken now. The finger goes from y 10 to 3000 px for
        // a pull down, or the reverse for a pull up, with a first move one twentieth of the way
        // ((3000 - 10) / 20 = 149.5 px) so that the layout sees a drag begin before the full move;
        // x stays at 100.
        val t = SystemClock.uptimeMillis()
        val (y0, y1) = if (down) 10f to 3000f else 3000f to 10f
        listOf(MotionEvent.ACTION_DOWN to y0, MotionEvent.ACTION_MOVE to (y0 + (y1 - y0) / 20), MotionEvent.ACTION_MOVE to y1,
            MotionEvent.ACTION_UP to y1).forEach { (action, y) ->
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        }
    }

    private fun addPosts(n: Int, mainId: Int, typeId: Int, from: Int = 0) {
        // Every new post is a deep copy of seed post 2001, so it keeps that post's other fields;
        // for example addPosts(1, 1, 33, from = 50) adds id 9050 titled "练习 50" in main 1, type
        // 33, with recommend 0 and isAppre "0".
        val seed = post(2001)!!
        (from until from + n).forEach {
            AppFlow.db.getAsJsonArray("appreciates").add(seed.deepCopy().apply {
                addProperty("id", 9000 + it); addProperty("title", "练习 $it"); addProperty("mainId", mainId)
                addProperty("typeId", typeId); addProperty("recommend", 0); addProperty("isAppre", "0")
            })
        }
    }

    // ---- 1. home tabs ----------------------------------------------------------------------

    @Test
    fun homeTabsShowBannersOpenTilesAndKeepThePickedDiscipline() {
        val main = AppFlow.startMain()
        val home = main.shown<MainFragment>().requireView()
        val banner = home.findViewById<BGABanner>(R.id.banner_main_depth)
        // With the first discipline selected, the home banner shows two items before any click.
        waitFor { banner.itemCount == 2 }
        banner.getItemView<View>(0).performClick()
        val web = AppFlow.waitForStart(main)
        assertEquals(BaseWebActivity::class.java.name, web.component!!.className)
        // the banner turns by itself, so the page shown may be either of the two
        val shown = rows("banners", "type" to 1, "dataType" to 1).single { it.get("title").asString == web.getStringExtra("title") }
        // The started page must receive the url of the very banner whose title it got.
        assertEquals(shown.get("url").asString, web.getStringExtra("url"))
        home.findViewById<View>(R.id.iv_kjj).performClick()
        assertEquals(HotkeyActivity::class.java.name, started(main))

        home.findViewById<View>(R.id.ll_top).performClick()
        // Picking the second row of the discipline popup switches the home data: the banner drops
        // to one item and App.instance.mHome1DataType becomes "2".
        ShadowDialog.getLatestDialog().rows(R.id.rvInspType).row(1).performClick()
        waitFor { banner.itemCount == 1 }
        assertEquals("2", App.instance.mHome1DataType)
        // the other home tab and back: the page resumes with the picked discipline
        val tabs = main.findViewById<TabLayout>(R.id.myCoLikeTablayout)
        tabs.getTabAt(1)!!.select()
        main.shown<AdvancedDesignFragment>()
        tabs.getTabAt(0)!!.select()
        main.shown<MainFragment>()
        assertEquals("室内设计", home.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("2", App.instance.mHome1DataType)
        // Picking the first row again brings the two banners back.
        home.findViewById<View>(R.id.ll_top).performClick()
        ShadowDialog.getLatestDialog().rows(R.id.rvInspType).row(0).performClick()
        waitFor { banner.itemCount == 2 }
    }

    @Test
    fun theCachedOrderPutsTheAdvancedPageFirst() {
        // The value is cached before MainActivity starts; the assertions that follow show that it
        // makes the advanced page the first tab and the one shown.
        MyCacheUtil.saveStringValue("shunxu", "1")
        val main = AppFlow.startMain()
        val tabs = main.findViewById<TabLayout>(R.id.myCoLikeTablayout)
        assertEquals("设计进阶", (tabs.getTabAt(0)!!.customView as TextView).text.toString())
        main.shown<AdvancedDesignFragment>()
    }

    // ---- 2. inspiration feed ---------------------------------------------------------------

    @Test
    fun feedTabsComeFromTheServerAndEachTabListsItsCategory() {
        val main = AppFlow.startMain()
        val all = feed(main)
        val tabs = main.findViewById<TabLayout>(R.id.inspTablayout)
        // These tab titles come from the seeded category data and not from the layout.
        assertEquals(listOf("推荐", "海报设计", "品牌标志", "字体设计"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The first tab lists the 3 seeded posts of top category 1.
        assertEquals(3, all.list().adapter!!.itemCount)
        tabs.getTabAt(1)!!.select()
        assertEquals(1, main.findViewById<ViewPager2>(R.id.vpInspviewpager).currentItem)
        // Selecting tab 1 shows the list with type 31, which holds only post 2001.
        assertEquals(listOf(title(2001)), feed(main, 31).list().titles())

        (main as MainActivity).changeToInspiration(2, 42)
        assertEquals(listOf(title(2004)), feed(main, 42, 2).list().titles())
        assertEquals("材质渲染", tabs.getTabAt(tabs.selectedTabPosition)!!.text.toString())
    }

    @Test
    fun feedPagesToItsEndAndRefreshShowsNewPosts() {
        // The 20 new posts plus the 3 seed posts in main category 1 make 23. The first page shows
        // 20 of them, one load-more brings all 23, and a second pull up adds none.
        addPosts(20, 1, 33)
        val main = AppFlow.startMain()
        val list = feed(main)
        val rv = list.list()
        assertEquals(20, rv.adapter!!.itemCount)
        val layout = list.requireView().findViewById<View>(R.id.sl_water)
        // The list is scrolled to its last row, and the looper idled so that the scroll is laid
        // out, before the pull up, which the layout handles only at the bottom.
        rv.scrollToPosition(19)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        pull(layout, down = false)
        waitFor { rv.adapter!!.itemCount == 23 }
        pull(layout, down = false)
        assertEquals(23, rv.adapter!!.itemCount)

        // A post added after the first load, with recommend 5, shows only after a refresh.
        addPosts(1, 1, 33, from = 50)
        AppFlow.db.getAsJsonArray("appreciates").last().asJsonObject.addProperty("recommend", 5)
        rv.scrollToPosition(0)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        pull(layout, down = true)
        // The refresh reloads the first page, so the count returns to 20, with the new post in the
        // first row.
        waitFor { rv.adapter!!.itemCount == 20 }
        assertEquals("练习 50", rv.row(0).findViewById<TextView>(R.id.tv_title).text.toString())
    }

    // ---- 3. post detail --------------------------------------------------------------------

    @Test
    fun postDetailLikesCollectsFollowsAndHandsTheStateBackToTheFeed() {
        // a reader who has not liked the post nor followed its author yet
        AppFlow.db.getAsJsonArray("postLikes").remove(rows("postLikes", "postId" to 2002, "userId" to 1001).single())
        AppFlow.db.getAsJsonArray("follows").remove(rows("follows", "userId" to 1001, "noticedUserId" to 1002).single())
        val (ctl, info) = openPost(2002)
        assertEquals("林老师", info.text(R.id.tvNickName))
        // The starting like count is read from the page, so the +1 check does not depend on the
        // seed's number.
        val likes = info.text(R.id.tvLikeNum).toInt()
        info.findViewById<View>(R.id.llGiveLike).performClick()
        // The like writes one postLikes row for reader 1001 and raises the shown count by one.
        assertEquals("点赞成功", toastAfter(0))
        assertEquals((likes + 1).toString(), info.text(R.id.tvLikeNum))
        assertEquals(1, rows("postLikes", "postId" to 2002, "userId" to 1001).size)
        info.findViewById<View>(R.id.llGiveColle).performClick()
        assertEquals("收藏成功", toastAfter(1))
        assertEquals(1, rows("postCollects", "postId" to 2002, "userId" to 1001).size)
        info.findViewById<View>(R.id.shpTvAcction).performClick()
        // Following goes through the network, so the check waits for the button text to change
        // before it reads the follows store.
        waitFor { info.text(R.id.shpTvAcction) == "已关注" }
        assertEquals(1, rows("follows", "userId" to 1001, "noticedUserId" to 1002).size)

        info.findViewById<View>(R.id.llToobarBack).performClick()
        assertTrue(info.isFinishing)
        // Pausing and resuming MainActivity after the detail finishes makes the feed show the new
        // like count on the post's row.
        ctl.pause().resume()
        val rv = feed(ctl.get()).list()
        val i = rv.titles().indexOf(title(2002))
        assertEquals((likes + 1).toString(), rv.row(i).findViewById<TextView>(R.id.tv_waterlike).text.toString())
    }

    @Test
    fun postDetailListsCommentsAndPostsRepliesAndLikesThem() {
        val (_, info) = openPost(2001)
        val comments = info.comments()
        // Comments load after the page opens, so the list is empty until the answer arrives.
        waitFor { comments.commentList.isNotEmpty() }
        val first = comments.commentList[0] as CustomComment
        assertEquals(3001, first.id)
        assertEquals(1, first.theList.size)
        // Seed comment 3001 comes first, with one entry in theList and three in replys.
        assertEquals(3, first.replys.size)

        info.findViewById<View>(R.id.shJoinDiscuss).performClick()
        sendComment("配色很舒服")
        // A new top-level comment goes to the front of the list and is stored with rootId 0 and
        // target "a:2001".
        waitFor { comments.commentList.size == 2 }
        assertEquals("配色很舒服", (comments.commentList[0] as CustomComment).content)
        assertEquals(1, rows("comments", "target" to "a:2001", "content" to "配色很舒服", "rootId" to 0).size)

        // Row 1 is now comment 3001, because the new comment took row 0; a reply sent from it is
        // stored with rootId 3001, and its theList grows from 1 to 2.
        comments.row(1).performClick()
        sendComment("同意老师")
        waitFor { rows("comments", "content" to "同意老师").isNotEmpty() }
        assertEquals(3001, rows("comments", "content" to "同意老师")[0].get("rootId").asInt)
        waitFor { (comments.commentList[1] as CustomComment).theList.size == 2 }

        // Liking from the comment row writes one commentLikes row for comment 3001 and reader
        // 1001.
        comments.row(1).likeIcon.performClick()
        assertEquals(1, rows("commentLikes", "commentId" to 3001, "userId" to 1001).size)

        // after a reply, joining the discussion writes a new top-level comment
        info.findViewById<View>(R.id.shJoinDiscuss).performClick()
        sendComment("再说一句")
        waitFor { rows("comments", "content" to "再说一句").isNotEmpty() }
        assertEquals(0, rows("comments", "content" to "再说一句")[0].get("rootId").asInt)

        // signed out, a long press on a comment still opens its menu
        MyCacheUtil.clearUserInfo()
        assertTrue(comments.row(1).performLongClick())
    }

    @Test
    fun shareSheetReportsNoWeChatAndHidesTheAuthor() {
        val (_, info) = openPost(2002)
        info.share(R.id.llsharewechat)
        // The first toast answers the share item and the second answers hiding the author, which
        // adds author 1002 to the first user's hiddenAuthors in the store.
        assertEquals("请首先安装微信!", toastAfter(0))
        info.share(R.id.llShield)
        assertEquals("操作成功", toastAfter(1))
        assertTrue(AppFlow.db.getAsJsonArray("users")[0].asJsonObject.getAsJsonArray("hiddenAuthors").map { it.asInt }.contains(1002))
    }

    @Test
    fun theAuthorDeletesTheirOwnPost() {
        // Post 2006 offers delete in its share sheet; after the delete the page finishes and the
        // post is gone from appreciates.
        val (_, info) = openPost(2006)
        info.share(R.id.lldelete)
        waitFor { info.isFinishing }
        assertNull(post(2006))
    }

    @Test
    fun anImageOfThePostOpensInTheViewerAndSaves() {
        val (_, info) = openPost(2001)
        // Clicking the second image opens the viewer at that image, so it shows "2/2".
        info.findViewById<RecyclerView>(R.id.rv_img).row(1).performClick()
        val viewer = AppFlow.next(info) as PagerImageActivity
        assertEquals("2/2", viewer.text(R.id.tvCurrentImgNum))
        // The read-media permission is granted before the save click, so the save reaches its
        // success toast.
        shadowOf(App.instance).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        viewer.findViewById<View>(R.id.llsaveInspirationimg).performClick()
        assertEquals("保存成功", toastAfter(0))
    }

    // ---- 4. publish ------------------------------------------------------------------------

    private fun publishPage(main: Activity): PublishActivity {
        // Publishing starts from the inspiration tab's button on a category page. OK is pressed
        // there without picking a row, once its 3 categories are listed, and the publish page then
        // shows the category asserted in the publish test.
        main.findViewById<View>(R.id.tabInspiration).performClick()
        main.findViewById<View>(R.id.shPublish).performClick()
        val category = AppFlow.next(main) as CategoryPublishActivity
        val rv = category.findViewById<RecyclerView>(R.id.rv_categorypublish)
        waitFor { (rv.adapter?.itemCount ?: 0) == 3 }
        category.findViewById<View>(R.id.shTvOk).performClick()
        return AppFlow.next(category) as PublishActivity
    }

    private fun pickImage(page: PublishActivity, name: String = "work.png"): File {
        // Maps the png and mp4 extensions in the shadow MimeTypeMap before the pick, so that a
        // type can be found from the picked file's name.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        shadowOf(App.instance).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val file = File(App.instance.cacheDir, name)
        // The file always holds a real 40x30 PNG, even when it is named clip.mp4; only the name
        // changes.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        page.findViewById<View>(R.id.ivSelImg).performClick()
        val pick = AppFlow.waitForStart(page)
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor { page.findViewById<RecyclerView>(R.id.rvSelImg).adapter!!.itemCount == 2 }
        return file
    }

    private fun pickTopic(page: PublishActivity, name: String) {
        page.findViewById<View>(R.id.ivTopices).performClick()
        val rv = ShadowDialog.getLatestDialog().rows(R.id.rvDlgTopices)
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        // The topic row is matched on a name that contains the given text, and each row is read
        // through row, so the topic list must fit on screen.
        rv.row((0 until rv.adapter!!.itemCount).first { rv.row(it).findViewById<TextView>(R.id.tvTopicName).text.contains(name) }).performClick()
    }

    @Test
    fun publishUploadsTheImageAndThePostShowsInTheFeedAndMyPosts() {
        val main = AppFlow.startMain()
        val page = publishPage(main)
        assertEquals("平面设计", page.text(R.id.tvSelCategory))
        pickImage(page)
        page.findViewById<EditText>(R.id.edSubjectMatter).setText("第一张海报")
        page.findViewById<EditText>(R.id.edText).setText("请多指教")
        pickTopic(page, "配色挑战")
        page.findViewById<View>(R.id.toolbar_right).performClick()
        // Uploading the image and then posting can take longer than the default 10 s, so the wait
        // allows 20 s for the page to finish.
        waitFor(20_000) { page.isFinishing }
        assertEquals("发布成功", lastToast())
        val p = rows("appreciates", "title" to "第一张海报").single()
        // The stored post carries only topic 62, the one picked by name.
        assertEquals(listOf(62), p.getAsJsonArray("topicIds").map { it.asInt })
        val img = p.get("img").asString
        // The image url points into the test server's bucket path, and the next check finds an
        // object stored on the server under the rest of that url.
        assertTrue(img, img.startsWith(TestServer.server.base + "/app-source-evtelix/"))
        assertTrue(TestServer.server.objects.containsKey(img.substringAfter("/app-source-evtelix/")))

        val list = feed(main)
        // A new post shows in the feed only after a pull-down refresh.
        pull(list.requireView().findViewById(R.id.sl_water), down = true)
        waitFor { list.list().titles().contains("第一张海报") }
        main.findViewById<View>(R.id.tabMe).performClick()
        // The Me tab's list of the reader's own posts is the MyListFragment with type 1, and after
        // a refresh it holds 3 posts, the new one included.
        val mine = main.shown<MyListFragment> { it.requireArguments().getInt("type") == 1 }
        pull(mine.requireView(), down = true)
        waitFor { (mine.list(R.id.rvMyList).adapter?.itemCount ?: 0) == 3 }
    }

    @Test
    fun publishRefusesMissingPartsAndKeepsADraft() {
        val main = AppFlow.startMain()
        val page = publishPage(main)
        val send = page.findViewById<View>(R.id.toolbar_right)
        // Sending checks one missing part at a time, in this order: image, then title, then topic;
        // each refusal adds one toast, so the counts passed are 0, 1 and 2.
        send.performClick()
        assertEquals("请选择图片或视频", toastAfter(0))
        pickImage(page)
        send.performClick()
        assertEquals("请输入标题", toastAfter(1))
        page.findViewById<EditText>(R.id.edSubjectMatter).setText("草稿标题")
        send.performClick()
        assertEquals("请选择话题", toastAfter(2))

        page.findViewById<View>(R.id.ivTopices).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llAddTopices).performClick()
        val add = ShadowDialog.getLatestDialog()
        // The add-topic dialog refuses an empty name; a named topic is stored with main 1, the
        // current top category.
        add.findViewById<View>(R.id.shapeTvZc).performClick()
        assertEquals("请输入话题名称", toastAfter(3))
        add.findViewById<EditText>(R.id.shEdName).setText("版式练习")
        add.findViewById<View>(R.id.shapeTvZc).performClick()
        assertEquals("添加成功", toastAfter(4))
        assertEquals(1, rows("topics", "name" to "版式练习", "main" to 1).size)

        // Backing out asks for confirmation in a dialog. The title and picked image are kept, so a
        // new publish page shows them again, with the image list back at 2 items.
        page.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.shapeTvZc).performClick()
        assertTrue(page.isFinishing)
        val again = publishPage(main)
        assertEquals("草稿标题", again.findViewById<EditText>(R.id.edSubjectMatter).text.toString())
        assertEquals(2, again.findViewById<RecyclerView>(R.id.rvSelImg).adapter!!.itemCount)
    }

    @Test
    fun aVideoThatIsGoneIsTurnedDownAndPublishStaysOpen() {
        val page = publishPage(AppFlow.startMain())
        val clip = pickImage(page, "clip.mp4")
        page.findViewById<EditText>(R.id.edSubjectMatter).setText("短片")
        pickTopic(page, "配色挑战")
        // The picked file is deleted after it was chosen, so the check happens when sending: a
        // toast is shown and the send button stays clickable.
        clip.delete()
        val send = page.findViewById<View>(R.id.toolbar_right)
        send.performClick()
        assertEquals("文件不存在", lastToast())
        assertTrue(send.isClickable)
    }

    // ---- 5. topics, teachers' connoisseur, people ------------------------------------------

    @Test
    fun topicPageShowsItsHeaderAndPosts() {
        val (_, info) = openPost(2001)
        // The first topic chip on post 2001 opens that topic's page, whose header count begins
        // with "2条内容".
        info.findViewById<ViewGroup>(R.id.llTopics).getChildAt(0).performClick()
        val topic = AppFlow.next(info) as TopicesActivity
        waitFor { topic.text(R.id.tvTopiceNum).startsWith("2条内容") }
        assertEquals("每日一练", topic.text(R.id.tvTopicInfoName))
        val recommended = topic.shown<TopiceInfoFragment>()
        waitFor { (recommended.list().adapter?.itemCount ?: 0) == 2 }
        topic.findViewById<View>(R.id.shTopicePublish).performClick()
        val publish = AppFlow.waitForStart(topic)
        assertEquals(CategoryPublishActivity::class.java.name, publish.component!!.className)
        // The topic page's publish button starts the category page with the current topic, id 61,
        // as defTopice.
        assertEquals(61, (publish.getSerializableExtra("defTopice") as ReciateType).id)
    }

    @Test
    fun teachersConnoisseurListsCritiquedWorksAfterADetailFromIt() {
        // The detail is built straight from an intent with sourcePage "1", without going through
        // the feed; backing out of it then starts TeachersConnoisseurActivity instead of simply
        // closing.
        val info = Robolectric.buildActivity(InspirationInfoActivity::class.java, Intent(App.instance, InspirationInfoActivity::class.java)
            .putExtra("id", 2001).putExtra("userId", 1001).putExtra("sourcePage", "1")).setup().get()
        info.onBackPressed()
        val teachers = AppFlow.next(info) as TeachersConnoisseurActivity
        waitFor { teachers.text(R.id.tvTopicInfoName) == "本周鉴赏：海报设计" }
        val list = teachers.shown<TeachersConnoisseurFragment>()
        waitFor { (list.list().adapter?.itemCount ?: 0) == 1 }
    }

    @Test
    fun authorPageShowsTheirPostsAndFollowsAndUnfollows() {
        // The seed follow from reader 1001 to author 1002 is removed, so the author page first
        // offers to follow.
        AppFlow.db.getAsJsonArray("follows").remove(rows("follows", "userId" to 1001, "noticedUserId" to 1002).single())
        val (_, info) = openPost(2002)
        info.findViewById<View>(R.id.ivAuthor).performClick()
        val page = AppFlow.next(info) as PersonalPageActivity
        waitFor { page.text(R.id.tvPersonName) == "林老师" }
        // The author page lists that author's 2 posts.
        val posts = page.shown<MyListFragment>()
        waitFor { (posts.list(R.id.rvMyList).adapter?.itemCount ?: 0) == 2 }
        page.findViewById<View>(R.id.follow).performClick()
        waitFor { page.text(R.id.follow) == "已关注" }
        assertEquals(1, rows("follows", "userId" to 1001, "noticedUserId" to 1002).size)
        page.findViewById<View>(R.id.follow).performClick()
        // Unfollowing asks for confirmation in a dialog; only after it is accepted is the store
        // row gone and the button back to its unfollowed text.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.shapeTvZc).performClick()
        waitFor { page.text(R.id.follow) == "关注" }
        assertEquals(0, rows("follows", "userId" to 1001, "noticedUserId" to 1002).size)
    }

    // ---- 6. report -------------------------------------------------------------------------

    @Test
    fun reportFromThePostSavesTheChosenReason() {
        val (_, info) = openPost(2002)
        info.share(R.id.llReport)
        val report = AppFlow.next(info) as ReportingTypeActivity
        val rv = report.findViewById<RecyclerView>(R.id.rv_rep)
        // The report page lists 4 reasons. Row 1 is stored as reportType "2", together with type
        // "2", the typed description and the post id under numbering.
        waitFor { (rv.adapter?.itemCount ?: 0) == 4 }
        rv.row(1).performClick()
        report.findViewById<EditText>(R.id.ed_repcontent).setText("与他人作品雷同")
        report.findViewById<View>(R.id.bt_submit).performClick()
        waitFor { report.isFinishing }
        assertEquals("举报成功", lastToast())
        val r = rows("reports", "numbering" to 2002).single()
        assertEquals("2", r.get("reportType").asString)
        assertEquals("2", r.get("type").asString)
        assertEquals("与他人作品雷同", r.get("describe").asString)
    }

    // ---- error paths -----------------------------------------------------------------------

    @Test
    fun withoutLoginPublishingAndLikingLeadToLogin() {
        // With the cached user cleared, both publishing and liking start LoginActivity instead of
        // acting.
        MyCacheUtil.clearUserInfo()
        val main = AppFlow.startMain()
        main.findViewById<View>(R.id.tabInspiration).performClick()
        main.findViewById<View>(R.id.shPublish).performClick()
        assertEquals(LoginActivity::class.java.name, started(main))

        val rv = feed(main).list()
        rv.row(0).performClick()
        val info = AppFlow.next(main) as InspirationInfoActivity
        waitFor { info.text(R.id.tvInsTitle).isNotEmpty() }
        info.findViewById<View>(R.id.llGiveLike).performClick()
        assertEquals(LoginActivity::class.java.name, started(info))
        // The like was not written: postLikes still holds only its 3 seed rows.
        assertTrue(rows("postLikes").size == 3)
    }
}
