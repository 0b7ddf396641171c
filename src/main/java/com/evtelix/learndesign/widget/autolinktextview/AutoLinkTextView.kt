/*
 * Puts clickable, coloured spans over text matched by the enabled AutoLinkMode patterns, then
 * passes the result to ExpandableTextView's setOriginalText. Modes must be added before the text
 * is set, because spans are built only inside setOriginalText. The listener is looked up at tap
 * time, so it can be set after the text.
 */
package com.evtelix.learndesign.widget.autolinktextview

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.customizeView.ExpandableTextView

/**
 * 可展开收起的文字，其中的 #话题、@用户、网址 高亮并可点击
 */
class AutoLinkTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ExpandableTextView(context, attrs, defStyleAttr) {

    /**
     * Keeps insertion order and ignores repeats, so adding a mode twice does not create doubled
     * spans.
     */
    private val modes = LinkedHashSet<AutoLinkMode>()
    private var highlightColor = Color.BLUE
    private var autoLinkOnClickListener: AutoLinkOnClickListener? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AutoLinkTextView)
        // Without default_textcolor, the current text colour is kept.
        setTextColor(ta.getColor(R.styleable.AutoLinkTextView_default_textcolor, currentTextColor))
        highlightColor = ta.getColor(R.styleable.AutoLinkTextView_highlight_textcolor, highlightColor)
        ta.recycle()
    }

    fun addAutoLinkMode(vararg autoLinkModes: AutoLinkMode) {
        modes.addAll(autoLinkModes)
    }

    fun setAutoLinkOnClickListener(listener: AutoLinkOnClickListener) {
        autoLinkOnClickListener = listener
    }

    override fun setOriginalText(originalText: CharSequence?) {
        if (originalText == null || modes.isEmpty()) {
            super.setOriginalText(originalText)
            return
        }
        val spannable = SpannableString(originalText)
        for (mode in modes) {
            for (match in mode.pattern.findAll(originalText)) {
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        autoLinkOnClickListener?.onAutoLinkTextClick(mode, match.value)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = highlightColor
                        ds.isUnderlineText = false
                    }
                }, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        super.setOriginalText(spannable)
    }
}
