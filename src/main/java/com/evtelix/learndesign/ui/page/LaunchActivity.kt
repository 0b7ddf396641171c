package com.evtelix.learndesign.ui.page

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.evtelix.learndesign.App
import com.evtelix.learndesign.R
import com.evtelix.learndesign.network.ApiService
import com.evtelix.learndesign.network.RetrofitManager
import com.evtelix.learndesign.utils.MyCacheUtil
import com.evtelix.learndesign.utils.SharedPreferencesHelper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LaunchActivity : AppCompatActivity() {

    val mService by lazy {
        RetrofitManager.getInstance().create<ApiService>()
    }

    // ========== 广告 View ==========
    private var ivAd: ImageView? = null
    private var tvSkip: TextView? = null

    // ========== 状态控制 ==========
    private var hasJumped = false
    private var enableSkipTime: Long = 0
    val exceptionHandler = object : CoroutineExceptionHandler {
        override val key = CoroutineExceptionHandler

        override fun handleException(context: CoroutineContext, exception: Throwable) {

        }

    }
    private val sharedPreferencesHelper by lazy {
        SharedPreferencesHelper(this, "umeng")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)

        ivAd = findViewById(R.id.ivAd)
        tvSkip = findViewById(R.id.tvSkip)

        // This runs alongside the ad request. The handler swallows its failures so they don't
        // crash the launch.
        lifecycleScope.launch(exceptionHandler) {
            val info = mService.getUserInfo()
            when(info.code) {
                // Codes 501 and 502 both drop the cached user and token.
                501 -> {
                    MyCacheUtil.clearUserInfo()
                    MyCacheUtil.token = ""
                }
                502 -> {
                    MyCacheUtil.clearUserInfo()
                    MyCacheUtil.token = ""
                }
            }
        }
        // 请求全屏广告
        requestSplashAd()
    }

    private fun requestSplashAd() {
        lifecycleScope.launch {
            try {
                val adResp = mService.splashAd()
                if (
                    adResp.code == 200 &&
                    adResp.data?.isOpen == 1 &&
                    !adResp.data.url.isNullOrEmpty()
                ) {
                    // 有广告：展示 + 倒计时
                    Glide.with(this@LaunchActivity)
                        .load(adResp.data.url)
                        .into(ivAd!!)

                    ivAd?.visibility = View.VISIBLE
                    tvSkip?.visibility = View.VISIBLE

                    startAdCountdown()
                } else {
                    // 无广告，直接下一步
                    goNextOnce()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any ad failure still moves on, so the launch screen never waits on the ad.
                goNextOnce()
            }
        }
    }

    /**
     * The countdown end, the skip click, a missing ad and a failed ad request can all get here.
     * The flag makes nextStep run only once.
     */
    private fun goNextOnce() {
        if (hasJumped) return
        hasJumped = true
        nextStep()
    }

    private fun startAdCountdown() {
        // 防误触：1 秒后才允许点击跳过
        tvSkip?.setOnClickListener {
            if (System.currentTimeMillis() >= enableSkipTime) {
                goNextOnce()
            }
        }

        // The listener reads this value at click time, so setting it after the listener is fine.
        // Clicks within the first 1000 ms are ignored.
        enableSkipTime = System.currentTimeMillis() + 1000

        lifecycleScope.launch {
            // Shows 3, 2 and 1 one second apart, then proceeds after about 3 s.
            for (i in 3 downTo 1) {
                // The loop stops when lifecycleScope is cancelled, which keeps a destroyed
                // activity from navigating.
                if (!isActive) return@launch
                tvSkip?.text = "跳过 ${i}s"
                delay(1000)
            }
            if (isActive) {
                tvSkip?.text = "跳过"
                goNextOnce()
            }
        }
    }

    fun nextStep() {
        // 检查版本后执行不同逻辑
        checkVersion(
            {
                // 本地版本不高于线上版本
                lifecycleScope.launch {
                    val adImages = mService.getImage()
                    // Codes other than 200 start no activity.
                    when(adImages.code) {
                        200 -> {
                            if (adImages.data.enable == 1) {
                                App.getInstance().getOAID {
                                    lifecycleScope.launch {
                                        val res = mService.bindingSb()
                                        // A true result goes to MainActivity. Otherwise
                                        // ActivateActivity opens with the fetched images.
                                        if (res.data) {
                                            startActivity(
                                                Intent(
                                                    this@LaunchActivity,
                                                    MainActivity::class.java
                                                )
                                            )
                                            finish()
                                        } else {
                                            startActivity(
                                                Intent(
                                                    this@LaunchActivity,
                                                    ActivateActivity::class.java
                                                ).apply {
                                                    putExtra("images", adImages.data.images)
                                                }
                                            )
                                            finish()
                                        }
                                    }
                                }
                            } else {
                                startActivity(Intent(this@LaunchActivity, MainActivity::class.java))
                                finish()
                            }
                        }
                    }
                }
            },
            {
                // 本地版本高于线上版本
                startActivity(Intent(this@LaunchActivity, MainActivity::class.java))
                finish()
            }
        )
    }

    /**
     * 检测持续更新
     */
    fun checkVersion(
        method: suspend () -> Unit,
        successMethod: suspend () -> Unit
    ) {
        // The version request runs on IO, and both callbacks switch to Main because they start
        // activities. On a non-200 code or an exception, neither callback runs and the screen
        // stays.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val mData = mService.getVersion()
                if (mData.code == 200) {

                    // Versions are compared as integers with the dots removed, so "1.3.3" becomes
                    // 133 and a server "1.4.0" becomes 140, giving 133 <= 140.
                    val serverVersion =
                        mData.data.androidVersionName.replace(".", "").toInt()
                    val localVersion =
                        "1.3.3".replace(".", "").toInt()

                    // Equal versions take this branch, the same as a newer server version.
                    if (localVersion <= serverVersion) {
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
                e.printStackTrace()
            }
        }
    }
}
