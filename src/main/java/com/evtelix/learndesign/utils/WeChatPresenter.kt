/*
 * Gives the image picker Glide-based image loading and toast messages.
 */
package com.evtelix.learndesign.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.presenter.IPickerPresenter

/**
 * 图片选择器的加载与提示：Glide 加载图片，提示用 Toast
 */
class WeChatPresenter : IPickerPresenter {

    override fun displayImage(view: View, item: ImageItem, size: Int, fullScreen: Boolean) {
        // Uses the cropped file when one exists and the original path otherwise. Thumbnails are
        // decoded at size pixels, while full-screen images load at the view's own size. The view
        // must be an ImageView.
        val request = Glide.with(view).load(item.cropUrl ?: item.path)
        (if (size > 0 && !fullScreen) request.override(size) else request).into(view as ImageView)
    }

    override fun tip(context: Context, msg: String) {
        ToastUtils.showShort(msg)
    }

    override fun overMaxCountTip(context: Context, maxCount: Int) {
        ToastUtils.showShort("最多只能选择${maxCount}个文件")
    }
}
