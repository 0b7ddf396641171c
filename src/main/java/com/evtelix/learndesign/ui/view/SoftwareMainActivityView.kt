/*
 * Builds the main course screen in code: a player below the status bar with a back button over it,
 * a sliding homework tip over the player, an inflated coordinator layout below, and a comment
 * input pinned to the bottom. Measurement sizes the coordinator to fill the space left under the
 * player. Layout places every child from the player's edges.
 */
package com.evtelix.learndesign.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.evtelix.learndesign.R
import com.evtelix.learndesign.databinding.SoftwareCoordinatorViewBinding
import com.evtelix.learndesign.ui.customizeView.CustomizeInputView
import com.evtelix.learndesign.widget.MyJzvdStd

class SoftwareMainActivityView constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomLayout(context, attrs, defStyleAttr) {
    /**
     * 播放器
     */
    val player = MyJzvdStd(context).also { addView(it, getDp(375), getDp(211)) }
    /**
     * 浮动提示
     */
    val floatingTip = FloatingTip(context).also { addView(it, -2, -2) }
    /**
     * The root of the inflated binding is measured and laid out by hand in onMeasureChildren and
     * onLayout.
     */
    val softwareCoordinatorView = SoftwareCoordinatorViewBinding.inflate(LayoutInflater.from(context)).also {
        addView(it.root)
    }
    /**
     * 评论输入框
     */
    val commentInput =  CustomizeInputView(context).also {
        // The input starts GONE and is switched only through showComment.
        it.visibility = GONE
        addView(it, -1, -2)
    }
    /**
     * 返回按钮
     */
    val back = ImageView(context).also {
        it.setImageResource(R.mipmap.back_white)
        addView(it, getDp(14), getDp(14))
    }

    /**
     * 是否显示评论功能
     */
    fun showComment(boolean: Boolean){
        if (boolean){
            commentInput.visibility = VISIBLE
        }else{
            commentInput.visibility = GONE
        }
    }

    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        forEachAutoMeasure()
        // The coordinator gets an EXACTLY height of this view's height minus the player and the
        // status bar. For example, 1600 − 422 − 50 = 1128 px, so it reaches the bottom edge. This
        // relies on measuredHeight already holding this view's own height when this method runs.
        softwareCoordinatorView.root.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measuredHeight - player.measuredHeight - statusBarHeight, MeasureSpec.EXACTLY))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        player.layout(horizontalCenterX(player), statusBarHeight)
        back.layout(player.left + getDp(20), player.top + getDp(16))
        softwareCoordinatorView.root.layout(0, player.bottom)
        // The tip's 61 dp height placed 129 dp down ends at 190 dp, still inside the 211 dp
        // player.
        floatingTip.layout(-floatingTip.measuredWidth, player.top + getDp(129), true)
        // The input's bottom edge meets b, so it overlays the coordinator's lower part whenever it
        // is visible.
        commentInput.layout(0, b - commentInput.measuredHeight)
    }

    class FloatingTip constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ): CustomLayout(context, attrs, defStyleAttr) {

        val bg = View(context).also {
            it.background = getDrawable(R.drawable.floating_tips_bg)
            addView(it, getDp(160), getDp(54))
        }
        val icon = ImageView(context).also {
            it.setImageResource(R.mipmap.ic_work)
            addView(it, getDp(40), getDp(40))
        }
        val title = TextView(context).also {
            it.text = context.getString(R.string.get_homework)
            it.textSize = 14f
            it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            it.setTextColor(getColor(R.color.text_black))
            addView(it, -2, -2)
        }
        val tips = TextView(context).also {
            it.textSize = 12f
            it.setTextColor(getColor(R.color.text_gray))
            addView(it, -2, -2)
        }
        val close = ImageView(context).also {
            it.setImageResource(R.mipmap.red_close)
            addView(it, getDp(16), getDp(16))
        }

        /**
         * With a single target value, the animator slides from the current translationX to minus
         * the 160 dp width of the tip, over 500 ms.
         */
        val animator = ObjectAnimator.ofFloat(this, "translationX", -getDp(160).toFloat())
            .also { it.duration = 500 }

        override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            forEachAutoMeasure()
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // The size is fixed at 160 × 61 dp: the 54 dp background starts 7 dp down, under the
            // close icon, and 7 + 54 = 61.
            setMeasuredDimension(getDp(160), getDp(61))
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            close.layout(0, 0)
            bg.layout(0, close.top + getDp(7))
            icon.layout(bg.left + getDp(8), inControlsVerticalCenter(icon, bg))
            title.layout(icon.right + getDp(6), bg.top + getDp(9))
            tips.layout(title.left, title.bottom)
        }

        fun startMove(){
            animator.start()
        }

        fun deleteMove(){
            // reverse plays the same animation backwards, back to the translationX it started
            // from.
            animator.reverse()
        }
    }
}
