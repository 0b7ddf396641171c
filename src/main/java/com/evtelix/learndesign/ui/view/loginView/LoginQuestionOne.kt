/*
 * Shows a grid of choice cards built from the nested SelectView, each a fixed 142 by 94 card with
 * an icon, a bold title and a background that swaps when selected is called. The outer view adds
 * five cards, with the fifth GONE, measures them through forEachAutoMeasure and places them in
 * rows. The top of each row is taken from the bottom of the card above it in the same column. The
 * nested card fixes its own size in onMeasure, so its wrap-content params resolve to the card
 * background's size.
 */
package com.evtelix.learndesign.ui.view.loginView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import com.hjq.shape.layout.ShapeLinearLayout
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.view.CustomLayout

class LoginQuestionOne @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomLayout(context, attrs, defStyleAttr) {
    val view1 = SelectView(context)
    val view2 = SelectView(context)
    val view3 = SelectView(context)
    val view4 = SelectView(context)
    /**
     * The fifth card starts GONE but is still given a position below view3 in onLayout, so showing
     * it needs only a visibility change.
     */
    val view5 = SelectView(context).apply { visibility = GONE }

    init {
        addView(view1, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        addView(view2, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        addView(view3, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        addView(view4, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        addView(view5, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    @SuppressLint("MissingSuperCall")
    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        forEachAutoMeasure(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec,  heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        view1.layout(getDp(40), getDp(60))
        view2.layout(getDp(40), getDp(60), true)
        // Rows chain vertically: view3 reads view1.bottom and view4 reads view2.bottom. With view1
        // at 60 and 94 tall, view3's top is 60 + 94 + 18 = 172, in the same units getDp takes.
        view3.layout(getDp(40), view1.bottom + getDp(18))
        view4.layout(getDp(40), view2.bottom + getDp(18), true)
        view5.layout(getDp(40), view3.bottom + getDp(18))
    }

    class SelectView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : CustomLayout(context, attrs, defStyleAttr) {
        val cardView = ShapeLinearLayout(context).apply {
            background = getDrawable(R.drawable.login_item_bg_1)
        }

        val icon = ImageView(context).apply {
            setImageResource(R.mipmap.icon_login_promote)
        }

        val title = TextView(context).apply {
            text = "工作党"
            textSize = 14f
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setTextColor(getColor(R.color.text_black))
        }

        init {
            addView(cardView, getDp(142), getDp(94))
            addView(icon, getDp(32), getDp(32))
            addView(title, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }

        /**
         * Only the card background toggles, between the selected and unselected drawables; the
         * icon and title stay as they are, and the unselected drawable is the same one set at
         * creation.
         */
        fun selected(isSelect: Boolean) {
            if (isSelect) {
                cardView.background = getDrawable(R.drawable.login_item_bg)
            }else {
                cardView.background = getDrawable(R.drawable.login_item_bg_1)
            }
        }

        @SuppressLint("MissingSuperCall")
        override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            forEachAutoMeasure(this)
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // Replaces whatever the children measured with a fixed 142 by 94, the same size
            // cardView is added with, so the card background covers the whole item.
            setMeasuredDimension(getDp(142), getDp(94))
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            cardView.layout(0, 0)
            // The title is placed 12 below icon.bottom, so the icon must be laid out first; both
            // are centered horizontally within the card.
            icon.layout(horizontalCenterX(this, icon), getDp(20))
            title.layout(horizontalCenterX(this, title), icon.bottom + getDp(12))
        }
    }
}
