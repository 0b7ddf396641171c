/*
 * Hides an attached view while the user scrolls and shows it again when the finger lifts. The
 * gesture detector hides the view on a scroll once isShow is true. Each onScrollChanged posts a
 * message that sets isShow back to true, and dispatchTouchEvent restores visibility on ACTION_UP.
 * setHideView must be called before any touch arrives, since dispatchTouchEvent reads the lateinit
 * view without checking it.
 */
package com.evtelix.learndesign.ui.customizeView

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import androidx.core.widget.NestedScrollView

class CanHideNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    val gestureDetector: GestureDetectorCompat
    var isFirstSet = true
    /**
     * Set on the first touch-down and never cleared in this class.
     */
    var isDown = false
    var isShow = true

    init {
        gestureDetector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                isDown = true
                return true
            }

            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // Hide the attached view once, when a scroll starts while it is shown
                if (isDown && isShow) {
                    isShow = false
                    if (::view.isInitialized) {
                        view.visibility = View.GONE
                    }
                }


                return super.onScroll(e1, e2, distanceX, distanceY)
            }

        })

    }

    /**
     * Messages are queued on the main looper, so isShow turns true only after the current event is
     * handled, letting a later onScroll hide the view again.
     */
    val mHandler = Handler(Looper.getMainLooper()) {
        if (it.what == 1) {
            isShow = true
        }
        true
    }

    lateinit var view: View
    fun setHideView(view: View) {
        this.view = view
    }


    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        val message = Message.obtain()
        message.what = 1
        mHandler.sendMessage(message)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Every event goes to the detector before the scroll view handles it, so onDown and
        // onScroll run ahead of the scrolling itself.
        gestureDetector.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            view.visibility = View.VISIBLE
        }

        return super.dispatchTouchEvent(event)
    }
}
