package com.evtelix.learndesign.ui.page

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.evtelix.learndesign.R

class ReplyClickableSpan(private val activity: InspirationInfoActivityBak) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The colour is resolved against a new, unstyled theme rather than the activity's own
        // theme.
        ds.color = ResourcesCompat.getColor(activity.resources, R.color.text_blue, activity.resources.newTheme())
        // Underline is cleared after the base call so only the colour marks the link.
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
    }

}
