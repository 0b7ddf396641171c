/*
 * Builds a settings row that takes its width from normal measurement but forces a 70 dp height. A
 * bold label sits at the left, with an arrow or a SwitchButton on the right, an optional value
 * text and a 1 dp divider at the bottom. The children are private apart from switch, so callers
 * change them through the setters. switchShow swaps the arrow and the switch as a pair, while
 * rightTextShow and showBottomLine each toggle a single view.
 */
package com.evtelix.learndesign.ui.customizeView

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.view.CustomLayout

class SettingItem : CustomLayout {

    private val content: TextView = TextView(context)
    private val arrow:ImageView   = ImageView(context)
    private val rightText:TextView   = TextView(context)
    val switch = SwitchButton(getContext(), 1)
    private val line: View = View(context)

    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        forEachAutoMeasure()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // measuredWidth is read after super.onMeasure, so the width still follows the parent's
        // spec and only the height is fixed.
        setMeasuredDimension(measuredWidth, getDp(70))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        //第一排
        layout(this.content, getDp(16), verticalCenterTop(this.content))
        // The arrow and the switch get the same 20 dp offset with the true flag. This works
        // because switchShow keeps only one of them visible. rightText's 40 dp offset is larger,
        // which keeps it apart from the 16 dp arrow.
        layout(this.arrow, getDp(20), verticalCenterTop(this.arrow),true)
        layout(this.rightText, getDp(40), verticalCenterTop(this.rightText),true)
        layout(this.switch, getDp(20), verticalCenterTop(this.switch),true)
        // The divider's top is measuredHeight minus its own height, so it sits flush with the
        // bottom edge: 70 dp − 1 dp.
        layout(this.line, horizontalCenterX(this.line), (measuredHeight-this.line.measuredHeight),false)

    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.content.apply {
            text = "清理缓存"
            textSize = 14f
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setTextColor(getColor(R.color.text_black))
        }.apply {
            addView(this, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }

        this.arrow.apply {
            setImageResource(R.mipmap.icon_msgright_arrow)
        }.apply {
            addView(this, getDp(16), getDp(16))
        }

        // This sample text stays hidden until rightTextShow(true) is called.
        this.rightText.apply {
            text = "234M"
            textSize = 14f
            visibility = View.GONE
            setTextColor(getColor(R.color.text_black))
        }.apply {
            addView(this, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }

        this.switch.apply {
            // The switch starts GONE, so a new row shows the arrow until switchShow(true) is
            // called.
            visibility = View.GONE
        }.apply {
            addView(this, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }


        // The divider is 343 dp wide and visible by default. showBottomLine(false) sets it to
        // GONE.
        this.line.apply { //浅色分割线
            visibility = View.VISIBLE
            setBackgroundColor(getColor(R.color.c_F5F7FB))
        }.apply {
            addView(this, getDp(343), getDp(1))
        }
    }

    fun setContentText(text: String){
        this.content.text = text
    }

    fun setRightText(text: String){
        this.rightText.text = text
    }


    /**
     * Returning rightText lets callers chain further changes onto it.
     */
    fun setRightTextColor(@ColorInt color:Int) :TextView{
        this.rightText.setTextColor(color)
        return this.rightText
    }

    fun rightTextShow(show: Boolean){
        if (show){
            this.rightText.visibility = View.VISIBLE
        }else this.rightText.visibility = View.GONE

    }

    /**
     * Showing the switch hides the arrow, and hiding it brings the arrow back. Both share the same
     * right-hand slot.
     */
    fun switchShow(show: Boolean){
        if (show){
            this.switch.visibility = View.VISIBLE
            this.arrow.visibility = View.GONE
        }else{
            this.switch.visibility = View.GONE
            this.arrow.visibility = View.VISIBLE
        }
    }

    fun showBottomLine(show: Boolean){
        if (show){
            this.line.visibility = View.VISIBLE
        }else this.line.visibility = View.GONE
    }
}
