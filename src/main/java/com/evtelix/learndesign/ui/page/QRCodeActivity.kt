/*
 * Shows a screen with a remotely loaded image and a button that copies a WeChat ID, both read from
 * the launching intent's "wechatCode" and "img" extras. QRCodeActivityView builds the screen in
 * code and places every child by hand in onLayout, and initView wires up its clicks. Pressing the
 * button copies the ID, shows a toast and opens CopyDialog. The dialog's confirm button passes a
 * block that calls wxUtil.openWx and dismiss to checkVersion. The header icon and its label both
 * open a GuideDialog.
 */
package com.evtelix.learndesign.ui.page

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseActivity
import com.evtelix.learndesign.ui.dialog.GuideDialog
import com.evtelix.learndesign.ui.view.CustomLayout
import com.evtelix.learndesign.utils.WXUtil

class QRCodeActivity : BaseActivity() {

    val view: QRCodeActivityView by lazy {
        QRCodeActivityView(this)
    }
    val wxUtil: WXUtil by lazy {
        WXUtil(this)
    }
    val dialog: GuideDialog by lazy {
        GuideDialog(this)
    }
    /**
     * Created lazily on the first copy click, so the apply block runs only once. It replaces the
     * content text set in BaseDialogView, and later clicks only refresh weChatCode before showing
     * the same instance again.
     */
    val copyDialog: CopyDialog by lazy {
        CopyDialog(this).apply {
            view.content.text =  "已复制微信号，请前往微信添加好友"
            view.confirm.background = getDrawable(R.drawable.button_bg_purple)
            view.content.gravity = Gravity.CENTER
            // Dismissal happens only inside the block given to checkVersion, so whether the dialog
            // closes depends on checkVersion running that block.
            view.confirm.setOnClickListener {
                checkVersion {
                    wxUtil.openWx()
                    dismiss()
                }
            }
        }
    }

    override fun layoutView(): View = view


    override fun initView(savedInstanceState: Bundle?) {
        // Either extra may be absent, which gives null. Both are read once here and captured by
        // the click listener below.
        val wechatCode = intent.getStringExtra("wechatCode")
        val img = intent.getStringExtra("img")
        Glide.with(this).load(img).into(view.imageView)
        view.button.setOnClickListener {
            ClipboardUtils.copyText(wechatCode)
            // Set on every click because the dialog instance is reused from one click to the next.
            copyDialog.view.weChatCode.text = "(微信号：$wechatCode)"
            ToastUtils.showShort("微信号已复制，请前往微信添加好友~")
            copyDialog.show()
        }
        view.back.setOnClickListener {
            finish()
        }
        view.icon.setOnClickListener {
            dialog.show()
        }
        view.receive.setOnClickListener {
            dialog.show()
        }
    }

    class QRCodeActivityView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): CustomLayout(context, attrs, defStyleAttr) {
        val title = TextView(context).apply {
            text = "学习资料领取"
            textSize = 16F
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }.also { addView(it) }

        /**
         * Added as MATCH_PARENT in both directions (-1). onLayout then moves its top down 75dp to
         * leave room for the header row.
         */
        val scrollView = NestedScrollView(context).also { addView(it, -1, -1) }
        val linear = LinearLayout(context).also {
            scrollView.addView(it, -1, -2)
        }
        val imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER
        }.also {
            linear.addView(it, -1, -2)
        }
        /**
         * Added to the root layout rather than the scroll view, so it stays fixed while the image
         * scrolls. Because it is added after the scroll view, it draws on top of it.
         */
        val button = TextView(context).apply {
            background = getDrawable(R.drawable.button_bg_blue)
            text = "点击复制微信号去添加"
            setTextColor(getColor(R.color.white))
            textSize = 18F
            gravity = Gravity.CENTER
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }.also { addView(it, getDp(240), getDp(55)) }
        val back = ImageView(context).apply {
            setImageResource(R.mipmap.ic_nva_back)
        }.also { addView(it, getDp(16), getDp(16)) }
        val icon = ImageView(context).apply {
            setImageResource(R.drawable.icon_addto)
        }.also { addView(it, getDp(16), getDp(16)) }
        val receive = TextView(context).apply {
            text = "怎么添加"
            textSize = 12F
            setTextColor(getColor(R.color.text_gray))
        }.also { addView(it) }


        override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            forEachAutoMeasure()
        }

        /**
         * The order of these calls matters. The title is centred against back, the icon against
         * the title, and receive against the icon and left of icon.left, so each view must be laid
         * out before the next one reads its position.
         */
        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            scrollView.layout(l, t + getDp(75), r, b)
            // The button's bottom edge sits 50dp above the measured bottom of this view.
            button.layout(horizontalCenterX(button), measuredHeight - getDp(50) - button.measuredHeight)
            back.layout(getDp(20), getDp(45))
            title.layout(horizontalCenterX(title), inControlsVerticalCenter(title, back))
            icon.layout(getDp(16), inControlsVerticalCenter(icon, title), true)
            // icon.left holds its final value only because icon.layout ran on the previous line.
            // Receive ends 2dp to the left of the icon.
            receive.layout(icon.left - receive.measuredWidth - getDp(2), inControlsVerticalCenter(receive, icon))

        }
    }

    class CopyDialog(context: Context) : Dialog(context) {

        val view = BaseDialogView(context)

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A transparent decor background leaves only the dialog_bg drawable of the content
            // view visible.
            window!!.decorView.setBackgroundColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.transparent,
                    context.resources.newTheme()
                )
            )
            setContentView(view)
        }

        class BaseDialogView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomLayout(context, attrs, defStyleAttr){
            val image = ImageView(context).apply {
                setImageResource(R.drawable.wechat_add)
            }.also { addView(it, getDp(213), getDp(186)) }
            val weChatCode = TextView(context).apply {
                textSize = 12F
                setTextIsSelectable(true)
                setTextColor(getColor(R.color.fifty_tone_study_bg))
            }.also { addView(it) }
            val content = TextView(context).apply {
                text = "账号注销仅支持本人操作，账号一旦成功注销后，其下所有的服务、数据及隐私信息将会被删除且不支持恢复，请您谨慎操作"
                textSize = 14F
                maxWidth = getDp(242)
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                gravity = Gravity.CENTER
                setTextColor(getColor(R.color.text_gray))
            }.also { addView(it, getDp(242), LayoutParams.WRAP_CONTENT) }
            val confirm = Button(context).apply {
                text = "去添加领取资料"
                textSize = 12F
                setTextColor(getColor(R.color.white))
                background = getDrawable(R.drawable.button_bg_purple)
            }.also { addView(it, getDp(226), getDp(42)) }


            init {
                background = getDrawable(R.drawable.dialog_bg)
            }

            override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                forEachAutoMeasure()
            }

            /**
             * The width is fixed at 290dp whatever the spec says. The height adds the image,
             * content and confirm heights to 107dp. The gaps in onLayout add up to 20+10+10+20 =
             * 60dp, so the other 47dp must cover weChatCode and the bottom margin. For example, an
             * image of 186dp, content of 40dp and confirm of 42dp give 375dp.
             */
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                val height = image.measuredHeight + content.measuredHeight + confirm.measuredHeight + getDp(107)
                setMeasuredDimension(getDp(290), height)
            }

            override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
                image.layout(horizontalCenterX(image), getDp(20))
                weChatCode.layout(horizontalCenterX(weChatCode), image.bottom + getDp(10))
                content.layout(horizontalCenterX(content), weChatCode.bottom + getDp(10))
                confirm.layout(horizontalCenterX(confirm), content.bottom + getDp(20))
            }
        }
    }
}
