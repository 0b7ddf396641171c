/*
 * Robolectric tests that drive the account screens through real clicks. They check the app's
 * cached state (MyCacheUtil, toasts, started activities) and the JSON data in AppFlow.db. Login
 * tests start at MainActivity's Me tab and walk into LoginActivity; profile and settings tests
 * first sign in seed user 1001. Requests finish asynchronously, so each step waits on a visible
 * outcome (waitFor, or a toast count) before asserting.
 */
package com.evtelix.learndesign

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evtelix.learndesign.server.DevServer
import com.evtelix.learndesign.server.arr
import com.evtelix.learndesign.server.int
import com.evtelix.learndesign.server.objs
import com.evtelix.learndesign.server.str
import com.evtelix.learndesign.ui.customizeView.SettingItem
import com.evtelix.learndesign.ui.dialog.BaseDialog
import com.evtelix.learndesign.ui.dialog.LoginDialog
import com.evtelix.learndesign.ui.fragments.MyListFragment
import com.evtelix.learndesign.ui.page.LoginActivity
import com.evtelix.learndesign.ui.page.MainActivity
import com.evtelix.learndesign.ui.page.NicknameModifyActivity
import com.evtelix.learndesign.ui.page.PersonalEditorActivity
import com.evtelix.learndesign.ui.page.ReplacePhoneConfirmAction
import com.evtelix.learndesign.ui.page.SettingActivity
import com.evtelix.learndesign.ui.page.SexModifyActivity
import com.evtelix.learndesign.ui.page.SignatureModifyActivity
import com.evtelix.learndesign.ui.view.loginView.LoginActivityView
import com.evtelix.learndesign.ui.view.loginView.LoginQuestionOne
import com.evtelix.learndesign.ui.view.loginView.LoginQuestionThree
import com.evtelix.learndesign.ui.view.loginView.LoginQuestionTwo
import com.evtelix.learndesign.ui.view.loginView.RegisterView
import com.evtelix.learndesign.ui.viewmodel.MineViewModel
import com.evtelix.learndesign.utils.MyCacheUtil
import com.yalantis.ucrop.UCropActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Account jobs: login and onboarding, the Me tab, profile edits, settings. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * Runs before every test, so each one starts on the main flow with no cached user, whatever
     * the previous test saved.
     */
    @Before
    fun setUp() {
        AppFlow.resetToMain()
        MyCacheUtil.clearUserInfo()
    }

    /**
     * A getter, so every read sees the current user list, including writes the app made during the
     * test. user throws if the id is absent.
     */
    private val users get() = AppFlow.db.arr("users").objs()
    private fun user(id: Int) = users.first { it.int("id") == id }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    /**
     * count is the number of toasts shown before the one awaited: toastAfter(2) waits for the
     * third toast and returns the latest text.
     */
    private fun toastAfter(count: Int): String? {
        waitFor { ShadowToast.shownToastCount() > count }
        return lastToast()
    }

    /** MainActivity → Me tab "login" → LoginActivity. */
    private fun loginScreen(): LoginActivity {
        val main = AppFlow.startMain()
        main.tap(R.id.tabMe)
        main.tap(R.id.shGoToLogin)
        return AppFlow.next(main) as LoginActivity
    }

    /**
     * The login form is fl_main's first child. The cast fails once the frame has switched to
     * another view such as RegisterView.
     */
    private val LoginActivity.form get() = findViewById<FrameLayout>(R.id.fl_main).getChildAt(0) as LoginActivityView

    private fun LoginActivity.smsLogin(phone: String) {
        // Remembering the previous code means the wait ends only when a new code has been issued,
        // not on one left over from an earlier login.
        val old = DevServer.smsCode(phone)
        form.phoneLoginText.setText(phone)
        form.requestCode.performClick()
        waitFor { DevServer.smsCode(phone) != null && DevServer.smsCode(phone) != old }
        form.verificationCode.setText(DevServer.smsCode(phone))
        // Ticks the consent box before logging in; the refusal test shows that login is blocked
        // without it.
        form.checkImage.performClick()
        form.loginButton.performClick()
    }

    /** Waits until the Me tab shows seed user 1001's fan count from the server. */
    private fun Activity.waitForMeCounts() {
        // Counted from the stored data, so the expected number follows the seed. A match means the
        // Me tab has loaded the user's counts.
        val fans = AppFlow.db.arr("follows").objs().count { it.int("noticedUserId") == 1001 }
        waitFor { text(R.id.fan) == fans.toString() }
    }

    @Test
    fun smsLoginSavesTokenAndUserThenTheMeTabShowsThem() {
        val login = loginScreen()
        login.smsLogin("13800000001")
        val main = AppFlow.next(login)
        assertTrue(main is MainActivity)
        assertEquals("1001", MyCacheUtil.getUserInfo().id)
        assertEquals("13800000001", MyCacheUtil.getUserInfo().phone)
        // The token the app saved must map to user 1001 in the token table, which shows the login
        // went through the server.
        assertEquals(1001, AppFlow.db.getAsJsonObject("tokens").get(MyCacheUtil.getToken()).asInt)
        main.tap(R.id.tabMe)
        main.waitForMeCounts()
        assertEquals("小鹿学设计", main.text(R.id.nickName))
    }

    /**
     * Each refusal adds exactly one toast, so the expected counts 0 to 3 line up in order with
     * these checks: short phone, empty code, missing consent, wrong code.
     */
    @Test
    fun loginRefusesShortPhoneEmptyOrWrongCodeAndNoConsent() {
        val login = loginScreen()
        val form = login.form
        form.phoneLoginText.setText("1380000")
        form.requestCode.performClick()
        assertEquals(login.getString(R.string.phone_login_tips), toastAfter(0))
        form.phoneLoginText.setText("13800000001")
        form.loginButton.performClick()
        assertEquals(login.getString(R.string.enter_confirmation_code), toastAfter(1))
        form.verificationCode.setText("123456")
        form.loginButton.performClick()
        assertEquals(login.getString(R.string.login_check_text), toastAfter(2))
        form.checkImage.performClick()
        form.verificationCode.setText("000000")
        form.loginButton.performClick()
        // The server rejects a wrong code: the error line shows, no token is stored, and the login
        // screen stays open.
        assertEquals("验证码错误或已过期", toastAfter(3))
        assertEquals(View.VISIBLE, form.errorText.visibility)
        assertEquals("", MyCacheUtil.getToken())
        assertTrue(!login.isFinishing)
        // Skipping leaves the user without a token and still returns to MainActivity.
        form.skip.performClick()
        assertTrue(AppFlow.next(login) is MainActivity)
    }

    @Test
    fun oneKeyLoginSignsInTheDevicesNumber() {
        val login = loginScreen()
        // Opening the login screen shows the one-key dialog. Its button signs in the number stored
        // as oneKeyPhone.
        val dialog = ShadowDialog.getLatestDialog() as LoginDialog
        dialog.view.button.performClick()
        assertTrue(AppFlow.next(login) is MainActivity)
        assertEquals(AppFlow.db.str("oneKeyPhone"), user(MyCacheUtil.getUserInfo().id.toInt()).str("phone"))
    }

    @Test
    fun aNewUserAnswersTheThreeOnboardingQuestions() {
        val login = loginScreen()
        // This number leads to RegisterView rather than MainActivity, which is the path for a new
        // account.
        login.smsLogin("13900000009")
        val frame = login.findViewById<FrameLayout>(R.id.fl_main)
        waitFor { frame.getChildAt(0) is RegisterView }
        val register = frame.getChildAt(0) as RegisterView
        // Continuing with nothing chosen is refused with a toast, and the first question stays on
        // screen.
        register.button.performClick()
        assertEquals("请选择你的身份", toastAfter(0))
        (register.fragment.getChildAt(0) as LoginQuestionOne).view2.performClick()
        register.button.performClick()
        (register.fragment.getChildAt(0) as LoginQuestionTwo).view3.performClick()
        register.button.performClick()
        val three = register.fragment.getChildAt(0) as LoginQuestionThree
        // The software list loads asynchronously; more than one item means position 1 exists to be
        // picked.
        waitFor { (three.recycler.adapter?.itemCount ?: 0) > 1 }
        register.button.performClick()
        assertEquals("请选择想学习的软件", toastAfter(1))
        // Lets the list lay out so a view holder exists for position 1;
        // findViewHolderForAdapterPosition returns null before that.
        AppFlow.idleFor(100)
        three.recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("已选择 1 款软件", three.check.text.toString())
        register.button.performClick()
        assertTrue(AppFlow.next(login) is MainActivity)
        val u = users.first { it.str("phone") == "13900000009" }
        // Choosing view2 in question one stored the identity 大学生, and view3 in question two stored
        // the third objective string. Finishing the questions sets isNew to 0.
        assertEquals("大学生", u.str("identity"))
        assertEquals(login.getString(R.string.login_question_text_3), u.str("objective"))
        assertEquals(0, u.int("isNew"))
        assertEquals(1, u.getAsJsonArray("software").size())
    }

    @Test
    fun anExpiredTokenOnTheMeTabOpensLogin() {
        AppFlow.signIn()
        val main = AppFlow.startMain()
        AppFlow.idleFor(500)
        // Removing the token after start-up makes the Me tab's next request fail as expired. That
        // must open LoginActivity with the re-login toast.
        AppFlow.db.getAsJsonObject("tokens").remove("seed-token-1001")
        main.tap(R.id.tabMe)
        assertTrue(AppFlow.next(main) is LoginActivity)
        assertEquals("登录已失效，请重新登录", lastToast())
    }

    /**
     * Picks the Me tab's list fragment by its type argument; first throws if none matches.
     */
    private fun FragmentActivity.myList(type: Int) = supportFragmentManager.fragments.filterIsInstance<MyListFragment>()
        .first { it.requireArguments().getInt("type") == type }

    @Test
    fun meTabShowsTheUserAndPagesHisLists() {
        AppFlow.signIn()
        val posts = AppFlow.db.arr("appreciates")
        val mine = posts.objs().first { it.int("userId") == 1001 }
        // Twenty-five copies of one of 1001's posts, with new ids from 90000, push the list past
        // the first page of 20 items.
        repeat(25) { posts.add(mine.deepCopy().apply { addProperty("id", 90000 + it) }) }
        val total = posts.objs().count { it.int("userId") == 1001 }
        val main = AppFlow.startMain() as MainActivity
        main.tap(R.id.tabMe)
        main.waitForMeCounts()
        assertEquals("小鹿学设计", main.text(R.id.nickName))
        val list = main.myList(1)
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rvMyList)
        // The first page must hold exactly 20 items. After onLoadMore is called with the list's
        // refresh layout, the adapter must hold all of 1001's posts.
        waitFor { rv.adapter!!.itemCount == 20 }
        list.onLoadMore(list.requireView().findViewById(R.id.sl_water))
        waitFor { rv.adapter!!.itemCount == total }
        main.tap(R.id.ivSetting)
        assertEquals("SettingActivity", AppFlow.waitForStart(main).component!!.shortClassName.substringAfterLast('.'))
        main.tap(R.id.ivNotice)
        assertEquals("MsgNotificationActivity", AppFlow.waitForStart(main).component!!.shortClassName.substringAfterLast('.'))
        main.tap(R.id.spLearningmaterials)
        assertEquals("AllDesignDataActivity", AppFlow.waitForStart(main).component!!.shortClassName.substringAfterLast('.'))
        main.tap(R.id.design_exchange_group)
        assertEquals("设计交流群", AppFlow.waitForStart(main).getStringExtra("title"))
        waitFor { main.findViewById<View>(R.id.ll_mykt).visibility == View.VISIBLE }
    }

    /** Launcher → MainActivity, keeping its controller so the test can leave and come back to it. */
    private fun mainController(): ActivityController<MainActivity> {
        val intent = AppFlow.waitForStart(AppFlow.launch())
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    @Test
    fun profileEditsReachTheServerAndTheMeTab() {
        AppFlow.signIn()
        val ctrl = mainController()
        val main = ctrl.get()
        main.tap(R.id.tabMe)
        main.tap(R.id.sign)
        val editor = AppFlow.next(main) as PersonalEditorActivity

        editor.tap(R.id.llNickName)
        val nick = AppFlow.next(editor) as NicknameModifyActivity
        // An empty nickname is refused with a toast whose text equals the input's hint.
        nick.findViewById<EditText>(R.id.shInputNickName).setText("")
        nick.tap(R.id.toolbar_right)
        assertEquals(nick.findViewById<EditText>(R.id.shInputNickName).hint.toString(), toastAfter(0))
        nick.findViewById<EditText>(R.id.shInputNickName).setText("新的昵称")
        nick.tap(R.id.toolbar_right)
        waitFor { nick.isFinishing }

        editor.tap(R.id.llSignature)
        val sign = AppFlow.next(editor) as SignatureModifyActivity
        sign.findViewById<EditText>(R.id.inputSignature).setText("今天也要画图")
        sign.tap(R.id.toolbar_right)
        waitFor { sign.isFinishing }

        editor.tap(R.id.llSex)
        val sex = AppFlow.next(editor) as SexModifyActivity
        sex.tap(R.id.llMan)
        waitFor { sex.isFinishing }

        editor.tap(R.id.llHead)
        // Tapping the avatar starts an activity for result. The test answers it with a 64x48 PNG
        // written to the cache directory.
        val pick = shadowOf(editor).nextStartedActivityForResult.intent
        val png = File(editor.cacheDir, "pick.png")
        png.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // The picked image leads to a second activity for result, the UCrop screen. The test runs
        // it directly and confirms it with its 完成 button.
        val cropIntent = shadowOf(editor).nextStartedActivityForResult.intent
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropIntent).setup().get()
        AppFlow.idleFor(100)
        findText(crop.window.decorView, "完成")!!.performClick()
        // The crop screen's own result code and intent are handed back to the editor, as if that
        // activity had returned.
        shadowOf(editor).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        waitFor { MyCacheUtil.getUserInfo().avatar.isNotEmpty() && MyCacheUtil.getUserInfo().avatar != "" }

        val u = user(1001)
        assertEquals("新的昵称", u.str("nickName"))
        assertEquals("今天也要画图", u.str("signature"))
        // Tapping llMan is stored on the server as sex "1".
        assertEquals("1", u.str("sex"))
        assertEquals(MyCacheUtil.getUserInfo().avatar, u.str("avatar"))
        // The stored avatar must end with the part after the first slash of an object key held by
        // TestServer, which ties the avatar to an actual upload.
        assertTrue(TestServer.server.objects.keys.any { u.str("avatar").endsWith(it.substringAfter('/')) })
        // Pausing and resuming MainActivity must make the Me tab show the new nickname and
        // signature.
        ctrl.pause().resume()
        assertEquals("新的昵称", main.text(R.id.nickName))
        assertEquals("今天也要画图", main.text(R.id.sign))
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text equals the given
     * string; returns null if there is none.
     */
    private fun findText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), text) }
        else -> null
    }

    /**
     * Signs in user 1001 and opens SettingActivity through the Me tab's settings icon.
     */
    private fun settings(): SettingActivity {
        AppFlow.signIn()
        val main = AppFlow.startMain()
        main.tap(R.id.tabMe)
        main.tap(R.id.ivSetting)
        return AppFlow.next(main) as SettingActivity
    }

    private fun confirmDialog() = (ShadowDialog.getLatestDialog() as BaseDialog).view.confirm.performClick()

    /**
     * Reads the private rightText view by reflection, so renaming that field breaks these tests.
     */
    private val SettingItem.rightLabel get() =
        (SettingItem::class.java.getDeclaredField("rightText").apply { isAccessible = true }.get(this) as TextView).text.toString()

    @Test
    fun settingsClearsTheCache() {
        // A 2048-byte file in cacheDir/img must show as 2.0KB (2048 / 1024). After the clear is
        // confirmed, it must show 0B, with no files left anywhere under cacheDir.
        File(App.instance.cacheDir, "img").apply { mkdirs() }.resolve("a.bin").writeBytes(ByteArray(2048))
        val s = settings()
        assertEquals("2.0KB", s.view.clearCache.rightLabel)
        s.view.clearCache.performClick()
        confirmDialog()
        assertEquals("0B", s.view.clearCache.rightLabel)
        assertEquals(0, App.instance.cacheDir.walk().count { it.isFile })
    }

    @Test
    fun versionCheckAnswersOnceTheStartInitialisedUmeng() {
        // A server version of 1.3.4 counts as newer than the installed one and opens a market:
        // link. 1.3.3 does not count as newer and only shows a toast.
        AppFlow.db.getAsJsonObject("version").addProperty("androidVersionName", "1.3.4")
        val s = settings()
        s.view.versionInfo.performClick()
        assertEquals("market", AppFlow.waitForStart(s).data!!.scheme)
        AppFlow.db.getAsJsonObject("version").addProperty("androidVersionName", "1.3.3")
        s.view.versionInfo.performClick()
        assertEquals("已经是最新版本", toastAfter(0))
        // versions compare part by part: a two-part "2.0" is newer than "1.3.3"
        AppFlow.db.getAsJsonObject("version").addProperty("androidVersionName", "2.0")
        s.view.versionInfo.performClick()
        assertEquals("market", AppFlow.waitForStart(s).data!!.scheme)
    }

    /**
     * Signing out removes the token on the server and clears the cached user and token. Unlike
     * account deletion, it leaves the server user without a deleted flag.
     */
    @Test
    fun signOutDropsTheTokenAndTheSavedUser() {
        val s = settings()
        s.view.signOut.performClick()
        confirmDialog()
        waitFor { s.isFinishing }
        assertEquals(s.getString(R.string.loginoutok), lastToast())
        assertEquals("", MyCacheUtil.getUserInfo().id)
        assertEquals("", MyCacheUtil.getToken())
        assertFalse(AppFlow.db.getAsJsonObject("tokens").has("seed-token-1001"))
        assertFalse(user(1001).has("deleted"))
    }

    /**
     * Confirming deletion marks the server user as deleted, removes its token and clears the
     * cached user.
     */
    @Test
    fun destroyingTheAccountDeletesItOnTheServer() {
        val s = settings()
        s.view.destroyUser.performClick()
        confirmDialog()
        assertEquals(s.getString(R.string.finish_logout), toastAfter(0))
        assertTrue(user(1001).has("deleted"))
        assertEquals("", MyCacheUtil.getUserInfo().id)
        assertFalse(AppFlow.db.getAsJsonObject("tokens").has("seed-token-1001"))
    }

    /** The online school's password change (WxUserFragment) as it wires the account's SMS check. */
    @Test
    fun passwordChangeNeedsTheSmsCodeSentToThePhone() {
        // The action is built from the phone, code and password states. Its callback forwards to
        // SMSVerifyChangePwd and records the outcome in verified.
        val vm = MineViewModel()
        val code = mutableStateOf(TextFieldValue())
        var verified: Boolean? = null
        val confirm = ReplacePhoneConfirmAction(mutableStateOf(TextFieldValue("13800000001")), code,
            mutableStateOf(TextFieldValue("abc12345"))) { p, c, _ ->
            vm.SMSVerifyChangePwd(p, c, { verified = true }) { verified = false }
        }
        // With an empty code, the action shows a toast asking for a 6-digit code.
        confirm()
        assertEquals("请输入6位验证码", toastAfter(0))
        val old = DevServer.smsCode("13800000001")
        vm.SMSCaptchaChangePwd("13800000001")
        // smsFinish must complete with true, and the server must then hold a code different from
        // the one it held before.
        assertEquals(true, vm.smsFinish.await())
        val sent = DevServer.smsCode("13800000001")!!
        assertTrue(sent != old)
        code.value = TextFieldValue("000000")
        confirm()
        waitFor { verified != null }
        assertEquals(false, verified)
        // Reset so the next wait sees this attempt's answer instead of the previous false.
        verified = null
        code.value = TextFieldValue(sent)
        confirm()
        waitFor { verified != null }
        assertEquals(true, verified)
    }
}
