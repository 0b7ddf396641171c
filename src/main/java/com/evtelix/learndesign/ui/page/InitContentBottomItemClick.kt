/*
 * Handles taps on the inspiration share sheet by the index of the tapped item. Indices 0 and 1
 * share a web page, 2 copies the current image URL and 3 saves the current image to the gallery.
 * Indices 4 to 7 call the activity's view model or open the report screen. The current item and
 * image position come from the activity, and the dialog closes after any index.
 */
package com.evtelix.learndesign.ui.page

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.evtelix.learndesign.common.Constant
import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.InspirationItemBean
import com.evtelix.learndesign.ext.toBundle
import com.evtelix.learndesign.ui.dialog.InspirationShareBottomDlg
import com.evtelix.learndesign.utils.ScannerUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InitContentBottomItemClick(
    private val activity: InspirationInfoActivity,
    private val appreciate: InspirationItemBean,
    private val dialog: InspirationShareBottomDlg
) : InspirationShareBottomDlg.BottomItemClick {

    override fun onBottomItemClick(v: View, index: Int) {
        when (index) {
            0 -> {
                if (activity.mAppreciate != null) {
                    // The type parameter stays empty unless the id is -1. For example, id 12 gives
                    // share.html?id=12&type=, while id -1 gives share.html?id=-1&type=-1.
                    val shareUrl = "${Constant.url}design/share.html?id=${activity.mAppreciate!!.id}&type="
                    val finalUrl = if (-1 == activity.mAppreciate!!.id) shareUrl + "-1" else shareUrl
                    activity.wxUtil.shareH5toWx(finalUrl, 1)
                }
            }
            1 -> {
                if (activity.mAppreciate != null) {
                    val shareUrl = "${Constant.url}design/share.html?id=${activity.mAppreciate!!.id}&type="
                    val finalUrl = if (-1 == activity.mAppreciate!!.id) shareUrl + "-1" else shareUrl
                    // This branch differs from branch 0 only in the second argument, 2 instead of
                    // 1, passed to shareH5toWx.
                    activity.wxUtil.shareH5toWx(finalUrl, 2)
                }
            }
            2 -> {
                // Copies the URL of the image at the activity's current position. The URL is taken
                // from this handler's item, not from the activity's mAppreciate.
                activity.clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(null, appreciate.imgs[activity.curIndex])
                )
                activity.showToast(dialog.context.getString(R.string.copyok))
            }
            3 -> {
                // Nothing happens if any permission is denied; the save runs only once all are
                // granted.
                PermissionX.init(activity)
                    .permissions(ScannerUtils.savePermissions)
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            activity.lifecycleScope.launch {
                                try {
                                    // Glide's get() blocks until the original-size file is
                                    // downloaded, so it runs on the IO dispatcher inside the
                                    // activity's lifecycle scope.
                                    withContext(Dispatchers.IO) {
                                        val file = Glide.with(activity.mContext)
                                            .load(appreciate.imgs[activity.curIndex])
                                            .downloadOnly(
                                                Target.SIZE_ORIGINAL,
                                                Target.SIZE_ORIGINAL
                                            )
                                            .get()
                                        // Saving to the gallery and the toast switch back to the
                                        // main thread.
                                        withContext(Dispatchers.Main) {
                                            ScannerUtils.saveImageToGallery(
                                                activity.mContext,
                                                file,
                                                ScannerUtils.ScannerType.MEDIA
                                            )
                                            activity.showToast("保存成功")
                                        }
                                    }
                                } catch (e: Throwable) {
                                    // Any failure, from either the download or the save, ends here
                                    // with a failure toast.
                                    activity.showToast("保存失败")
                                }
                            }
                        }
                    }
            }
            4 -> {
                activity.mViewModel.interest(appreciate.id)
            }
            5 -> {
                val context: Context = activity
                // The report screen gets the item id as a string and type 2 in its extras bundle.
                // If it cannot be started, the error is ignored.
                val params = mapOf("mNumbering" to appreciate.id.toString(), "type" to "2")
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
            6 -> {
                activity.mViewModel.dislikeAuthor(appreciate.userId)
            }
            7 -> {
                activity.mViewModel.appreciateDelete(appreciate.id)
            }
        }
        // Runs for every index, including unmatched ones, so the sheet always closes.
        dialog.dismiss()
    }
}
