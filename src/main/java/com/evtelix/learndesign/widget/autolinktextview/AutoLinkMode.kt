/*
 * Patterns that find hashtags, mentions and web addresses for AutoLinkTextView.
 */
package com.evtelix.learndesign.widget.autolinktextview

/**
 * 可点击的文字类型：#话题、@用户、网址
 */
enum class AutoLinkMode(val pattern: Regex) {
    MODE_HASHTAG(Regex("#[^\\s#@]+")),
    MODE_MENTION(Regex("@[^\\s#@]+")),
    MODE_URL(Regex("(https?://|www\\.)[^\\s]+"))
}
