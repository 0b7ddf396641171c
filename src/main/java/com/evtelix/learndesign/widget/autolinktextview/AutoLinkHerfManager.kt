/*
 * Sets an AutoLinkTextView to show the content with hashtag, mention and URL links, and logs a
 * line when a mention or hashtag is tapped.
 */
package com.evtelix.learndesign.widget.autolinktextview

import android.text.TextUtils
import android.util.Log
import android.view.View

object AutoLinkHerfManager{
    fun setContent(content: CharSequence?, autoLinkTextView: AutoLinkTextView) {
        // Null or empty content returns here, so visibility, modes and listener stay as they were.
        if (TextUtils.isEmpty(content)) {
            return
        }
        autoLinkTextView.setVisibility(View.VISIBLE)
        autoLinkTextView.addAutoLinkMode(AutoLinkMode.MODE_HASHTAG, AutoLinkMode.MODE_MENTION, AutoLinkMode.MODE_URL)
        autoLinkTextView.setOriginalText(content)
        // URL taps reach the empty else branch and do nothing.
        autoLinkTextView.setAutoLinkOnClickListener { autoLinkMode, matchedText ->
            when (autoLinkMode) {
                // 处理各项点击回调事件
                AutoLinkMode.MODE_MENTION -> Log.i("minfo","at $matchedText")
                AutoLinkMode.MODE_HASHTAG -> Log.i("minfo","话题 $matchedText")
                else -> {
                }
            }
        }
    }
}
