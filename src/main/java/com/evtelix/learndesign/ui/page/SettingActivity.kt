/*
 * Shows the settings screen, and each row either opens another page or acts on cached user and app
 * data. initView fills the rows from the cache size, constants and the cached user, and initLister
 * wires every click. Account and version actions go through SettingViewModel: a click calls a
 * view-model method, and an observer on the matching LiveData does the follow-up. The isEncourage
 * flag is shared between the rating click and the version observer, so one versionData handler can
 * serve two purposes.
 */
package com.evtelix.learndesign.ui.page

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.common.Constant
import com.evtelix.learndesign.ext.toBundle
import com.evtelix.learndesign.ui.dialog.BaseDialog
import com.evtelix.learndesign.ui.view.SettingView
import com.evtelix.learndesign.ui.viewmodel.SettingViewModel
import com.evtelix.learndesign.utils.AppManager
import com.evtelix.learndesign.utils.AppStoreUtils
import com.evtelix.learndesign.utils.CacheUtil
import com.evtelix.learndesign.utils.MyCacheUtil
import com.evtelix.learndesign.utils.SharedPreferencesHelper
import com.evtelix.learndesign.utils.WXUtil
import kotlin.system.exitProcess

class SettingActivity : BaseVmActivity<SettingViewModel>() {

    /**
     * Built on first access by layoutView, then reused by every row lookup in initView and
     * initLister.
     */
    val view: SettingView by lazy {
        SettingView(this)
    }

    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    /**
     * Set only by the rating row just before it requests version info. The versionData observer
     * reads it and resets it, so only the next emission is handled as a rating request.
     */
    var isEncourage = false

    override fun layoutView(): View = view

    override fun initView(savedInstanceState: Bundle?) {
        // This is lateinit and assigned here, so initView must run before the version row's click
        // reads it.
        sharedPreferencesHelper = SharedPreferencesHelper(this, "umeng")
        // The size is read once when the page opens. After clearing, the confirm handler writes
        // "0B" instead of measuring again.
        view.clearCache.setRightText(CacheUtil.getCacheSize(this))

        view.shareToFriend.visibility = if (Constant.shareFlag == true) View.VISIBLE else View.GONE

        val userInfo = MyCacheUtil.getUserInfo()
        // The sign-out row appears only when the cached user has a non-empty id.
        view.signOut.visibility = if (!TextUtils.isEmpty(userInfo.id)) View.VISIBLE else View.GONE

        view.versionInfo.setRightText("1.3.3")
        view.messageNotification.visibility = View.GONE
        view.environmentInfo.visibility = View.GONE
    }

    private fun setEnvironmentInfo() {
        if (Constant.environment == "test") {
            view.environmentInfo.setRightText("测试")
            view.environmentInfo.tag = "test"
        } else {
            view.environmentInfo.setRightText("正式")
            view.environmentInfo.tag = "release"
        }
    }

