/*
 * Supplies an outline covering the view's full bounds with 8dp corners, so a view with
 * clipToOutline set is clipped to that shape.
 */
package com.evtelix.learndesign.ui.fragments

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.evtelix.learndesign.utils.dp

/**
 * 轮播图 8dp 圆角，配合 clipToOutline 使用
 */
class BannerOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, 8.dp.toFloat())
    }
}
