package com.evtelix.learndesign

import android.os.Looper
import androidx.lifecycle.LiveData
import com.evtelix.learndesign.server.DevServer
import org.robolectric.Shadows.shadowOf

/** One backend stand-in per test sandbox; common.Constant.url points at it. */
object TestServer {
    val server: DevServer by lazy {
        DevServer.start(0).also { System.setProperty("learndesign.url", it.baseUrl) }
    }

    /** Fresh seed data for the next test. */
    fun reset() = server.load()
}

/** Runs the main looper until [done] holds (network calls answer on other threads). */
fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

fun <T> LiveData<T>.await(): T {
    waitFor { value != null }
    return value!!
}
