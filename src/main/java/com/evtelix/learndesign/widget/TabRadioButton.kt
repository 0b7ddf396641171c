/*
 * A radio button that gives its compound drawables square bounds of trb_drawable_size pixels when
 * that size is positive. When it goes from unchecked to checked, it scales up to scaleRate and
 * back to 1, each half taking half of duration.
 */
package com.evtelix.learndesign.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.evtelix.learndesign.R

/**
 * 底部导航按钮：顶部图标可统一大小（trb_drawable_size），选中时图标文字弹一下（trb_scale_rate、trb_duration）
 */
class TabRadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    private val drawableSize: Int
    private val duration: Long
    private val enableAnimation: Boolean
    private val scaleRate: Float

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TabRadioButton)
        drawableSize = ta.getDimensionPixelSize(R.styleable.TabRadioButton_trb_drawable_size, 0)
        duration = ta.getInt(R.styleable.TabRadioButton_trb_duration, 200).toLong()
        enableAnimation = ta.getBoolean(R.styleable.TabRadioButton_trb_enable_animation, true)
        scaleRate = ta.getFloat(R.styleable.TabRadioButton_trb_scale_rate, 1.1f)
        ta.recycle()
        if (drawableSize > 0) {
            val drawables = compoundDrawables
            drawables.forEach { it?.setBounds(0, 0, drawableSize, drawableSize) }
            // setCompoundDrawables keeps the bounds just set on the drawables that the super
            // constructor already took from XML.
            setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
        }
    }

    override fun setChecked(checked: Boolean) {
        // Read before super.setChecked, because afterwards isChecked already equals checked; only
        // an unchecked-to-checked change bounces.
        val changed = checked != isChecked
        super.setChecked(checked)
        // enableAnimation is still false while the super constructor applies android:checked.
        if (changed && checked && enableAnimation) {
            // Cancels a bounce that is still running, so a quick recheck starts again from the
            // current scale. With the default 200 ms, each half lasts 100 ms.
            animate().cancel()
            animate().scaleX(scaleRate).scaleY(scaleRate).setDuration(duration / 2).withEndAction {
                animate().scaleX(1f).scaleY(1f).setDuration(duration / 2).start()
            }.start()
        }
    }
}
