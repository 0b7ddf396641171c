/*
 * Draws one comment row by hand: an avatar on the left, then beside it a name line with a tag, a
 * time line, a like icon with its count and a more icon, and below them the text body, an image
 * strip and an expand label. All children are created and added once in init, with sizes picked by
 * the level argument. onMeasure adds up the fixed children into an exact size, and onLayout places
 * each child relative to children already placed, so the order of the layout calls matters. isLike
 * and doLike keep the count's colour, the icon and the count's visibility in step.
 */
package com.evtelix.learndesign.ui.customizeView

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.view.CustomLayout

class CommentItem(context: Context, level:Int, attrs : AttributeSet?=null, defStyleAttr : Int = 0): CustomLayout(context,attrs,defStyleAttr){

    val avatar = ImageView(context)
    val nickName = TextView(context)
    val reviewer = TextView(context)
    val time = TextView(context)
    val likeNumber = TextView(context)
    val likeIcon = ImageView(context)
    val more = ImageView(context)
    val content = ExpandableTextView(context)
    val imageLine = LinearLayout(context)
    val expandText = TextView(context)

    /**
     * These defaults hold for every level except 2, which init replaces before any child is added
     * or sized.
     */
    private var contentWidth = getDp(295)
    private var iconSize = getDp(40)
    private var expandTextSize = 14f

    init {
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        // Only level 2 shrinks the row, to a 257dp body, a 30dp avatar and a 12sp expand label;
        // any other value keeps 295dp, 40dp and 14sp.
        if (level == 2){
            contentWidth = getDp(257)
            iconSize = getDp(30)
            expandTextSize = 12f
        }

        avatar.setImageResource(R.drawable.comment_avatar)
        addView(avatar,iconSize,iconSize)

        nickName.text = "小明老师"
        nickName.textSize = 14f
        nickName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        nickName.setTextColor(getColor(R.color.c_B5B8C0))
        addView(nickName, WRAP_CONTENT, WRAP_CONTENT)

        reviewer.text = "点评人"
        reviewer.background = getDrawable(R.drawable.comment_item_tag_bg)
        reviewer.textSize = 8f
        reviewer.gravity = Gravity.CENTER
        // The reviewer tag, like count, image strip and expand label all start GONE; in this class
        // only checkLike ever makes one of them visible again.
        reviewer.visibility = View.GONE
        reviewer.setTextColor(getColor(R.color.text_yellow))
        addView(reviewer, getDp(33), getDp(14))

        time.text = "2022-08-21 13:34"
        time.textSize = 11f
        time.setTextColor(getColor(R.color.c_B5B8C0))
        addView(time, WRAP_CONTENT, WRAP_CONTENT)

        likeNumber.text = "4358"
        likeNumber.textSize = 11f
        likeNumber.visibility = GONE
        likeNumber.setTextColor(getColor(R.color.c_B5B8C0))
        addView(likeNumber, WRAP_CONTENT, WRAP_CONTENT)

        likeIcon.setImageResource(R.mipmap.icon_class_like)
        addView(likeIcon, getDp(14), getDp(14))

        more.setImageResource(R.mipmap.icon_class_more)
        addView(more, getDp(16), getDp(16))

        content.apply {
            // initWidth, maxWidth and the child's layout width all take contentWidth, so changing
            // one of the three alone would let them disagree.
            initWidth(contentWidth)
            setOpenSuffixColor(getColor(R.color.text_blue))
            setCloseSuffixColor(getColor(R.color.text_blue))
            setMovementMethodDefault()
            text = "这个风格确实很讨喜，之前非常想学，奈何不是很会C4D，希望能在这里和大家多学学，早日变成大神，" +
                    "毕竟会C4D很火毕竟会C4D很火"
            textSize = 14f
            setPadding(0,getDp(6),0,0)
            setTextColor(getColor(R.color.text_black))
            maxLines = 3
            maxWidth = contentWidth
        }
        addView(content, contentWidth, WRAP_CONTENT)

        imageLine.visibility = View.GONE
        addView(imageLine,contentWidth, WRAP_CONTENT)

        expandText.visibility = View.GONE
        expandText.text = "全文"
        expandText.textSize = expandTextSize
        expandText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        expandText.setTextColor(getColor(R.color.text_blue))
        val params = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        expandText.setPadding(0,getDp(8),0,0)
        expandText.layoutParams = params
        addView(expandText)

    }

