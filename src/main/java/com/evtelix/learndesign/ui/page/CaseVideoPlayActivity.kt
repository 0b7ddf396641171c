/*
 * Plays one video whose address, title, software name and data type arrive as intent extras.
 * onCreate sets the layout, then initView reads the extras, configures the player and starts it,
 * and initLister wires the clicks. When a software name is given, a tip panel slides 168dp left
 * two seconds later; the close icon reverses that slide and tapping the panel calls
 * WXUtil.jump2WX. All videos are released on pause and stop.
 */
package com.evtelix.learndesign.ui.page

import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import cn.jzvd.JzvdStd
import com.evtelix.learndesign.App
import com.evtelix.learndesign.R
import com.evtelix.learndesign.databinding.ActivityCaseVideoPlayBinding
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.utils.AppManager
import com.evtelix.learndesign.utils.WXUtil
import com.evtelix.learndesign.utils.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CaseVideoPlayActivity : AppCompatActivity() {

    var vUrl: String? = ""
    var softwareName: String? = ""
    var vTitleStr: String? = ""
    /**
     * These defaults are overwritten in initView by getStringExtra, which yields null for a
     * missing extra.
     */
    var dataType: String? = "1"


    private val wxUtil by lazy { WXUtil(this) }

    /**
     * A single target value animates translationX from its current value to -168dp over 500 ms, so
     * reverse() returns the panel to where it started.
     */
    private val flTypeTipeAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(
            viewBinding.fyTypeTip, "translationX",
            -(168.dp.toFloat())
        ).apply {
            duration = 500L
        }
    }

    private val viewBinding: ActivityCaseVideoPlayBinding by lazy {
        ActivityCaseVideoPlayBinding.inflate(layoutInflater)
    }


    fun initView() {
        vUrl = intent.getStringExtra("vUrl")
        softwareName = intent.getStringExtra("softwareName")
        vTitleStr = intent.getStringExtra("vTitleStr")
        dataType = intent.getStringExtra("dataType")
        // When the title extra is null or empty, the layout's own text stays.
        val vTitle = findViewById<TextView>(R.id.tv_v_title)
        if (!TextUtils.isEmpty(vTitleStr)) {
            vTitle.text = vTitleStr
        }

        // With a proxy, the player receives the proxy's URL for vUrl instead of vUrl itself.
        val proxy = App.StaticParams.getProxy(this)
        if (proxy != null) {
            val proxyUrl = proxy.getProxyUrl(vUrl)
            viewBinding.videoView.setUp(
                proxyUrl,
                ""
            )
        } else {
            viewBinding.videoView.setUp(
                vUrl,
                ""
            )
        }

        viewBinding.videoView.startVideo()

        if (!TextUtils.isEmpty(softwareName)) {
            viewBinding.shtvType.text = softwareName
            // Launching in lifecycleScope cancels the two-second wait if the activity is destroyed
            // first.
            lifecycleScope.launch {
                delay(2000)
                flTypeTipeAnimator.start()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppManager.getInstance().addActivity(this)
        // Must run before initView, which looks up tv_v_title with findViewById.
        setContentView(viewBinding.root)

        actionBar?.hide()

        initView()

        initLister()

    }

    fun initLister() {

        viewBinding.llBack.setOnClickListener { finish() }
        viewBinding.ivClose.click {
            flTypeTipeAnimator.reverse()
        }

        viewBinding.fyTypeTip.setOnClickListener {
            // A missing dataType extra falls back to "1".
            wxUtil.jump2WX(dataType ?: "1")
        }
    }


    override fun onPause() {
        super.onPause()
        // Releasing here keeps playback from continuing once the activity leaves the foreground.
        JzvdStd.releaseAllVideos()
    }

    override fun onStop() {
        super.onStop()
        JzvdStd.releaseAllVideos()
    }

    override fun onDestroy() {
        AppManager.getInstance().removeActivity(this)

        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)


        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            viewBinding.llBack.visibility = View.GONE
        } else {//竖屏
            viewBinding.llBack.visibility = View.VISIBLE

        }
    }

}
