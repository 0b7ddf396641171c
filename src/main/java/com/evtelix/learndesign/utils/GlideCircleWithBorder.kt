/*
 * A Glide transformation that crops the image to a circle and strokes a ring along its edge, with
 * the ring width converted from dp to pixels once, at construction.
 */
package com.evtelix.learndesign.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * 圆形图片加边框，borderWidth 单位 dp
 */
class GlideCircleWithBorder(context: Context?, borderWidth: Int, private val borderColor: Int) :
    BitmapTransformation() {

    /**
     * With no context the system display density is used; for example, 2 dp at density 3 gives a 6
     * px stroke.
     */
    private val borderWidthPx =
        (context?.resources ?: Resources.getSystem()).displayMetrics.density * borderWidth

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = borderColor
        strokeWidth = borderWidthPx
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        val radius = circle.width / 2f
        // Draws on the cropped bitmap itself, centred at half its width because circleCrop returns
        // a square. The stroke is centred on the path, so shrinking the radius by half the stroke
        // keeps the whole ring inside the bitmap.
        Canvas(circle).drawCircle(radius, radius, radius - borderWidthPx / 2, borderPaint)
        return circle
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Width and colour go into the disk cache key, and equals and hashCode compare the same
        // values, so images with different borders are cached separately.
        messageDigest.update("$ID$borderWidthPx$borderColor".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is GlideCircleWithBorder && other.borderWidthPx == borderWidthPx && other.borderColor == borderColor

    override fun hashCode(): Int = (ID + borderWidthPx + borderColor).hashCode()

    companion object {
        private const val ID = "com.evtelix.learndesign.utils.GlideCircleWithBorder"
    }
}
