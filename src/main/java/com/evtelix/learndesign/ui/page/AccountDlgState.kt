package com.evtelix.learndesign.ui.page

/**
 * UI flags for the account dialog; warmStr defaults to the wrong-code warning.
 */
data class AccountDlgState(val replacePhoneFlag: Boolean = false, val showWarm: Boolean = false, val warmStr: String = "验证码不正确", val isShowAccountEdit: Boolean = false, val isShowLoading: Boolean = false)
