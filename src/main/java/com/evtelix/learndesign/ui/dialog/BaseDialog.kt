/*
 * Shows a confirmation dialog whose content is a BaseDialogView holding a bold title, a wrapped
 * message and a row of cancel and confirm buttons. The view is built when the dialog object is
 * constructed. Callers can therefore change its texts or set a confirm listener through the public
 * view field before showing it. onCreate clears the window background, stops outside taps from
 * closing the dialog, wires cancel to dismiss and installs the view. The view's height follows the
 * message height, while its width stays at 290dp.
 */
package com.evtelix.learndesign.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.view.CustomLayout
import com.evtelix.learndesign.ui.view.wrapContent

class BaseDialog(context: Context) : Dialog(context) {

    val view = BaseDialogView(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the view's own dialog_bg drawable should show, so the decor color is resolved
        // against a fresh theme from newTheme().
        window!!.apply {
            // 窗口背景设为透明
            decorView.setBackgroundColor(
                ResourcesCompat.getColor(
                    this@BaseDialog.context.resources,
                    R.color.transparent,
                    this@BaseDialog.context.resources.newTheme()
                )
            )
        }
        // Outside taps no longer close the dialog; the back key still can, since cancelable is
        // left at its default.
        setCanceledOnTouchOutside(false)
        // Only cancel is wired here; confirm does nothing unless a caller adds a listener through
        // view.confirm.
        view.cancel.setOnClickListener {
            dismiss()
        }
        setContentView(view)
    }

    class BaseDialogView : CustomLayout {
        val title: TextView
        val content: TextView


        val cancel: TextView
        val confirm: Button

        constructor(context: Context, attrs: AttributeSet? = null, def: Int = 0) : super(
            context,
            attrs,
            def
        ) {
            setBackground(getDrawable(R.drawable.dialog_bg))

            title = TextView(context).apply {
                text = "注销提示⚠️"
                textSize = 16f
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setTextColor(getColor(R.color.black))

                addView(this, wrapContent, wrapContent)
            }

            content = TextView(context).apply {
                text = "账号注销仅支持本人操作，账号一旦成功注销后，其下所有的服务、数据及隐私信息将会被删除且不支持恢复，请您谨慎操作"
                textSize = 16f
                // Caps the message at 242dp so it wraps inside the 290dp dialog width, leaving
                // 48dp spare.
                maxWidth = 242.getDp()
                setTextColor(getColor(R.color.text_black))
                addView(this, wrapContent, wrapContent)
            }

            cancel = TextView(context).apply {
                text = "取消"
                textSize = 14f
                setTextColor(getColor(R.color.text_gray))
                gravity = Gravity.CENTER
                this.background = getDrawable(R.drawable.button_bg_gray)
                addView(this, 110.getDp(), 44.getDp())
            }

            confirm = Button(context).apply {
                text = "确认"
                textSize = 14f
                setTextColor(getColor(R.color.white))
                gravity = Gravity.CENTER
                this.background = getDrawable(R.drawable.button_bg_blue)
                addView(this, 110.getDp(), 44.getDp())
            }
        }


        override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            forEachAutoMeasure()
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // The 100dp covers fixed spacing: 23dp above the title, 17dp under it and 22dp above
            // the buttons make 62dp, leaving 38dp for the title's own height and any space below
            // the buttons.
            val height = content.measuredHeight + confirm.measuredHeight + 100.getDp()
            setMeasuredDimension(290.getDp(), height)
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            layout(title, title.horizontalCenterX(), 23.getDp())
            layout(content, content.horizontalCenterX(), title.bottom + 17.getDp())

            layout(cancel, cancel.percentageCenter(this.measuredWidth, 2, 1), content.bottom + 22.getDp())
            layout(confirm, confirm.percentageCenter(this.measuredWidth, 2, 2), content.bottom + 22.getDp())
        }

    }
}
