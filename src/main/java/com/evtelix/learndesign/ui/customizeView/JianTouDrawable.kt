package com.evtelix.learndesign.ui.customizeView

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable

/**
 * Arrow-tag shape: straight for the first 70% of the width, then a point at the right middle.
 * Sizes come from the bounds' width and height, drawn from (0,0) rather than from the bounds' origin.
 */
@Suppress("DEPRECATION")
class JianTouDrawable: Drawable() {

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas) {
        val path = Path()
        path.moveTo(0f,0f)
        path.lineTo(bounds.width()*0.7f,0f)
        // Tip: with a bounds width of 100 and height of 40, the slant runs from x=70 to the
        // point at (100, 20).
        path.lineTo(bounds.width().toFloat(),bounds.height()/2f)
        path.lineTo(bounds.width()*0.7f,bounds.height().toFloat())
        path.lineTo(0f,bounds.height().toFloat())
        path.lineTo(0f,0f)
        path.close()

        canvas.drawPath(path,paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java", ReplaceWith("paint.alpha"))
    override fun getOpacity(): Int {
        return paint.alpha
    }
}
