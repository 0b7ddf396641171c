/*
 * Shows a titled page whose body is either a remote image in a scroll view or a web page in a
 * WebView, chosen from intent extras. The nested BaseWebView creates every child view in its
 * property initializers and places them by hand in onLayout. The activity's initView fills those
 * views from the intent and hides whichever body is not used. An optional bottom button, whose
 * visibility and text are settled inside the checkVersion block, passes the intent's dataType to
 * WXUtil.jump2WX when tapped.
 */
package com.evtelix.learndesign.ui.page

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseActivity
import com.evtelix.learndesign.ui.view.CustomLayout
import com.evtelix.learndesign.utils.expendTouchArea
import com.evtelix.learndesign.utils.getDp
import com.evtelix.learndesign.utils.WXUtil

class BaseWebActivity : BaseActivity() {

    /**
     * Created lazily on first access, so layoutView returns the same instance that initView fills.
     */
    val view by lazy { BaseWebView(this) }

    /**
     * Children are added in declaration order, so later ones draw above earlier ones: the scroll
     * view lies over the WebView and the button over both.
     */
    class BaseWebView constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : CustomLayout(context, attrs, defStyleAttr) {

        val back = ImageView(context).apply {
            setImageResource(R.mipmap.ic_nva_back)
        }.also { addView(it, 14.dp, 14.dp) }

        val title = TextView(context).apply {
            text = "标题"
            textSize = 16F
            setTextColor(getColor(R.color.text_black))
        }.also { addView(it, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) }

        /**
         * JavaScript and DOM storage are turned on, and compatibility mode lets a secure page load
         * some insecure subresources.
         */
        val webView =
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                settings.domStorageEnabled = true
            }.also { addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }


        val scrollView = NestedScrollView(context).apply {
            setBackgroundColor(getColor(R.color.text_gray))
        }.also { addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }

        val linear = LinearLayout(context).also {
            scrollView.addView(it, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        val imageView = ImageView(context).also {
            linear.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }


        val button = TextView(context).apply {
            background = getDrawable(R.drawable.button_bg_red)
            text = "按钮"
            setTextColor(getColor(R.color.white))
            textSize = 16F
            gravity = Gravity.CENTER
            // Starts hidden; only the checkVersion block in initView can make it visible.
            visibility = View.GONE
        }.also { addView(it, 200.dp, 48.dp) }

        init {
            setBackgroundColor(getColor(R.color.white))
        }

        override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            forEachAutoMeasure()
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            setMeasuredDimension(measuredWidth, measuredHeight)
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

            // Fixed at 16dp from the left and 45dp from the top; the title is centered vertically
            // against it.
            back.layout(16.dp, 45.dp)

            title.layout(horizontalCenterX(title), title inControlsVerticalCenter back)

            // Both bodies start 10dp below the title; the WebView stretches to the right and
            // bottom edges passed to onLayout.
            webView.layout(0, title.bottom + 10.dp, r, b)

            scrollView.layout(horizontalCenterX(scrollView), title.bottom + 10.dp)

            // Centered horizontally, with its bottom edge 40dp above the bottom of this layout.
            button.layout(horizontalCenterX(button), measuredHeight - button.measuredHeight - 40.dp)
        }
    }

    override fun layoutView(): View = view

    override fun initView(savedInstanceState: Bundle?) {
        // Defaults to 1 when absent and reaches jump2WX as text, for example "1".
        val dataType = intent.getIntExtra("dataType", 1)

        val imgUrl = intent.getStringExtra("imgUrl")
        // A non-empty imgUrl takes priority: the WebView is hidden and the url extra is never
        // read.
        if (!imgUrl.isNullOrEmpty()) {
            Glide.with(view).asBitmap().load(imgUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val width = resource.width
                        val height = resource.height
                        val width1 = ScreenUtils.getScreenWidth()
                        // Scale to screen width, keeping the image's aspect ratio
                        val height1 = height * width1 / width
                        // For a 1000×500 bitmap on a screen 1080 pixels wide, height1 = 500 * 1080
                        // / 1000 = 540; multiplying before dividing keeps integer division from
                        // cutting precision early.
                        view.imageView.layoutParams.let {
                            it.height = height1
                            it.width = width1
                            view.imageView.layoutParams = it
                        }
                        view.imageView.setImageBitmap(resource)
                    }
                })
            view.webView.visibility = View.GONE

        } else {
            val url = intent.getStringExtra("url")
            // When url is present the scroll view is hidden; if neither extra is given, both
            // bodies stay visible and empty.
            url?.let { view.webView.loadUrl(url); view.scrollView.visibility = View.GONE }

        }

        val titleName = intent.getStringExtra("title")
        // Without a title extra, the placeholder text set in BaseWebView remains.
        titleName?.let { view.title.text = titleName }

        // The button ends up visible only when showButton is true (its default) and ButtonText is
        // non-empty; for example, showButton true with no ButtonText leaves it GONE.
        checkVersion {
            view.button.visibility = View.VISIBLE
            val showButton = intent.getBooleanExtra("showButton", true)
            if (showButton) {
                view.button.visibility = View.VISIBLE
            } else {
                view.button.visibility = View.GONE
            }
            val buttonText=intent.getStringExtra("ButtonText")
            if (!buttonText.isNullOrEmpty()){
                view.button.text = intent.getStringExtra("ButtonText")
            }else{
                view.button.visibility=View.GONE
            }
        }


        val wxUtil = WXUtil(this)
        // The listener is attached in every case, but a GONE button receives no taps until the
        // block above shows it.
        view.button.setOnClickListener {
            wxUtil.jump2WX(dataType.toString())
        }

    }

    override fun initLister() {
        // The back icon closes this page.
        view.back.setOnClickListener { finish() }
        view.back.expendTouchArea(8.getDp())
    }
}