    /**
     * Sets the liked or unliked look without changing the number, then lets checkLike show the
     * count unless it reads "0".
     */
    fun isLike(isSelect: Boolean){
        if(isSelect){
            likeNumber.setTextColor(getColor(R.color.text_blue))
            likeIcon.setImageResource(R.mipmap.icon_class_like_select)
        }else{
            likeNumber.setTextColor(getColor(R.color.text_gray))
            likeIcon.setImageResource(R.mipmap.icon_class_like)
        }
        checkLike()
    }

    /**
     * Changes the count by one as well as the look: "4358" becomes "4359" when selected, and "1"
     * becomes "0" when cleared, which checkLike then hides. The text must parse as an Int,
     * otherwise parseInt throws NumberFormatException.
     */
    fun doLike(isSelect: Boolean){
        var num = Integer.parseInt(likeNumber.text.toString())
        if(isSelect){
            likeNumber.setTextColor(getColor(R.color.text_blue))
            likeNumber.text = (++num).toString()
            likeIcon.setImageResource(R.mipmap.icon_class_like_select)
        }else{
            likeNumber.text = (--num).toString()
            likeNumber.setTextColor(getColor(R.color.text_gray))
            likeIcon.setImageResource(R.mipmap.icon_class_like)
        }
        checkLike()
    }

    private fun checkLike(){
        // Compares the displayed text itself, so only a count of exactly "0" hides the number.
        if(likeNumber.text.equals("0")){
            likeNumber.visibility = GONE
        }else{
            likeNumber.visibility = VISIBLE
        }
    }

    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The incoming specs are not passed on; each child is measured through the base class
        // helper.
        forEachAutoMeasure(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // At the default level this is 40 + 8 + 295 + 16 = 359dp, and at level 2 it is 30 + 8 +
        // 257 + 16 = 311dp.
        val width = avatar.measuredWidth  + getDp(8) + content.measuredWidth + getDp(16)
        // The avatar and body heights plus whatever heightWithGone reports for the strip and the
        // label, plus 10dp; the name and time lines are not counted.
        val height = avatar.measuredHeight + content.measuredHeight + heightWithGone(imageLine) +heightWithGone(expandText) + getDp(10)
        setMeasuredDimension(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The avatar is the anchor at (16dp, 10dp); every other child is placed from it or from a
        // child placed after it.
        avatar.layout(getDp(16), getDp(10))

        // At the default level the name column starts at 16 + 40 + 8 = 64dp.
        nickName.layout(avatar.right + getDp(8), avatar.top + getDp(2))
        reviewer.layout(nickName.right + getDp(4), reviewer.inControlsVerticalCenter(nickName))
        time.layout(nickName.left,nickName.bottom)

        // Like icon is placed from the right edge
        likeIcon.layout(getDp(16) ,likeIcon.inControlsVerticalCenter(avatar), true)
        likeNumber.layout(likeNumber.distanceFrom(likeIcon,getDp(4)), likeNumber.inControlsVerticalCenter(likeIcon))

        // The body starts at time.left, which equals nickName.left, so the text lines up with the
        // name column just under the avatar.
        content.layout(time.left,avatar.bottom)
        imageLine.layout(content.left, content.bottom)
        // This offset uses imageLine.measuredHeight rather than imageLine.bottom.
        expandText.layout(content.left,content.bottom + imageLine.measuredHeight)

    }
    override fun setOnLongClickListener(l: OnLongClickListener?) {
        super.setOnLongClickListener(l)
        // Also passed to the text body, so a long press on the text reaches the same listener as a
        // long press on the rest of the row.
        content.setOnLongClickListener(l)
    }
}
