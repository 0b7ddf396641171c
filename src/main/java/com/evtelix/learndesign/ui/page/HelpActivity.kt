/*
 * Feedback page: the user may pick one image from the gallery, which is decoded, written to a file
 * in app-specific external storage and previewed with Glide. Tapping confirm sends the entered
 * text to HelpViewModel, together with that file when one was saved. saveImgFilePath links the
 * picker callback to the confirm click, and an empty path means text only. When the view model
 * reports a result, the observer thanks the user and closes the page.
 */
package com.evtelix.learndesign.ui.page

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.databinding.ActivityHelpBinding
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.ext.text_
import com.evtelix.learndesign.ui.viewmodel.HelpViewModel
import com.evtelix.learndesign.utils.initCenterTitle
import com.evtelix.learndesign.utils.initCenterTitleColor
import com.evtelix.learndesign.utils.initCustomBar
import com.evtelix.learndesign.utils.initRightTitle
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 描述　问题反馈页面
 */
class HelpActivity : BaseVmActivity<HelpViewModel>() {

    /**
     * 要上传的图片本地地址
     */
    var saveImgFilePath = ""

    private val viewBinding by lazy { ActivityHelpBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result launcher is registered in onCreate, before the activity is started, as the
        // Activity Result API requires. It becomes the receiver of the with block, so the image
        // click below can call launch directly.
        with(registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val data: Intent? = it.data
                // 获取图片URI地址
                data?.data?.let {
                    val mBitmap = getBitmapFromUri(it)
                    // If saving fails, the path becomes empty and a later confirm sends text only;
                    // the preview still shows the picked bitmap.
                    saveImgFilePath = mBitmap.saveBitmap(this@HelpActivity)
                    Glide.with(mContext).load(mBitmap).into(viewBinding.ivAddImg)
                }
            }
        }) {
            //从相册选择图片
            viewBinding.ivAddImg.click {
                with(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                    launch(this)
                }
            }
            //点击确定上传
            viewBinding.btok.click {
                val trim = viewBinding.edRepcontent.text_()
                // Null or blank input shows a toast and sends nothing.
                when {
                    !trim.isNullOrBlank() -> {
                        if (TextUtils.isEmpty(saveImgFilePath)) {
                            mViewModel.uploadHelp(trim)
                        } else {
                            mViewModel.uploadHelp(File(saveImgFilePath), trim)
                        }
                    }
                    else -> {
                        ToastUtils.showShort("请输入您的宝贵意见")
                    }
                }
            }
        }
    }

    override fun initLister() {
        // Any emitted value is treated as success, and the page closes.
        mViewModel.mHelpData.observe(this) {
            showToast("感谢您的反馈，技术团队将对此进行优化")
            onBackPressed()
        }
    }

    private fun getBitmapFromUri(uri: Uri): Bitmap {
        // The URI is opened read-only through the content resolver.
        val descriptor: ParcelFileDescriptor? = contentResolver.openFileDescriptor(uri, "r")
        return BitmapFactory.decodeFileDescriptor(descriptor?.fileDescriptor)
    }

    fun Bitmap.saveBitmap(ct: Context): String {
        // Each pick writes a new file named by the current millisecond.
        val path = "${this@HelpActivity.getExternalFilesDir(Environment.DIRECTORY_MUSIC)}/${System.currentTimeMillis()}.png"
        try {
            val file = File(path)
            if (!file.exists()) {
                file.parentFile?.mkdirs()
                file.createNewFile()
            }
            val out = FileOutputStream(file)
            // Quality 100 asks for the highest compression quality.
            this.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
            return path
        } catch (e: IOException) {
        }
        // An empty string signals a failed save to the caller.
        return ""
    }

    override fun layoutView(): View = viewBinding.root

    override fun initView(savedInstanceState: Bundle?) {
        // The back button on the toolbar runs onBackPressed, and the right title is set to empty
        // text.
        viewBinding.helpToolbar.toolbar
            .initCustomBar {
                onBackPressed()
            }
            .initCenterTitle("问题反馈")
            .initCenterTitleColor(R.color.black)
            .initRightTitle("")
    }
}
