/*
 * Builds a fixed settings screen by hand: a back icon, a centred title, a scrolling vertical list
 * of SettingItem rows and a sign-out button pinned near the bottom. All children are created as
 * fields and configured once in init. Measuring is handed to forEachAutoMeasure, and onLayout
 * places each child by explicit coordinates. The list's visible height depends on whether the
 * sign-out button is shown.
 */
package com.evtelix.learndesign.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.customizeView.SettingItem

class SettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): CustomLayout(context, attrs, defStyleAttr) {
    /**
     * 返回
     */
    val back = ImageView(context)
    /**
     * 标题
     */
    val title = TextView(context)
    /**
     * 滑动视图
     */
    val scrollView = ScrollView(context)
    /** 父布局 */
    val linearLayout = LinearLayout(context)
    /** 首项 */
    /**
     * 自定义Item 清理缓存
     */
    val clearCache = SettingItem(context)
    /**
     * 自定义Item 注销账户
     */
    val destroyUser = SettingItem(context)
    /**
     * 自定义Item 隐私政策
     */
    val privacyUser = SettingItem(context)
    /**
     * 自定义Item 用户协议
     */
    val userAgreement = SettingItem(context)
    /**
     * 自定义Item 第三方信息共享清单
     */
    val treed = SettingItem(context)
    /**
     * 自定义Item 个人信息收集清单
     */
    val geInfo = SettingItem(context)
    /**
     * 自定义Item 个性推荐
     */
    val personalizedService = SettingItem(context)
    /**
     * 自定义Item 消息通知
     */
    val messageNotification = SettingItem(context)
    /**
     * 自定义Item 版本详情
     */
    val versionInfo = SettingItem(context)
    /**
     * 自定义Item 分享给好友
     */
    val shareToFriend = SettingItem(context)
    /**
     * 自定义Item 鼓励一下
     */
    val goToStore = SettingItem(context)
    /**
     * 自定义Item 问题反馈
     */
    val feedback = SettingItem(context)
    /**
     * 自定义Item 环境详情
     */
    val environmentInfo = SettingItem(context)
    /**
     * 退出登录
     */
    val signOut = TextView(context)
    /**
     * Child measuring is delegated entirely to forEachAutoMeasure; no child gets a size spec of
     * its own here.
     */
    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        forEachAutoMeasure(this)
    }

    /**
     * Order matters. The title's vertical position is taken from back, and the scroll view's
     * bounds are taken from title.bottom and signOut.top, so those three must be laid out before
     * the scroll view.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        //返回
        layout(back, 15.dp, 58.dp)
        //标题
        layout(title, horizontalCenterX(this, title), title.inControlsVerticalCenter(back))
        //退出登录
        layout(signOut, horizontalCenterX(this, signOut), measuredHeight - signOut.measuredHeight - 40.dp)
        // A visible sign-out button bounds the list 10dp above its top. For example, with a 44dp
        // button placed 40dp from the bottom, the list ends 94dp above the bottom. Otherwise the
        // list extends to 10dp above this view's bottom.
        if(signOut.visibility == VISIBLE) {
            //滑动视图
            scrollView.layout(0, title.bottom + 11.dp, r, signOut.top - 10.dp)
        } else {
            //滑动视图
            scrollView.layout(0, title.bottom + 11.dp, r, measuredHeight - 10.dp)
        }
    }
    init {
        //背景颜色
        setBackgroundColor(getColor(R.color.white))
        //返回图标
        back.setImageResource(R.mipmap.ic_nva_back)
        // The back icon gets a fixed 16dp by 16dp size.
        addView(back, 16.dp, 16.dp)
        //标题
        title.text = context.getString(R.string.setting)
        title.textSize = 16F
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        title.setTextColor(getColor(R.color.text_black))
        // A size of -2 is WRAP_CONTENT and -1 is MATCH_PARENT, so the title is sized to its text.
        addView(title, -2, -2)
        //滑动视图
        addView(scrollView, -1, -1)
        //父布局
        linearLayout.orientation = LinearLayout.VERTICAL
        // The inner list is as wide as the scroll view but only as tall as its rows, which is what
        // allows scrolling once the rows outgrow the visible area.
        scrollView.addView(linearLayout, -1, -2)

        //首项
        //自定义Item  清理缓存
        clearCache.setContentText("清理缓存")
        // The cache row shows a right-hand text, starting with the fixed value "234M".
        clearCache.rightTextShow(true)
        clearCache.setRightText("234M")
        clearCache.showBottomLine(true)
        linearLayout.addView(clearCache, -1, -2)
        //自定义Item 注销账户
        destroyUser.setContentText("注销账户")
        // Only this row and the cache row are added at full width; the rows below use wrap-content
        // width.
        linearLayout.addView(destroyUser, -1, -2)
        //自定义Item 隐私政策
        privacyUser.setContentText("隐私政策")
        linearLayout.addView(privacyUser, -2, -2)
        //自定义Item 用户协议
        userAgreement.setContentText("用户协议")
        linearLayout.addView(userAgreement, -2, -2)
        //自定义Item 第三方信息共享清单
        treed.setContentText("第三方信息共享清单")
        linearLayout.addView(treed, -2, -2)
        //自定义Item 个人信息收集清单
        geInfo.setContentText("个人信息收集清单")
        linearLayout.addView(geInfo, -2, -2)
        //自定义Item 个性推荐
        personalizedService.setContentText("个性推荐")
        // The two switch rows show a switch instead of a right-hand text.
        personalizedService.switchShow(true)
        linearLayout.addView(personalizedService, -2, -2)
        //自定义Item 消息通知
        messageNotification.setContentText("消息通知")
        messageNotification.switchShow(true)
        linearLayout.addView(messageNotification, -2, -2)
        //自定义Item 版本详情
        versionInfo.setContentText("版本详情")
        versionInfo.rightTextShow(true)
        // The version row shows a right-hand text that starts out empty.
        versionInfo.setRightText("")
        linearLayout.addView(versionInfo, -2, -2)
        //自定义Item 分享给好友
        shareToFriend.setContentText("分享给好友")
        linearLayout.addView(shareToFriend, -2, -2)
        //自定义Item 鼓励一下
        goToStore.setContentText("鼓励一下")
        linearLayout.addView(goToStore, -2, -2)
        //自定义Item 问题反馈
        feedback.setContentText("问题反馈")
        // The bottom line is turned off on the last visible row.
        feedback.showBottomLine(false)
        linearLayout.addView(feedback, -2, -2)
        //自定义Item 环境详情
        environmentInfo.setContentText("环境详情")
        environmentInfo.rightTextShow(true)
        environmentInfo.setRightText("")
        // The environment row starts GONE, so it takes no space in the list until made visible.
        environmentInfo.visibility = GONE
        linearLayout.addView(environmentInfo, -2, -2)
        //退出登录
        signOut.background = getDrawable(R.drawable.button_bg_gray_round_22)
        signOut.text = "退出登录"
        signOut.setTextColor(getColor(R.color.c_B5B8C0))
        signOut.textSize = 14F
        signOut.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        signOut.gravity = Gravity.CENTER
        // The sign-out button has a fixed 240dp by 44dp size; onLayout relies on its measured
        // height to keep it 40dp above the bottom.
        addView(signOut, 240.dp, 44.dp)
    }
}
