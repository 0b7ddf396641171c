/*
 * Shows a paged list of comments for one course chapter in a RecyclerView inside a layout built in
 * code. initData asks the view model for page 1, and the scroll listener asks for the next page
 * once the last item is fully visible. Each commentList emission is appended to the adapter, moves
 * pageIndex on and clears isLoading, and errorData also clears it. isLoading is the shared flag
 * that keeps at most one page request pending. The nested view keeps vertical drags from the
 * parent and hands horizontal ones back to it.
 */
package com.evtelix.learndesign.ui.fragments

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evtelix.learndesign.App
import com.evtelix.learndesign.base.BaseFragment
import com.evtelix.learndesign.ui.adpater.CommentDiffUtilAdapter
import com.evtelix.learndesign.ui.view.CustomLayout
import com.evtelix.learndesign.ui.viewmodel.SoftwareMainActivityViewModel

import kotlin.math.abs

/**
 * The passed context builds the layout manager and the root view while the fragment is
 * constructed, before it is attached.
 */
class NewCommentFragment(context: Context, val viewModel: SoftwareMainActivityViewModel,val designCourseId:String,val chapterId:String) :
    BaseFragment() {
    /** For the system, which restores fragments after recreation through a no-argument constructor. */
    constructor() : this(App.instance, SoftwareMainActivityViewModel(), "", "")

    private val commentAdapter = CommentDiffUtilAdapter()
    private val commentLinearLayoutManager = LinearLayoutManager(context)
    private lateinit var mRecyclerView: RecyclerView
    /**
     * Next page to request: it starts at 1 and rises by one per emitted page, so after two pages
     * have arrived the next request is for page 3.
     */
    var pageIndex: Int = 1
    /**
     * Set before each request and cleared by either a result or an error, so scroll callbacks
     * cannot send the same request twice.
     */
    private var isLoading = false

    /**
     * Created once per fragment instance and returned from every onCreateView call.
     */
    val commentView = CommentFragmentView(context)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return commentView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun layoutId(): Int {
        return 0
    }

    override fun initView(rootView: View) {
        // The cast relies on rootView being the CommentFragmentView that onCreateView returns.
        mRecyclerView = (rootView as CommentFragmentView).recyclerView.apply {
            adapter = commentAdapter
            layoutManager = commentLinearLayoutManager
        }
    }

    override fun initLister() {
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so this check runs when a fling or drag
                // comes to rest.
                if(newState==0){
                    // With 20 items this fires when position 19 is fully visible. On an empty list
                    // both sides are -1 (NO_POSITION), so it fires as well.
                    if (!isLoading && commentAdapter.itemCount - 1 == commentLinearLayoutManager.findLastCompletelyVisibleItemPosition()) {
                        isLoading = true
                        // Pages hold 10 comments.
                        viewModel.getCommentList(designCourseId,chapterId,pageIndex,10)
                    }
                }

            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This also fires while scrolling; only one page is requested at a time
                // until commentList emits and pageIndex moves on.
                if (!isLoading && commentAdapter.itemCount - 1 == commentLinearLayoutManager.findLastCompletelyVisibleItemPosition()) {
                    isLoading = true
                    viewModel.getCommentList(designCourseId,chapterId,pageIndex,10)
                }
            }
        })
        viewModel.commentList.observe(this) {
            // The emitted page is appended to a new combined list, so the adapter diffs the old
            // rows against old plus new. If one page emits twice, its rows appear twice.
            commentAdapter.submitList(commentAdapter.currentList + it)
            pageIndex += 1
            isLoading = false
        }
        // A failed request lets the next end-of-list scroll ask for the same page again.
        viewModel.errorData.observe(this) { isLoading = false }
    }

    override fun initData() {
        isLoading = true
        // Set first, so scroll callbacks that arrive before the first page returns do not request
        // page 1 again.
        viewModel.getCommentList(designCourseId,chapterId,pageIndex,10)
    }
    class CommentFragmentView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : CustomLayout(context, attrs, defStyleAttr) {

        /**
         * -1 for both sizes is MATCH_PARENT.
         */
        val recyclerView: RecyclerView = RecyclerView(context).apply {
            layoutParams = LayoutParams(-1, -1)
        }.also { addView(it) }

        override fun onMeasureChildren(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            forEachAutoMeasure()
            // The list keeps the parent's width spec and gets an exact height of 44dp less than
            // measuredHeight. For example, 1000px less 132px gives 868px if getDp(44) is 132.
            recyclerView.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                    measuredHeight - getDp(44),
                    MeasureSpec.EXACTLY
                )
            )
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            setMeasuredDimension(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
            )
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            // The list's top is placed at y 0, and its x comes from horizontalCenterX.
            recyclerView.layout(horizontalCenterX(recyclerView), 0)
        }

        /**
         * Point of the last ACTION_DOWN, used by later moves to tell horizontal drags from
         * vertical ones.
         */
        private var downX = 0f
        private var downY = 0f

        /**
         * On down the parent is barred from intercepting. On each move it may intercept only if
         * the horizontal distance is larger (for example dx 30 and dy 10), and on up it is
         * released. The event is always passed on to the normal dispatch.
         */
        override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    if (abs(ev.x - downX) > abs(ev.y - downY)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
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
