/*
 * Shows a dialog with a transparent window background whose content is a fixed-width column. An
 * image sits on top and, 20dp below it, a close icon that dismisses the dialog when tapped. The
 * inner view sizes itself from these two children and positions each with horizontalCenterX.
 */
package com.evtelix.learndesign.ui.customizeView

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.view.CustomLayout

class AdvertisingDialog(context: Context) : Dialog(context) {
    val view = AdvertisingDialogView(context)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Painting the decor with the transparent colour lets only the content view's own drawing
        // show around the column.
        window!!.decorView.setBackgroundColor(
            ResourcesCompat.getColor(
                context.resources,
                R.color.transparent,
                context.resources.newTheme()
            )
        )
        setContentView(view)
        view.quit.setOnClickListener { dismiss() }
    }

    class AdvertisingDialogView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) :
        CustomLayout(context, attrs, defStyleAttr) {
        val imageView: ImageView = ImageView(context)
        /**
         * Starts as GONE, so the close icon stays hidden and the dialog cannot be closed through
         * it until other code makes it visible.
         */
        val quit: ImageView = ImageView(context).apply {
            visibility = GONE

        }

        init {
            this.addView(imageView, getDp(320), WRAP_CONTENT)

            quit.setImageResource(R.drawable.close)
            this.addView(quit, getDp(37), getDp(37))
        }

        override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            forEachAutoMeasure(this)
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // Width is fixed at 320dp. Height is the image height plus the close icon height plus
            // the same 20dp gap that onLayout leaves between them.
            setMeasuredDimension(
                getDp(320), imageView.measuredHeight + quit.measuredHeight
                        + getDp(20)
            )
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            // The image is placed at y 0, and the close icon's top is 20dp below the image's
            // bottom edge, so it follows whatever height the image measured.
            layout(
                imageView, horizontalCenterX(
                    this, imageView
                ), 0
            )
            layout(
                quit, horizontalCenterX(
                    this, quit
                ), imageView.bottom + getDp(20)
            )
        }
    }
}
