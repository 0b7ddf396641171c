/*
 * Shows the online-school profile page in Compose. The header shows the avatar and nickname from
 * the cached token response and the phone from the arguments. Below it, rows open a nickname
 * dialog, a password dialog or the dialer with the support number. Dialog visibility is Compose
 * state: a plain boolean for the nickname dialog, and an AccountDlgState holder that the password
 * dialog and its actions share. A successful rename patches the cached token response, so the
 * header updates without a refetch. SMS send results arrive through smsFinish and show as toasts,
 * and a ClosePage event finishes the activity.
 */
package com.evtelix.learndesign.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.blankj.utilcode.util.ToastUtils
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmFragment
import com.evtelix.learndesign.bean.wx.UiEvent
import com.evtelix.learndesign.databinding.FragmentComposeBinding
import com.evtelix.learndesign.ui.page.AccountDlgState
import com.evtelix.learndesign.ui.page.ReplacePhoneConfirmAction
import com.evtelix.learndesign.ui.page.UpdatePasswordAction
import com.evtelix.learndesign.ui.viewmodel.MineViewModel

/**
 * 网校"个人中心"：头像昵称、修改昵称、短信验证后修改密码、联系客服
 */
class WxUserFragment : BaseVmFragment<MineViewModel>() {

    companion object {
        fun newInstance(token: String, id: Int, phone: String) = wxArguments(WxUserFragment(), token, id, phone)
    }

    private val viewBinding by lazy { FragmentComposeBinding.inflate(layoutInflater) }
    private val token by lazy { requireArguments().getString("token") ?: "" }
    private val fansid by lazy { requireArguments().getInt("id") }
    private val phone by lazy { requireArguments().getString("phone") ?: "" }

    override fun layoutId() = R.layout.fragment_compose

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    override fun initView(rootView: View) {
        viewBinding.compose.setContent {
            // This is null until a token response is cached; until then the nickname falls back to
            // an empty string.
            val tokenResp by mViewModel.getWxTokenResp.collectAsState()
            val uiEvent by mViewModel.uiEvent.collectAsState()
            // This LiveData is observed as state and starts null, so no toast appears before the
            // first send attempt.
            val smsFinish by mViewModel.smsFinish.observeAsState()
            var showNameDlg by remember { mutableStateOf(false) }
            // The holder is kept as a MutableState object instead of a delegate, because
            // PasswordDialog and UpdatePasswordAction take the holder itself to read and write it.
            val accountDlgState = remember { mutableStateOf(AccountDlgState()) }
            LaunchedEffect(uiEvent) {
                if (uiEvent == UiEvent.ClosePage) requireActivity().finish()
            }
            // Keyed on the value, so a second send with the same result as the previous one does
            // not restart the effect or toast again.
            LaunchedEffect(smsFinish) {
                smsFinish?.let { ToastUtils.showShort(if (it) "验证码已发送" else "验证码发送失败") }
            }
            Column(modifier = Modifier.fillMaxSize().background(Color(0xFFF5F7FB))) {
                Row(
                    modifier = Modifier.fillMaxWidth().background(Color.White).padding(20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AsyncImage(
                        model = tokenResp?.data?.icon,
                        contentDescription = "",
                        modifier = Modifier.size(56.dp).clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    Column {
                        Text(tokenResp?.data?.nick_name ?: "", fontSize = 17.sp, fontWeight = FontWeight.Bold, color = Color.Black)
                        Text(phone, fontSize = 13.sp, color = Color(0xFF8E8E93), modifier = Modifier.padding(top = 4.dp))
                    }
                }
                UserRow("修改昵称") { showNameDlg = true }
                // The copy changes only isShowAccountEdit, so the other AccountDlgState fields
                // carry over from the last time the dialog was open.
                UserRow("修改密码") { accountDlgState.value = accountDlgState.value.copy(isShowAccountEdit = true) }
                UserRow("联系客服") {
                    // On success, ACTION_DIAL opens the dialer prefilled with the returned number
                    // without placing the call; on failure, a toast is shown.
                    mViewModel.getKf(token, { number ->
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
                    }, { ToastUtils.showShort("获取客服电话失败") })
                }
            }
            if (showNameDlg) {
                // The dialog is seeded with the current nickname, or empty when no token response
                // is cached.
                NameDialog(tokenResp?.data?.nick_name ?: "", { showNameDlg = false }) { name ->
                    mViewModel.updateStudent(token, fansid, name) {
                        showNameDlg = false
                        // The nested copy replaces only nick_name in the cached response. When
                        // nothing is cached this step is skipped and the header stays as it was.
                        tokenResp?.let { mViewModel.updateGetWxTokenResp(it.copy(data = it.data.copy(nick_name = name))) }
                        ToastUtils.showShort("修改成功")
                    }
                }
            }
            if (accountDlgState.value.isShowAccountEdit) {
                PasswordDialog(accountDlgState)
            }
        }
    }

    @Composable
    private fun UserRow(title: String, onClick: () -> Unit) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().padding(top = 1.dp).background(Color.White)
                .clickable { onClick() }.padding(20.dp, 16.dp),
            fontSize = 15.sp,
            color = Color.Black
        )
    }

