/*
 * Shows long text cut to mMaxLines lines with a tappable "展开" label, and the full text with a "收起"
 * label after a tap. setOriginalText stores the text and resets the view to collapsed. showText
 * measures the text with a StaticLayout at the current text width and chooses plain, collapsed or
 * expanded output. Each label's ClickableSpan flips mExpanded and calls showText again. A width
 * given through initWidth is used before layout; otherwise onSizeChanged redraws once the real
 * width is known.
 */
package com.evtelix.learndesign.ui.customizeView

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * 超过 maxLines 行时收起，末尾显示“展开”；展开后末尾显示“收起”。原文中的 span 保留
 */
open class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * When this is above 0 it replaces the measured width, and onSizeChanged no longer triggers a
     * redraw.
     */
    private var mInitWidth = 0
    private var mMaxLines = 3
    private var mOriginalText: CharSequence? = null
    private var mExpanded = false
    private var mOpenSuffixColor = Color.BLUE
    private var mCloseSuffixColor = Color.BLUE
    private val openSuffix = "展开"
    private val closeSuffix = " 收起"
    private val ellipsis = "..."

    fun initWidth(width: Int) {
        mInitWidth = width
    }

    fun setOpenSuffixColor(color: Int) {
        mOpenSuffixColor = color
    }

    fun setCloseSuffixColor(color: Int) {
        mCloseSuffixColor = color
    }

    fun setMovementMethodDefault() {
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    /**
     * Before any original text is set, this works as the normal TextView limit. After that it only
     * sets the collapse threshold.
     */
    override fun setMaxLines(maxLines: Int) {
        mMaxLines = maxLines
        if (mOriginalText == null) super.setMaxLines(maxLines) else showText()
    }

    open fun setOriginalText(originalText: CharSequence?) {
        // A null argument becomes an empty string, so showText always has text to measure.
        mOriginalText = originalText ?: ""
        mExpanded = false
        showText()
    }

    private fun textWidth(): Int {
        val w = if (mInitWidth > 0) mInitWidth else width
        return w - compoundPaddingLeft - compoundPaddingRight
    }

    private fun showText() {
        val original = mOriginalText ?: return
        // Lifts the TextView's own line limit, so lines are cut only by the text built here and
        // never by clipping.
        super.setMaxLines(Int.MAX_VALUE)
        val width = textWidth()
        // Before layout the width is 0, so the full text is shown until a real width arrives.
        if (width <= 0) {
            text = original
            return
        }
        val layout = StaticLayout.Builder.obtain(original, 0, original.length, paint, width).build()
        if (layout.lineCount <= mMaxLines) {
            text = original
            return
        }
        // A ClickableSpan only gets taps with a LinkMovementMethod; one that is already set is
        // kept.
        if (movementMethod !is LinkMovementMethod) setMovementMethodDefault()
        text = if (mExpanded) {
            SpannableStringBuilder(original).append(suffix(closeSuffix, mCloseSuffixColor))
        } else {
            collapsed(original, layout, width)
        }
    }

    private fun collapsed(original: CharSequence, layout: Layout, width: Int): CharSequence {
        val lastLine = mMaxLines - 1
        val lineStart = layout.getLineStart(lastLine)
        var end = layout.getLineEnd(lastLine)
        val tail = ellipsis + openSuffix
        val tailWidth = paint.measureText(tail)
        while (end > lineStart && (original[end - 1] == '\n' ||
                    paint.measureText(original, lineStart, end) + tailWidth > width)
        ) {
            end--
        }
        return SpannableStringBuilder(original.subSequence(0, end)).append(ellipsis)
            .append(suffix(openSuffix, mOpenSuffixColor))
    }

    private fun suffix(label: String, color: Int): CharSequence {
        val span = SpannableStringBuilder(label)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                mExpanded = !mExpanded
                showText()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // post waits until the current layout pass ends, so showText reads the new width.
        if (mInitWidth <= 0 && w != oldw && mOriginalText != null) post { showText() }
    }
}
