/*
 * Builds a login question of three stacked selectable cards. Each card is a SelectView: an image
 * that overlaps a background strip, with a title and description beside it. The outer view creates
 * the cards in init with 295 by 96 dp params and places them top to bottom in onLayout. Callers
 * change a card's look with setSelect; no selection state is kept here, so keeping a single card
 * highlighted is up to the caller.
 */
package com.evtelix.learndesign.ui.view.loginView

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.view.CustomLayout

class LoginQuestionTwo(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomLayout(context, attrs, defStyleAttr) {
    val view1: SelectView
    val view2: SelectView
    val view3: SelectView
    init {
        // The first card keeps the login_question_text_1 strings that SelectView sets by default;
        // the other two overwrite both texts.
        SelectView(context).apply {
            this@LoginQuestionTwo.addView(this, getDp(295), getDp(96))
            view1 = this
        }
        SelectView(context).apply {
            title.text = context.getString(R.string.login_question_text_2)
            content.text = context.getString(R.string.login_question_text_2_1)
            this@LoginQuestionTwo.addView(this, getDp(295), getDp(96))
            view2 = this
        }
        SelectView(context).apply {
            title.text = context.getString(R.string.login_question_text_3)
            content.text = context.getString(R.string.login_question_text_3_1)
            this@LoginQuestionTwo.addView(this, getDp(295), getDp(96))
            view3 = this
        }
    }

    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        forEachAutoMeasure()
    }

    /**
     * Keep this order: each card's top is read from the bottom of the card laid out just before
     * it. If each card measures 96 dp tall, the tops land at 64, 64 + 96 + 40 = 200 and 200 + 96 +
     * 40 = 336 dp.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layout(view1, horizontalCenterX(view1), getDp(64))
        layout(view2, horizontalCenterX(view2), view1.bottom + getDp(40))
        layout(view3, horizontalCenterX(view3), view2.bottom + getDp(40))
    }

    /**
     * Its 96 dp height fits the pieces exactly: the 86 dp image starts at 0 and the 70 dp
     * background starts 26 dp down, so it ends at 96 dp.
     */
    class SelectView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomLayout(context, attrs, defStyleAttr) {
        val bgView: View
        val imageView: View
        val title: TextView
        val content: TextView
        init {
            willNotDraw()
            View(context).apply {
                background = getDrawable(R.drawable.login_item_bg_1)
                addView(this, getDp(295), getDp(70))
                bgView = this
            }
            // The image is inflated with attachToRoot false so that it is added only once, with
            // its own 86 by 86 dp params.
            LayoutInflater.from(context).inflate(R.layout.login_image, this, false).apply {
                addView(this, getDp(86), getDp(86))
                imageView = this
            }
            TextView(context).apply {
                text = context.getString(R.string.login_question_text_1)
                textSize = 16f
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setTextColor(getColor(R.color.black))
                addView(this, -2, -2)
                title = this
            }
            TextView(context).apply {
                text = context.getString(R.string.login_question_text_1_1)
                textSize = 12f
                setTextColor(getColor(R.color.text_black))
                addView(this, -2, -2)
                content = this
            }
        }

        override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            forEachAutoMeasure()
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            // The image overlaps the top of the background card
            layout(imageView, getDp(10), 0)
            // The image must be placed first, because the background's top is read from it.
            layout(bgView, 0, imageView.top + getDp(26))
            // With the image at x 10 dp and 86 dp wide, the title starts at 10 + 86 + 12 = 108 dp
            // and 26 + 12 = 38 dp from the top.
            layout(title, imageView.right + getDp(12), bgView.top + getDp(12))
            layout(content, title.left, title.bottom + getDp(8))
        }

        /**
         * The deselected branch sets the description to black rather than the text_black it starts
         * with, so a deselected card differs from a card that was never selected.
         */
        fun setSelect(select: Boolean) {
            if (select) {
                bgView.background = getDrawable(R.drawable.login_item_bg)
                title.setTextColor(getColor(R.color.text_blue))
                content.setTextColor(getColor(R.color.text_blue))
            } else {
                bgView.background = getDrawable(R.drawable.login_item_bg_1)
                title.setTextColor(getColor(R.color.black))
                content.setTextColor(getColor(R.color.black))
            }
        }
    }
}
