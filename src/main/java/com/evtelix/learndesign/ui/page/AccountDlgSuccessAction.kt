/*
 * Closes the account edit dialog after a successful operation by showing a short toast and
 * updating the shared dialog state.
 */
package com.evtelix.learndesign.ui.page

import androidx.compose.runtime.MutableState
import com.blankj.utilcode.util.ToastUtils

class AccountDlgSuccessAction(
    private val mAccountDlgState: MutableState<AccountDlgState>
) : () -> Unit {

    override fun invoke() {
        ToastUtils.showShort("操作成功")
        // copy keeps every other field of the dialog state and turns off only the edit dialog and
        // the loading indicator.
        mAccountDlgState.value = mAccountDlgState.value.copy(
            isShowAccountEdit = false,
            isShowLoading = false
        )
    }
}
