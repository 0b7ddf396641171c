/*
 * Builds a course page in code: a fixed-size video player under the status bar with a back button
 * over it, a sliding tip card, two course images, a tag bar and a RecyclerView filling the rest.
 * Children are added in their property initializers and placed in onLayout, with each position
 * chained off a view laid out earlier, so those calls must keep their order. FloatingTip is a
 * fixed 160x61dp card that startMove and deleteMove slide by its own width.
 */
package com.evtelix.learndesign.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.customizeView.KeChengTagView
import com.evtelix.learndesign.widget.MyJzvdStd

class KeChengMainActivityView (
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CustomLayout(context, attrs, defStyleAttr) {

    val player = MyJzvdStd(context).also { addView(it, 375.dp, 211.dp) }

    //悬浮窗
    val floatingTip = FloatingTip(context).also { addView(it, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) }

    //外部课程图片
    val image1 : ImageView = ImageView(context).apply { setImageResource(R.mipmap.img_desgin_classwork) }.also { addView(it, 166.dp, 72.dp) }
    val image2 : ImageView = ImageView(context).apply { setImageResource(R.mipmap.img_desgin_teacherwork) }.also { addView(it, 166.dp, 72.dp) }

    val keChengTagView = KeChengTagView(context).apply {
        // Clicks textView1 once during construction, before the tag view is attached, so its click
        // handler runs to set the starting state.
        textView1.performClick()
    }.also { addView(it, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) }

    //内容页
    val recyclerView = RecyclerView(context).also { addView(it, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT) }

    //返回按钮
    val back = ImageView(context).apply { setImageResource(R.mipmap.back_white) }.also { addView(it, 14.dp, 14.dp) }

    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        forEachAutoMeasure()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

        player.layout(horizontalCenterX(player), statusBarHeight)

        back.layout(player.left + 20.dp, player.top + 16.dp)

        //浮窗布局，初始位于右侧屏幕外
        floatingTip.layout(-floatingTip.measuredWidth, player.top + 129.dp, true)

        //内容页布局
        image1.layout(16.dp, player.bottom + 12.dp)
        image2.layout(16.dp, player.bottom + 12.dp, true)
        // Only image1.bottom is read; both images share the same top and 72dp height, so it is
        // also image2's bottom.
        keChengTagView.layout(horizontalCenterX(keChengTagView), image1.bottom + 20.dp)

        // Takes the full horizontal span passed to onLayout and runs from 12dp under the tag bar
        // down to the bottom edge.
        recyclerView.layout(left, keChengTagView.bottom + 12.dp, right, bottom)
    }













    class FloatingTip (
        context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : CustomLayout(context, attrs, defStyleAttr) {
        val bg : View = View(context).apply { background = getDrawable(R.drawable.floating_tips_bg) }.also { addView(it, 160.dp, 54.dp) }
        val icon : ImageView = ImageView(context).apply { setImageResource(R.mipmap.ic_work) }.also { addView(it, 40.dp, 40.dp) }
        val title : TextView = TextView(context).apply {
            text = context.getString(R.string.get_homework)
            textSize = 14f
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setTextColor(getColor(R.color.text_black))
        }.also { addView(it, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) }
        val tips : TextView = TextView(context).apply {
            text = "4.3w人已领取"
            textSize = 12f
            setTextColor(getColor(R.color.text_gray))
        }.also { addView(it, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) }
        val close : ImageView = ImageView(context).apply { setImageResource(R.mipmap.red_close) }.also { addView(it, 16.dp, 16.dp) }

        override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            forEachAutoMeasure()
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // super.onMeasure still measures the children, then the size is forced to 160x61dp:
            // the 54dp background starts 7dp down, so 7 + 54 = 61.
            setMeasuredDimension(160.dp, 61.dp)
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            close.layout(0, 0)
            // close stays at the corner and bg starts 7dp lower, so the 16dp close icon overlaps
            // the card's top-left by 9dp and draws over it because it was added later.
            bg.layout(0, close.top + 7.dp)

            icon.layout(bg.left + 8.dp, inControlsVerticalCenter(icon, bg))
            title.layout(icon.right + 6.dp, bg.top + 9.dp)
            tips.layout(title.left, title.bottom)
        }

        /**
         * Animates from the current translationX to -160dp, the width FloatingTip measures itself
         * to; onLayout starts the card at x = -measuredWidth, also -160dp, with the true flag.
         */
        val animator = ObjectAnimator.ofFloat(this@FloatingTip, "translationX", -160.dp.toFloat()).apply {
            duration = 500
        }

        fun startMove() {
            animator.start()
        }
        /**
         * reverse plays the same animation backwards toward its start value, sliding the card back
         * by 160dp.
         */
        fun deleteMove(){
            animator.reverse()
        }
    }

}
