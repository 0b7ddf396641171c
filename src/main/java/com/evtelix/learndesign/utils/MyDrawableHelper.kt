/*
 * Renders a view into a new ARGB_8888 bitmap the size of the view.
 */
package com.evtelix.learndesign.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object MyDrawableHelper {

    /**
     * 把 view 画成图片；还没布局的 view 先按内容测量布局
     */
    fun createBitmapFromView(view: View): Bitmap {
        if (view.width <= 0 || view.height <= 0) {
            // UNSPECIFIED lets the view take its content size, so a view that was never laid out,
            // with width 0, is measured and placed at the origin before the bitmap is sized.
            val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(spec, spec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
