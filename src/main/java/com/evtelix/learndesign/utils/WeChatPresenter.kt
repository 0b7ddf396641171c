package com.evtelix.learndesign.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.presenter.IPickerPresenter

/**
 * 图片选择器（微信样式）的图片加载与提示
 */
class WeChatPresenter : IPickerPresenter {

    override fun displayImage(view: View, item: ImageItem, size: Int, fullScreen: Boolean) {
        val request = Glide.with(view).load(item.cropUrl ?: item.path)
        (if (size > 0 && !fullScreen) request.override(size) else request).into(view as ImageView)
    }

    override fun tip(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun overMaxCountTip(context: Context, maxCount: Int) {
        tip(context, "最多只能选择${maxCount}个文件")
    }
}