    override fun initLister() {
        view.back.setOnClickListener {
            finish()
        }

        // 缓存清理
        val clearCacheDialog = BaseDialog(this).apply {
            view.title.text = "是否清理缓存"
            view.content.text = "请确认是否清理缓存，一旦清理无法恢复"

            view.confirm.setOnClickListener {
                dismiss()

                // 清理缓存
                CacheUtil.clearCache(this@SettingActivity)
                // Qualified with the activity, because inside this apply block a bare "view" means
                // the dialog's own view.
                this@SettingActivity.view.clearCache.setRightText("0B")
            }
        }
        view.clearCache.setOnClickListener {
            clearCacheDialog.show()
        }

        this.view.environmentInfo.setOnClickListener {
            if ("test" == it.tag.toString()) {
                MyCacheUtil.setEnvironment("release")
                showToast("正式试环境切换成功，请重新启动APP")
            }else if ("release" == it.tag.toString()){
                MyCacheUtil.setEnvironment("test")
                showToast("测试环境切换成功，请重新启动APP")
            }
            AppManager.getInstance().finishAllActivity()
            exitProcess(0)
        }

        val dialog = BaseDialog(this).apply {
            // This dialog sets no title or content here. Its confirm button starts the
            // account-destroy request, and logOutData handles the result.
            view.confirm.setOnClickListener {
                // User info is cleared when logOutData emits: the request reads the token as it goes out.
                mViewModel.logOut()
                dismiss()
            }
        }

        // 永久销毁账号
        view.destroyUser.setOnClickListener {
            dialog.show()
        }

        // 退出账号
        val logOutDialog = BaseDialog(this).apply {
            view.title.text = getString(R.string.hintstr)
            view.content.text = getString(R.string.whether_to_logout)
            view.confirm.setOnClickListener {
                mViewModel.signOut()
                dismiss()
            }
        }
        view.signOut.setOnClickListener {
            logOutDialog.show()
        }

        // After sign-out succeeds, the cached user is removed and the settings page closes.
        mViewModel.signOutData.observe(this) {
            showToast(getString(R.string.loginoutok))
            // 清楚登录登录信息
            MyCacheUtil.clearUserInfo()
            finish()
        }

        // Unlike sign-out, the page stays open after destruction. Only the cached user is cleared.
        mViewModel.logOutData.observe(this) {
            showToast(getString(R.string.finish_logout))
            MyCacheUtil.clearUserInfo()
        }

        // 检查版本
        view.versionInfo.setOnClickListener {
            // If the stored value is missing, it defaults to "", so the check runs only when
            // "uminit" was saved as "1". Otherwise the click does nothing.
            val isInit = sharedPreferencesHelper.getSharedPreference("uminit", "")
            if (isInit == "1") {
                mViewModel.getVersionInfo()
            }
        }

        mViewModel.versionData.observe(this) {
            // Each dot-separated part is parsed as a number and compared in order; a part with
            // non-digits makes toInt throw NumberFormatException.
            val serverVersion = it!!.androidVersionName
            val localVersion = "1.3.3"
            // The rating path uses <= 0 and the update path uses < 0. So a comparison result of
            // exactly 0, as for "1.3.3" against "1.3.3", opens the store when rating but shows the
            // up-to-date toast on a plain check.
            if (isEncourage) {
                isEncourage = false
                if (compareVersionName(localVersion, serverVersion) <= 0) {
                    startActivity(AppStoreUtils.getAppStoreIntent())
                } else {
                    ToastUtils.showShort("觉得好用的话，给个评价！")
                }
            } else {
                if (compareVersionName(localVersion, serverVersion) < 0) {
                    startActivity(AppStoreUtils.getAppStoreIntent())
                } else {
                    ToastUtils.showShort("已经是最新版本")
                }
            }
        }


        // 去评分
        view.goToStore.setOnClickListener {
            // Must be set before the request so the observer takes the rating branch for this
            // response.
            isEncourage = true
            mViewModel.getVersionInfo()
        }

        // 意见反馈
        view.feedback.setOnClickListener {
            // If the activity cannot be started, the failure is swallowed with no message to the
            // user.
            try {
                startActivity(Intent(this, HelpActivity::class.java))
            } catch (e: ActivityNotFoundException) {
            } catch (e: NullPointerException) {
            }
        }

        // 分享给朋友
        val wxUtil = WXUtil(this)
        view.shareToFriend.setOnClickListener {
            wxUtil.shareH5toWx()
        }

        //隐私政策
        view.privacyUser.setOnClickListener {
            // toBundle turns these keys into extras for BaseWebActivity: the page title, the page
            // address built from Constant.url, and a false showButton flag.
            val params = mapOf(
                "title" to "隐私政策",
                "url" to "${Constant.url}design/privacy.html",
                "showButton" to false
            )
            try {
                val intent = Intent(this, BaseWebActivity::class.java)
                if (params.isNotEmpty()) {
                    intent.putExtras(params.toBundle())
                }
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            } catch (e: NullPointerException) {
            }
        }

        // 在浏览器中打开文档
        view.treed.setOnClickListener {
            // Opens the address in whatever app handles ACTION_VIEW, outside this app.
            val QQScheme = "${Constant.url}doc/group"
            val uri = Uri.parse(QQScheme)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        // 在浏览器中打开文档
        view.geInfo.setOnClickListener {
            val QQScheme = "${Constant.url}doc/changelog"
            val uri = Uri.parse(QQScheme)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        // 打开用户协议
        view.userAgreement.setOnClickListener {
            // Uses the same extras layout as the privacy row, with a different title and page.
            val params = mapOf(
                "title" to "用户协议",
                "url" to "${Constant.url}design/userAgreement.html",
                "showButton" to false
            )
            try {
                val intent = Intent(this, BaseWebActivity::class.java)
                if (params.isNotEmpty()) {
                    intent.putExtras(params.toBundle())
                }
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            } catch (e: NullPointerException) {
            }
        }
    }
}
