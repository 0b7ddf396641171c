/*
 * A switch drawn on its own canvas: a pill-shaped track in the checked or unchecked color, with a
 * round knob at the right end when checked and the left end otherwise. Colors and the starting
 * state come from the SwitchButton attributes. A click calls toggle, which goes through
 * setChecked; setChecked redraws only when the state actually changes.
 */
package com.evtelix.learndesign.ui.customizeView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.evtelix.learndesign.R

/**
 * 开关：点击切换，选中时底色为 sb_checked_color，圆钮在右
 */
class SwitchButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Checkable {

    /**
     * Passes no attributes, so the defaults below apply unless the style supplies values.
     */
    constructor(context: Context, defStyleAttr: Int) : this(context, null, defStyleAttr)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var checkedColor: Int
    private var uncheckColor: Int
    private var buttonColor: Int
    private var mChecked: Boolean

    init {
        // The attribute defaults are unchecked, green and grey track colors, and a white knob.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton, defStyleAttr, 0)
        mChecked = ta.getBoolean(R.styleable.SwitchButton_sb_checked, false)
        checkedColor = ta.getColor(R.styleable.SwitchButton_sb_checked_color, Color.parseColor("#51D367"))
        uncheckColor = ta.getColor(R.styleable.SwitchButton_sb_uncheck_color, Color.parseColor("#DDDDDD"))
        buttonColor = ta.getColor(R.styleable.SwitchButton_sb_button_color, Color.WHITE)
        ta.recycle()
        // The view registers itself as its own click listener; another setOnClickListener call
        // would replace it and stop the toggling.
        setOnClickListener { toggle() }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        // The preferred size is 44×26 dp, which resolveSize caps or overrides according to the
        // parent's spec. At density 3, for example, that is 132×78 px.
        setMeasuredDimension(
            resolveSize((44 * density).toInt(), widthMeasureSpec),
            resolveSize((26 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        rect.set(0f, 0f, width.toFloat(), h)
        paint.color = if (mChecked) checkedColor else uncheckColor
        canvas.drawRoundRect(rect, h / 2, h / 2, paint)
        // The knob is inset by h/13. For h = 78 px the radius is 39 − 6 = 33 px, leaving a 6 px
        // band of track around the knob.
        val radius = h / 2 - h / 13
        paint.color = buttonColor
        // The knob's center sits h/2 from one end, so it touches the track's rounded ends evenly
        // on both sides.
        canvas.drawCircle(if (mChecked) width - h / 2 else h / 2, h / 2, radius, paint)
    }

    override fun isChecked(): Boolean = mChecked

    override fun setChecked(checked: Boolean) {
        // Setting the same state again does nothing and triggers no redraw.
        if (mChecked == checked) return
        mChecked = checked
        invalidate()
    }

    override fun toggle() {
        isChecked = !mChecked
    }
}
