/*
 * Presents a bottom-sheet dialog whose whole content is LoginDialogView, built in code from a
 * background image, a central image, a close icon, a text line and a button placed at fixed dp
 * offsets. onCreate installs that view, makes the close icon dismiss the dialog, then rewrites the
 * text line as styled span text. LoginDialogView always reports a 375 by 420 dp size and stacks
 * its children top to bottom in onLayout, each placed relative to the one above it.
 */
package com.evtelix.learndesign.ui.dialog

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.view.CustomLayout

class SoftwareDialog(context: Context) : BottomSheetDialog(context, R.style.bottom_sheet_dialog) {

    private val resources: Resources = context.resources
    /**
     * Built together with the dialog, so its child views exist before onCreate wires them.
     */
    val view = LoginDialogView(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(view)

        view.exit.setOnClickListener {
            dismiss()
        }

        // Runs after setContentView and replaces the text set in LoginDialogView's init.
        checkTextClick(view.content)
    }

    private fun checkTextClick(textView: TextView) {
        val spannableStringBuilder = SpannableStringBuilder()
        val text = "更多体验课程，点击下方“立即了解”"
        spannableStringBuilder.append(text)
        val spanSign = "“立即了解”"
        // The phrase sits at the end: 11 characters come before it and it is 6 long, so the span
        // covers 11 to 17, the full text length.
        val startPosition = text.indexOf(spanSign)
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The colour is resolved against a fresh theme from newTheme(), not the dialog's
                // theme. The underline that ClickableSpan draws by default is turned off.
                ds.color = ResourcesCompat.getColor(resources, R.color.text_blue, resources.newTheme())
                ds.isUnderlineText = false
            }
        }, startPosition, startPosition + spanSign.length, 0)
        // Without LinkMovementMethod, taps would not reach the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
    }

    class LoginDialogView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomLayout(context, attrs, defStyleAttr) {

        val bgView: ImageView
        val imageView: ImageView
        val exit: ImageView
        val content: TextView
        val button: TextView

        init {
            background = getDrawable(R.drawable.bottom_sheet_dialog_bg_gray)
            bgView = ImageView(context)
            bgView.setImageResource(R.drawable.img_class_bg)
            addView(bgView, getDp(375) ,getDp(178))

            imageView = ImageView(context)
            imageView.setImageResource(R.drawable.img_class_unlock)
            addView(imageView, getDp(196) ,getDp(200))

            exit = ImageView(context)
            exit.setImageResource(R.mipmap.icon_color_cancel)
            addView(exit, getDp(20) ,getDp(20))

            content = TextView(context)
            content.text = "添加助教微信，即可了解“最新课程”"
            content.textSize = 14f
            addView(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            button = TextView(context)
            button.background = getDrawable(R.drawable.button_bg_blue)
            button.text = "立即了解"
            button.setTextColor(getColor(R.color.white))
            button.textSize = 14f
            button.gravity = Gravity.CENTER
            addView(button, getDp(280) ,getDp(44))
        }

        override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            forEachAutoMeasure()
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // Overrides whatever super measured, so the view is always 375 by 420 dp whatever the
            // parent's specs.
            setMeasuredDimension(getDp(375), getDp(420))
        }

        /**
         * Order matters: content and button are placed from the bottom edge of the view laid out
         * just before them, so that view must be positioned first.
         */
        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            layout(exit, getDp(20), getDp(20), true)
            // Pinned to the top. At 178 dp tall, it overlaps the image below, which starts 68 dp
            // down, by 110 dp.
            layout(bgView, horizontalCenterX(bgView), 0)
            layout(imageView, horizontalCenterX(imageView), getDp(68))
            // With imageView at 68 dp and 200 dp tall, content's top lands at 288 dp. The button
            // then sits 27 dp below content's bottom.
            layout(content, horizontalCenterX(content), imageView.bottom + getDp(20))
            layout(button, horizontalCenterX(button), content.bottom + getDp(27))
        }
    }
}
