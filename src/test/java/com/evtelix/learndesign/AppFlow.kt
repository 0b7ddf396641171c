/*
 * Drives the app screen by screen for tests: resetToMain edits the shared TestServer database so
 * the launcher goes straight to MainActivity, and signIn writes the cached login. next and
 * waitForStart turn each started intent into a freshly built activity, and idleFor advances the
 * main looper's clock. Tests call resetToMain and signIn before launch, because the launcher reads
 * both the database and the cache.
 */
package com.evtelix.learndesign

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.evtelix.learndesign.bean.UserInfoBean
import com.evtelix.learndesign.ui.page.LaunchActivity
import com.evtelix.learndesign.utils.MyCacheUtil
import com.google.gson.JsonObject
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Drives the app as a user would: from the launcher, screen by screen, against [TestServer]. */
object AppFlow {

    /**
     * A getter, so every read goes to whatever database TestServer.server holds at that moment.
     */
    val db: JsonObject get() = TestServer.server.db

    /** Seed data back, no ad and no activation step, so the launcher goes straight to MainActivity. */
    fun resetToMain() {
        TestServer.reset()
        // Edits made after reset change what the server answers when the launcher next asks.
        db.getAsJsonObject("launch").getAsJsonObject("splashAd").addProperty("isOpen", 0)
        db.getAsJsonObject("launch").getAsJsonObject("getImage").addProperty("enable", 0)
    }

    fun launch(): Activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()

    /** Launcher → MainActivity (after [resetToMain]). */
    fun startMain(): Activity = next(launch())

    /** Waits until [from] starts another screen and brings that one up. */
    fun next(from: Activity): Activity {
        val intent = waitForStart(from)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun waitForStart(from: Activity): Intent {
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    /** Lets [ms] of the main looper's clock pass (delays, countdowns). */
    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The saved state LoginActivity leaves for seed user 1001 (phone 13800000001). */
    fun signIn() {
        MyCacheUtil.setToken("seed-token-1001")
        MyCacheUtil.setUserInfo(UserInfoBean("", "", "小鹿学设计", "13800000001", "2", "", "1001"))
    }
}
