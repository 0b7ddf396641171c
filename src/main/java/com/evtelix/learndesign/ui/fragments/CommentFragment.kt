/*
 * Hosts a comment list in a fragment whose view is built in code rather than inflated from a
 * layout. The fragment creates one CommentFragmentView when it is constructed, returns that same
 * instance from onCreateView, and exposes both it and its CommentView through public properties.
 * The inner layout gives the CommentView the parent's width spec and its own height less
 * getDp(44). It also arbitrates touch so that vertical drags stay inside while horizontal drags
 * can be handed to the parent.
 */
package com.evtelix.learndesign.ui.fragments

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.evtelix.learndesign.App
import com.evtelix.learndesign.base.BaseFragment
import com.evtelix.learndesign.ui.view.CustomLayout
import com.jidcoo.android.widget.commentview.CommentView

class CommentFragment(context: Context) : BaseFragment() {
    /** For the system, which restores fragments after recreation through a no-argument constructor. */
    constructor() : this(App.instance)

    /**
     * This view is built in the constructor with the given context, and onCreateView returns this
     * same instance every time it runs.
     */
    private val view = CommentFragmentView(context)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun initLister() {

    }

    override fun layoutId(): Int {
        return 0
    }

    override fun initView(rootView: View) {

    }

    val view_2: CommentFragmentView
        get() = view
    /**
     * Read once when the fragment is constructed, so it refers to the CommentView created inside
     * view.
     */
    var commentView: CommentView = view.commentView

    var pageIndex = 1


    class CommentFragmentView constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : CustomLayout(context, attrs, defStyleAttr)
    {
        /**
         * Created with this layout passed as its second argument, before any measuring or layout
         * takes place.
         */
        val commentView = CommentView(context, this)

        override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            forEachAutoMeasure()
            // The child gets the incoming width spec and an exact height equal to this layout's
            // measured height minus getDp(44).
            commentView.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(measuredHeight - getDp(44), View.MeasureSpec.EXACTLY))
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // Runs after super.onMeasure, so measuredHeight here is the value that the super call
            // just set.
            setMeasuredDimension(widthMeasureSpec,View.MeasureSpec.makeMeasureSpec(measuredHeight,View.MeasureSpec.EXACTLY))
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            // Places the CommentView at the top edge, at the x offset that horizontalCenterX gives
            // for it.
            layout(commentView, horizontalCenterX(commentView),0)
        }

        private var downX = 0f;
        private var downY = 0f;
        /**
         * On down, the parent is blocked from intercepting. On move, the axis that moved further
         * since down decides: dx 30 with dy 10 lets the parent intercept, while dx 10 with dy 30
         * keeps it blocked. On up, the block is lifted. Every event is still passed on to super.
         */
        override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
            when(ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    if (Math.abs(ev.x - downX) > Math.abs(ev.y - downY)) {
                        // 左右滑
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // 下上滑
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            return super.dispatchTouchEvent(ev)
        }
    }

}
