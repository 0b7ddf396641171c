// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): pull down to refresh, pull up or reach the end to load more.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private int headerHeight, footerHeight;
    private boolean enableRefresh = true, enableLoadMore, enableAutoLoadMore = true, noMoreData;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private int state = IDLE;
    private float offset;
    private float downY, lastY;
    private int pullDirection;   // 1 pulling the header down, -1 pulling the footer up, 0 none
    private ValueAnimator animator;
    private final int touchSlop;
    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = this::checkAutoLoadMore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = footerHeight = dp(60);
    }

    private int dp(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public RefreshLayout setRefreshHeader(ClassicsHeader header) {
        if (this.header != null) removeView(this.header);
        this.header = header;
        addView(header);
        return this;
    }

    public RefreshLayout setRefreshFooter(ClassicsFooter footer) {
        if (this.footer != null) removeView(this.footer);
        this.footer = footer;
        addView(footer);
        if (noMoreData) footer.setState(ClassicsFooter.NO_MORE);
        return this;
    }

    /** Header height in dp. */
    public RefreshLayout setHeaderHeight(float heightDp) {
        headerHeight = dp(heightDp);
        requestLayout();
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null && state != LOADING) footer.setState(noMoreData ? ClassicsFooter.NO_MORE : ClassicsFooter.PULL);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (state == REFRESHING) {
            state = IDLE;
            if (header != null) header.setState(success ? ClassicsHeader.FINISH_OK : ClassicsHeader.FINISH_FAILED);
            animateTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == LOADING) {
            state = IDLE;
            if (footer != null) footer.setState(noMoreData ? ClassicsFooter.NO_MORE : ClassicsFooter.PULL);
            animateTo(0);
        }
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return state == REFRESHING;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    private boolean contentCanScroll(int direction) {
        View content = content();
        return content != null && content.canScrollVertically(direction);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int h = child == header ? headerHeight : child == footer ? footerHeight : height - getPaddingTop() - getPaddingBottom();
            child.measure(innerWidth, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop(), bottom = getHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int y = child == header ? top - headerHeight : child == footer ? bottom : top;
            child.layout(left, y, left + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            child.setTranslationY(offset);
        }
    }

    private void moveTo(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(value);
    }

    private void animateTo(float target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> moveTo((Float) a.getAnimatedValue()));
        animator.start();
    }

    private boolean startDrag(float dy) {
        if (state != IDLE) return false;
        if (dy > touchSlop && enableRefresh && header != null && !contentCanScroll(-1)) pullDirection = 1;
        else if (dy < -touchSlop && enableLoadMore && footer != null && !contentCanScroll(1)) pullDirection = -1;
        return pullDirection != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                pullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pullDirection == 0 && startDrag(ev.getY() - downY)) lastY = ev.getY();
                break;
        }
        return pullDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                pullDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pullDirection == 0 && startDrag(ev.getY() - downY)) lastY = ev.getY();
                if (pullDirection != 0) {
                    float next = offset + (ev.getY() - lastY) / 2;
                    lastY = ev.getY();
                    if (pullDirection > 0) {
                        moveTo(Math.max(0, Math.min(next, headerHeight * 2.5f)));
                        header.setState(offset >= headerHeight ? ClassicsHeader.RELEASE : ClassicsHeader.PULL);
                    } else {
                        moveTo(Math.min(0, Math.max(next, -footerHeight * 2.5f)));
                        if (!noMoreData) footer.setState(-offset >= footerHeight ? ClassicsFooter.RELEASE : ClassicsFooter.PULL);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pullDirection > 0 && offset >= headerHeight) startRefresh();
                else if (pullDirection < 0 && -offset >= footerHeight && !noMoreData) startLoadMore();
                else if (pullDirection != 0) animateTo(0);
                pullDirection = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startRefresh() {
        state = REFRESHING;
        header.setState(ClassicsHeader.REFRESHING);
        animateTo(headerHeight);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        state = LOADING;
        footer.setState(ClassicsFooter.LOADING);
        animateTo(-footerHeight);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    /** Auto load more: the content was scrolled to its end. */
    private void checkAutoLoadMore() {
        if (state == IDLE && enableLoadMore && enableAutoLoadMore && footer != null && !noMoreData
                && contentCanScroll(-1) && !contentCanScroll(1)) {
            startLoadMore();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }
}
