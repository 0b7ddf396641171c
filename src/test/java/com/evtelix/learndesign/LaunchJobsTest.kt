/*
 * Follows the app from the launcher: the splash ad countdown, the choice between activation and
 * MainActivity, token checking, exchange-code redemption and the four main tabs. setUp resets the
 * test server and signs out before each test. Each test then edits AppFlow.db (ad switch, version,
 * codes, bound devices) before calling AppFlow.launch, because the launch screens read that data
 * when they start.
 */
package com.evtelix.learndesign

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.evtelix.learndesign.ui.page.ActivateActivity
import com.evtelix.learndesign.ui.page.MainActivity
import com.evtelix.learndesign.utils.MyCacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Launch, activation and the main shell, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class LaunchJobsTest {

    @Before
    fun setUp() {
        // The server data is reset and the user signed out, so nothing left by another test steers
        // the launch.
        TestServer.reset()
        MyCacheUtil.clearUserInfo()
    }

    @Test
    fun adCountsDownThenSkipOpensActivationWithTheServersImages() {
        val launch = AppFlow.launch()
        val skip = launch.findViewById<TextView>(R.id.tvSkip)
        waitFor { skip.visibility == View.VISIBLE }
        // The countdown shows three seconds when the skip button first appears.
        assertEquals("跳过 3s", skip.text.toString())
        Thread.sleep(1100)
        skip.performClick()
        val activate = AppFlow.next(launch) as ActivateActivity
        // ActivateActivity receives the images string exactly as the launch data's getImage entry
        // holds it.
        assertEquals(AppFlow.db.getAsJsonObject("launch").getAsJsonObject("getImage").get("images").asString, activate.images)
    }

    @Test
    fun withoutAdABoundDeviceGoesToMain() {
        // With the ad turned off, the launcher moves on straight away.
        AppFlow.db.getAsJsonObject("launch").getAsJsonObject("splashAd").addProperty("isOpen", 0)
        // This device's OAID is added to boundDevices through the callback, so the device counts
        // as already bound.
        App.instance.getOAID { AppFlow.db.getAsJsonArray("boundDevices").add(it) }
        assertTrue(AppFlow.next(AppFlow.launch()) is MainActivity)
    }

    @Test
    fun aNewerLocalVersionSkipsActivation() {
        AppFlow.db.getAsJsonObject("launch").getAsJsonObject("splashAd").addProperty("isOpen", 0)
        // With the server's version name set to 1.2.9, the launch goes to MainActivity without
        // activation.
        AppFlow.db.getAsJsonObject("version").addProperty("androidVersionName", "1.2.9")
        assertTrue(AppFlow.next(AppFlow.launch()) is MainActivity)
    }

    @Test
    fun anInvalidTokenClearsTheSavedUser() {
        MyCacheUtil.token = "stale-token"
        AppFlow.launch()
        // The server rejects the stale token, and the saved token ends up empty.
        waitFor { MyCacheUtil.token.isEmpty() }
    }

    private fun activation(): ActivateActivity {
        AppFlow.db.getAsJsonObject("launch").getAsJsonObject("splashAd").addProperty("isOpen", 0)
        // With the ad off and no bound device, the launch lands on activation.
        return AppFlow.next(AppFlow.launch()) as ActivateActivity
    }

    private fun ActivateActivity.redeem(code: String) {
        findViewById<EditText>(R.id.shInputNickName).setText(code)
        findViewById<View>(R.id.jihuo).performClick()
    }

    @Test
    fun aValidCodeOpensMain() {
        // The seed holds no valid code: the test adds its own.
        AppFlow.db.getAsJsonArray("exchangeCodes").add(JsonObject().apply { addProperty("code", "TEST-CODE-1") })
        val activate = activation()
        activate.redeem("TEST-CODE-1")
        // A matching code leads to MainActivity.
        assertTrue(AppFlow.next(activate) is MainActivity)
    }

    @Test
    fun emptyWrongAndUsedCodesStay() {
        val activate = activation()
        activate.redeem("")
        // Both the empty and the unknown code are tried, but only one toast is awaited. The last
        // toast must be the invalid-code message.
        activate.redeem("XSJ-0000")
        waitFor { ShadowToast.shownToastCount() > 0 }
        assertEquals("兑换码无效，请核对后重新输入", lastToast())
        activate.redeem("XSJ-2023-9999")
        waitFor { ShadowToast.shownToastCount() > 1 }
        // A code that has already been used gets its own message.
        assertEquals("该兑换码已被使用", lastToast())
        assertNull(shadowOf(activate).peekNextStartedActivity())
        // No code starts another screen or closes activation.
        assertTrue(!activate.isFinishing)
    }

    @Test
    fun theFourTabsSwitchPages() {
        AppFlow.resetToMain()
        val main = AppFlow.startMain()
        val pager = main.findViewById<ViewPager2>(R.id.vpMain)
        // Each tab maps to a fixed pager page. The list ends on home, so every click moves the
        // pager away from the page before it.
        listOf(R.id.tabClass to 1, R.id.tabInspiration to 2, R.id.tabMe to 3, R.id.tabHome to 0).forEach { (tab, page) ->
            main.findViewById<View>(tab).performClick()
            assertEquals(page, pager.currentItem)
        }
    }
}
