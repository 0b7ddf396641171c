/*
 * Shows messages through one Toast built from the application instance. show(resId) resolves the
 * string and delegates to show(content, gravity, duration), which resets text, duration and
 * gravity before each display.
 */
package com.evtelix.learndesign.utils

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import com.evtelix.learndesign.App

object MyToastUtil {
    private lateinit var mToast: Toast
    private var yOffset = 0

    /**
     * Throws IllegalArgumentException for a null context before anything is created.
     */
    private fun init(context: Context?) {
        requireNotNull(context) { "Context should not be null" }
        // one toast is created on first use and reused for every message
        if (!::mToast.isInitialized) mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT)
    }

    fun show(resId: Int) {
        val mgs = App.instance.resources.getString(resId)
        show(mgs)
    }

    //Toast默认展示位置为Bottom2个参数的方法
    @JvmOverloads
    fun show(content: String?, gravity: Int = Gravity.BOTTOM, duration: Int = Toast.LENGTH_SHORT) {
        init(App.instance)
        mToast.setText(content) //设置内容
        mToast.duration = duration //设置时长
        // No horizontal shift; the vertical offset is yOffset.
        mToast.setGravity(gravity, 0, yOffset)
        mToast.show()
    }
}
