/*
 * Logs the user in through a one-key number dialog or by phone number plus SMS code, and then
 * guides new users through three questions. Both login routes go through LoginViewModel and end in
 * loginSuccess, which caches the token and user and then branches on isNew. For new users,
 * showRegister swaps the login form for RegisterView, and showStep rebuilds the page for steps 0
 * to 2. The answers collect in guideBean and go out through updateUserinfo; the guide observer
 * then opens MainActivity. Whether registerView is null decides how back presses and errors are
 * handled.
 */
package com.evtelix.learndesign.ui.page

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.RegexUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.App
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.ErrorResultBean
import com.evtelix.learndesign.bean.GuideBean
import com.evtelix.learndesign.bean.HotkeySoftwareBean
import com.evtelix.learndesign.bean.LoginBean
import com.evtelix.learndesign.bean.UserInfoBean
import com.evtelix.learndesign.databinding.ActivityLoginBinding
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.ext.loadImg
import com.evtelix.learndesign.ext.text_
import com.evtelix.learndesign.ui.dialog.LoginDialog
import com.evtelix.learndesign.ui.view.loginView.LoginActivityView
import com.evtelix.learndesign.ui.view.loginView.LoginQuestionOne
import com.evtelix.learndesign.ui.view.loginView.LoginQuestionThree
import com.evtelix.learndesign.ui.view.loginView.LoginQuestionTwo
import com.evtelix.learndesign.ui.view.loginView.RegisterView
import com.evtelix.learndesign.ui.viewmodel.LoginViewModel
import com.evtelix.learndesign.utils.MyCacheUtil
import com.evtelix.onekey.OneKeyAuth
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 登录：本机号码一键登录或手机号+验证码登录；新用户登录后答三道引导题（身份、基础、软件）
 */
class LoginActivity : BaseVmActivity<LoginViewModel>() {

    private val viewBinding by lazy { ActivityLoginBinding.inflate(layoutInflater) }
    private val loginView by lazy { LoginActivityView(mContext) }
    private var registerView: RegisterView? = null

    /**
     * agree is toggled by the checkbox image, and phone login is refused while it is false.
     */
    private var agree = false
    /**
     * The typed number is kept only for phone-code login; the one-key route clears it, so the
     * cached user then has an empty phone.
     */
    private var phone = ""
    /**
     * The countdown job both runs the button label and blocks another code request while it is
     * active.
     */
    private var countDown: Job? = null

    private val guideBean = GuideBean()
    /**
     * step is the index of the guide question now shown: 0 identity, 1 design basics, 2 software.
     */
    private var step = 0
    /**
     * Each pair is the identity label stored in guideBean and its icon. questionOne reads indices
     * 0 to 4, so this array and its five option views must stay the same length.
     */
    private val identities = arrayOf(
        "工作党" to R.mipmap.icon_login_work,
        "大学生" to R.mipmap.icon_login_collegestudents,
        "高中生" to R.mipmap.icon_login_highstudent,
        "跨行转设计" to R.mipmap.icon_login_interbank,
        "其他" to R.mipmap.icon_login_other
    )
    /**
     * One adapter instance is kept across rebuilds of the third question, so software selections
     * survive going back and forth.
     */
    private val softwareAdapter = SoftwareAdapter()

    override fun layoutView(): View = viewBinding.root

    override fun initView(savedInstanceState: Bundle?) {
        // The toolbar stays hidden until the guide questions are shown.
        viewBinding.loginToolbar.root.visibility = View.GONE
        viewBinding.tvData.visibility = View.GONE
        viewBinding.tvDatab.visibility = View.GONE
        viewBinding.flMain.addView(loginView, 0, FrameLayout.LayoutParams(-1, -1))
        loginView.errorBg.visibility = View.GONE
        loginView.errorIcon.visibility = View.GONE
        loginView.errorText.visibility = View.GONE
        showOneKeyDialog()
    }

