/*
 * Lets an inner ViewPager give up a horizontal swipe when already at its first or last page, so an
 * enclosing pager set through setParentViewPager can take it. Both touch callbacks run the same
 * check, which records the down point and tests each move against it.
 */
package com.evtelix.learndesign.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class NestedViewPager extends ViewPager {

    private ViewPager parentViewPager;
    private float lastX, lastY;

    public NestedViewPager(Context context) {
        super(context);
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParentViewPager(ViewPager parentViewPager) {
        this.parentViewPager = parentViewPager;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here keeps this pager from intercepting the edge swipe.
        if (parentViewPager != null && shouldParentHandleTouch(ev)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (parentViewPager != null && shouldParentHandleTouch(ev)) {
            // Reports the event unhandled instead of scrolling this pager.
            return false;
        }
        return super.onTouchEvent(ev);
    }

    private boolean shouldParentHandleTouch(MotionEvent ev) {
        if (parentViewPager == null) {
            return false;
        }

        // lastX and lastY change only on ACTION_DOWN, so deltas are measured from the gesture's
        // start, not the previous move.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                float deltaX = ev.getX() - lastX;
                float deltaY = ev.getY() - lastY;

                // 水平方向滑动的距离大于垂直方向距离的两倍时，再判断是否已滑到边界
                if (Math.abs(deltaX) > Math.abs(deltaY) * 2) {
                    PagerAdapter adapter = getAdapter();
                    if (adapter != null) {
                        // With an empty adapter count - 1 is -1, so only the first-page test can
                        // match.
                        int count = adapter.getCount();
                        // 如果是第一个item向右滑动，或者是最后一个item向左滑动，父viewpager应该处理事件
                        if ((getCurrentItem() == 0 && deltaX > 0) ||
                                (getCurrentItem() == count - 1 && deltaX < 0)) {
                            return true;
                        }
                    }
                }
                break;
        }

        return false;
    }
}