    /**
     * Keeps its own edited text, seeded once from old. Confirming blank input does nothing, and
     * the name is trimmed before it reaches onConfirm.
     */
    @Composable
    private fun NameDialog(old: String, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
        var name by remember { mutableStateOf(old) }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text("修改昵称") },
            text = { OutlinedTextField(value = name, onValueChange = { name = it }, singleLine = true) },
            confirmButton = { TextButton(onClick = { if (name.isNotBlank()) onConfirm(name.trim()) }) { Text("确定") } },
            dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } }
        )
    }

    /**
     * 手机号 + 短信验证码通过后改密码；验证码不对时提示 warmStr
     */
    @Composable
    private fun PasswordDialog(accountDlgState: MutableState<AccountDlgState>) {
        // The phone field is prefilled with the account phone; all three fields keep their text
        // across recompositions while the dialog stays shown.
        val phoneState = remember { mutableStateOf(TextFieldValue(phone)) }
        val codeState = remember { mutableStateOf(TextFieldValue()) }
        val pwdState = remember { mutableStateOf(TextFieldValue()) }
        // The action is built once and remembered; it receives the three field states, not
        // snapshots of their text. Before sending, it sets loading and hides any earlier warning.
        val confirm = remember {
            ReplacePhoneConfirmAction(phoneState, codeState, pwdState) { p, code, pwd ->
                accountDlgState.value = accountDlgState.value.copy(isShowLoading = true, showWarm = false)
                // UpdatePasswordAction gets the new password and the same state holder. The
                // trailing lambda clears loading and turns the warning on.
                mViewModel.SMSVerifyChangePwd(p, code,
                    UpdatePasswordAction(mViewModel, token, fansid, pwd, accountDlgState)
                ) {
                    accountDlgState.value = accountDlgState.value.copy(isShowLoading = false, showWarm = true)
                }
            }
        }
        // Dismissing by outside tap or by cancel only clears isShowAccountEdit, which removes the
        // dialog on the next composition. The confirm button stays disabled while isShowLoading is
        // set.
        AlertDialog(
            onDismissRequest = { accountDlgState.value = accountDlgState.value.copy(isShowAccountEdit = false) },
            title = { Text("修改密码") },
            text = {
                Column {
                    OutlinedTextField(value = phoneState.value, onValueChange = { phoneState.value = it },
                        singleLine = true, label = { Text("手机号") })
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        OutlinedTextField(value = codeState.value, onValueChange = { codeState.value = it },
                            singleLine = true, label = { Text("验证码") }, modifier = Modifier.weight(1f))
                        // The code is sent to whatever is typed in the phone field, which may
                        // differ from the account phone.
                        TextButton(onClick = { mViewModel.SMSCaptchaChangePwd(phoneState.value.text) }) { Text("获取") }
                    }
                    OutlinedTextField(value = pwdState.value, onValueChange = { pwdState.value = it },
                        singleLine = true, label = { Text("新密码") })
                    // warmStr is displayed only after the failure lambda has set showWarm;
                    // starting a new confirm hides it again.
                    if (accountDlgState.value.showWarm) {
                        Text(accountDlgState.value.warmStr, color = Color.Red, fontSize = 12.sp)
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = confirm, enabled = !accountDlgState.value.isShowLoading) { Text("确定") }
            },
            dismissButton = {
                TextButton(onClick = { accountDlgState.value = accountDlgState.value.copy(isShowAccountEdit = false) }) { Text("取消") }
            }
        )
    }
}
