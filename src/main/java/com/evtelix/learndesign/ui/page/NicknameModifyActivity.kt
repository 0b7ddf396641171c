/*
 * Edits the user's nickname. The field starts with the cached nickname. The toolbar's right button
 * sends the new name through UserModifyViewModel.appUpdateUser. When mUpdateData reports success,
 * the same name is written into the cached user and the screen closes.
 */
package com.evtelix.learndesign.ui.page

import android.os.Bundle
import android.text.TextUtils
import android.view.View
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

/**
 * 修改昵称
 */
class NicknameModifyActivity : BaseVmActivity<UserModifyViewModel>() {
    private val viewBinding: ActivityNicknameModifyBinding by lazy {
        ActivityNicknameModifyBinding.inflate(layoutInflater)
    }

    /**
     * The submitted name is kept here so the success observer writes exactly what was sent, even
     * if the field changes while the request runs.
     */
    private var inputNickName = ""
    override fun layoutView(): View = viewBinding.root

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.niknameModifytoolbar.toolbar.initCustomBar { onBackPressed() }
            .initCenterTitle(R.string.mofiynickname)
        viewBinding.shInputNickName.setText(MyCacheUtil.getUserInfo().nickName)
    }

    override fun initLister() {
        // The cache is changed only after the server confirms, so a failed update leaves the
        // stored nickname as it was.
        mViewModel.mUpdateData.observe(this) {
            //更新本地内存的用户数据信息
            val userInfo = MyCacheUtil.getUserInfo()
            userInfo.nickName = inputNickName
            MyCacheUtil.setUserInfo(userInfo)
            finish()
        }
        viewBinding.niknameModifytoolbar.toolbarRight.click {
            inputNickName = viewBinding.shInputNickName.text_()
            // An empty name is refused, and the field's own hint text is shown as the toast.
            if (TextUtils.isEmpty(inputNickName)) {
                showToast(viewBinding.shInputNickName.hint.toString())
                return@click
            }
            val updateUserReq = UpdateUserReq()
            updateUserReq.nickName = inputNickName
            mViewModel.appUpdateUser(updateUserReq)
        }
    }
}
