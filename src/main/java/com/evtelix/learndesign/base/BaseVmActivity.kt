/*
 * Creates a ViewModel of the subclass's type, builds the screen and reacts to the ViewModel's
 * loading, error and login LiveData. onCreate registers the activity with AppManager, rescales
 * display density to a 375dp-wide design, makes the status bar transparent in light mode and locks
 * portrait. It then calls layoutView, initView, initData and initLister in that order, and
 * onDestroy unregisters the activity. The class also provides toast and loading-dialog helpers and
 * dp conversion. A version check fetches the server version off the main thread and runs one of
 * two callbacks on the main thread.
 */
package com.evtelix.learndesign.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.BarUtils
import com.evtelix.learndesign.App
import com.evtelix.learndesign.bean.ErrorResultBean
import com.evtelix.learndesign.ui.page.LoginActivity
import com.evtelix.learndesign.utils.AppManager
import com.evtelix.learndesign.utils.getVmClazz

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 描述：普通activity 用于初始化viewModel
 *
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {
    /**
     * createViewModel reads this during onCreate. When it is true, the ViewModel lives in the
     * App's store, so it outlives this activity and can be shared.
     */
    open var applicationViewModel: Boolean = false

    /**
     * This is assigned at the start of onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    private var mLoadingDialog: LoadingDialog? = null

    /**
     * This is assigned in init before initView, so subclasses can use it in initView, initData and
     * initLister.
     */
    lateinit var mViewModel: VM

    /**
     * One Toast is reused, so a new message replaces the text of the one already shown.
     */
    private var toast: Toast? = null

    /** 设计稿的宽度（dp单位） */
    private val targetWidthDp = 375f

    abstract fun layoutView(): View?
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 数据初始化方法
     */
    protected open fun initData() {}

    /**
     * 设置监听
     */
    protected open fun initLister() {}

    /**
     * The result is rounded to the nearest pixel using the density set by setCustomDensity: with
     * density 2.88, 10.0.dp = 28.8 + 0.5 → 29.
     */
    protected val Double.dp: Int
        get() {
            val scale: Float = resources.displayMetrics.density
            return (this * scale + 0.5f).toInt()
        }

    val Int.dp: Int
        get() {
            val scale: Float = resources.displayMetrics.density
            return (this * scale + 0.5f).toInt()
        }

    /**
     * getDp(Int), Int.getDp() and the Int.dp getter would all compile to getDp(int). The JvmName
     * annotations keep their JVM signatures apart.
     */
    @JvmName("dpToPx")
    fun getDp(dp: Int): Int = dp.dp

    @JvmName("intGetDp")
    fun Int.getDp(): Int = dp

    override fun onCreate(savedInstanceState: Bundle?) {
        mContext = this
        AppManager.getInstance().addActivity(this)
        super.onCreate(savedInstanceState)
        //按设计稿宽度设置屏幕密度
        setCustomDensity()
        //设置状态栏全透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // statusBarColor only takes effect with FLAG_TRANSLUCENT_STATUS cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set. The layout flags let content draw under the
        // transparent bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        //强制竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        //设置状态栏字体颜色
        BarUtils.setStatusBarLightMode(this,true)
        // The content view is set before init, so initView can find its views.
        setContentView(layoutView())
        init(savedInstanceState)
        initData()
        initLister()
    }



    /**
     * The observers are bound to this activity's lifecycle. LiveData delivers values only while
     * the activity is started, including values set before observing.
     */
    private fun init(savedInstanceState: Bundle?) {
        mViewModel = createViewModel()

        initView(savedInstanceState)
        mViewModel.loadingStatus.observe(this) {
            if (it)
                showLoadingDialog()
            else dismissLoadingDialog()
        }
        mViewModel.errorData.observe(this) {
            errorData(it)
        }

        // When loginEd is false, this opens LoginActivity and closes this screen. When it is true,
        // nothing happens.
        mViewModel.loginEd.observe(this) {
            if (!it) {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
        }
    }

    /**
     * A non-empty errorMsg is shown as a toast. Codes 501 and 502 also redirect to login. A null
     * errorResult does nothing.
     */
    open fun errorData(errorResult: ErrorResultBean?) {
        //当是接口失败时 toast
        if (!TextUtils.isEmpty(errorResult?.errorMsg)) {
            showToast(errorResult?.errorMsg!!)
        }
        val errorCode = errorResult?.errorCode
        if (errorCode == 502 || errorResult?.errorCode == 501) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    /**
     * Blank or whitespace-only messages are dropped. If makeText throws, toast stays null, nothing
     * shows, and the next call tries again.
     */
    fun showToast(msg: String) {
        if (msg.trim() == "") {
            return
        }
        if (toast == null) {
            try {
                toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT)
            } catch (ignored: Exception) {
            }
        } else {
            toast!!.setText(msg)
        }
        toast?.show()
    }

    /**
     * A resource lookup failure is swallowed, so no toast appears.
     */
    fun showToast(strId: Int) {
        try {
            val msg = getString(strId)
            showToast(msg)
        } catch (ignored: Exception) {
        }
    }

    /**
     * The provider returns the instance already in the chosen store for this class. Otherwise
     * NewInstanceFactory constructs one, which requires a no-argument constructor.
     */
    private fun createViewModel(): VM {
        val viewmodelStore = if (applicationViewModel) application as App else this
        return ViewModelProvider(viewmodelStore, ViewModelProvider.NewInstanceFactory())
            .get(getVmClazz(this))
    }

    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        // 如果焦点不是EditText则忽略
        return false
    }

    /**
     * The dialog is created and given its message once. The isShowing check keeps repeated true
     * emissions from calling show again.
     */
    open fun showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(this, false)
            mLoadingDialog!!.setMessage("加载中....")
        }
        if (mLoadingDialog != null && !mLoadingDialog!!.isShowing) {
            mLoadingDialog?.show()
        }
    }

    open fun dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog!!.isShowing) {
            mLoadingDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        AppManager.getInstance().removeActivity(this)
        super.onDestroy()
    }

    /**
     * For widthPixels 1080, targetDensity = 2.88 and densityDpi = 460. Application and activity
     * metrics are both set because each resolves dimensions on its own. Setting scaledDensity
     * equal to density makes text scale like other dimensions.
     */
    private fun setCustomDensity() {
        val appDisplayMetrics = application.resources.displayMetrics

        // 计算目标密度
        val targetDensity = appDisplayMetrics.widthPixels / targetWidthDp

        // 设置Application的密度
        appDisplayMetrics.apply {
            density = targetDensity
            scaledDensity = targetDensity // 确保字体大小也按比例缩放
            densityDpi = (160 * targetDensity).toInt() // 重新计算DPI
        }

        // 设置Activity的密度
        val activityDisplayMetrics = resources.displayMetrics
        activityDisplayMetrics.apply {
            density = targetDensity
            scaledDensity = targetDensity
            densityDpi = appDisplayMetrics.densityDpi
        }
    }


    /**
     * Comparing "1.3.3" with "1.4" gives [1,3,3] against [1,4]; at index 1, 3 < 4 returns -1. A
     * non-numeric segment throws NumberFormatException.
     */
    protected fun compareVersionName(a: String, b: String): Int {
        val x = a.split('.').map { it.toInt() }
        val y = b.split('.').map { it.toInt() }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (d != 0) return d
        }
        return 0
    }

    /**
     * 版本更新
     */
    fun checkVersion(method: suspend () -> Unit) {
        // With no second callback, a server version below 1.3.3 does nothing.
        checkVersion(method) {}
    }

    /**
     * The request runs on IO inside lifecycleScope, so it is cancelled when the activity is
     * destroyed. A non-200 code runs neither callback. Exceptions from the request or the
     * callbacks are caught without any response.
     */
    fun checkVersion(method: suspend () -> Unit, successMethod: suspend () -> Unit) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val result = mViewModel.mService.getVersion()
                if (result.code == 200) {
                    // Versions are compared segment by segment, missing segments counting as 0,
                    // e.g. "1.4.0" is newer than "1.3.3".
                    val version = result.data.androidVersionName
                    val videoWatchPlugin =
                        "1.3.3"
                    // method runs when the server version is at least 1.3.3. Otherwise successMethod
                    // runs.
                    if (compareVersionName(videoWatchPlugin, version) <= 0) {
                        withContext(Dispatchers.Main) {
                            method()
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            successMethod()
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
