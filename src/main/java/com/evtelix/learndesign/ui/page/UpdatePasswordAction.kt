/*
 * Defers a student password update until it is invoked. When run, it calls updateStudentPwd with
 * the captured token, fansId and psw, and passes an AccountDlgSuccessAction over the same dialog
 * state as the callback.
 */
package com.evtelix.learndesign.ui.page

import androidx.compose.runtime.MutableState
import com.evtelix.learndesign.ui.viewmodel.MineViewModel

class UpdatePasswordAction(
    private val viewModel: MineViewModel,
    private val token: String,
    private val fansId: Int,
    private val psw: String,
    private val mAccountDlgState: MutableState<AccountDlgState>
) : () -> Unit {

    override fun invoke() {
        viewModel.updateStudentPwd(
            token, fansId, psw,
            AccountDlgSuccessAction(mAccountDlgState)
        )
    }
}
