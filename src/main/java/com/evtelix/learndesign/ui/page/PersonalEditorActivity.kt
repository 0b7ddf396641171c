/*
 * Shows the user's profile from MyCacheUtil's cached user info and opens separate screens for
 * changing the nickname, signature and sex. The avatar is replaced in these steps: pick an image,
 * crop it to a square of at most 512 pixels with UCrop, upload it through OSSUpload in
 * onActivityResult, keep the returned path in inputavatar, and send appUpdateUser. When
 * mUpdateData then emits, that path is written into the cached user info, the avatar is redrawn
 * and the info is posted sticky on DataBus. onResume rereads the cache, so edits made in the child
 * screens appear on return.
 */
package com.evtelix.learndesign.ui.page

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.databinding.ActivityPersonalEditorBinding
import com.evtelix.learndesign.bean.UserInfoBean
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.ext.loadCircleImg
import com.evtelix.learndesign.network.req.UpdateUserReq
import com.evtelix.learndesign.ui.viewmodel.UserModifyViewModel
import com.evtelix.learndesign.utils.DataBus
import com.evtelix.learndesign.utils.MyCacheUtil
import com.evtelix.learndesign.utils.OSSUpload
import com.evtelix.learndesign.utils.initCenterTitle
import com.evtelix.learndesign.utils.initCenterTitleColor
import com.evtelix.learndesign.utils.initCustomBar
import com.evtelix.learndesign.utils.initRightTitle
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * 个人资料
 */
class PersonalEditorActivity : BaseVmActivity<UserModifyViewModel>() {

    private val viewBinding: ActivityPersonalEditorBinding by lazy { ActivityPersonalEditorBinding.inflate(layoutInflater) }

    override fun layoutView(): View {
        return viewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化bar
        viewBinding.personalToolbar.toolbar.apply {
            initCustomBar { onBackPressed() }
                //中间标题颜色
                .initCenterTitle(R.string.personaleditor)
                .initCenterTitleColor(R.color.black)
                .initRightTitle("")
        }
        // The avatar is drawn from the cache only here; later changes come through the mUpdateData
        // observer.
        viewBinding.ivUserHead.loadCircleImg(mContext, MyCacheUtil.getUserInfo().avatar)
    }


    override fun initLister() {
        // The emitted value is ignored, and the avatar comes from inputavatar, which onSuccess
        // sets before calling appUpdateUser. The sticky post happens before the cache is saved.
        mViewModel.mUpdateData.observe(this) {
            val userInfo = MyCacheUtil.getUserInfo()
            userInfo.avatar = inputavatar
            viewBinding.ivUserHead.loadCircleImg(mContext, inputavatar)
            DataBus.with<UserInfoBean>("UserInfoBean").postStickyData(userInfo)
            MyCacheUtil.setUserInfo(userInfo)
        }
        //修改昵称
        viewBinding.llNickName.click {
            // A failure to start the screen is swallowed, so the click simply does nothing.
            try {
                startActivity(Intent(this, NicknameModifyActivity::class.java))
            } catch (e: ActivityNotFoundException) {
                // 忽略无法打开的页面
            } catch (e: NullPointerException) {
            }
        }
        //修改个性签名
        viewBinding.llSignature.click {
            try {
                startActivity(Intent(this, SignatureModifyActivity::class.java))
            } catch (e: ActivityNotFoundException) {
                // 忽略无法打开的页面
            } catch (e: NullPointerException) {
            }
        }
        //修改性别
        viewBinding.llSex.click {
            try {
                startActivity(Intent(this, SexModifyActivity::class.java))
            } catch (e: ActivityNotFoundException) {
                // 忽略无法打开的页面
            } catch (e: NullPointerException) {
            }
        }

        // Only the pick goes through this launcher; the crop result returns through
        // onActivityResult with UCrop.REQUEST_CROP. uri!! throws if the pick returned no data.
        val pickImg = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK)
                it.data?.data.let { uri ->
                    val destinationUri = Uri.fromFile(File(cacheDir, "SampleCropImage"))
                    // The crop always writes to the same cache file, SampleCropImage, overwriting
                    // the previous crop.
                    UCrop.of(uri!!, destinationUri)
                        .withAspectRatio(1F, 1F)//裁剪框,正方形
                        .withMaxResultSize(512, 512)//裁剪后的图标大小
                        .start(this)
                }
        }
        viewBinding.llHead.click {//选择头像
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            pickImg.launch(intent)
        }

    }

    /**
     * inputavatar stays empty until an upload succeeds, and it carries the uploaded path until the
     * update result arrives.
     */
    private var inputavatar = ""
    /**
     * The labels are refilled on every resume, because the child screens change the cached user
     * info while this screen is paused.
     */
    override fun onResume() {
        val userInfo = MyCacheUtil.getUserInfo()
        viewBinding.tvNickName.text = userInfo.nickName
        val signature = userInfo.signature
        // An empty signature leaves the text the view already shows. For sex, "1" shows man, any
        // other non-empty value shows woman, and an empty value shows blank.
        if (!TextUtils.isEmpty(signature)) viewBinding.tvSignature.text = signature
        if (TextUtils.isEmpty(userInfo.sex)) {
            viewBinding.tvSex.text = ""
        } else {
            viewBinding.tvSex.text = getString(if ("1" == userInfo.sex) R.string.man else R.string.woman)
        }
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful crop results are handled; the !! calls throw if UCrop returns no intent
        // or output uri.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val resultUri = UCrop.getOutput(data!!)
            val newUri = resultUri!!
            // The upload callback is moved to the UI thread before it sets inputavatar and calls
            // the view model.
            OSSUpload().asyncUpload(newUri, "png", object : OSSUpload.UploadCallback {
                override fun onSuccess(ossPath: String) {
                    runOnUiThread {
                        val req = UpdateUserReq()
                        req.avatar = ossPath
                        inputavatar = ossPath
                        mViewModel.appUpdateUser(req)
                    }
                }
            })
        }
    }
}
