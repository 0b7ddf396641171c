/*
 * Builds a full-screen offer page in code: a title and a skip link below the status bar, a
 * vertically scrolling image in the middle, and a bottom bar with a countdown, a price, a claim
 * button and an animated gif. The content views are public vals, so their contents can be changed
 * from outside. onLayout pins the top row and the bottom bar first, then fits the scroll area
 * between them.
 */
package com.evtelix.learndesign.ui.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.evtelix.learndesign.R

class NewRegisterMaterialsView (
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CustomLayout(context, attrs, defStyleAttr) {

    init {
        setBackgroundColor(getColor(R.color.text_blue))
    }
    //标题
    val title = TextView(context).apply {
        text = "智能定制提升计划"
        textSize = 16f
        setTextColor(getColor(R.color.white))
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }.also { addView(it, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) }
    //跳过
    val skip = TextView(context).apply {
        text = "稍后领取"
        textSize = 12f
        setTextColor(getColor(R.color.white))
    }.also { addView(it, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) }


    //滚动条
    val scroll = NestedScrollView(context).also { addView(it, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT) }
    //滚动布局
    val linear = LinearLayout(context).also { scroll.addView(it, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) }
    //滚动内容
    val image = ImageView(context).also {
        // MATRIX with the default identity matrix draws the bitmap at its own size from the padded
        // top-left, so an image wider than the view is cropped rather than scaled.
        it.scaleType = ImageView.ScaleType.MATRIX
        it.setPadding(16.dp, 0, 16.dp, 0)
    }.also { linear.addView(it, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) }


    //底部背景
    val bottomBg = View(context).apply { background = getDrawable(R.drawable.register_bottom_bg) }.also { addView(it, 375.dp, 135.dp) }
    //底部条
    val bottomLine = View(context).apply { background = getDrawable(R.drawable.gradient_black) }.also { addView(it, 338.dp, 36.dp) }
    val imageIcon = ImageView(context).apply { setImageResource(R.drawable.icon_point) }.also { addView(it, 12.dp, 12.dp) }
    val lineText1 = TextView(context).apply {
        text = "限时赠送2节设计精品课"
        textSize = 12f
        setTextColor(getColor(R.color.white))
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }.also { addView(it, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) }
    val lineText2 = TextView(context).apply {
        text = "剩余："
        textSize = 12f
        setTextColor(getColor(R.color.white))
    }.also { addView(it, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) }
    val timeText = TextView(context).apply {
        text = "00:00:00"
        textSize = 18f
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        setTextColor(getColor(R.color.color_FE6601))
    }.also { addView(it, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) }
    val moneyText = TextView(context).apply {
        text = "￥"
        textSize = 22f
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        setTextColor(getColor(R.color.color_FE6601))
    }.also { addView(it, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) }
    val numberText = TextView(context).apply {
        text = "0"
        textSize = 34f
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        setTextColor(getColor(R.color.color_FE6601))
    }.also { addView(it, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) }
    val hintNumberText = TextView(context).apply {
        text = "￥699"
        textSize = 16f
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // paint.flags below is assigned, not combined, so only strike-through and anti-alias stay
        // set on this paint.
        setTextColor(getColor(R.color.text_gray))
        //删除线
        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }.also { addView(it, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) }
    val notes = TextView(context).apply {
        text = "新用户优惠抵扣高达100%！"
        textSize = 10f
        setTextColor(getColor(R.color.color_FE6601))
    }.also { addView(it, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) }
    val button = TextView(context).apply {
        background = getDrawable(R.drawable.learning_materials_receive_button_bg)
        text = "限时领取"
        setTextColor(getColor(R.color.white))
        textSize = 18f
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        gravity = Gravity.CENTER
    }.also { addView(it, 161.dp, 42.dp) }

    val gif = ImageView(context).also {
        // Glide loads the resource into this view at construction, before the view is attached.
        Glide.with(it).load(R.drawable.click_gif).into(it)
    }.also { addView(it, 49.dp, 49.dp) }

    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        forEachAutoMeasure()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The title is centered 16dp below the status bar height; skip is vertically centered on
        // it and given the true flag.
        title.layout(horizontalCenterX(title), 16.dp + BarUtils.getStatusBarHeight())
        skip.layout(16.dp, inControlsVerticalCenter(skip, title), true)

        // Anchors the 135dp background to the bottom edge passed to onLayout; the whole bottom
        // group chains from its top.
        bottomBg.layout(horizontalCenterX(bottomBg), bottom - bottomBg.measuredHeight)

        // The bar sits 13dp into the background, so its bottom is at 13 + 36 = 49dp, which is the
        // base for the price row and the button.
        bottomLine.layout(horizontalCenterX(bottomLine), 13.dp + bottomBg.top)
        imageIcon.layout(12.dp + bottomLine.left, inControlsVerticalCenter(imageIcon, bottomLine))
        lineText1.layout(imageIcon.right + 4.dp, inControlsVerticalCenter(lineText1, imageIcon))
        // Leaves a 54dp gap after the first line; timeText then follows lineText2 with no gap.
        lineText2.layout(lineText1.right + 54.dp, inControlsVerticalCenter(lineText2, imageIcon))
        timeText.layout(lineText2.right, inControlsVerticalCenter(timeText, lineText2))

        // Tops are staggered at 21dp, 8dp and 16dp below the bar for the 22sp, 34sp and 16sp
        // texts.
        moneyText.layout(bottomLine.left, 21.dp + bottomLine.bottom)
        numberText.layout(moneyText.right + 4.dp, 8.dp + bottomLine.bottom)
        hintNumberText.layout(numberText.right + 8.dp, 16.dp + bottomLine.bottom)
        notes.layout(hintNumberText.left, hintNumberText.bottom)
        // Right-aligned to the bar; the 42dp button placed 15dp below it ends at 49 + 15 + 42 =
        // 106dp into the 135dp background.
        button.layout(bottomLine.right - button.measuredWidth, 15.dp + bottomLine.bottom)

        // The 49dp gif starts 116dp into the 161dp button, so it overhangs the right edge by 4dp
        // and the bottom by 12 + 49 - 42 = 19dp, and it draws over the button because it was added
        // later.
        gif.layout(button.left + 116.dp, button.top + 12.dp)

        // Laid out last because it reads title.bottom and bottomBg.top, which are set only once
        // those views are placed; it spans from 16dp under the title to the top of the bottom
        // background.
        scroll.layout(0, title.bottom + 16.dp, right, bottomBg.top)
    }
}
