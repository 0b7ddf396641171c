// Stand-in for LitePager (com.wuyr.litepager, here com.bellatix.litepager): a stacked 3-card carousel of its children.
package com.bellatix.litepager;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * The selected child sits in front in the middle (top scale/alpha), its two neighbours peek out at the
 * sides (middle scale/alpha), the rest wait behind the middle (bottom scale/alpha). Dragging or auto
 * scrolling turns the ring by one child.
 */
public class LitePager extends ViewGroup {
    private static final int HORIZONTAL = 0;
    private static final int LEFT = 0, UP = 2;

    private final boolean autoScroll;
    private final int autoScrollInterval, autoScrollOrientation, orientation, flingDuration;
    private final float topScale, middleScale, bottomScale, topAlpha, middleAlpha, bottomAlpha;
    private final int touchSlop;
    private int current;
    private float progress;   // -1..1: how far the ring has turned towards the next (<0) or the previous (>0) child
    private float downPos, downProgress;
    private boolean dragging;
    private ValueAnimator animator;
    private final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            if (!dragging && getChildCount() > 1) {
                boolean toNext = autoScrollOrientation == LEFT || autoScrollOrientation == UP;
                settle(toNext ? -1 : 1);
            }
            postDelayed(this, autoScrollInterval);
        }
    };

    public LitePager(Context context) {
        this(context, null);
    }

    public LitePager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LitePager);
        autoScroll = a.getBoolean(R.styleable.LitePager_autoScroll, false);
        autoScrollInterval = a.getInt(R.styleable.LitePager_autoScrollInterval, 5000);
        autoScrollOrientation = a.getInt(R.styleable.LitePager_autoScrollOrientation, LEFT);
        orientation = a.getInt(R.styleable.LitePager_orientation, HORIZONTAL);
        flingDuration = a.getInt(R.styleable.LitePager_flingDuration, 400);
        topScale = a.getFloat(R.styleable.LitePager_topScale, 1f);
        middleScale = a.getFloat(R.styleable.LitePager_middleScale, 0.8f);
        bottomScale = a.getFloat(R.styleable.LitePager_bottomScale, 0.6f);
        topAlpha = a.getFloat(R.styleable.LitePager_topAlpha, 1f);
        middleAlpha = a.getFloat(R.styleable.LitePager_middleAlpha, 0.8f);
        bottomAlpha = a.getFloat(R.styleable.LitePager_bottomAlpha, 0.4f);
        a.recycle();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setChildrenDrawingOrderEnabled(true);
    }

    private boolean horizontal() {
        return orientation == HORIZONTAL;
    }

    /** Place of child i relative to the front one, turned by progress: 0 front, ±1 sides, beyond: behind. */
    private float place(int i) {
        int n = getChildCount();
        int rel = ((i - current) % n + n) % n;
        if (rel > n / 2) rel -= n;
        return rel + progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST));
        int w = 0, h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            w = Math.max(w, getChildAt(i).getMeasuredWidth());
            h = Math.max(h, getChildAt(i).getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cx = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2;
        int cy = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            child.layout(cx - w / 2, cy - h / 2, cx - w / 2 + w, cy - h / 2 + h);
        }
        applyPlaces();
    }

    private void applyPlaces() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float p = place(i), d = Math.abs(p);
            float scale, alpha, shift;
            if (d <= 1) {
                scale = topScale + (middleScale - topScale) * d;
                alpha = topAlpha + (middleAlpha - topAlpha) * d;
                shift = d;
            } else {
                float f = Math.min(d - 1, 1);
                scale = middleScale + (bottomScale - middleScale) * f;
                alpha = middleAlpha + (bottomAlpha - middleAlpha) * f;
                shift = 1 - f;
            }
            // a side child lines up with the pager's edge
            float side = horizontal() ? (getWidth() - child.getWidth() * middleScale) / 2f
                    : (getHeight() - child.getHeight() * middleScale) / 2f;
            float move = Math.signum(p) * shift * side;
            child.setTranslationX(horizontal() ? move : 0);
            child.setTranslationY(horizontal() ? 0 : move);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(alpha);
        }
        invalidate();
    }

    /** Farther children first, the front one last. */
    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        Integer[] order = new Integer[childCount];
        for (int i = 0; i < childCount; i++) order[i] = i;
        java.util.Arrays.sort(order, (x, y) -> Float.compare(Math.abs(place(y)), Math.abs(place(x))));
        return order[drawingPosition];
    }

    private float pos(MotionEvent ev) {
        return horizontal() ? ev.getX() : ev.getY();
    }

    private float span() {
        return Math.max(1, (horizontal() ? getWidth() : getHeight()) / 2f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downPos = pos(ev);
            downProgress = progress;
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(pos(ev) - downPos) > touchSlop) {
            dragging = getChildCount() > 1;
            if (dragging && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPos = pos(ev);
                downProgress = progress;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (getChildCount() < 2) return true;
                dragging = true;
                if (animator != null) animator.cancel();
                progress = Math.max(-1, Math.min(1, downProgress + (pos(ev) - downPos) / span()));
                applyPlaces();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) settle(progress > 0.3f ? 1 : progress < -0.3f ? -1 : 0);
                else if (ev.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /** Turns to target (-1: the next child comes to the front, 1: the previous one, 0: back). */
    private void settle(int target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration((long) (flingDuration * Math.max(0.2f, Math.abs(target - progress))));
        animator.addUpdateListener(a -> {
            progress = (Float) a.getAnimatedValue();
            if (a.getAnimatedFraction() >= 1f && target != 0) {
                int n = getChildCount();
                current = ((current - target) % n + n) % n;
                progress = 0;
            }
            applyPlaces();
        });
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) postDelayed(autoScrollTask, autoScrollInterval);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoScrollTask);
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }
}
