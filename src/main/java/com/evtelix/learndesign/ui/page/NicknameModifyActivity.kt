package com.evtelix.learndesign.ui.page

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.databinding.ActivityNicknameModifyBinding
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.ext.text_
import com.evtelix.learndesign.network.req.UpdateUserReq
import com.evtelix.learndesign.ui.viewmodel.UserModifyViewModel
import com.evtelix.learndesign.utils.MyCacheUtil
import com.evtelix.learndesign.utils.initCenterTitle
import com.evtelix.learndesign.utils.initCustomBar
import com.evtelix.learndesign.widget.DefaultTextWatcher

class NicknameModifyActivity : BaseVmActivity<UserModifyViewModel>() {
    private val viewBinding: ActivityNicknameModifyBinding by lazy {
        ActivityNicknameModifyBinding.inflate(layoutInflater)
    }

    private var inputNickName = ""
    override fun layoutView(): View {
        return viewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.niknameModifytoolbar.toolbar.initCustomBar { onBackPressed() }
            .initCenterTitle(R.string.mofiynickname)
        viewBinding.shInputNickName.setText(MyCacheUtil.getUserInfo().nickName)
    }

    override fun initLister() {
        mViewModel.mUpdateData.observe(this, Observer {
            //更新本地内存的用户数据信息
            val userinfodata = MyCacheUtil.getUserInfo()
            userinfodata.nickName = inputNickName
            MyCacheUtil.setUserInfo(userinfodata)
            finish()
        })
        viewBinding.shInputNickName.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val empty = TextUtils.isEmpty(s?.trim())
                viewBinding.niknameModifytoolbar.toolbarRight.setTextColor(if (empty) getColor(R.color.c_90AAFF) else getColor(
                    R.color.c_2155FF
                ))
                viewBinding.niknameModifytoolbar.toolbarRight.isEnabled = !empty
            }
        })
        viewBinding.niknameModifytoolbar.toolbarRight.click {
            inputNickName = viewBinding.shInputNickName.text_().trim()
            if (TextUtils.isEmpty(inputNickName)) {
                showToast(R.string.nicknameinput)
                return@click
            }
            val updateUserReq = UpdateUserReq()
            updateUserReq.nickName = inputNickName
            mViewModel.appUpdateUser(updateUserReq)
        }
    }
}
