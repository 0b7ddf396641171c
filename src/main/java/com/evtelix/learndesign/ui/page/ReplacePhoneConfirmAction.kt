/*
 * Checks the replace-phone form before it is submitted. It reads the phone number, the
 * verification code and then the password from their text field states. It shows a toast for the
 * first empty one and stops there. Only when all three are non-empty does it pass them to
 * onRightClick.
 */
package com.evtelix.learndesign.ui.page

import android.text.TextUtils
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.blankj.utilcode.util.ToastUtils

class ReplacePhoneConfirmAction(
    private val phoneNumberState: MutableState<TextFieldValue>,
    private val verifyCodeState: MutableState<TextFieldValue>,
    private val passwordState: MutableState<TextFieldValue>,
    private val onRightClick: (String, String, String) -> Unit
) : () -> Unit {

    override fun invoke() {
        val phoneNumber = phoneNumberState.value.text
        // TextUtils.isEmpty is true only for empty text, so whitespace such as " " passes this
        // check.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort("请输入手机号")
            return
        }

        val verifyCode = verifyCodeState.value.text
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showShort("请输入6位验证码")
            return
        }

        val password = passwordState.value.text
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入新密码")
            return
        }

        // The order of the arguments is phone number, code, then password.
        onRightClick(phoneNumber, verifyCode, password)
    }
}
