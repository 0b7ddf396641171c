/*
 * Renders a lesson row with a fixed 375×88 dp size. On the left is a rounded thumbnail with a
 * hidden lock overlay; beside it are a one-line title and a duration. Further along sit a progress
 * label and, next to it, either a check icon or a looping Lottie animation. All the children are
 * public and most start hidden or empty, so callers fill in text and toggle visibility directly.
 * The isInEditMode branches only supply sample content for the layout preview. onLayout positions
 * the other children from the image, time and playState edges, so the order of the layout calls
 * matters.
 */
package com.evtelix.learndesign.ui.customizeView

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ext.setColor
import com.evtelix.learndesign.ui.view.CustomLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class KeChengItemView2 : CustomLayout {
    val image: QMUIRadiusImageView = QMUIRadiusImageView(context)
    val title: TextView = TextView(context)
    val time: TextView = TextView(context)
    val icon: ImageView = ImageView(context)
    val animatorView = LottieAnimationView(context)
    val playState: TextView = TextView(context)
    val lock: ImageView = ImageView(context)

    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        forEachAutoMeasure()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(getDp(375), getDp(88))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The 68 dp thumbnail is placed at the top of the 88 dp row.
        layout(this.image, getDp(16), 0)


        // The lock's coordinates come from helpers measured against image, so image has to be laid
        // out first.
        layout(this.lock, this.lock.inControlsCenter(this.image), this.lock.inControlsVerticalCenter(this.image))
        // The title and time are placed 8 dp and 44 dp below image.top. This keeps both inside the
        // 68 dp thumbnail height.
        layout(this.title, this.image.right + getDp(12), this.image.top + getDp(8))
        layout(this.time, this.image.right + getDp(12), this.image.top + getDp(44))

        // playState takes its vertical position from time, so time must already be placed. The
        // true flag is passed through to CustomLayout's layout.
        layout(this.playState, getDp(16), playState.inControlsVerticalCenter(time), true)
        // icon and animatorView get the same x, playState.left − 24 dp, so they share one slot.
        // With a 16 dp width, each ends 8 dp before playState.
        layout(this.icon, this.playState.left - getDp(24), icon.inControlsVerticalCenter(this.playState))
        layout(this.animatorView, playState.left - getDp(24), animatorView.inControlsVerticalCenter(this.playState))


    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        // The corner radius is applied to a fixed 110×68 dp image.
        this.image.apply {
            setCornerRadius(getDp(12))
        }.apply {
            addView(this, getDp(110), getDp(68))
        }


        this.title.apply {
            text = "第一课 小白入门至大神第一…"
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textSize = 14f
            setTextColor(getColor(R.color.black))
            // A single line with END ellipsize inside a fixed 193 dp width cuts long titles with
            // an ellipsis instead of wrapping.
            maxLines = 1;
            ellipsize = TextUtils.TruncateAt.END

        }.apply {
            addView(this, getDp(193), LayoutParams.WRAP_CONTENT)
        }


        this.time.apply {
            // Outside preview mode this text stays empty until a caller sets it.
            if (isInEditMode) {
                text = "时长：16分02秒"
            }
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textSize = 12f
            setTextColor(getColor(R.color.text_gray))
        }.apply {
            addView(this, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }

        this.icon.apply {
            // This view starts GONE like animatorView, which occupies the same slot. Showing both
            // at once would stack them.
            visibility = View.GONE
            if (isInEditMode) {
                setVisibility(View.VISIBLE)
                setImageResource(R.mipmap.icon_class_gou)
            }
        }.apply {
            addView(this, getDp(16), getDp(16))
        }

        this.animatorView.apply {
            // Looping is enabled and the animation resource is loaded, but nothing here calls
            // playAnimation, so playback is left to callers.
            loop(true)
            visibility = View.GONE
            setAnimation(R.raw.dh)
        }.apply {
            addView(this, getDp(16), getDp(16))
        }

        this.playState.apply {
            if (isInEditMode) {
                text = "上次学到 14:11"
            }
            // The colour is given as a hex string through the project's setColor extension.
            setColor("#B5B8C0")
            textSize = 12f
        }.apply {
            addView(this, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }

        this.lock.apply {
            setImageResource(R.mipmap.icon_class_lock)
            // The lock stays hidden until a caller makes it visible.
            visibility = View.GONE
        }.apply {
            addView(this, getDp(20), getDp(20))
        }
    }
}
