/*
 * Shows a single-line input bar with a picture icon inside the field's right end and a send button
 * that starts hidden. When the text becomes non-empty, the watcher starts an animator that narrows
 * the field from 343dp to 254dp through the inputWidth setter and shows the button. When the text
 * is emptied, the animation runs in reverse and the button is hidden again. The keyboard helpers
 * move focus and switch the icon's visibility.
 */
package com.evtelix.learndesign.ui.customizeView

import android.animation.ObjectAnimator
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ext.maxLength
import com.evtelix.learndesign.ui.view.CustomLayout

class CustomizeInputView constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomLayout(context, attrs, defStyleAttr){

    val commentInput = EditText(context)
    val image = ImageView(context)
    val sendButton = TextView(context)
    val imageRecycler = RecyclerView(context)
    var inputWidth = getDp(343)
        set(width) {
            field = width
            commentInput.width = width
            invalidate()
        }
    /**
     * Stays true while the text is non-empty, so the shrink animation starts only once per stretch
     * of typed text.
     */
    var hasAnimator = false
    /**
     * Its start value is read from inputWidth once, at construction, so it is 343dp.
     */
    private val animator = ObjectAnimator.ofInt(this, "inputWidth", inputWidth, getDp(254))

    init {

        commentInput.apply {
            maxLength(this,200)
            background = getDrawable(R.drawable.button_bg_gray)
            hint = "来参与讨论吧…"
            setTextSize(12f)
            setTextColor(getColor(R.color.black))
            // The 39dp right padding is the 24dp icon plus its 15dp inset, which keeps the text
            // from running under the icon.
            setPadding(getDp(20),0,getDp(39),0)
            maxWidth = getDp(260)
            maxHeight = getDp(100)
            minHeight = getDp(34)
        }
        addView(commentInput, inputWidth, WRAP_CONTENT)


        image.setImageResource(R.mipmap.icon_class_img)
        image.visibility = VISIBLE
        addView(image,getDp(24),getDp(24))

        sendButton.background = getDrawable(R.drawable.button_bg_blue)
        sendButton.text = "发送"
        sendButton.setTextColor(getColor(R.color.white))
        sendButton.textSize = 14f
        sendButton.gravity = Gravity.CENTER
        sendButton.visibility = GONE
        addView(sendButton,getDp(70),getDp(34))

        addView(imageRecycler)

        setBackgroundColor(getColor(R.color.white))

        commentInput.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()){
                    // Runs the width back to 343dp, so the field fills the bar again while the
                    // button is gone.
                    animator.reverse()
                    sendButton.visibility = GONE
                    hasAnimator = false
                }else{
                    if (!hasAnimator){
                        animator.start()
                        sendButton.visibility = VISIBLE
                        hasAnimator = true
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        forEachAutoMeasure(this)
        // Re-measures the field with exactly inputWidth as its width, on top of the helper's pass,
        // so each animation frame's width shows up in the next layout.
        commentInput.measure(View.MeasureSpec.makeMeasureSpec(inputWidth, View.MeasureSpec.EXACTLY),commentInput.minHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The field's height plus a 5dp margin above and below; with the 34dp minimum height this
        // gives 44dp.
        setMeasuredDimension(widthMeasureSpec,commentInput.measuredHeight + getDp(10))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        commentInput.layout(getDp(16),getDp(5))

        // The icon sits inside the field, 15dp from its right edge and 5dp above its bottom, so it
        // stays in the corner as the field grows taller.
        image.layout(commentInput.right - image.measuredWidth - getDp(15),
                                    commentInput.bottom - image.measuredHeight - getDp(5))

        // At the shrunk width, 16 + 254 + 19 + 70 = 359dp, the same span as the 16dp inset plus
        // the full 343dp field.
        sendButton.layout(commentInput.right + getDp(19), getDp(5))
    }

    fun showKeyBoardWithOutImage(){
        commentInput.requestFocus()
        KeyboardUtils.showSoftInput(commentInput)
        image.visibility = GONE
    }

    fun hideKeyBoardWithImage(activity: AppCompatActivity){
        KeyboardUtils.hideSoftInput(activity)
        commentInput.clearFocus()
        // The icon comes back only when nothing was typed; otherwise it stays hidden.
        if (commentInput.text.isNullOrEmpty()){
            image.visibility = VISIBLE
        }
    }

    fun hideKeyBoardWithImage(activity: AppCompatActivity, method: ()->Unit){
        KeyboardUtils.hideSoftInput(activity)
        commentInput.clearFocus()
        if (commentInput.text.isNullOrEmpty()){
            image.visibility = VISIBLE
            // The callback runs only in the empty-text case, right after the icon is shown.
            method()
        }
    }

    fun reset(activity: AppCompatActivity){
        KeyboardUtils.hideSoftInput(activity)
        commentInput.clearFocus()
        // Clearing the text sets off the watcher, which reverses the width animation and hides the
        // send button; the icon's visibility is left as it was.
        commentInput.setText("")
    }

}
