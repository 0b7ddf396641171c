/*
 * Draws a span of text in the text_blue colour with no underline. Its click does nothing, so it
 * only changes how the text looks.
 */
package com.evtelix.learndesign.ui.page

import android.app.Activity
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.evtelix.learndesign.R

/**
 * Used for InspirationInfoActivity and InspirationInfoActivityBak alike.
 */
class ReplyClickableSpan(private val activity: Activity) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The colour is resolved against a new, empty theme made from the activity's resources.
        ds.color = ResourcesCompat.getColor(activity.resources, R.color.text_blue, activity.resources.newTheme())
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {}
}
