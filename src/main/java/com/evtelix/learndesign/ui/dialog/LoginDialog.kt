/*
 * Builds a login prompt as a bottom sheet whose content is a `LoginDialogView` built in code
 * rather than inflated. In `onCreate` the view is installed first, and then its body text is
 * replaced with a spannable in which three bracketed titles are clickable, blue and not
 * underlined. `LoginDialogView` always reports a fixed 375 by 208 dp size. It stacks its title,
 * body and button centred horizontally, each placed a fixed gap below the previous one.
 */
package com.evtelix.learndesign.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.view.CustomLayout

class LoginDialog(context: Context) : BottomSheetDialog(context, R.style.bottom_sheet_dialog) {
    /**
     * Created eagerly when the dialog is constructed, so `view.content` already exists when
     * `onCreate` runs.
     */
    val view = LoginDialogView(context)
    private val resources = context.resources
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(view)
        checkTextClick(view.content)
    }

    /**
     * Locates each title with `indexOf` in the resource text, so the string resource must contain
     * all three titles exactly as written here; otherwise the start index passed to `setSpan` is
     * -1.
     */
    private fun checkTextClick(textView: TextView) {

        // "《中国移动认证服务条款》《用户协议》《隐私政策》"的点击
        val typedText = resources.getText(R.string.login_dialog_content_text)
        // `getText` keeps any styling defined in the resource, and appending it into the builder
        // lets spans be added on top of that styling.
        val ssb = SpannableStringBuilder()
        ssb.append(typedText)

        // 找到"《中国移动认证服务条款》"在getString(R.string.login_dialog_content_text)里的位置
        val cmccIndex = typedText.indexOf("《中国移动认证服务条款》")
        // The span runs from `cmccIndex` to `cmccIndex + 12`, which is the twelve characters of
        // the title including both brackets; for example, a title starting at 10 gets the span
        // [10, 22).
        ssb.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // 重新设置颜色颜色，去掉下划线
                ds.color =
                    ResourcesCompat.getColor(resources, R.color.text_blue, resources.newTheme())
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                // Todo 设置点击事件
            }

        }, cmccIndex, cmccIndex + 12, 0)
        // 找到"《用户协议》"在getString(R.string.login_dialog_content_text)里的位置
        val userAgreementIndex = typedText.indexOf("《用户协议》")
        // The span end is `userAgreementIndex + 6`, covering the four characters of the title plus
        // its two brackets.
        ssb.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // 重新设置颜色颜色，去掉下划线
                ds.color =
                    ResourcesCompat.getColor(resources, R.color.text_blue, resources.newTheme())
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                // Todo 设置点击事件
            }

        }, userAgreementIndex, userAgreementIndex + 6, 0)
        // 找到"《隐私政策》"在getString(R.string.login_dialog_content_text)里的位置
        val privacyIndex = typedText.indexOf("《隐私政策》")
        // As above, the span covers six characters: the four-character title and its two brackets.
        ssb.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // 重新设置颜色颜色，去掉下划线
                ds.color =
                    ResourcesCompat.getColor(resources, R.color.text_blue, resources.newTheme())
                ds.isUnderlineText = false
            }
            override fun onClick(widget: View) {
                // Todo 设置点击事件
            }

        }, privacyIndex, privacyIndex + 6, 0)
        // 设置点击效果才生效
        textView.movementMethod = LinkMovementMethod.getInstance();
        // `SPANNABLE` keeps the clickable spans on the stored text, and this call overwrites the
        // plain text the view set for itself.
        textView.setText(ssb, TextView.BufferType.SPANNABLE)
    }

    /**
     * A `CustomLayout` subclass that creates and adds its three children in its own initializers.
     */
    class LoginDialogView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : CustomLayout(context, attrs, defStyleAttr) {
        /**
         * Init blocks and property initializers run in declaration order, so the background is set
         * before any child is added.
         */
        init {
            background = getDrawable(R.drawable.bottom_sheet_dialog_bg)
        }

        /**
         * Each child adds itself during construction, so the children are added in the order
         * title, content, button.
         */
        val title: TextView = TextView(context).apply {
            text = context.getString(R.string.login_dialog_title)
            textSize = 16f
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setTextColor(getColor(R.color.text_black))
            addView(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val content: TextView = TextView(context).apply {
            text = context.getString(R.string.login_dialog_content_text)
            textSize = 10f
            // Caps the body at 282 dp so that long text wraps inside the fixed 375 dp width.
            maxWidth = getDp(282)
            setLineSpacing(getDp(2).toFloat(), 1f)
            setTextColor(getColor(R.color.text_black))
            addView(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val button: TextView = TextView(context).apply {
            background = getDrawable(R.drawable.button_bg_blue)
            text = context.getString(R.string.login_dialog_button_text)
            setTextColor(getColor(R.color.white))
            textSize = 14f
            gravity = Gravity.CENTER
            addView(this, getDp(280), getDp(50))
        }


        override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            forEachAutoMeasure(this)
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // Replaces whatever `super.onMeasure` computed with a fixed 375 by 208 dp, whatever
            // the parent's specs allow.
            setMeasuredDimension(getDp(375), getDp(208))
        }

        /**
         * Positions are chained, so the order matters: content reads `title.bottom` and the button
         * reads `content.bottom`. The title's top is 30 dp, content starts 20 dp below the title,
         * and the button starts 27 dp below the content.
         */
        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            title.layout(horizontalCenterX(this, title), getDp(30))
            content.layout(horizontalCenterX(this, content), title.bottom + getDp(20))
            button.layout(horizontalCenterX(this, button), content.bottom + getDp(27))
        }
    }
}
