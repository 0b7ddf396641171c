/*
 * Fills its area with a translucent dark layer that leaves a rounded hole over a target view, and
 * draws two bitmaps around that hole. Nothing is drawn until setPosition has been called. The hole
 * uses the target's window coordinates, so it lines up only when this view's origin sits at the
 * window's origin.
 */
package com.evtelix.learndesign.ui.customizeView

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.evtelix.learndesign.R
import com.evtelix.learndesign.utils.getDp

class CustomMaskView : View {

    private var canDraw = false
    /**
     * Both bitmaps are decoded on first use, which is the first draw after setPosition.
     */
    val bitmap1: Bitmap by lazy {BitmapFactory.decodeResource(resources, R.mipmap.img_design_popaa)}
    val bitmap2: Bitmap by lazy {BitmapFactory.decodeResource(resources, R.mipmap.img_design_hands)}
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clipRect : RectF = RectF()
    val cornerRadius = getDp(12)
    val path = Path()

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (canDraw)
        {
            canvas.drawColor(0)
            val sc = canvas.save()
            // Until restoreToCount, all drawing skips the rounded hole, so bitmap1 is cut away
            // wherever it overlaps the target.
            canvas.clipOutPath(path)
            canvas.drawColor(Color.parseColor("#66000000"))
            canvas.drawBitmap(bitmap1,clipRect.left,clipRect.bottom,paint)
            canvas.restoreToCount(sc)
            // Drawn after the clip is removed, so it may cover the hole; it sits 112dp right of
            // the hole's left edge and 13dp above its bottom.
            canvas.drawBitmap(bitmap2,clipRect.left + getDp(112),clipRect.bottom - getDp(13),paint)
        }

    }
    fun setPosition(view: View)
    {
        canDraw = true
        val canvasRect = Rect()
        val positions = IntArray(2)
        view.getDrawingRect(canvasRect)
        view.getLocationInWindow(positions)

        // The window position plus the drawing rect's size gives the target's bounds in window
        // space.
        clipRect.left = positions[0].toFloat()
        clipRect.top = positions[1].toFloat()
        clipRect.right = positions[0].toFloat() + canvasRect.width()
        clipRect.bottom = positions[1].toFloat() + canvasRect.height()

        // Rounds the hole's corners by 12dp on each axis.
        path.addRoundRect(clipRect,cornerRadius.toFloat(),cornerRadius.toFloat(),Path.Direction.CW)

        invalidate()
    }

    // Swallows all touches so the views below the mask cannot be used
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        return true
    }

}
