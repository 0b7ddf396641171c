/*
 * Shows a dialog whose window background is cleared and whose content is a GuideDialogView: a
 * heading text above a fixed-size image, both centred horizontally. The view adds its children as
 * it is built, then measures them through forEachAutoMeasure and positions them top to bottom in
 * onLayout.
 */
package com.evtelix.learndesign.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.view.CustomLayout

class GuideDialog(context: Context) : Dialog(context) {

    val view = GuideDialogView(context)

    val title = arrayListOf("第一步", "第二步", "第三步")
    val content = arrayListOf(
        """点击<font color='#7565EE'>“分享给好友添加”</font>按钮， 选择任意一位好友发送。""",
        "点击打开发送给好友的图片",
        """打开发送出去的图片，<font color='#7565EE'>长按识别图中二维码</font>点击红框区域添加微信"""
    )

    val buttonText = arrayListOf("下一步", "下一步", "我知道啦")

    var index = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val color = ResourcesCompat.getColor(context.resources,
            R.color.transparent, context.resources.newTheme())
        // window is non-null once the dialog is being created, so the !! holds here; painting the
        // decor view with R.color.transparent leaves only the view's own dialog_bg drawable
        // visible.
        window!!.decorView.setBackgroundColor(color)
        setContentView(view)
    }

    class GuideDialogView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0) :
        CustomLayout(context, attrs, defStyleAttr) {

        /**
         * Kotlin runs init blocks and property initialisers in source order, so the background is
         * set first, then title is added as child 0 and imageView as child 1.
         */
        init {
            background = getDrawable(R.drawable.dialog_bg)
        }

        val title: TextView = TextView(context).apply {
            setText("怎么添加")
            setTextSize(16f)
            setTextColor(getColor(R.color.text_gray))
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the text sizes itself to the heading.
            addView(this, -2, -2)
        }

        val imageView = ImageView(context).apply {
            setImageResource(R.drawable.guide_img)
            // The image always takes 243 by 305 dp, whatever the bitmap's size.
            addView(this, getDp(243), getDp(305))
        }

        override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            forEachAutoMeasure()
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // The height is always 380 dp, whatever the parent's spec allows.
            setMeasuredDimension(widthMeasureSpec, getDp(380))
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            layout(title, horizontalCenterX(title), getDp(12))
            // This uses title.bottom, so it must run after the title's layout call; with the title
            // at top 12 dp, the image starts 18 dp below the title's bottom edge.
            layout(imageView, horizontalCenterX(imageView), title.bottom + getDp(18))
        }

    }

}
