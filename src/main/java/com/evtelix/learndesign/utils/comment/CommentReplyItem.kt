/*
 * Builds a comment reply row entirely in code: an avatar, a name, an optional reviewer tag, a
 * time, a like icon and count, a more icon, an ExpandableTextView body, and a hidden image row and
 * expand link, all sized in the init block. onMeasure adds the stacked parts into one size.
 * onLayout places each child relative to children already placed, so avatar, nickName and time
 * must be laid out before the views anchored to them. Touches go through a GestureDetectorCompat
 * that turns taps and long presses into calls on the listeners stored by the overridden setters,
 * which also pass those listeners to the body text.
 */
package com.evtelix.learndesign.utils.comment

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.GestureDetectorCompat
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.customizeView.ExpandableTextView
import com.evtelix.learndesign.ui.view.CustomLayout

class CommentReplyItem(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int =
        0
) :
    CustomLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    private var contentWidth: Int
    private var iconSize: Int
    private var expandTextSize: Float

    val avatar: ImageView
    val nickName: TextView
    val reviewer: TextView
    val time: TextView
    val likeNumber: TextView
    val likeIcon: ImageView
    val more: ImageView
    val content: ExpandableTextView
    val imageLine: LinearLayout
    val expandText: TextView

    init {
        layoutParams = CustomLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
            , ViewGroup.LayoutParams.WRAP_CONTENT)
        // One 257dp width feeds content.initWidth, content.maxWidth and the widths of content and
        // imageLine, so the text and image rows line up.
        contentWidth = getDp(257)

        iconSize = getDp(30)
        expandTextSize = 12f
        avatar = ImageView(context)
        avatar.setImageResource(R.drawable.comment_avatar)
        addView(avatar, iconSize, iconSize)
        nickName = TextView(context)
        nickName.text = "示例昵称"
        nickName.textSize = 14f
        nickName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        nickName.setTextColor(getColor(R.color.c_B5B8C0))
        addView(nickName, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        reviewer = TextView(context)
        reviewer.text = "点评人"
        reviewer.setBackground(getDrawable(R.drawable.comment_item_tag_bg))
        reviewer.textSize = 8f
        reviewer.gravity = Gravity.CENTER
        // The reviewer tag starts GONE, as do likeNumber, imageLine and expandText below; of
        // these, only the like count is shown again in this class, by checkLike.
        reviewer.visibility = GONE
        reviewer.setTextColor(getColor(R.color.text_yellow))
        addView(reviewer, getDp(33), getDp(14))
        time = TextView(context)
        time.text = "2022-08-21 13:34"
        time.textSize = 11f
        time.setTextColor(getColor(R.color.c_B5B8C0))
        addView(time, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        likeNumber = TextView(context)
        // doLike parses this text as the current count, so it must stay a plain integer string.
        likeNumber.text = "4358"
        likeNumber.textSize = 11f
        likeNumber.visibility = GONE
        likeNumber.setTextColor(getColor(R.color.c_B5B8C0))
        addView(likeNumber, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        likeIcon = ImageView(context)
        likeIcon.setImageResource(R.mipmap.icon_class_like)
        addView(likeIcon, getDp(14), getDp(14))

        more = ImageView(context)
        more.setImageResource(R.mipmap.icon_class_more)
        addView(more, getDp(16), getDp(16))

        content = ExpandableTextView(context)
        content.initWidth(contentWidth)
        content.setMovementMethodDefault()
        content.setOpenSuffixColor(getColor(R.color.text_blue))
        content.setCloseSuffixColor(getColor(R.color.text_blue))
        content.text =
            "这个风格确实很讨喜，之前非常想学，奈何不是很会C4D，希望能在这里和大家多学学，早日变成大神，毕竟会C4D很火毕竟会C4D很火"
        content.textSize = 14f
        content.setPadding(0, getDp(6), 0, 0)
        content.setTextColor(getColor(R.color.text_black))
        content.maxLines = 3
        content.maxWidth = contentWidth
        addView(content, contentWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        imageLine = LinearLayout(context)
        imageLine.visibility = GONE
        addView(imageLine, contentWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        expandText = TextView(context)
        expandText.visibility = GONE
        expandText.text = "展开更多回复"
        expandText.textSize = expandTextSize
        expandText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        expandText.setTextColor(getColor(R.color.text_blue))
        val params = CustomLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
            , ViewGroup.LayoutParams.WRAP_CONTENT)
        expandText.setPadding(0, getDp(8), 0, 0)
        expandText.setLayoutParams(params)
        addView(expandText)
    }

    /**
     * Declared after the init block, so it is built once the child views exist. Its callbacks use
     * the lateinit listeners, which must be set through the setters before the first tap or long
     * press.
     */
    private val gestureDetector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {

        // Returning true on down lets onTouchEvent claim the gesture, so the view keeps getting
        // the move and up events that tap and long-press detection need.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            Log.d("TAG", "onLongPress: ")
            mLongClickListener.onLongClick(this@CommentReplyItem)
        }

        // The click fires as soon as the finger lifts, without waiting to rule out a double tap;
        // onSingleTapConfirmed only consumes the event.
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            Log.d("TAG", "onSingleTapUp: ")
            mClickListener.onClick(this@CommentReplyItem)
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return true
        }

    })

    /**
     * Restyles the like controls without changing the count: blue text and the selected icon when
     * liked, gray text and the plain icon otherwise.
     */
    fun isLike(isLike: Boolean) {
        if (isLike) {
            likeNumber.setTextColor(getColor(R.color.text_blue))
            likeIcon.setImageResource(R.mipmap.icon_class_like_select)
        } else {
            likeNumber.setTextColor(getColor(R.color.text_gray))
            likeIcon.setImageResource(R.mipmap.icon_class_like)
        }
        checkLike()
    }

    /**
     * Reads the count back from likeNumber's text and steps it by one, so "4358" becomes "4359" on
     * like and "4357" on unlike, then restyles as isLike does.
     */
    fun doLike(isLike: Boolean) {
        var number = likeNumber.text.toString().toInt()
        if (isLike) {
            likeNumber.setTextColor(getColor(R.color.text_blue))
            likeNumber.text = (++number).toString()
            likeIcon.setImageResource(R.mipmap.icon_class_like_select)
        } else {
            likeNumber.text = (--number).toString()
            likeNumber.setTextColor(getColor(R.color.text_gray))
            likeIcon.setImageResource(R.mipmap.icon_class_like)
        }
        checkLike()
    }

    /**
     * Hides the count only when its text is exactly "0", so a zero count shows just the icon.
     */
    private fun checkLike() {
        if (likeNumber.text.equals("0")) {
            likeNumber.visibility = GONE
        } else {
            likeNumber.visibility = VISIBLE
        }
    }

    /**
     * forEachAutoMeasure measures the children; onMeasure then reads their measured sizes.
     */
    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        forEachAutoMeasure(this)
    }

    /**
     * Runs CustomLayout's measuring, then replaces the size. The width is a 16dp margin plus
     * avatar, an 8dp gap and content, which gives 311dp if they measure at their set 30dp and
     * 257dp. The height adds a 10dp margin, avatar, content and heightWithGone of imageLine and
     * expandText.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(avatar.measuredWidth + getDp(8) + content.measuredWidth +
                getDp(16),
            avatar.measuredHeight + content.measuredHeight + heightWithGone(imageLine) +
                    heightWithGone(expandText) + getDp(10))
    }

    /**
     * Positions run top to bottom: the avatar at 16dp, 10dp, then the name, tag and time beside
     * it, each placed from edges of a child set earlier here. Reordering these calls would read
     * stale right and bottom values.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layout(avatar, getDp(16), getDp(10), false)
        layout(nickName, avatar.right + getDp(8), avatar.top + getDp(2), false)
        layout(reviewer, nickName.right + getDp(4), inControlsVerticalCenter(reviewer
            , nickName), false)
        layout(time, nickName.left, nickName.bottom, false)


        // The like icon is the only child placed with the flag set to true and is centered against
        // the avatar; likeNumber sits 4dp from it and is centered on the icon.
        layout(likeIcon, getDp(16), inControlsVerticalCenter(likeIcon, avatar), true)
        layout(likeNumber, distanceFrom(likeNumber, likeIcon, getDp(4)),
            inControlsVerticalCenter(likeNumber, likeIcon), false)

        // The body starts under the avatar at the time's left edge. imageLine and expandText stack
        // beneath it, with expandText offset by imageLine's measured height.
        layout(content, time.left, avatar.bottom, false)
        layout(imageLine, content.left, content.bottom, false)
        layout(expandText, content.left, content.bottom + imageLine.measuredHeight, false)
    }

    lateinit var mLongClickListener: OnLongClickListener
    lateinit var mClickListener: OnClickListener

    /**
     * A null listener is ignored and the previous one is kept; content also gets the listener, so
     * presses on the body text reach it.
     */
    override fun setOnLongClickListener(l: OnLongClickListener?) {
        l?.let {
            mLongClickListener = l
            content.setOnLongClickListener(it)
        }
    }

    /**
     * Does not call super: clicks on the row come from onSingleTapUp, while content gets the
     * listener directly.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        l?.let {
            mClickListener = it
            content.setOnClickListener(l)
        }

    }

    /**
     * super runs but its result is dropped; the detector's answer decides whether the event is
     * consumed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        return gestureDetector.onTouchEvent(event)
    }


}
