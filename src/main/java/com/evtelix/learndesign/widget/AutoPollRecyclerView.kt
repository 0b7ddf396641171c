/*
 * A RecyclerView that scrolls itself by posting a task every 16 ms while running is true.
 * startRoll and stopRoll set the flag and manage the single queued task. A touch removes the task
 * but leaves the flag set, so the task is restarted on release.
 */
package com.evtelix.learndesign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * 匀速自动滚动的列表（配合无限条目的 adapter）：startRoll 开始，stopRoll 停止，手指按住时暂停
 */
class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val autoPollTask = AutoPollTask(this)
    private var running = false

    /**
     * Holds the view weakly so a pending post does not keep a discarded view alive; the task
     * reposts itself only while running.
     */
    private class AutoPollTask(view: AutoPollRecyclerView) : Runnable {
        private val reference = WeakReference(view)

        override fun run() {
            val view = reference.get() ?: return
            if (view.running) {
                // 2 px per axis every 16 ms comes to about 125 px per second along whichever axis
                // the layout manager scrolls.
                view.scrollBy(2, 2)
                view.postDelayed(view.autoPollTask, TIME_AUTO_POLL)
            }
        }
    }

    fun startRoll() {
        // Removing first keeps only one task queued; two queued tasks would double the speed.
        removeCallbacks(autoPollTask)
        running = true
        postDelayed(autoPollTask, TIME_AUTO_POLL)
    }

    fun stopRoll() {
        // Clearing the flag also stops a task that has already left the queue, because run checks
        // it before reposting.
        running = false
        removeCallbacks(autoPollTask)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> removeCallbacks(autoPollTask)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (running) startRoll()
        }
        return super.onTouchEvent(e)
    }

    companion object {
        private const val TIME_AUTO_POLL = 16L
    }
}
