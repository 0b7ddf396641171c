/*
 * A fixed 375x108dp list row built from a small tag label, a name label, a preview image, a button
 * and a thin divider. The constructor creates each child and adds it with its size.
 * onMeasureChildren measures them all, onMeasure then forces the row size, and onLayout positions
 * each child relative to the row edges or to the tag label. Texts and the image are defaults set
 * here; the public fields let callers replace them.
 */
package com.evtelix.learndesign.ui.customizeView

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ext.setColor
import com.evtelix.learndesign.ui.view.CustomLayout
import com.evtelix.learndesign.ui.view.wrapContent

class ZiTiItemView : CustomLayout {
    private val text1: TextView
    val text2: TextView
    val image: ImageView
    val button: TextView
    val line: View


    constructor(context: Context, attrs: AttributeSet? = null, def: Int = 0) : super(
        context,
        attrs,
        def
    ) {
        text1 = TextView(context).apply {
            text = "商用"
            gravity = Gravity.CENTER
            textSize = 12f
            setColor("#7091FF")
            setBackgroundResource(R.drawable.bg_blue_round_6)
            addView(this, 64.getDp(), 24.getDp())
        }

        text2 = TextView(context).apply {
            text = "汉仪力量黑-简体"
            gravity = Gravity.CENTER
            textSize = 14f
            setTextColor(Color.parseColor("#666666"))
            addView(this, wrapContent, wrapContent)
        }
        image = ImageView(context).apply {
            // The sample drawable is only set in the layout editor preview; at runtime the image
            // stays empty until a caller sets one.
            if (isInEditMode) {
                setImageResource(R.drawable.ziti1)
                adjustViewBounds = true
            }
            addView(this, wrapContent, 34.getDp())
        }

        button = TextView(context).apply {
            text = "下载"
            gravity = Gravity.CENTER
            textSize = 14f
            setColor("#FBDB8F")
            setBackgroundResource(R.drawable.button_bg_black_10)
            addView(this, 56.getDp(), 30.getDp())
        }

        line = View(context).apply {
            setBackgroundColor(getColor(R.color.c_EAEAEA))
            addView(this, 343.getDp(), 0.5.getDp())
        }
    }

    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        forEachAutoMeasure()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(375.getDp(), 108.getDp())
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layout(text1, 16.getDp(), 16.getDp())
        // Placed after the tag label: with text1 at 16dp and 64dp wide, text2 starts at 16 + 64 +
        // 12 = 92dp from the left.
        layout(text2, text1.right + 12.getDp(), text2.inControlsVerticalCenter(text1))
        layout(image, text1.left, image.fromBottom(20.getDp()))
        layout(button, 16.getDp(), button.verticalCenterTop(), true)

        // The 343dp divider is 32dp narrower than the 375dp row.
        layout(line, line.horizontalCenterX(), line.fromBottom(0.5.getDp()))
    }
}
