/*
 * Handles taps in the inspiration share bottom dialog by mapping the tapped index to one action on
 * the shown work, then dismissing the dialog. Indexes 0 and 1 build a share page link and pass it
 * to the activity's wxUtil. Indexes 2 and 3 copy or save the image at the activity's curIndex.
 * Indexes 4, 6 and 7 forward ids to the activity's view model, and 5 opens the reporting screen.
 * The share cases read the activity's mAppreciate, while every other case uses the item passed in
 * at construction.
 */
package com.evtelix.learndesign.ui.page

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.evtelix.learndesign.common.Constant
import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.InspirationItemBean
import com.evtelix.learndesign.ext.toBundle
import com.evtelix.learndesign.ui.dialog.InspirationShareBottomDlg
import com.evtelix.learndesign.utils.ScannerUtils
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InspirationShareItemClick(
    private val activity: InspirationInfoActivityBak,
    private val appreciate: InspirationItemBean,
    private val dialog: InspirationShareBottomDlg
) :
    InspirationShareBottomDlg.BottomItemClick {
    override fun onBottomItemClick(v: View, index: Int) {
        when (index) {

            // 分享至微信朋友圈
            0 -> {
                if (null != activity.mAppreciate) {
                    var shareUrl =
                        "${Constant.url}design/share.html?id=" + activity.mAppreciate!!.id + "&type="
                    // The type parameter stays empty unless the id is -1, so id 42 ends in
                    // "?id=42&type=" while id -1 ends in "?id=-1&type=-1".
                    shareUrl = if (-1 == activity.mAppreciate!!.id) shareUrl + "-1" else shareUrl
                    // The second argument is 1 here and 2 in the friends case below; the URL is
                    // built the same way in both.
                    activity.wxUtil.shareH5toWx(shareUrl, 1)
                }
            }

            // 分享至微信好友
            1 -> {
                if (null != activity.mAppreciate) {
                    var shareUrl =
                        "${Constant.url}design/share.html?id=" + activity.mAppreciate!!.id + "&type="
                    shareUrl = if (-1 == activity.mAppreciate!!.id) shareUrl + "-1" else shareUrl
                    activity.wxUtil.shareH5toWx(shareUrl, 2)
                }
            }

            // 复制图片链接
            2 -> {
                // Copies the URL string itself, not the image; a curIndex outside imgs throws
                // here.
                activity.clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(
                        null, appreciate.imgs[activity.curIndex]
                    )
                )
                activity.showToast(dialog.context.getString(R.string.copyok))
            }

            // 保存图片
            3 -> {
                // The image is saved only when the save permissions are granted; a denial does
                // nothing.
                PermissionX.init(activity)
                    .permissions(ScannerUtils.savePermissions)
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            // Runs in lifecycleScope, so the download and save are cancelled if
                            // the activity is destroyed first.
                            activity.lifecycleScope.launch {
                                try {
                                    withContext(Dispatchers.IO) {
                                        // downloadOnly(...).get() blocks until the full-size file
                                        // is cached, which is why this runs on the IO dispatcher.
                                        val file = Glide.with(activity.mContext)
                                            .load(appreciate.imgs[activity.curIndex])
                                            .downloadOnly(
                                                Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL
                                            ).get()
                                        // The gallery save and the toast are switched back to the
                                        // main thread.
                                        withContext(Dispatchers.Main) {
                                            ScannerUtils.saveImageToGallery(
                                                activity.mContext, file, ScannerUtils.ScannerType.MEDIA
                                            )
                                            activity.showToast("保存成功")
                                        }

                                    }
                                } catch (e: Throwable) {
                                    // A failure in either the download or the gallery save ends
                                    // here with the failure toast.
                                    activity.showToast("保存失败")
                                }
                            }
                        }
                    }
            }

            // 感兴趣
            4 -> {
                activity.mViewModel.interest(appreciate.id)
            }

            // 举报作品
            5 -> {
                val context: Context = activity
                // The id is sent as a string under "mNumbering", with type fixed to "2".
                val params = mapOf(
                    "mNumbering" to appreciate.id.toString(),
                    "type" to "2"
                )
                // Failures to start the screen are swallowed, so the tap then just closes the
                // dialog.
                try {
                    val intent = Intent(context, ReportingTypeActivity::class.java)
                    if (params.isNotEmpty()) {
                        intent.putExtras(params.toBundle())
                    }
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                } catch (e: NullPointerException) {
                }
            }

            // 屏蔽该作者
            6 -> {
                activity.mViewModel.dislikeAuthor(appreciate.userId)
            }

            // 删除作品
            7 -> {
                activity.mViewModel.appreciateDelete(appreciate.id)
            }
        }
        // Runs for every index, including unknown ones; the permission request and the save keep
        // going after the dialog closes.
        dialog.dismiss()
    }

}
