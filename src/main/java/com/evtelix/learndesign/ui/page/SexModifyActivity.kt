/*
 * Lets the user pick one of two genders and saves the choice. initView marks the current choice
 * from the cached user's sex. Tapping a row sends an update request carrying "1" or "2" and
 * remembers that code in selSex. When mUpdateData emits, the remembered code is written into the
 * cached user info and the page closes.
 */
package com.evtelix.learndesign.ui.page

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.ErrorResultBean
import com.evtelix.learndesign.bean.UserInfoBean
import com.evtelix.learndesign.databinding.ActivitySexModifyBinding
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.network.req.UpdateUserReq
import com.evtelix.learndesign.ui.viewmodel.UserModifyViewModel
import com.evtelix.learndesign.utils.MyCacheUtil
import com.evtelix.learndesign.utils.initCenterTitle
import com.evtelix.learndesign.utils.initCustomBar
import com.evtelix.learndesign.utils.initRightTitle

class SexModifyActivity : BaseVmActivity<UserModifyViewModel>() {

    private val viewBinding: ActivitySexModifyBinding by lazy {
        ActivitySexModifyBinding.inflate(
            layoutInflater
        )
    }

    override fun layoutView(): View = viewBinding.root
    /**
     * Stays empty until a row is tapped. While it is empty, update emissions change nothing.
     */
    private var selSex = ""
    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.sexToolbar.toolbar.initCustomBar {
            onBackPressed()
        }.initCenterTitle(R.string.sexmodify)
            .initRightTitle("")
        val sex = MyCacheUtil.getUserInfo().sex
        // An empty value marks neither option and "1" marks man. Any other value, such as "2",
        // marks woman.
        if (TextUtils.isEmpty(sex)) {
            viewBinding.ivCheckMan.setImageResource(R.mipmap.icon_unselect)
            viewBinding.ivCheckWoman.setImageResource(R.mipmap.icon_unselect)
        } else if ("1" == sex) {
            viewBinding.ivCheckMan.setImageResource(R.mipmap.icon_select)
            viewBinding.ivCheckWoman.setImageResource(R.mipmap.icon_unselect)
        } else {
            viewBinding.ivCheckWoman.setImageResource(R.mipmap.icon_select)
            viewBinding.ivCheckMan.setImageResource(R.mipmap.icon_unselect)
        }
    }

    override fun initLister() {
        mViewModel.mUpdateData.observe(this){
            val userInfo: UserInfoBean = MyCacheUtil.getUserInfo()
            // This reads selSex when the response arrives. So tapping man and then woman before a
            // reply stores "2".
            if (!TextUtils.isEmpty(selSex)) {
                userInfo.sex = selSex
                MyCacheUtil.setUserInfo(userInfo)
                finish()
            }
        }
        viewBinding.llMan.click {
            modify("1")
        }
        viewBinding.llWoman.click {
            modify("2")
        }
    }

    private fun modify(params: String) {
        // The request carries only the sex field.
        mViewModel.appUpdateUser(UpdateUserReq().apply {
            sex = params
        })
        selSex = params
    }

    /**
     * Passes straight to the base handling. No local state changes, so the page stays open.
     */
    override fun errorData(it: ErrorResultBean?) {
        super.errorData(it)
    }
}
