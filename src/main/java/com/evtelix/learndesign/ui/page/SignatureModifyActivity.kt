/*
 * Lets the user edit a signature, send it through the view model and, on success, copy it into the
 * cached user info before closing the screen. As the user types, the toolbar's right button is
 * dimmed and disabled while the field is empty, and a counter label is refreshed. Tapping that
 * button stores the text in inputsignature and sends an UpdateUserReq. When mUpdateData emits, the
 * observer writes inputsignature into the cache, so that field must be set before the request goes
 * out.
 */
package com.evtelix.learndesign.ui.page

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.ErrorResultBean
import com.evtelix.learndesign.databinding.ActivitySignatureModifyBinding
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.ext.text_
import com.evtelix.learndesign.network.req.UpdateUserReq
import com.evtelix.learndesign.ui.viewmodel.UserModifyViewModel
import com.evtelix.learndesign.utils.MyCacheUtil
import com.evtelix.learndesign.utils.initCenterTitle
import com.evtelix.learndesign.utils.initCustomBar
import com.evtelix.learndesign.widget.DefaultTextWatcher

class SignatureModifyActivity : BaseVmActivity<UserModifyViewModel>() {
    /**
     * In this code it only feeds the counter label's denominator; nothing here stops input from
     * going past it.
     */
    private val maxInputNum = 100
    private val viewBinding: ActivitySignatureModifyBinding by lazy {
        ActivitySignatureModifyBinding.inflate(layoutInflater)
    }

    /**
     * Carries the submitted text from the click to the update response, so the cache gets what was
     * sent, not what the field holds later.
     */
    private var inputsignature = ""
    override fun layoutView(): View {
        return viewBinding.root
    }


    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.signatureToolbar.toolbar.initCustomBar { onBackPressed() }
            .initCenterTitle(R.string.signaturemodify)
    }

    override fun initLister() {
        mViewModel.mUpdateData.observe(this, Observer {
            //更新本地内存的用户数据信息
            val userinfodata =
                MyCacheUtil.getUserInfo()
            // Only the signature field of the cached object is replaced; other cached user fields
            // are written back as read.
            userinfodata.signature = inputsignature
            MyCacheUtil.setUserInfo(userinfodata)
            finish()
        })
        viewBinding.inputSignature.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // TextUtils.isEmpty counts both null and zero length as empty, so clearing the
                // field disables the button again.
                val empty = TextUtils.isEmpty(s)
                viewBinding.signatureToolbar.toolbarRight.setTextColor(if (empty) getColor(R.color.c_90AAFF) else getColor(
                    R.color.c_2155FF
                ))
                viewBinding.signatureToolbar.toolbarRight.isEnabled = !empty
                s?.let {
                    // For example, 12 typed characters show "12/100".
                    viewBinding.tvNum.text = "${it.length}/${maxInputNum}"
                }

            }

        })
        viewBinding.signatureToolbar.toolbarRight.click {
            inputsignature = viewBinding.inputSignature.text_()
            // Empty input is not sent; the field's hint is shown as a toast instead.
            if (TextUtils.isEmpty(inputsignature)) {
                showToast(viewBinding.inputSignature.hint.toString())
                return@click
            }
            val updateUserReq = UpdateUserReq()
            updateUserReq.signature = inputsignature
            mViewModel.appUpdateUser(updateUserReq)
        }
    }

    override fun errorData(it: ErrorResultBean?) {
        super.errorData(it)
    }
}