    override fun initLister() {
        loginView.skip.click { goMain() }
        loginView.checkImage.click {
            agree = !agree
            loginView.checkImage.setImageResource(if (agree) R.mipmap.check_light else R.mipmap.check_gray)
        }
        // A code is requested only for a number that passes isMobileSimple and only when no
        // countdown is running.
        loginView.requestCode.click {
            val mobile = loginView.phoneLoginText.text_().trim()
            if (!RegexUtils.isMobileSimple(mobile)) {
                showToast(R.string.phone_login_tips)
                return@click
            }
            if (countDown?.isActive == true) return@click
            mViewModel.requestCode(mobile)
            // Launched in lifecycleScope, so the countdown stops if the activity is destroyed. The
            // label reads "60s" right away, "1s" after 59 seconds, and goes back to the obtain
            // text after 60 seconds.
            countDown = lifecycleScope.launch {
                for (second in 60 downTo 1) {
                    loginView.requestCode.text = "${second}s"
                    delay(1000)
                }
                loginView.requestCode.setText(R.string.obtain)
            }
        }
        loginView.loginButton.click {
            // Any old error banner is hidden before the new attempt is checked.
            showError(false)
            val mobile = loginView.phoneLoginText.text_().trim()
            val captcha = loginView.verificationCode.text_().trim()
            // The checks run in order: number format, then a non-empty code, then agreement. Only
            // the first failure is reported.
            if (!RegexUtils.isMobileSimple(mobile)) {
                showToast(R.string.phone_login_tips)
                return@click
            }
            if (TextUtils.isEmpty(captcha)) {
                showToast(R.string.enter_confirmation_code)
                return@click
            }
            if (!agree) {
                showToast(R.string.login_check_text)
                return@click
            }
            // The number is saved before the request so loginSuccess can store it with the user.
            phone = mobile
            mViewModel.phoneLogin(mobile, captcha)
        }
        // Null values are ignored, so only real login results reach loginSuccess.
        mViewModel.loginData.observe(this) { it?.let { loginSuccess(it) } }
        mViewModel.onePassData.observe(this) { it?.let { loginSuccess(it) } }
        mViewModel.softwareData.observe(this) {
            softwareAdapter.setList(it)
        }
        // Any value posted to guide means the answers were submitted, so the app moves on to the
        // main screen.
        mViewModel.guide.observe(this) { goMain() }
        // The back arrow steps back one question; showStep ignores -1, and the arrow is hidden on
        // the first question.
        viewBinding.loginToolbar.llToobarBack.click { showStep(step - 1) }
    }

    private fun showOneKeyDialog() {
        val dialog = LoginDialog(this)
        dialog.view.button.click {
            // When a token arrives the dialog closes, phone is cleared because no number was
            // typed, and the token is sent to aiLiOnePass.
            OneKeyAuth.getLoginToken(this) { token ->
                dialog.dismiss()
                phone = ""
                mViewModel.aiLiOnePass(token)
            }
        }
        dialog.show()
    }

    private fun loginSuccess(bean: LoginBean) {
        showError(false)
        // The token and user are cached before anything else, so both MainActivity and the guide
        // requests can use them. Nullable fields are stored as empty strings.
        MyCacheUtil.setToken(bean.token)
        val user = bean.user
        MyCacheUtil.setUserInfo(
            UserInfoBean(
                user.avatar ?: "", "", user.nickName ?: "", phone, user.sex.toString(),
                user.signature ?: "", user.id.toString()
            )
        )
        // Only isNew == 1 starts the guide; any other value goes straight to the main screen.
        if (user.isNew == 1) {
            showRegister()
        } else {
            goMain()
        }
    }

