/*
 * Draws a bitmap, given directly or through the src attribute, repeated end to end and shifted by
 * offset every frame, so it seems to scroll without end. An optional mask colour goes over it, and
 * child views are drawn above both. onSizeChanged scales the source to the view once its size is
 * known and resets offset. onDraw repeats that scaled copy across the view, advances offset by
 * speed modulo one tile length, and schedules the next frame while isScroll is set.
 */
package com.evtelix.learndesign.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.evtelix.learndesign.R

/**
 * 背景图首尾相接无限滚动的 FrameLayout：向上（toTop）或向左（toLeft），每帧移动 speed 像素，可盖一层遮罩色
 */
class SrcLoopScrollFrameLayout : FrameLayout {

    private var src: Bitmap? = null
    private var scaled: Bitmap? = null
    private var isScroll = true
    private var maskLayerColor = Color.TRANSPARENT
    private var toLeft = false
    private var speed = 2
    private var offset = 0f

    constructor(context: Context, bitmap: Bitmap) : super(context) {
        src = bitmap
        // A FrameLayout skips onDraw by default, so without this call nothing here would be drawn.
        setWillNotDraw(false)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SrcLoopScrollFrameLayout)
        isScroll = ta.getBoolean(R.styleable.SrcLoopScrollFrameLayout_isScroll, true)
        maskLayerColor = ta.getColor(R.styleable.SrcLoopScrollFrameLayout_maskLayerColor, Color.TRANSPARENT)
        // A scrollOrientation value of 1 means leftward; any other value keeps vertical scrolling.
        toLeft = ta.getInt(R.styleable.SrcLoopScrollFrameLayout_scrollOrientation, 0) == 1
        speed = ta.getInt(R.styleable.SrcLoopScrollFrameLayout_speed, speed)
        val resId = ta.getResourceId(R.styleable.SrcLoopScrollFrameLayout_src, 0)
        ta.recycle()
        if (resId != 0) src = BitmapFactory.decodeResource(resources, resId)
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val bitmap = src ?: return
        if (w == 0 || h == 0) return
        // Fills the side across the scroll direction; the other side keeps the picture's ratio.
        scaled = if (toLeft) {
            // maxOf(1, ...) keeps each tile at least one pixel long, so the modulo in onDraw never
            // divides by zero. Example: a 400x200 source in a view 100 pixels high becomes a
            // 200x100 tile.
            Bitmap.createScaledBitmap(bitmap, maxOf(1, bitmap.width * h / bitmap.height), h, true)
        } else {
            Bitmap.createScaledBitmap(bitmap, w, maxOf(1, bitmap.height * w / bitmap.width), true)
        }
        offset = 0f
    }

    override fun onDraw(canvas: Canvas) {
        val bitmap = scaled
        if (bitmap != null) {
            val length = if (toLeft) bitmap.width else bitmap.height
            var pos = -offset
            while (pos < if (toLeft) width else height) {
                if (toLeft) canvas.drawBitmap(bitmap, pos, 0f, null) else canvas.drawBitmap(bitmap, 0f, pos, null)
                pos += length
            }
            if (isScroll) {
                offset = (offset + speed) % length
                postInvalidateOnAnimation()
            }
        }
        if (maskLayerColor != Color.TRANSPARENT) canvas.drawColor(maskLayerColor)
        super.onDraw(canvas)
    }
}
