/*
 * Callback that receives the mode and the exact matched text of a tapped link.
 */
package com.evtelix.learndesign.widget.autolinktextview

fun interface AutoLinkOnClickListener {
    fun onAutoLinkTextClick(autoLinkMode: AutoLinkMode, matchedText: String)
}
