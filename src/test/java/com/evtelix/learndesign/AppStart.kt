/*
 * Walks the app from its launcher activity under Robolectric. start alternates show, which lets
 * the looper run and saves a PNG of the window under target/screens/, with nextOf, which polls for
 * a started activity and builds it. The walk ends at the first screen that starts nothing within
 * the polling budget.
 */
package com.evtelix.learndesign

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start (README): the backend stand-in, then the app from its launcher activity under
 * Robolectric, following the screens the app opens by itself. Prints each screen reached and, where
 * native graphics work, saves a screenshot under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        println("[start] backend stand-in at ${TestServer.server.baseUrl}")
        var screen: Activity? = AppFlow.launch()
        while (screen != null) {
            show(screen)
            screen = nextOf(screen)
        }
    }

    private fun nextOf(screen: Activity): Activity? {
        // 100 rounds of 100 ms of looper time, about ten seconds on the app clock, plus real
        // sleeps so other threads can progress. Returning null ends the loop in start.
        repeat(100) {
            AppFlow.idleFor(100)
            Thread.sleep(20)
            if (shadowOf(screen).peekNextStartedActivity() != null) return AppFlow.next(screen)
        }
        return null
    }

    private fun show(screen: Activity) {
        repeat(20) { AppFlow.idleFor(50); Thread.sleep(20) }
        val name = screen.javaClass.simpleName
        println("[start] screen: $name")
        try {
            val root = screen.window.decorView
            // A window that was never laid out has width or height zero, which makes createBitmap
            // throw; the catch turns that into a printed line.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("[start]   screenshot: $file")
        } catch (e: Throwable) {
            println("[start]   no screenshot here: $e")
        }
    }
}
