/*
 * A no-op ImageView callback: invoking it with any view does nothing.
 */
package com.evtelix.learndesign.ui.page

import android.widget.ImageView

object EmptyImageViewAction : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
    }

}
