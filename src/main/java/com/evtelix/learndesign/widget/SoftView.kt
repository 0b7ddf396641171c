package com.evtelix.learndesign.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 软装条目（item_souft）的根布局
 */
class SoftView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
