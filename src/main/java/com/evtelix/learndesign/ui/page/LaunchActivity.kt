/*
 * Runs the app's launch screen, followed by a set of standalone Compose screens. On create it
 * initializes analytics and checks the stored session in the background. It then asks the server
 * for a splash image; with one it shows a three-second skip countdown, and without one it moves
 * straight on. Every path, whether timer, skip tap, no image or request error, converges on
 * goNextOnce, so nextStep runs at most once. nextStep compares app versions off the main thread,
 * then routes on the main thread to MainActivity or ActivateActivity. The composables below it are
 * a tap-to-word demo on a native TextView and a read-only field filled from a slide-up keyboard of
 * shuffled letters.
 */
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
import com.umeng.commonsdk.UMConfigure
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.util.Log
import android.view.MotionEvent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.evtelix.learndesign.widget.Section
import java.util.ArrayList

/**
 * Launch screen whose state is the two splash views plus a one-shot navigation flag; all
 * coroutines run in lifecycleScope, so they are cancelled when the activity is destroyed.
 */
class LaunchActivity : AppCompatActivity() {

    /**
     * Created on first use and shared by the session, splash, image, binding and version requests.
     */
    val mService by lazy {
        RetrofitManager.getInstance().create<ApiService>()
    }

    // ========== 广告 View ==========
    private var ivAd: ImageView? = null
    private var tvSkip: TextView? = null

    // ========== 状态控制 ==========
    private var hasJumped = false
    /**
     * Epoch milliseconds before which taps on the skip label are ignored; it is set when the
     * countdown starts.
     */
    private var enableSkipTime: Long = 0
    /**
     * Installed only on the user-info launch, so an exception there ends that coroutine without
     * reaching the default uncaught-exception handler.
     */
    val exceptionHandler = object : CoroutineExceptionHandler {
        override val key = CoroutineExceptionHandler

        override fun handleException(context: CoroutineContext, exception: Throwable) {

        }

    }
    /**
     * Preferences file named "umeng"; it holds the flag written after analytics initialization.
     */
    private val sharedPreferencesHelper by lazy {
        SharedPreferencesHelper(this, "umeng")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)
        // 友盟：app key 取清单 meta-data UMENG_APPKEY，渠道取 App.MCHANNEL
        UMConfigure.init(this, null, App.MCHANNEL, UMConfigure.DEVICE_TYPE_PHONE, null)
        // Records "1" under "uminit" once the analytics SDK has been initialized.
        sharedPreferencesHelper.put("uminit", "1")

        ivAd = findViewById(R.id.ivAd)
        tvSkip = findViewById(R.id.tvSkip)

