/*
 * Shows a short toast saying the verification code is incorrect.
 */
package com.evtelix.learndesign.ui.page

import com.blankj.utilcode.util.ToastUtils

object InvalidCodeAction : () -> Unit {

    override fun invoke() {
        ToastUtils.showShort("验证码不正确")
    }
}
