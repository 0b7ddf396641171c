/*
 * Builds a course introduction screen in code. A video player sits below the status bar with a
 * back button over its top-left corner, and a scroll view fills the rest of the screen with a
 * bottom panel of headings, buttons and three lists. Children are created and added as the fields
 * are initialised, so their add order is also their drawing order, and the back button draws over
 * the player. Each layout measures its children through forEachAutoMeasure and then places them by
 * hand in onLayout. Every view is positioned from the edges of a view placed before it, so the
 * order of the layout calls matters.
 */
package com.evtelix.learndesign.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.evtelix.learndesign.R
import com.evtelix.learndesign.widget.MyJzvdStd

class SoftwareIntroductionActivityView constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): CustomLayout(context, attrs, defStyleAttr) {
    /**
     * 播放器
     */
    val player = MyJzvdStd(context).also { addView(it, getDp(375), getDp(211)) }
    /**
     * -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The scroll view's real bounds come from
     * onLayout, which gives it everything below the player.
     */
    val scrollView = NestedScrollView(context).also { addView(it, -1, -1) }
    /**
     * The panel's height is the sum computed in its onMeasure, and that sum decides how far the
     * scroll view can scroll.
     */
    val softwareIntroductionBottomView = SoftwareIntroductionBottomView(context).also {
        scrollView.addView(it, -1, -2)
    }
    /**
     * 返回按钮
     */
    val back = ImageView(context).also {
        it.setImageResource(R.mipmap.back_white)
        addView(it, getDp(14), getDp(14))
    }

    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        forEachAutoMeasure()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The player's top edge is the status bar height, so the video starts just below the
        // status bar. Every other child here is placed from the player, so this call must run
        // first.
        player.layout(horizontalCenterX(player), BarUtils.getStatusBarHeight())
        // The back button sits 20 dp in from the player's left edge and 16 dp down from its top,
        // over the video.
        back.layout(player.left + getDp(20), player.top + getDp(16))
        // The scroll view spans this view's left and right bounds and runs from the player's
        // bottom edge to the bottom bound.
        scrollView.layout(l, player.bottom, r, b)
    }

    class SoftwareIntroductionBottomView constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ): CustomLayout(context, attrs, defStyleAttr) {
        val introduction = TextView(context).also {
            it.text = context.getString(R.string.speaker_introduction)
            it.textSize = 14f
            it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            it.setTextColor(getColor(R.color.text_black))
            addView(it, -2, -2)
        }
        /**
         * 讲师引导
         */
        val introductionEnter = TextView(context).also {
            it.background = getDrawable(R.drawable.software_introduction_button_bg)
            it.text = context.getString(R.string.teacher_guidance)
            // INVISIBLE still takes part in layout, so making the button visible later does not
            // move the views placed below it.
            it.visibility = View.INVISIBLE
            it.setTextColor(getColor(R.color.text_blue))
            it.textSize = 12f
            // The right padding is 0. The icon placed inside the button in onLayout takes that
            // side instead.
            it.setPadding(getDp(8), getDp(4), 0 ,getDp(4))
            addView(it, getDp(80), getDp(24))
        }
        /**
         * onLayout puts this icon 56 dp into the 80 dp button, so the 16 dp icon spans 56–72 dp
         * and leaves 8 dp before the button's right edge.
         */
        val introductionIcon = ImageView(context).also {
            it.visibility = View.INVISIBLE
            it.setImageResource(R.mipmap.icon_class_advancing)
            addView(it, getDp(16), getDp(16))
        }
        /**
         * 讲师简介
         */
        val introductionImageView = ImageView(context).also {
            // The image is centred horizontally. On a 375 dp wide view, the fixed 343 dp width
            // leaves (375 − 343) / 2 = 16 dp on each side, the same as the 16 dp left margin of
            // the headings.
            addView(it, getDp(343), getDp(86))
        }

        val section = TextView(context).also {
            it.text = context.getString(R.string.chapter_list)
            it.textSize = 14f
            it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            it.setTextColor(getColor(R.color.text_black))
            addView(it, -2, -2)
        }
        /**
         * 更新章节
         */
        val update = TextView(context).also {
            it.background = getDrawable(R.drawable.software_introduction_button_bg_red)
            it.text = "更新2节"
            it.setTextColor(getColor(R.color.white))
            it.textSize = 8f
            it.gravity = Gravity.CENTER
            addView(it, getDp(42), getDp(16))
        }
        val moreIcon = ImageView(context).also {
            it.setImageResource(R.mipmap.icon_class_advancing2)
            addView(it, getDp(16), getDp(16))
        }
        val more = TextView(context).also {
            it.text = context.getString(R.string.see_more)
            it.textSize = 12f
            it.setTextColor(getColor(R.color.text_black))
            addView(it, -2, -2)
        }
        /**
         * 章节列表
         */
        val sectionRecyclerView = RecyclerView(context).also {
            // The height is fixed at 202 dp instead of wrapping content, so this block keeps the
            // same height however many chapters it holds.
            addView(it, -1, getDp(202))
        }
        val moreCourses = TextView(context).also {
            it.text = "更多技巧"
            it.textSize = 14f
            it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            it.setTextColor(getColor(R.color.text_black))
            addView(it, -2, -2)
        }
        /**
         * 更多技巧
         */
        val moreCoursesRecyclerView = RecyclerView(context).also {
            // This list wraps its content, so its measured height changes with its items and feeds
            // straight into the height sum in onMeasure.
            addView(it, -1, -2)
        }
        val recommendCourses = TextView(context).also {
            it.text = context.getString(R.string.recommended_courses)
            it.textSize = 14f
            it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            it.setTextColor(getColor(R.color.text_black))
            addView(it, -2, -2)
        }
        /**
         * 推荐课程
         */
        val recommendCoursesRecyclerView = RecyclerView(context).also {
            addView(it, -2, getDp(170))
        }

        override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            forEachAutoMeasure()
        }

        /**
         * The height adds up the children's measured heights and the gaps used in onLayout, so it
         * does not depend on an earlier layout pass.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // This is the top of a button centred on the introduction row. For example, with a 38
            // px title and a 48 px button at 2x density: 28 + (38 − 48) / 2 = 23 px.
            val enterTop = getDp(14) + (introduction.measuredHeight - introductionEnter.measuredHeight) / 2
            // Each gap must equal the one used in onLayout, or the scroll range will not match the
            // content. update, moreIcon, more and introductionIcon are left out because they share
            // a row with a view that is already counted.
            val height = enterTop + introductionEnter.measuredHeight +
                getDp(18) + introductionImageView.measuredHeight +
                getDp(30) + section.measuredHeight +
                getDp(22) + sectionRecyclerView.measuredHeight +
                getDp(22) + moreCourses.measuredHeight +
                getDp(22) + moreCoursesRecyclerView.measuredHeight +
                getDp(12) + recommendCourses.measuredHeight +
                getDp(22) + recommendCoursesRecyclerView.measuredHeight
            setMeasuredDimension(widthMeasureSpec, height)
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            introduction.layout(getDp(16), getDp(14))
            introductionEnter.layout(getDp(16), inControlsVerticalCenter(introductionEnter, introduction), true)
            introductionIcon.layout(introductionEnter.left + getDp(56), inControlsVerticalCenter(introductionIcon, introductionEnter))
            // This uses the laid-out bottom edge of introductionEnter, the same edge as enterTop
            // plus its height in onMeasure.
            introductionImageView.layout(horizontalCenterX(introductionImageView), introductionEnter.bottom + getDp(18))
            section.layout(introduction.left, introductionImageView.bottom + getDp(30))
            update.layout(section.right + getDp(5), inControlsVerticalCenter(update, section))
            moreIcon.layout(getDp(16), inControlsVerticalCenter(moreIcon, section), true)
            // more is placed from moreIcon, so this call needs moreIcon's bounds from the line
            // above.
            more.layout(distanceFrom(more, moreIcon, getDp(4)), inControlsVerticalCenter(more, section))
            sectionRecyclerView.layout(section.left, section.bottom + getDp(22))
            moreCourses.layout(sectionRecyclerView.left, sectionRecyclerView.bottom + getDp(22))
            moreCoursesRecyclerView.layout(moreCourses.left, moreCourses.bottom + getDp(22))
            // The 12 dp gap here, unlike the 22 dp gaps, is mirrored in the onMeasure sum.
            recommendCourses.layout(moreCoursesRecyclerView.left, moreCoursesRecyclerView.bottom + getDp(12))
            recommendCoursesRecyclerView.layout(recommendCourses.left, recommendCourses.bottom + getDp(22))
        }
    }
}
