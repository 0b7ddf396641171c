/*
 * Handles taps in the bottom share sheet. Indexes 0 and 1 render the share dialog's colour-scheme
 * view to a bitmap and send it through WXUtil, with index 1 adding an argument of 2. Index 2
 * requests permission to read images. The share dialog is read through the supplier at tap time.
 */
package com.evtelix.learndesign.ui.fragments

import android.Manifest
import android.view.View

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

import com.evtelix.learndesign.ui.dialog.ShareBottomDlg
import com.evtelix.learndesign.ui.dialog.ZhuangXiuPeiSeShareDlg
import com.evtelix.learndesign.utils.MyDrawableHelper
import com.evtelix.learndesign.utils.WXUtil

/** 底部分享项点击：0、1 把配色截图分享到微信，2 申请读取图片权限。 */
internal class ShareSheetItemClick(
    private val mColorShareDlg: () -> MutableState<ZhuangXiuPeiSeShareDlg?>,
    private val dlg: ShareBottomDlg,
    private val wxUtil: WXUtil,
    private val permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
) : ShareBottomDlg.BottomItemClick {
    override fun onBottomItemClick(v: View, index: Int) {
        // If no share dialog is held, nothing runs, but the sheet is still closed below.
        mColorShareDlg().value?.let { dlgValue ->
            when (index) {
                0 -> {
                    val bt =
                        MyDrawableHelper.createBitmapFromView(dlgValue.dlgColorSchemeItemInfo)
                    wxUtil.shareImage2Wx(bt)
                }

                1 -> {
                    val bt =
                        MyDrawableHelper.createBitmapFromView(dlgValue.dlgColorSchemeItemInfo)
                    wxUtil.shareImage2Wx(bt, 2)
                }

                2 -> {
                    permissionLauncher.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
                }

                else -> Unit
            }
        }
        // Runs for every index, unknown ones included, so each tap closes the sheet.
        dlg.dismiss()
    }
}
