/*
 * Lays out a bold label above a RecyclerView. Both are added in init, measured by
 * forEachAutoMeasure and placed in onLayout, where the list's top is derived from the label's
 * bottom.
 */
package com.evtelix.learndesign.ui.view.loginView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.view.CustomLayout

class LoginQuestionThree @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomLayout(context, attrs, defStyleAttr) {
    val check = TextView(context).apply {
        text = ""
        textSize = 14f
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        setTextColor(getColor(R.color.text_black))
    }
    val recycler = RecyclerView(context)


    init {
        addView(check, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // The list wraps its width but uses MATCH_PARENT height, and onLayout centers it
        // horizontally.
        addView(recycler, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
    }

    @SuppressLint("MissingSuperCall")
    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        forEachAutoMeasure(this)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        check.layout(getDp(40), getDp(10))
        // The list's top is check.bottom minus 10, so check must be placed first; the list starts
        // 10 above the label's bottom edge.
        recycler.layout(horizontalCenterX(this, recycler), check.bottom - getDp(10))
    }
}