    private fun goMain() {
        // Clearing the task leaves no login screen on the back stack behind MainActivity.
        startActivity(Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
        finish()
    }

    private fun showError(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        loginView.errorBg.visibility = visibility
        loginView.errorIcon.visibility = visibility
        loginView.errorText.visibility = visibility
    }

    /**
     * 新用户的引导页：身份、设计基础、想学的软件
     */
    private fun showRegister() {
        val view = RegisterView(mContext)
        registerView = view
        // The login form is removed and the guide view takes its place at index 0 in the same
        // container.
        viewBinding.flMain.removeView(loginView)
        viewBinding.flMain.addView(view, 0, FrameLayout.LayoutParams(-1, -1))
        viewBinding.loginToolbar.root.visibility = View.VISIBLE
        view.skip.visibility = View.VISIBLE
        view.skip.click { goMain() }
        view.button.click { next() }
        // The software list is requested now so it is ready by the time the third question is
        // shown.
        mViewModel.getSoftwareList(App.instance.mHome1DataType)
        showStep(0)
    }

    private fun showStep(index: Int) {
        // This does nothing before the guide exists or for a negative index; any index of 2 or
        // more shows the software question.
        val view = registerView ?: return
        if (index < 0) return
        step = index
        // Each step builds a new page; earlier answers come back from guideBean and the shared
        // adapter.
        view.fragment.removeAllViews()
        val page: View = when (index) {
            0 -> questionOne()
            1 -> questionTwo()
            else -> questionThree()
        }
        view.fragment.addView(page, LinearLayout.LayoutParams(-1, -1))
        view.question.text = when (index) {
            0 -> "Hi,你的身份是？"
            1 -> "你的设计基础是？"
            else -> "你想学习哪些软件？"
        }
        view.tips.text = if (index == 2) "可多选" else "选择是为了更好的你"
        view.button.text = if (index == 2) "完成" else getString(R.string.next_step)
        // INVISIBLE rather than GONE keeps the toolbar layout the same on the first question.
        viewBinding.loginToolbar.llToobarBack.visibility = if (index == 0) View.INVISIBLE else View.VISIBLE
    }

    private fun questionOne(): View {
        val page = LoginQuestionOne(mContext)
        val views = listOf(page.view1, page.view2, page.view3, page.view4, page.view5)
        views.forEachIndexed { i, selectView ->
            selectView.visibility = View.VISIBLE
            selectView.title.text = identities[i].first
            selectView.icon.setImageResource(identities[i].second)
            // The previous choice is restored by comparing labels, so going back to this step
            // shows it selected again.
            selectView.selected(guideBean.identity == identities[i].first)
            selectView.click {
                guideBean.identity = identities[i].first
                // Single choice: tapping option i selects it and deselects the other four.
                views.forEachIndexed { j, v -> v.selected(i == j) }
            }
        }
        return page
    }

    private fun questionTwo(): View {
        val page = LoginQuestionTwo(mContext)
        val views = listOf(page.view1, page.view2, page.view3)
        views.forEach { selectView ->
            selectView.setSelect(guideBean.objective == selectView.title.text.toString())
            selectView.click {
                guideBean.objective = selectView.title.text.toString()
                views.forEach { v -> v.setSelect(v == selectView) }
            }
        }
        return page
    }

    private fun questionThree(): View {
        val page = LoginQuestionThree(mContext)
        page.recycler.layoutParams.width = 295.dp
        page.recycler.layoutManager = GridLayoutManager(mContext, 3)
        page.recycler.adapter = softwareAdapter
        // The adapter points to the current page so its "已选择 N 款软件" text stays in step with taps.
        // updateCheck fills in the count for selections kept from before.
        softwareAdapter.check = page
        softwareAdapter.updateCheck()
        return page
    }

    private fun next() {
        when (step) {
            // A step moves forward only once its question has an answer; otherwise a toast names
            // what is missing.
            0 -> if (TextUtils.isEmpty(guideBean.identity)) showToast("请选择你的身份") else showStep(1)
            1 -> if (TextUtils.isEmpty(guideBean.objective)) showToast("请选择你的设计基础") else showStep(2)
            else -> {
                // Null rows and unselected rows are dropped; for example, selected items with ids
                // 3 and 7 give ["3", "7"].
                val software = softwareAdapter.data.filter { it?.isSelect == true }.map { it!!.id.toString() }
                if (software.isEmpty()) {
                    showToast("请选择想学习的软件")
                    return
                }
                guideBean.software = software
                // Submission is finished by the guide observer, which opens MainActivity.
                mViewModel.updateUserinfo(guideBean)
            }
        }
    }

    override fun errorData(errorResult: ErrorResultBean?) {
        // 登录页自己处理失败，不再跳回登录页
        errorResult?.errorMsg?.let { showToast(it) }
        // The red error banner belongs to the login form, so it is shown only before the guide
        // view replaces the form.
        if (registerView == null) showError(true)
    }

    override fun onBackPressed() {
        // During the guide, back goes to the previous question; on the first question, or before
        // login, it falls through to the default handling.
        if (registerView != null && step > 0) {
            showStep(step - 1)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 引导第三题：软件多选
     */
    inner class SoftwareAdapter :
        BaseQuickAdapter<HotkeySoftwareBean?, BaseViewHolder>(R.layout.question_three_item_new) {
        /**
         * Points to the page now showing the selected count; it stays null until questionThree
         * sets it.
         */
        var check: LoginQuestionThree? = null

        init {
            // A tap flips the item's isSelect, redraws that row and refreshes the count, so
            // several items can be selected.
            setOnItemClickListener { _, _, position ->
                data[position]?.let { it.isSelect = !it.isSelect }
                notifyItemChanged(position)
                updateCheck()
            }
        }

        fun updateCheck() {
            // With two items selected this reads "已选择 2 款软件".
            check?.check?.text = "已选择 ${data.count { it?.isSelect == true }} 款软件"
        }

        override fun convert(holder: BaseViewHolder, item: HotkeySoftwareBean?) {
            // Null items are skipped, so that row is left as it was.
            item ?: return
            holder.setText(R.id.title, item.name)
            holder.getView<android.widget.ImageView>(R.id.image).loadImg(mContext, item.logoUrl)
            // The background swap is the only sign of selection on the row.
            holder.getView<View>(R.id.bg).setBackgroundResource(
                if (item.isSelect) R.drawable.login_item_bg else R.drawable.question_item_card_bg
            )
        }
    }
}
