/*
 * Lays out one registration step: a heading and hint at the top left, a skip label that starts
 * hidden, a next-step button near the bottom, and a LinearLayout named fragment that fills the
 * space between them. All these children are public vals, so the owning screen can change their
 * text, content and visibility.
 */
package com.evtelix.learndesign.ui.view.loginView

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.view.CustomLayout

class RegisterView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomLayout(context, attrs, defStyleAttr) {
    val question: TextView
    val tips: TextView
    val skip: TextView
    val fragment: LinearLayout
    val button: TextView
    init {
        background = getDrawable(R.drawable.register_bg)
        TextView(context).apply {
            // The heading and hint are literal strings, while the other labels come from string
            // resources.
            text = "Hi,你的性别是？"
            textSize = 28f
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setTextColor(getColor(R.color.text_black))
            addView(this, -2, -2)
            question = this
        }
        TextView(context).apply {
            text = "选择是为了更好的你"
            textSize = 12f
            setTextColor(getColor(R.color.text_black))
            addView(this, -2, -2)
            tips = this
        }
        TextView(context).apply {
            // The skip label is still given a position in onLayout while GONE, so showing it needs
            // no change to the layout code.
            visibility = View.GONE
            text = context.getString(R.string.skip)
            textSize = 12f
            setTextColor(getColor(R.color.text_gray))
            addView(this, -2, -2)
            skip = this
        }
        LinearLayout(context).apply {
            this@RegisterView.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            fragment = this
        }
        TextView(context).apply {
            background = getDrawable(R.drawable.button_bg_blue)
            text = context.getString(R.string.next_step)
            setTextColor(getColor(R.color.white))
            textSize = 14f
            gravity = Gravity.CENTER
            addView(this, getDp(280), getDp(50))
            button = this
        }
    }

    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        forEachAutoMeasure()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layout(skip, getDp(30), getDp(64), true)
        layout(question, getDp(40), getDp(100))
        layout(tips, question.left, question.bottom + getDp(4))
        // The button has to be placed before the fragment, because the fragment's bottom edge is
        // read from button.top, leaving a 10 dp gap. The fragment's final bounds come from that
        // direct View.layout call, not from its MATCH_PARENT params.
        layout(button, horizontalCenterX(button), fromBottom(button, getDp(60)))
        // The fragment container fills the space between the tips and the button
        fragment.layout(l, tips.bottom, r, button.top - getDp(10))
    }
}
