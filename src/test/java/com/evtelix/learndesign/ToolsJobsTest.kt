/*
 * Robolectric tests of the design tools reached from the home, advanced and study tabs, on a fixed
 * 360x780 dp xxhdpi screen. Each test starts through home, which resets the app, optionally signs
 * in and starts MainActivity. It then taps a tile, follows the started activities with
 * AppFlow.next, and checks shown text, clipboard contents, toasts and the rows written to
 * AppFlow.db for reader 1001. Views are found by their shown text: withText and texts walk a view
 * tree, and row waits for a RecyclerView child that shows a given text. Compose pages are checked
 * through an empty compose rule whose text helper waits for a node to exist.
 */
package com.evtelix.learndesign

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evtelix.learndesign.ui.fragments.AdvancedDesignFragment
import com.evtelix.learndesign.ui.fragments.MainFragment
import com.evtelix.learndesign.ui.fragments.TabMainFragment
import com.evtelix.learndesign.ui.page.BaseWebActivity
import com.evtelix.learndesign.ui.page.HotkeyActivity
import com.evtelix.learndesign.ui.page.HotkeyListActivity
import com.evtelix.learndesign.ui.page.LoginActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.os.Bundle
import android.os.Environment
import android.os.Parcel
import android.os.SystemClock
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.shadows.ShadowLog
import com.evtelix.learndesign.ui.fragments.StudyFragment
import com.evtelix.learndesign.ui.page.MainActivity
import com.evtelix.learndesign.ui.page.OrderPrivateListActivity
import com.evtelix.learndesign.ui.page.OutstandingStudenworkActivity
import com.evtelix.learndesign.ui.page.PackagCollectionActivity
import com.evtelix.learndesign.ui.page.RegisterMaterialsViewActivity
import com.evtelix.learndesign.ui.page.ExcellentActivity
import com.evtelix.learndesign.ui.page.ExcellentSearchActivity
import com.evtelix.learndesign.ui.page.MyPdfActivity
import com.evtelix.learndesign.ui.page.DesignCodeActivity
import com.evtelix.learndesign.ui.page.SiteNavigationActivity
import com.evtelix.learndesign.ui.page.ZiTiListActivity
import org.junit.Rule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.evtelix.learndesign.ui.fragments.SofoutfiFragment
import com.evtelix.learndesign.ui.page.CLinfoActivity
import com.evtelix.learndesign.ui.page.MaterialDetailsActivity
import com.evtelix.learndesign.ui.page.MyColorCollectSofoutfitMainActivity
import com.evtelix.learndesign.ui.page.SofoutfitMainActivity
import com.evtelix.learndesign.ui.page.ZhuXiuPeiSeMainActivity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import android.Manifest
import com.evtelix.learndesign.ui.fragments.ColorSchemeFragment
import com.evtelix.learndesign.ui.fragments.ColorSchemeInfoFragment
import com.evtelix.learndesign.ui.page.ColoringSchemeActivity
import com.evtelix.learndesign.ui.page.ColoringSchemeInfoActivity
import com.evtelix.learndesign.ui.page.MyCollotionActivity
import java.io.File

