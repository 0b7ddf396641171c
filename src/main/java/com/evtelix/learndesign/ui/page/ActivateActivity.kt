/*
 * Activation screen. It shows the comma-separated images passed in the intent, opens WeChat so the
 * user can get a code, and redeems the typed code through the service. At startup a bottom sheet
 * sets dataType, which the WeChat jump sends. A 200 reply either shows a success popup or opens
 * MainActivity directly, and both paths finish this activity. Back presses are ignored, because
 * nothing here ever sets shouldAllowBackPress to true.
 */
package com.evtelix.learndesign.ui.page

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseActivity
import com.evtelix.learndesign.databinding.ActivityActivateBinding
import com.evtelix.learndesign.ext.loadImg
import com.evtelix.learndesign.ext.text_
import com.evtelix.learndesign.ui.customizeView.AdvertisingDialog
import com.evtelix.learndesign.ui.dialog.SelKmSheetDialog
import com.evtelix.learndesign.utils.WXUtil

import kotlinx.coroutines.launch

class ActivateActivity : BaseActivity() {

    var shouldAllowBackPress = false
        private set
    lateinit var wxUtil: WXUtil
    /**
     * Raw comma-separated URL string; the first URL fills the main image and the rest become list
     * items.
     */
    var images = ""
    private val viewBinding by lazy {
        ActivityActivateBinding.inflate(layoutInflater)
    }

    override fun layoutView(): View {
        return viewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The !! throws if the launching intent has no "images" extra, so every caller must supply
        // it.
        images = intent.getStringExtra("images")!!
        wxUtil = WXUtil(this)
        SelKmSheetDialog().apply {
            // Maps the chosen position as 2 - it: position 0 gives 2, position 1 gives 1.
            onSelectListener = {
                dataType = 2 - it
            }
        }.show(supportFragmentManager,"km")
    }

    /**
     * Stays 1 until the sheet reports a choice.
     */
    var dataType = 1
    override fun initData() {
        // An empty string splits into one empty element, which is still loaded as the main image.
        val imageList = images.split(",") // 假设URL列表是用逗号分隔的字符串

        for ((index, url) in imageList.withIndex()) {
            if (index == 0) {
                viewBinding.image.loadImg(mContext, imageList[0])
            } else {
                addImageToLayout(url)
            }
        }

    }

    override fun initLister() {
        viewBinding.shInputNickName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Swaps the activate button's background between the empty-input and filled-input
            // drawables.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    viewBinding.jihuo.setBackgroundResource(R.drawable.bg_jh)
                } else {
                    viewBinding.jihuo.setBackgroundResource(R.drawable.bg_jh2)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        viewBinding.lingqu.setOnClickListener {
            wxUtil.jump2WX(dataType.toString())
        }
        viewBinding.jihuo.setOnClickListener {
            val code = viewBinding.shInputNickName.text_()
            // Empty input is ignored without feedback. Whitespace-only text passes this check and
            // is sent trimmed.
            if (!TextUtils.isEmpty(code)) {
                lifecycleScope.launch{
                    // Suspends inside lifecycleScope, so the request is cancelled if the activity
                    // is destroyed.
                    val response = mService.exchangeCode(code.trim())
                    if (response.code == 200) {
                        ToastUtils.showShort(response.msg)
                        val data = response.data
                        // A null data also counts as no popup and leads straight to MainActivity.
                        if (data?.popup == true) {
                            showActivateSuccessDialog(data.img)
                        } else {
                            startActivity(Intent(this@ActivateActivity, MainActivity::class.java))
                            finish()
                        }
                    } else {
                        ToastUtils.showShort(response.msg)
                    }

                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the only ways out are tapping the image or the quit
     * button, and both run finalAction.
     */
    private fun showActivateSuccessDialog(img : String?){
        AdvertisingDialog(this).apply {
            this.setCancelable(false)
            setCanceledOnTouchOutside(false)
            view.quit.visibility = View.VISIBLE
            // A null or empty URL falls back to the bundled icon.
            if(img.isNullOrEmpty()){
                view.imageView.setImageResource(R.drawable.icon_jh)
            }else{
                Glide.with(this@ActivateActivity)
                    .load(img)
                    .into(view.imageView)
            }
            // Shared exit: close the dialog if it is still open, then open MainActivity and finish
            // this screen.
            val finalAction = {
                if (isShowing) {
                    dismiss()
                }
                startActivity(Intent(this@ActivateActivity, MainActivity::class.java))
                finish()
            }

            view.imageView.setOnClickListener {
                finalAction()
            }
            show()
            window?.setDimAmount(0.8f)
            view.quit.setOnClickListener {
                finalAction()
            }
        }
    }

    private fun addImageToLayout(imageUrl: String) {
        // Inflated without attaching so that pics supplies the layout params; the view is then
        // added by hand.
        val itemView =
            LayoutInflater.from(this).inflate(R.layout.item_pic_list, viewBinding.pics, false)
        val imageView = itemView.findViewById<ImageView>(R.id.iv_image)
        imageView.loadImg(mContext, imageUrl)
        viewBinding.pics.addView(itemView)
    }

    override fun onBackPressed() {
        if(shouldAllowBackPress){
            super.onBackPressed()
        }
    }
}
