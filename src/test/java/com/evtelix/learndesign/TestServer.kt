package com.evtelix.learndesign

import android.os.Looper
import androidx.lifecycle.LiveData
import com.evtelix.learndesign.server.DevServer
import org.robolectric.Shadows.shadowOf

/** One backend stand-in per test sandbox; common.Constant's url and ossEndpoint point at it. */
object TestServer {
    val server: DevServer by lazy {
        // Retrofit hands enqueued calls' answers to the main looper only on a "Dalvik" VM, as on a device;
        // it reads the VM's name once, here, before the app's first request.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
        DevServer.start(0).also {
            System.setProperty("learndesign.url", it.baseUrl)
            System.setProperty("learndesign.ossEndpoint", it.base)
        }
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

/** Text of the latest toast (the app's ToastUtils shows its own TextView). */
fun lastToast(): String? {
    val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
    org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.let { return it }
    fun find(v: android.view.View?): String? = when (v) {
        is android.widget.TextView -> v.text.toString()
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    return find(toast.view)
}