/** Design tools from the home tab's tiles: hotkeys, colours, fonts, sites, plugins, data, materials, portfolios. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class ToolsJobsTest {

    /**
     * With signIn false the reader stays signed out; the reset and the optional sign-in both
     * happen before MainActivity starts.
     */
    private fun home(signIn: Boolean = true): Activity {
        AppFlow.resetToMain()
        if (signIn) AppFlow.signIn()
        return AppFlow.startMain()
    }

    /**
     * Returns the first fragment of type T in the fragment manager, and fails if there is none.
     */
    private inline fun <reified T : Fragment> Activity.frag(): T =
        (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().first()

    private fun Fragment.tap(id: Int) = requireView().findViewById<View>(id).performClick()

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    /**
     * Depth-first search for the first TextView whose whole text equals the given text; a partial
     * match does not count, and the search returns null when nothing matches.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> children.firstNotNullOfOrNull { it.withText(text) }
        else -> null
    }

    /**
     * Collects the text of every TextView in the tree, in child order, so an index into the result
     * picks a fixed label of a row.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> children.flatMap { it.texts() }.toList()
        else -> emptyList()
    }

    /** The row of this list that shows [text], once it is there. */
    private fun RecyclerView.row(text: String): View {
        // Only child views currently attached to the RecyclerView are searched, so the row must
        // have been laid out on screen.
        waitFor { children.any { it.withText(text) != null } }
        return children.first { it.withText(text) != null }
    }

    /**
     * Gives the text of the first item of the primary clip, or null when nothing was copied.
     */
    private fun clip() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip?.getItemAt(0)?.text?.toString()

    private fun advancedTab(main: Activity): AdvancedDesignFragment {
        // Clicks tab 1 of the main tab layout and returns the first AdvancedDesignFragment, which
        // the click has made present.
        main.frag<TabMainFragment>().requireView().findViewById<TabLayout>(R.id.myCoLikeTablayout).getTabAt(1)!!.view.performClick()
        return main.frag()
    }

    @Test
    fun hotkeysOfASoftwareAreListedAndFiltered() {
        // Hotkeys open without signing in.
        val main = home(signIn = false)
        main.frag<MainFragment>().tap(R.id.iv_kjj)
        val software = AppFlow.next(main) as HotkeyActivity
        software.view.recycler.row("PS").performClick()
        val keys = AppFlow.next(software) as HotkeyListActivity
        assertEquals("PS快捷键", keys.view.titleView.texts().first { it.endsWith("快捷键") })
        waitFor { keys.adapter.data.size == 6 }
        // Header rows show their functionId and the other rows their describeOne, so the 6 rows
        // are one header followed by its five keys.
        assertEquals(listOf("基础操作", "新建文档", "保存", "图层", "复制图层", "图层编组"),
            keys.adapter.data.map { if (it.isHeader) it.functionId else it.describeOne })
        // Typing into the search field filters the list as it changes: a match leaves 2 rows, no
        // match leaves none, and clearing the field restores all 6.
        keys.view.searchBg.setText("图层")
        waitFor { keys.adapter.data.size == 2 }
        assertEquals(listOf("复制图层", "图层编组"), keys.adapter.data.map { it.describeOne })
        keys.view.searchBg.setText("没有的键")
        waitFor { keys.adapter.data.isEmpty() }
        keys.view.searchBg.setText("")
        waitFor { keys.adapter.data.size == 6 }
    }

    /**
     * Waits for the newest dialog to be showing and returns its decor view; the let ignores what
     * waitFor returns.
     */
    private fun Activity.lastPopup(): View = waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        .let { ShadowDialog.getLatestDialog().window!!.decorView }

    /**
     * Gives the values of key from rows of the named array that belong to reader 1001, so other
     * users' seed rows do not count.
     */
    private fun collected(list: String, key: String) =
        AppFlow.db.getAsJsonArray(list).map { it.asJsonObject }.filter { it.get("userId").asInt == 1001 }.map { it.get(key).asInt }

    @Test
    fun brandColourSchemesCopyCollectShareAndMyCollection() {
        // The read-media permission is granted before saving an image, so the save reaches its
        // success toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val main = home()
        main.frag<MainFragment>().tap(R.id.iv_peise)
        val schemes = AppFlow.next(main) as ColoringSchemeActivity
        waitFor { schemes.findViewById<TabLayout>(R.id.colorTypeTablayout).tabCount == 2 }
        // A little looper time lets the scheme pager lay out its first page before its fragment is
        // read.
        AppFlow.idleFor(100)
        val page = schemes.frag<ColorSchemeInfoFragment>().requireView()
        assertEquals("#3EB489", page.findViewById<TextView>(R.id.shtvOneColor).text.toString())
        // Tapping the second colour copies its value and confirms with a toast.
        page.findViewById<View>(R.id.llColorTwo).performClick()
        assertEquals("#FFFFFF", clip())
        assertEquals("色值复制成功", lastToast())
        page.findViewById<View>(R.id.ivCollect).performClick()
        // Collecting stores one colorCollects row, with item 21011.
        waitFor { lastToast() == "收藏成功" }
        assertEquals(listOf(21011), collected("colorCollects", "itemId"))

        page.findViewById<View>(R.id.iv_share).performClick()
        val sheet = schemes.lastPopup()
        sheet.findViewById<View>(R.id.llsharewechat).performClick()
        assertEquals("请首先安装微信!", lastToast())
        page.findViewById<View>(R.id.iv_share).performClick()
        schemes.lastPopup().findViewById<View>(R.id.llsaveimg).performClick()
        waitFor { lastToast() == "已保存到相册" }
        val camera = File(Environment.getExternalStorageDirectory(), "DCIM/Camera")
        camera.deleteRecursively()
        // With the directory replaced by a plain file, the save cannot write, and the reset toast
        // count lets the null check prove that no toast was shown at all.
        camera.createNewFile()                                           // no room for the picture
        ShadowToast.reset()
        page.findViewById<View>(R.id.iv_share).performClick()
        schemes.lastPopup().findViewById<View>(R.id.llsaveimg).performClick()
        AppFlow.idleFor(500)
        assertEquals(null, lastToast())
        // Removes the plain file afterwards.
        camera.delete()

        schemes.tap(R.id.toolbar_right)
        val mine = AppFlow.next(schemes) as MyCollotionActivity
        waitFor { mine.findViewById<TabLayout>(R.id.colorTypeTablayout).tabCount == 1 }
        // My collection shows only the group of the one collected scheme; uncollecting from its
        // info page removes the store row.
        assertEquals("清新自然", mine.findViewById<TabLayout>(R.id.colorTypeTablayout).getTabAt(0)!!.text)
        mine.frag<ColorSchemeFragment>().requireView().findViewById<RecyclerView>(R.id.rvColor).row("薄荷绿").performClick()
        val info = AppFlow.next(mine) as ColoringSchemeInfoActivity
        assertEquals("129人已收藏", info.findViewById<TextView>(R.id.tvCollectionBase).text.toString())
        info.tap(R.id.llColletionColor)
        waitFor { lastToast() == "已取消收藏" }
        assertEquals(emptyList<Int>(), collected("colorCollects", "itemId"))
    }

    @Test
    fun sitesColoursAndPluginsAskASignedOutUserToSignIn() {
        // Each tile gets a fresh, signed-out home: the tap starts LoginActivity and finishes
        // MainActivity.
        listOf(R.id.iv_desgin, R.id.iv_peise, R.id.iv_chajian).forEach { tile ->
            val main = home(signIn = false)
            main.frag<MainFragment>().tap(tile)
            assertTrue(AppFlow.next(main) is LoginActivity)
            assertTrue(main.isFinishing)
        }
    }

    /**
     * An empty compose rule attaches to no activity of its own and finds nodes in whatever compose
     * content the app shows.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** Picks a design direction ("室内设计") in the home page's top popup. */
    private fun Fragment.direction(name: String) {
        // Opens the home page's top popup and picks the row that shows the given name.
        tap(R.id.ll_top)
        requireActivity().lastPopup().findViewById<RecyclerView>(R.id.rvInspType).row(name).performClick()
    }

    /**
     * Waits until a node with exactly this text exists, then returns it so the caller can act on
     * it.
     */
    private fun text(s: String) = compose.onNodeWithText(s).also { c -> waitFor { runCatching { c.assertExists() }.isSuccess } }

    @Test
    fun softFurnishingsCollectShareAndMyCollection() {
        val adv = advancedTab(home())
        // With the interior direction picked, tile iv_advance_c opens the soft furnishings page.
        adv.direction("室内设计")
        adv.tap(R.id.iv_advance_c)
        val outfits = AppFlow.next(adv.requireActivity()) as SofoutfitMainActivity
        waitFor { outfits.findViewById<TabLayout>(R.id.inspTablayout).tabCount == 3 }
        AppFlow.idleFor(100)
        val page = outfits.frag<SofoutfiFragment>().requireView()
        page.findViewById<RecyclerView>(R.id.rvColorSchemeInfo).row("餐厅暖光吊灯")
        val button = page.findViewById<TextView>(R.id.shoucang)
        assertEquals("收藏", button.text.toString())
        button.performClick()
        // The button turns to its collected text once the answer arrives; the store then holds
        // softOutfitId 2211 for reader 1001.
        waitFor { button.text.toString() == "取消收藏" }
        assertEquals("收藏成功", lastToast())
        assertEquals(listOf(2211), collected("outfitCollects", "softOutfitId"))

        page.findViewById<View>(R.id.tv_share).performClick()
        outfits.lastPopup().findViewById<View>(R.id.llsharefriend).performClick()
        assertEquals("请首先安装微信!", lastToast())

        outfits.tap(R.id.my_shoucang)
        val mine = AppFlow.next(outfits) as MyColorCollectSofoutfitMainActivity
        // The collection page lists the collected lamp with its size and not the other lamp.
        text("玻璃吊灯")
        text("直径30cm")
        compose.onNodeWithText("实木落地灯").assertDoesNotExist()
    }

    @Test
    fun decorationColoursCopyCollectAndShare() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val main = home()
        // With the interior direction picked, the same colour tile opens ZhuXiuPeiSeMainActivity
        // instead of ColoringSchemeActivity.
        main.frag<MainFragment>().direction("室内设计")
        main.frag<MainFragment>().tap(R.id.iv_peise)
        val schemes = AppFlow.next(main) as ZhuXiuPeiSeMainActivity
        text("奶咖")
        text("#A68A64").performClick()
        assertEquals("#A68A64", clip())
        assertEquals("已成功复制色值", lastToast())
        schemes.findViewById<TextView>(R.id.tvCollectionBase).let { assertEquals("210人已收藏", it.text.toString()) }
        // Collecting here stores item 21031.
        schemes.tap(R.id.ivCollect)
        waitFor { lastToast() == "收藏成功" }
        assertEquals(listOf(21031), collected("colorCollects", "itemId"))

        // The page's state (its schemes travel in the fragment's arguments) can be written out.
        Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(schemes, it) }
            .let { Parcel.obtain().writeBundle(it) }

        schemes.tap(R.id.iv_share)
        // Sharing shows two dialogs: the card with the scheme's name, found by its view id, and
        // the newest one holding the save item.
        val card = ShadowDialog.getShownDialogs().first { it.findViewById<View>(R.id.dlgColorSchemeItemInfo) != null }
        assertEquals("奶咖", card.findViewById<TextView>(R.id.name).text.toString())
        schemes.lastPopup().findViewById<View>(R.id.llsaveimg).performClick()
        waitFor { lastToast() == "已保存到相册" }
    }

    @Test
    fun materialsOpenTheirKindsAndADetail() {
        val main = home()
        main.frag<MainFragment>().direction("室内设计")
        main.frag<MainFragment>().tap(R.id.iv_ziti)
        // With the interior direction picked, tile iv_ziti opens a materials list rather than the
        // font list that fontsByLanguageTabAndFilterAndCopyTheirLink reaches from the same tile.
        val list = AppFlow.next(main)
        text("地面材料")
        text("瓷砖").performClick()
        val kinds = AppFlow.next(list) as MaterialDetailsActivity
        // The tapped kind's id reaches the details page.
        assertEquals(2401, kinds.materialsTypeId)
        text("仿古砖")
        text("通体砖").performClick()
        val detail = AppFlow.next(kinds) as CLinfoActivity
        assertEquals("通体砖", detail.materialsDetail!!.title)
        // The explanation shows on the kind's row and on the detail page.
        waitFor { compose.onAllNodesWithText("耐磨易打理，适合客厅厨房").fetchSemanticsNodes().size == 2 }
    }

    /** The page fragment a ViewPager2 of this activity shows at [position]. */
    private fun Activity.page(position: Int): Fragment {
        // FragmentStateAdapter tags each page fragment "f" followed by its item id, which is the
        // position unless getItemId is overridden; the wait ends once that page has a view.
        waitFor { (this as FragmentActivity).supportFragmentManager.findFragmentByTag("f$position")?.view != null }
        return (this as FragmentActivity).supportFragmentManager.findFragmentByTag("f$position")!!
    }

    /**
     * Gives one list of texts per attached row.
     */
    private fun rowTexts(list: RecyclerView) = list.children.map { it.texts() }.toList()

    @Test
    fun fontsByLanguageTabAndFilterAndCopyTheirLink() {
        val main = home()
        main.frag<MainFragment>().tap(R.id.iv_ziti)
        val fonts = AppFlow.next(main) as ZiTiListActivity
        val tabs = fonts.findViewById<TabLayout>(R.id.inspTablayout)
        waitFor { tabs.tabCount == 3 }
        assertEquals(listOf("全部语言", "中文", "英文"), (0 until 3).map { tabs.getTabAt(it)!!.text })
        // The "all languages" page shows 3 fonts and the Chinese page 2.
        val all = fonts.page(0).requireView().findViewById<RecyclerView>(R.id.rv_zi)
        waitFor { all.childCount == 3 }
        fonts.page(1).requireView().findViewById<RecyclerView>(R.id.rv_zi).let { waitFor { it.childCount == 2 } }

        fonts.tap(R.id.ll_filter)
        var filter = fonts.lastPopup()
        filter.findViewById<RecyclerView>(R.id.rv_languageTypeList).row("英文").performClick()
        filter.findViewById<View>(R.id.tv_ok).performClick()
        // Confirming the English filter moves the pager to the English tab, whose only row has the
        // expected description as its second text.
        assertEquals(2, fonts.findViewById<ViewPager2>(R.id.vpInspviewpager).currentItem)
        val english = fonts.page(2).requireView().findViewById<RecyclerView>(R.id.rv_zi)
        waitFor { rowTexts(english).map { it[1] } == listOf("圆润的英文手写体") }

        // "全部语言" with a type: the language goes out as "all".
        fonts.tap(R.id.ll_filter)
        filter = fonts.lastPopup()
        filter.findViewById<RecyclerView>(R.id.rv_languageTypeList).row("全部语言").performClick()
        filter.findViewById<RecyclerView>(R.id.rv_fontTypeList).row("宋体").performClick()
        filter.findViewById<View>(R.id.tv_ok).performClick()
        // The combined filter leaves one row. Its download button copies the font file's url
        // instead of downloading, and a toast says so.
        waitFor { all.childCount == 1 }
        all.row("清秀的宋体").withText("下载")!!.performClick()
        assertEquals(TestServer.server.base + "/files/font_1702.ttf", clip())
        assertEquals("已经复制到剪切板 去浏览器打开", lastToast())
    }

    @Test
    fun siteNavigationOpensASiteAndShowsAForeignOnesAddress() {
        val main = home()
        main.frag<MainFragment>().tap(R.id.iv_desgin)
        val sites = AppFlow.next(main) as SiteNavigationActivity
        sites.view.guideRecycler.row("配色工具").performClick()
        // After the guide row is tapped, a second of looper time lets the pager scroll to page 1.
        AppFlow.idleFor(1000)
        assertEquals(1, sites.view.viewPager.currentItem)
        // Child 0 of ViewPager2 is its inner RecyclerView, and the holder at position 1 is that
        // page, itself a RecyclerView of site rows.
        val page = (sites.view.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView as RecyclerView
        page.row("配色参考").performClick()
        // One site opens the in-app web page with its url.
        val web = AppFlow.waitForStart(sites)
        assertEquals(BaseWebActivity::class.java.name, web.component!!.className)
        assertEquals("https://colorhunt.co", web.getStringExtra("url"))

        page.row("Adobe Color").performClick()
        // The other site opens a dialog that shows its address, and the copy button puts that
        // address on the clipboard.
        val dialog = ShadowDialog.getLatestDialog() as SiteNavigationActivity.SiteNavigationDialog
        assertEquals("https://color.adobe.com", dialog.view.url.text.toString())
        dialog.view.urlCopy.performClick()
        assertEquals("https://color.adobe.com", clip())
    }

    @Test
    fun pluginsDesignCodeAndDesignData() {
        val main = home()
        main.frag<MainFragment>().tap(R.id.iv_chajian)
        val plugins = AppFlow.next(main)
        val tabs = plugins.findViewById<TabLayout>(R.id.software_plugin_tab_layout)
        // The plugin page has 2 software tabs, and a plugin's download button copies the guide
        // url.
        waitFor { tabs.tabCount == 2 }
        assertEquals("Illustrator 插件", tabs.getTabAt(1)!!.text)
        plugins.page(0).requireView().findViewById<RecyclerView>(R.id.rvColor).row("批量导出插件").withText("去下载")!!.performClick()
        assertEquals(TestServer.server.base + "/design/guide.html", clip())

        val adv = advancedTab(main)
        adv.tap(R.id.iv_advance_a)
        val code = AppFlow.next(main) as DesignCodeActivity
        // The code page nests a row list inside each section row; the inner row starts a page with
        // its url.
        code.findViewById<RecyclerView>(R.id.rv_main_course).row("规范").findViewById<RecyclerView>(R.id.rv_item_packag)
            .row("设计交付规范").performClick()
        assertEquals(TestServer.server.base + "/design/guide.html", AppFlow.waitForStart(code).getStringExtra("url"))

        main.frag<MainFragment>().tap(R.id.llAllDesigndata)
        val data = AppFlow.next(main)
        val rows = data.page(0).requireView().findViewById<RecyclerView>(R.id.rvDesignData)
        val row = rows.row("海报设计素材包")
        assertEquals("320人已领取", row.findViewById<TextView>(R.id.tvNumGet).text.toString())
        row.findViewById<View>(R.id.shGetData).performClick()
        // Getting a data pack raises its count in the store from 320 to 321.
        waitFor { AppFlow.db.getAsJsonArray("designData")[0].asJsonObject.getAsJsonArray("list")[0].asJsonObject.get("num").asInt == 321 }
    }

    @Test
    fun portfoliosListSearchAndOpenTheirPdf() {
        val main = home()
        advancedTab(main).tap(R.id.tv_all)
        val all = AppFlow.next(main) as ExcellentActivity
        all.findViewById<RecyclerView>(R.id.rvFun).row("三维设计作品集")
        all.tap(R.id.iv_search)
        val search = AppFlow.next(all) as ExcellentSearchActivity
        search.findViewById<EditText>(R.id.ed_search).setText("室内")
        search.tap(R.id.tvSearch)
        // A search with no results gives only a toast.
        waitFor { lastToast() == "暂无搜索结果" }
        search.tap(R.id.ivClose)
        search.findViewById<EditText>(R.id.ed_search).setText("三维")
        search.tap(R.id.tvSearch)
        val works = search.findViewById<RecyclerView>(R.id.rvFun)
        works.row("三维设计作品集")
        val found = works.adapter!!.itemCount
        var answers = 0
        // observeForever calls the observer at once when the LiveData already holds a value, so
        // answers becomes 1 there and 2 after the repeated search.
        search.mViewModel.moutstandingStudenworks.observeForever { answers++ }
        search.tap(R.id.tvSearch)
        waitFor { answers == 2 }
        // Searching again replaces the results rather than appending to them, so the count stays
        // the same.
        assertEquals(found, works.adapter!!.itemCount)
        works.row("三维设计作品集").performClick()
        val pdf = AppFlow.next(search) as MyPdfActivity
        // Tapping the result opens the PDF page with the work's file url.
        assertEquals(TestServer.server.base + "/files/portfolio_1302.pdf", pdf.pdfUrl)
        // The served file's bytes reach the PDF view; pdfium, which draws them, is native and has no
        // library on this host, so that is where it stops.
        waitFor { ShadowLog.getLogsForTag("PDFView").any { it.throwable is UnsatisfiedLinkError } }
    }

    @Test
    fun portfolioPackagingAndPrivateOrdersOpenTheirGuides() {
        val main = home()
        val adv = advancedTab(main)
        adv.tap(R.id.iv_advance_c)
        val pack = AppFlow.next(main) as PackagCollectionActivity
        pack.findViewById<RecyclerView>(R.id.rvFun).row("平面设计作品集")
        // The page's nview is shown only after loading; the nested guide row then starts a web
        // page with url, title, ButtonText and dataType 1.
        waitFor { pack.findViewById<View>(R.id.nview).visibility == View.VISIBLE }
        pack.findViewById<RecyclerView>(R.id.rv_main_course).row("作品集").findViewById<RecyclerView>(R.id.rv_item_packag)
            .row("作品集封面").performClick()
        val guide = AppFlow.waitForStart(pack)
        assertEquals(listOf(TestServer.server.base + "/design/guide.html", "作品集封面", "帮我指导作品集"),
            listOf("url", "title", "ButtonText").map { guide.getStringExtra(it) })
        assertEquals(1, guide.getIntExtra("dataType", 0))

        adv.tap(R.id.iv_advance_b)
        val orders = AppFlow.next(main) as OrderPrivateListActivity
        // The private-order guide row starts a page titled with the row's text.
        orders.findViewById<RecyclerView>(R.id.rv_designcase_list).row("接私单指南").performClick()
        assertEquals("接私单指南", AppFlow.waitForStart(orders).getStringExtra("title"))
    }

    @Test
    fun studentWorksAreLikedOnceAndShared() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = home()
        main.tap(R.id.tabClass)
        main.frag<StudyFragment>().tap(R.id.iv_yx)
        val works = AppFlow.next(main) as OutstandingStudenworkActivity
        works.findViewById<RecyclerView>(R.id.rvWorks).row("平面设计作品集")
        val like = works.findViewById<TextView>(R.id.tv_zantip)
        assertEquals("点赞", like.text.toString())
        works.tap(R.id.ll_zan)
        // A like changes the label and stores one workLikes row for work 1301; a second tap only
        // gives a toast.
        waitFor { like.text.toString() == "已点赞" }
        assertEquals("点赞成功", lastToast())
        assertEquals(listOf(1301), collected("workLikes", "workId"))
        works.tap(R.id.ll_zan)
        assertEquals("你已经赞过了", lastToast())

        works.tap(R.id.ll_share)
        // Sharing shows a card with the work's title beside the sheet whose save item is clicked.
        val card = ShadowDialog.getShownDialogs().first { it.findViewById<View>(R.id.workInfoItemInfo) != null }
        assertEquals("平面设计作品集", card.findViewById<TextView>(R.id.tv_title).text.toString())
        works.lastPopup().findViewById<View>(R.id.llsaveimg).performClick()
        waitFor { lastToast() == "已保存到相册" }
    }

    @Test
    fun freeMaterialsLandingCountsDown() {
        // Committed before MainActivity starts; the wait below shows that this preference makes
        // the floating entry appear.
        RuntimeEnvironment.getApplication().getSharedPreferences("umeng", Context.MODE_PRIVATE).edit().putLong("after4Day", 1L).commit()
        val main = home()
        val float = main.findViewById<View>(R.id.myFloatLayout)
        waitFor { float.visibility == View.VISIBLE }
        main.tap(R.id.ivContentImg)
        val landing = AppFlow.next(main) as RegisterMaterialsViewActivity
        // Turns the shown h:m:s into seconds, so "00:04:59" gives 299.
        fun left() = landing.view.timeText.text.split(":").map { it.toInt() }.let { (h, m, s) -> h * 3600 + m * 60 + s }
        AppFlow.idleFor(1000)
        val start = left()
        assertTrue(start <= 300)
        // One tick a second: the shown time falls with the looper clock (which a background
        // SystemClock.sleep may also move), give or take the tick in flight.
        val clock = SystemClock.elapsedRealtime()
        AppFlow.idleFor(60_000)
        // Seconds shown should fall by as many seconds as the clock moved: start 299, with 60 s
        // passed and 239 left, gives 299 - 239 - 60 = 0, within the range allowed.
        assertTrue(start - left() - (SystemClock.elapsedRealtime() - clock) / 1000 in -1..1)
        // Skip leaves the landing page for MainActivity.
        landing.view.skip.performClick()
        assertTrue(AppFlow.next(landing) is MainActivity)
    }
}
