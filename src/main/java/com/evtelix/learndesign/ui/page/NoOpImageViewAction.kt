package com.evtelix.learndesign.ui.page

import android.widget.ImageView

/**
 * A function object that ignores the ImageView it is given and does nothing.
 */
internal object NoOpImageViewAction : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {}
}
