/*
 * Builds a login screen entirely in code. It has a looping scrolling background, a header icon and
 * title image, and a card holding a phone field with a code prefix, a verification-code field with
 * a request label, a login button, an agreement row and an error tip. Every child is created as a
 * field, added once in init with a fixed or wrap-content size, measured through
 * forEachAutoMeasure, and then placed by explicit coordinates in onLayout. Most positions are
 * taken from the edges of views already placed, so onLayout must place each anchor view before any
 * view that reads its top, bottom, left or right.
 */
package com.evtelix.learndesign.ui.view.loginView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.view.CustomLayout
import com.evtelix.learndesign.widget.SrcLoopScrollFrameLayout

class LoginActivityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomLayout(context, attrs, defStyleAttr) {
    /**
     * decodeResource returns null when the drawable cannot be decoded, and the !! on the next line
     * then throws during construction, so this background resource must decode for the view to be
     * created at all.
     */
    val temp = BitmapFactory.decodeResource(resources, R.drawable.login_bg)
    val srcLoopScrollFrameLayout = SrcLoopScrollFrameLayout(context, temp!!)
    val skip = TextView(context).apply {
        background = getDrawable(R.drawable.login_skip_bg)
        text = context.getString(R.string.skip)
        textSize = 12f
        gravity = Gravity.CENTER
        setTextColor(getColor(R.color.text_black))
    }
    val icon = ImageView(context).apply { setImageResource(R.mipmap.ic_launcher) }
    val loginTextImage = ImageView(context).apply { setImageResource(R.mipmap.login_text) }
    val loginCard = View(context).apply { background = getDrawable(R.drawable.login_card_bg) }
    val loginText = TextView(context).apply {
        text = context.getString(R.string.phone_registration)
        textSize = 18f
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        setTextColor(getColor(R.color.text_black))
    }
    /**
     * Phone field: LengthFilter(11) caps entry at 11 characters, and the 76 left padding leaves
     * room for the code label and its arrow image, which onLayout places inside the field's left
     * edge.
     */
    val phoneLoginText = EditText(context).apply {
        background = getDrawable(R.drawable.login_phone_bg)
        hint = context.getString(R.string.phone_login_tips)
        setHintTextColor(getColor(R.color.text_gray))
        setTextColor(getColor(R.color.text_black))
        setPadding(getDp(76), 0, 0, 0)
        textSize = 14f
        inputType = InputType.TYPE_CLASS_PHONE
        filters = arrayOf(InputFilter.LengthFilter(11))
    }
    /**
     * Fixed prefix label drawn over the start of phoneLoginText; it is a plain TextView, so it is
     * not part of the entered text.
     */
    val code = TextView(context).apply {
        text = "+86"
        textSize = 14f
        setTextColor(getColor(R.color.text_blue))
    }
    val codeImage = ImageView(context).apply { setImageResource(R.mipmap.icon_login_select) }
    /**
     * Numeric code field capped at six characters; its left padding is only 20 because nothing is
     * overlaid at its start.
     */
    val verificationCode = EditText(context).apply {
        background = getDrawable(R.drawable.login_phone_bg)
        hint = context.getString(R.string.enter_confirmation_code)
        setPadding(getDp(20), 0, 0, 0)
        textSize = 14f
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(6))
        setHintTextColor(getColor(R.color.text_gray))
        setTextColor(getColor(R.color.text_black))
    }
    val requestCode = TextView(context).apply {
        text = context.getString(R.string.obtain)
        textSize = 14f
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        setTextColor(getColor(R.color.text_gray))
    }
    val loginButton = TextView(context).apply {
        background = getDrawable(R.drawable.button_bg_white)
        text = context.getString(R.string.login_register)
        textSize = 14f
        gravity = Gravity.CENTER
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        setTextColor(getColor(R.color.text_gray))
    }
    val checkImage = ImageView(context).apply { setImageResource(R.mipmap.check_gray) }
    val checkText = TextView(context).apply {
        text = context.getString(R.string.login_check_text)
        textSize = 10f
        setTextColor(getColor(R.color.text_black))
    }
    /**
     * errorBg, errorIcon and errorText get no visibility change here, so they are shown unless a
     * caller hides them.
     */
    val errorBg = View(context).apply { background = getDrawable(R.drawable.login_error_tips) }
    val errorIcon = ImageView(context).apply { setImageResource(R.mipmap.icon_login_error) }
    val errorText = TextView(context).apply {
        text = context.getString(R.string.login_phone_error)
        textSize = 14f
        setTextColor(getColor(R.color.text_black))
    }

    /**
     * The order of addView sets drawing order. The background is added first so it draws beneath
     * everything, and loginCard is added before the controls it frames so they draw on top of it.
     */
    init {
        addView(srcLoopScrollFrameLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(skip, getDp(60), getDp(28))
        addView(icon, getDp(80), getDp(80))
        addView(loginTextImage, getDp(264), getDp(43))
        addView(loginCard, getDp(343), getDp(340))
        addView(loginText, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        addView(phoneLoginText, getDp(280), getDp(44))
        addView(code, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        addView(codeImage, getDp(6), getDp(6))
        addView(verificationCode, getDp(280), getDp(44))
        addView(requestCode, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        addView(loginButton, getDp(280), getDp(50))
        addView(checkImage, getDp(16), getDp(16))
        addView(checkText, getDp(260), LayoutParams.WRAP_CONTENT)
        addView(errorBg, getDp(140), getDp(22))
        addView(errorIcon, getDp(16), getDp(16))
        addView(errorText, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    @SuppressLint("MissingSuperCall")
    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Child measuring is left to the shared helper, and the specs passed in are not used here.
        forEachAutoMeasure(this)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        srcLoopScrollFrameLayout.layout(0, 0)
        skip.layout(getDp(16), getDp(60), true)
        icon.layout(horizontalCenterX(this, icon), getDp(108))
        loginTextImage.layout(horizontalCenterX(this, loginTextImage), icon.bottom + getDp(20))
        loginCard.layout(horizontalCenterX(this, loginCard), loginTextImage.bottom + getDp(18))
        loginText.layout(horizontalCenterX(this, loginText), loginCard.top + getDp(23))
        // Card contents are offset from loginCard.top rather than from the header, so moving the
        // card moves them too: the title sits 23 below the card's top and the phone field 70 below
        // it.
        phoneLoginText.layout(horizontalCenterX(this, phoneLoginText), loginCard.top + getDp(70))
        // code is centered vertically on the field it overlays, and codeImage reads code.right and
        // centers on code, so code must be placed first.
        code.layout(phoneLoginText.left + getDp(20), inControlsVerticalCenter(code, phoneLoginText))
        codeImage.layout(code.right + getDp(4), inControlsVerticalCenter(codeImage, code))
        verificationCode.layout(horizontalCenterX(this, verificationCode), phoneLoginText.bottom + getDp(16))
        requestCode.layout(verificationCode.left + getDp(20), inControlsVerticalCenter(requestCode, verificationCode), true)
        // The button's top is 40 below requestCode's bottom rather than the code field's, so it
        // depends on requestCode having been placed on the line above.
        loginButton.layout(horizontalCenterX(this, loginButton), requestCode.bottom + getDp(40))
        checkImage.layout(loginButton.left, loginButton.bottom + getDp(20))
        checkText.layout(checkImage.right + getDp(4), checkImage.top)
        // The error tip sits between the code field and the button.
        errorBg.layout(horizontalCenterX(this, errorBg), verificationCode.bottom + getDp(8))
        // errorIcon and errorText both center vertically on errorBg, and errorText starts 4 after
        // errorIcon.right, so the icon must be placed before the text.
        errorIcon.layout(errorBg.left + getDp(4), inControlsVerticalCenter(errorIcon, errorBg))
        errorText.layout(errorIcon.right + getDp(4), inControlsVerticalCenter(errorText, errorBg))
    }

}