        // Runs alongside the splash request. Codes 501 and 502 both clear cached user info and the
        // token, and any other code leaves the cache as it is.
        lifecycleScope.launch(exceptionHandler) {
            val info = mService.getUserInfo()
            when(info.code) {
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

    /**
     * Chooses between showing the splash image and going straight to the next step, based on one
     * server response.
     */
    private fun requestSplashAd() {
        lifecycleScope.launch {
            try {
                val adResp = mService.splashAd()
                // The image is shown only when all three conditions hold: code 200, isOpen equal
                // to 1, and a non-empty url. Otherwise the countdown is skipped entirely.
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

                    // Both views are made visible before the timer starts, so the first countdown
                    // label appears together with the image.
                    startAdCountdown()
                } else {
                    // 无广告，直接下一步
                    goNextOnce()
                }
            } catch (e: Exception) {
                // A failed splash request must not strand the user on this screen, so it falls
                // through to the same one-shot navigation.
                e.printStackTrace()
                goNextOnce()
            }
        }
    }

    /**
     * The flag is set before nextStep is called, so a skip tap and the timer finishing close
     * together cannot start navigation twice.
     */
    private fun goNextOnce() {
        if (hasJumped) return
        hasJumped = true
        nextStep()
    }

    /**
     * The skip listener is attached first, and enableSkipTime is set right after it. For a start
     * at t=10000 ms, taps before 11000 ms are ignored and later taps navigate.
     */
    private fun startAdCountdown() {
        // 防误触：1 秒后才允许点击跳过
        tvSkip?.setOnClickListener {
            if (System.currentTimeMillis() >= enableSkipTime) {
                goNextOnce()
            }
        }

        enableSkipTime = System.currentTimeMillis() + 1000

        lifecycleScope.launch {
            // Shows "跳过 3s", "跳过 2s" and "跳过 1s", each for one second, then auto-advances after
            // about three seconds. The isActive checks stop the loop once the scope is cancelled.
            for (i in 3 downTo 1) {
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

    /**
     * Routes after the version check. When the local version is not higher than the server's, an
     * image-config request decides whether device binding is required. When it is higher, the user
     * goes straight to MainActivity.
     */
    fun nextStep() {
        // 检查版本后执行不同逻辑
        checkVersion(
            {
                // 本地版本不高于线上版本
                lifecycleScope.launch {
                    // Only code 200 leads to navigation here; any other code leaves the screen
                    // where it is.
                    val adImages = mService.getImage()
                    when(adImages.code) {
                        200 -> {
                            // With enable equal to 1, the OAID is fetched first, and the binding
                            // result then picks the destination. A bound device opens
                            // MainActivity; otherwise ActivateActivity receives the images under
                            // the extra "images".
                            if (adImages.data.enable == 1) {
                                App.getInstance().getOAID {
                                    // The OAID callback is not a coroutine, so a new launch is
                                    // needed to call the suspending binding request.
                                    lifecycleScope.launch {
                                        val res = mService.bindingSb()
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
        // Fetches the server version on the IO dispatcher and switches to Main to run whichever
        // callback applies. If the response code is not 200 or an exception is caught, neither
        // callback runs.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val mData = mService.getVersion()
                if (mData.code == 200) {

                    // Versions are compared by deleting the dots and parsing the digits as one
                    // integer. Local "1.3.3" becomes 133, so server "1.4.0" (140) or "1.3.3" (133)
                    // runs method. Server "1.3.2" (132) runs successMethod.
                    val serverVersion =
                        mData.data.androidVersionName.replace(".", "").toInt()
                    val localVersion =
                        "1.3.3".replace(".", "").toInt()

                    // Equal versions take the first branch, the same as an older local version.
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
                // Catches HTTP errors and also a NumberFormatException from a version string that
                // is not purely digits and dots.
                e.printStackTrace()
            }
        }
    }
}

/**
 * Demo screen with a native TextView inside Compose; each tap logs the word under the finger.
 */
@Composable
fun TestA() {
    val list: MutableList<Section> = ArrayList<Section>()
    val itemList = arrayListOf(
        "A-1",
        "A-2",
        "A-3",
        "A-4"
    )
    for (i in 0 until 5) {
        val section = Section()
        section.list1 = itemList
        list.add(section)
    }

    // Expands left and right from the offset over letters and digits. For "Hello world", offset 7
    // gives "world". Offset 5, the space, walks left only and gives "Hello". An offset outside the
    // text returns "".
    fun getWordByOffset(text: String, offset: Int): String {
        if (offset < 0 || offset >= text.length) return ""

        // 向左找单词开始
        var start = offset
        while (start > 0 && text[start - 1].isLetterOrDigit()) start--

        // 向右找单词结束
        var end = offset
        while (end < text.length && text[end].isLetterOrDigit()) end++

        return text.substring(start, end)
    }

    Column(
        modifier = Modifier.systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Wraps a platform TextView because its Layout can map touch coordinates to character
        // offsets.
        AndroidView(
            // on below line specifying the factory for text view.
            factory = { context ->
                // on below line passing our context to text view and initializing it.
                TextView(context).apply {
                    // on below line setting text size to our text view.
                    textSize = 18f
                    // on below line setting our string to our text view.
                    text =
                        "Hello world this is native TextView inside Compose,I love you The quiet forest path was covered with soft leaves as sunlight filtered through the branches. A gentle breeze carried the scent of pine, and small birds hopped between the roots of ancient trees. Far ahead, a narrow stream glimmered like silver, winding its way through the mossy rocks."
                }
            },
            // below line is for setting padding for our text view.
            modifier = Modifier
                .padding(horizontal = 20.dp),
            update = { textView ->
                textView.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        val tv = v as TextView
                        val fullText = tv.text.toString()
                        // Layout is null until the view has been laid out; the touch is then
                        // reported as not handled.
                        val layout = tv.layout ?: return@setOnTouchListener false
                        val x = event.x.toInt()
                        val y = event.y.toInt()

                        // Maps the touch y to a text line, then the x within that line to the
                        // nearest character offset.
                        val line = layout.getLineForVertical(y)
                        val offset = layout.getOffsetForHorizontal(line, x.toFloat())

                        val word = getWordByOffset(fullText, offset)
                        Log.d("ClickedWord", "word = $word")

                    }
                    // Returns true for every event, so the TextView consumes the whole gesture
                    // whether or not a word was found.
                    true
                }
            }
        )

    }
}

/**
 * Lays out one key per entry of letters in the given order, with a Delete key centered below.
 * Bottom padding adds the navigation-bar inset to the 12 dp inner padding.
 */
@Composable
fun CustomWordKeyboard(
    letters: List<Char>,
    onKeyPress: (Char) -> Unit,
    onDelete: () -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color(0xFFEEEEEE))
            .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // With no item cap, keys wrap only when a row runs out of width.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            letters.forEach {
                KeyboardButton(text = it.toString()) { onKeyPress(it) }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Delete only calls back; the caller decides what deleting means.
            KeyboardButton("Delete") { onDelete.invoke() }
        }
    }
}

/**
 * A fixed 70×60 dp white rounded key; the whole box is the tap target.
 */
@Composable
fun KeyboardButton(text: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(70.dp, 60.dp)
            .background(Color.White, RoundedCornerShape(8.dp))
            .shadow(2.dp, RoundedCornerShape(8.dp))
            .clickable { onClick() }
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, color = Color.Black, fontSize = 20.sp)
    }
}

/**
 * Demo that replaces the system keyboard with a custom one. The text changes only through the
 * custom keys, and showKeyboard drives the slide-in panel.
 */
@Composable
fun CustomKeyboardScreen() {


    var shuffledLetters by remember { mutableStateOf(listOf<Char>()) }

    var text by remember { mutableStateOf("") }

    var showKeyboard by remember { mutableStateOf(false) }

    val controller = LocalSoftwareKeyboardController.current

    val manager = LocalFocusManager.current

    // A tap anywhere outside the keyboard closes the panel and clears focus. A null indication
    // means no ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                showKeyboard = false
                manager.clearFocus()
            },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Its 34 letters, repeats included, become the 34 keys.
            val targetWord = "supercalifragilisticexpialidocious"
            // The field is read-only and onValueChange is ignored, so text is edited only through
            // the keyboard callbacks below.
            TextField(
                value = text,
                onValueChange = {},
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        manager.clearFocus()
                        controller?.hide()
                        // The letters are reshuffled every time the keyboard is opened by a click.
                        shuffledLetters = targetWord.toList().shuffled()
                        showKeyboard = true
                    }
                    .onFocusChanged { state ->
                    if (state.isFocused) {
                        // Focusing the field also opens the custom keyboard, and the system
                        // keyboard is hidden instead.
                        controller?.hide()
                        shuffledLetters = targetWord.toList().shuffled()
                        showKeyboard = true
                    }
                },
                readOnly = true  // 不能输入
            )

        }

        //自定义键盘，从底部嵌入
        /*
            slideInVertically { it }：起始偏移量为元素自身高度，从底部滑入
            slideOutVertically { it }：目标偏移量为元素自身高度，滑出到底部
         */
        AnimatedVisibility(
            visible = showKeyboard,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = EnterTransition.Companion.run {
                // Both enter and exit use the panel's own height as the offset, so it slides fully
                // in from the bottom edge and back out while fading.
                slideInVertically(initialOffsetY = { it }) + fadeIn()
            },
            exit = ExitTransition.Companion.run {
                slideOutVertically(targetOffsetY = { it }) + fadeOut()
            }
        ) {
            // Taps on the panel are consumed here, so they never reach the outer box that would
            // close the keyboard.
            Box(
                modifier = Modifier
                    .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                        // 点击 底部键盘区域 时，什么都不做，防止触发上层 clickable
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // Each key press appends its letter to text, and Delete on empty text changes
                // nothing.
                CustomWordKeyboard(shuffledLetters,
                    onKeyPress = {
                        text += it // 追加
                    },
                    onDelete = {
                        if (text.isNotEmpty()) text = text.dropLast(1)
                    }
                )
            }
        }

    }

}
