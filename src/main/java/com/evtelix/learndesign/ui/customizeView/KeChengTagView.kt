/*
 * Shows four tabs of 84×32 dp each and tracks which one is selected. A tap calls resetView, which
 * first repaints all four tabs as unselected with black text. It then highlights the tapped tab
 * and posts that tab's keyMap value into currentSelect for observers. scrollToTag goes the other
 * way: it maps a position to a tab and repaints it with posting off, so scrolling never writes to
 * currentSelect. Until bindMap has run, taps only repaint and scrollToTag does nothing.
 */
package com.evtelix.learndesign.ui.customizeView

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ui.view.CustomLayout

class KeChengTagView : CustomLayout {
    /**
     * Tab indices 0 to 3 map to the first position of each tab's range, and the values should
     * ascend. For example, with {0:0, 1:5, 2:12, 3:20}, position 7 selects tab 1, 12 selects tab 2
     * and 25 selects tab 3.
     */
    lateinit var keyMap: HashMap<Int, Int>
    val textView1: TextView = TextView(context)
    val textView2: TextView = TextView(context)
    val textView3: TextView = TextView(context)
    val textView4: TextView = TextView(context)

    /**
     * This holds the keyMap value of the last tapped tab, not its index. It starts at 0 and only
     * taps change it. postValue delivers the update on the main thread later, not immediately.
     */
    var currentSelect = MutableLiveData<Int>(0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(getDp(375), getDp(32))
    }

    override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        forEachAutoMeasure()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        //第一排
        layout(this.textView1, getDp(16), verticalCenterTop(this.textView1))
        // Every tab takes its top from textView1, which works because all four share the 32 dp
        // height. With 2 dp gaps, the left edges fall at 16, 102, 188 and 274 dp, and the last tab
        // ends at 358 dp, inside the 375 dp width.
        layout(this.textView2, this.textView1.right + getDp(2), verticalCenterTop(this.textView1))
        layout(this.textView3, this.textView2.right + getDp(2), verticalCenterTop(this.textView1))
        layout(this.textView4, this.textView3.right + getDp(2), verticalCenterTop(this.textView1))

    }
    /**
     * This keeps the caller's map reference, so later changes the caller makes to that map affect
     * scrollToTag and resetView.
     */
    fun bindMap(map: HashMap<Int, Int>){
        keyMap =map
    }

    /**
     * Picks the tab whose range holds position. Each range includes its start and excludes its end,
     * so a boundary value goes to the later tab. Anything from keyMap[3] on goes to tab 3, and so does
     * anything below keyMap[0]. If one of keys 0..3 is missing, the !! throws, the catch swallows
     * it, and the selection stays unchanged.
     */
    fun scrollToTag(position: Int){
        if (this::keyMap.isInitialized && keyMap.size>0){
            try {
                if (position in keyMap[0]!! until keyMap[1]!!){
                    // Passing false repaints the tab without posting to currentSelect.
                    resetView(0,false)
                }else if (position in keyMap[1]!! until keyMap[2]!!){
                    resetView(1,false)
                } else if (position in keyMap[2]!! until keyMap[3]!!){
                    resetView(2,false)
                }else resetView(3,false)
            }catch (e:Exception){
                return
            }
        }
    }

    /**
     * Only post == true posts a value; null and false just repaint.
     */
    private fun resetView(selectPosition: Int,post: Boolean?=true){
        if (this::keyMap.isInitialized && post == true){
            // If selectPosition has no key in keyMap, null is posted.
            currentSelect.postValue(keyMap[selectPosition])
        }
        // Resetting all four tabs first leaves at most one highlighted. An index outside 0 to 3
        // matches no branch of the when, so every tab stays unselected.
        textView1.background = getDrawable(R.mipmap.icon_class_xinshou)
        textView2.background = getDrawable(R.mipmap.icon_class_chuji)
        textView3.background = getDrawable(R.mipmap.icon_class_chuji)
        textView4.background = getDrawable(R.mipmap.icon_class_chuji_2)

        textView1.setTextColor(getColor(R.color.black))
        textView2.setTextColor(getColor(R.color.black))
        textView3.setTextColor(getColor(R.color.black))
        textView4.setTextColor(getColor(R.color.black))

        when(selectPosition){
            0 -> {
                textView1.background = getDrawable(R.mipmap.icon_class_xinshou_selected)
                textView1.setTextColor(getColor(R.color.white))
            }
            1 -> {
                textView2.background = getDrawable(R.mipmap.icon_class_chuji_selected)
                textView2.setTextColor(getColor(R.color.white))
            }
            2 -> {
                textView3.background = getDrawable(R.mipmap.icon_class_chuji_selected)
                textView3.setTextColor(getColor(R.color.white))
            }
            3 -> {
                textView4.background = getDrawable(R.mipmap.icon_class_gaoji_selected)
                textView4.setTextColor(getColor(R.color.white))
            }
        }
    }


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // No tab starts highlighted, and the text keeps TextView's default colour until the first
        // resetView. Each click passes its own index with post left at true.
        this.textView1.apply {
            text = "新手入门"
            gravity = Gravity.CENTER
            background = getDrawable(R.mipmap.icon_class_xinshou)
            textSize = 12f
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setOnClickListener {
                resetView(0)
            }
        }.apply {
            addView(this, getDp(84), getDp(32))
        }


        this.textView2.apply {
            text = "初级练习"
            gravity = Gravity.CENTER
            background = getDrawable(R.mipmap.icon_class_chuji)
            textSize = 12f
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setOnClickListener {
                resetView(1)
            }
        }.apply {
            addView(this, getDp(84), getDp(32))
        }

        this.textView3.apply {
            text = "中级进阶"
            gravity = Gravity.CENTER
            background = getDrawable(R.mipmap.icon_class_chuji)
            textSize = 12f
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setOnClickListener {
                resetView(2)
            }
        }.apply {
            addView(this, getDp(84), getDp(32))
        }

        this.textView4.apply {
            text = "高级修炼"
            gravity = Gravity.CENTER
            background = getDrawable(R.mipmap.icon_class_chuji_2)
            textSize = 12f
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setOnClickListener {
                resetView(3)
            }
        }.apply {
            addView(this, getDp(84), getDp(32))
        }
    }
}
