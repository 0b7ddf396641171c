/*
 * Shows a registration-materials screen whose image depends on an objective value from the view
 * model, with a five-minute on-screen countdown. initView asks the view model for info, then wires
 * the skip button to open MainActivity and the main button to WXUtil.jump2WX. When objective
 * emits, the observer writes a "shunxu" cache value of "0" or "1" and loads one of three image
 * URLs into view.image with Glide. The countdown starts at once, apart from the data load, and
 * rewrites timeText every second.
 */
package com.evtelix.learndesign.ui.page

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.evtelix.learndesign.common.Constant
import com.evtelix.learndesign.base.BaseActivity
import com.evtelix.learndesign.ui.view.NewRegisterMaterialsView
import com.evtelix.learndesign.ui.viewmodel.RegisterMaterialsViewModel
import com.evtelix.learndesign.utils.MyCacheUtil
import com.evtelix.learndesign.utils.WXUtil
import java.text.DecimalFormat

class RegisterMaterialsViewActivity : BaseActivity() {
    /**
     * All three image URLs share the Constant.url base, and the objective observer picks one of
     * them.
     */
    private val imgUrl1 = "${Constant.url}h5/designImg/sideline.png"
    private val imgUrl2 = "${Constant.url}h5/designImg/promote.png"
    private val imgUrl3 = "${Constant.url}h5/designImg/basic.png"
    /**
     * Built on first access, such as when layoutView returns it as the screen's content.
     */
    val view by lazy {
        NewRegisterMaterialsView(this)
    }
    val wxUtil by lazy {
        WXUtil(this)
    }
    val viewModel: RegisterMaterialsViewModel by viewModels()

    override fun layoutView(): View {
        return view
    }

    override fun initView(savedInstanceState: Bundle?) {


        viewModel.getInfo()
        view.skip.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
        }
        view.button.setOnClickListener {
            wxUtil.jump2WX()
        }
        viewModel.objective.observe(this, {
            // A null result or any objective outside "5" to "9" goes to else, the same as "6":
            // "shunxu" becomes "1" and imgUrl3 loads. "5", "7" and "9" give "0" with imgUrl2, and
            // "8" gives "0" with imgUrl1.
            when (it?.objective) {
                "5" -> {
                    MyCacheUtil.saveStringValue("shunxu", "0")
                    Glide.with(view).load(imgUrl2).into(view.image)
                }

                "6" -> {
                    MyCacheUtil.saveStringValue("shunxu", "1")
                    Glide.with(view).load(imgUrl3).into(view.image)
                }

                "7" -> {
                    MyCacheUtil.saveStringValue("shunxu", "0")
                    Glide.with(view).load(imgUrl2).into(view.image)
                }

                "8" -> {
                    MyCacheUtil.saveStringValue("shunxu", "0")
                    Glide.with(view).load(imgUrl1).into(view.image)
                }

                "9" -> {
                    MyCacheUtil.saveStringValue("shunxu", "0")
                    Glide.with(view).load(imgUrl2).into(view.image)
                }

                else -> {
                    MyCacheUtil.saveStringValue("shunxu", "1")
                    Glide.with(view).load(imgUrl3).into(view.image)
                }
            }
        })


        // A total of 300000 ms with a 1000 ms interval makes a five-minute countdown.
        object : CountDownTimer(300000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                //format定义格式，获取小时
                val format = DecimalFormat("00")
                // With at most 300 seconds left, the hour part is always "00". For example, 299000
                // ms is 299 s, which shows as "00:04:59".
                val hour: String = format.format(millisUntilFinished / 1000 / 3600)
                //获取分钟
                val minute: String = format.format(millisUntilFinished / 1000 / 60 % 60)
                //获取秒
                val second: String = format.format(millisUntilFinished / 1000 % 60.toLong())

                //显示为 hh:mm:ss 格式
                view.timeText.setText("$hour:$minute:$second")

            }

            //倒计时结束
            override fun onFinish() {
            }
        }.start()

    }
}
