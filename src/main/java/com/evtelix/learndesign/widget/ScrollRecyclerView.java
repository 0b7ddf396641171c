/*
 * A RecyclerView that takes over a gesture once it has moved more horizontally than vertically
 * from the down point, and asks its ancestors not to intercept it from then on.
 */
package com.evtelix.learndesign.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollRecyclerView extends RecyclerView {

    private float lastX;
    private float lastY;

    public ScrollRecyclerView(Context context) {
        super(context);
    }

    public ScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The base class still sees every event first, so its own touch tracking stays current.
        boolean result = super.onInterceptTouchEvent(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录 DOWN 事件触点坐标
                lastX = e.getX();
                lastY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 如果当前 MOVE 事件触点坐标相对于 DOWN 事件触点坐标水平偏移量大于垂直偏移量，
                // 请求父容器不再拦截后续的手势事件。
                float offsetX = Math.abs(e.getX() - lastX);
                float offsetY = Math.abs(e.getY() - lastY);
                // Example: a move 12px sideways and 5px vertically from the down point qualifies.
                if ((offsetX > 0 || offsetY > 0) && (offsetX > offsetY)) {
                    requestDisallowInterceptTouchEvent(true);
                    // Returning true also takes the rest of the gesture from this view's children.
                    result = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // On lift the result is forced to false whatever the base class returned.
                result = false;
                break;
        }
        return result;
    }


}
