// Stand-in for ViewPagerLayoutManager (com.leochuan): items side by side, one page centred; subclasses set spacing and look.
package com.leochuan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewPagerLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    /** Size of an item along the scroll axis, and across it. */
    protected int mDecoratedMeasurement;
    protected int mDecoratedMeasurementInOther;
    /** Where the centred item starts along the scroll axis, and across it. */
    protected int mSpaceMain;
    protected int mSpaceInOther;
    /** How far the items have scrolled; page n is centred at n * mInterval. */
    protected float mOffset;
    protected float mInterval;
    protected OrientationHelper mOrientationHelper;

    private final int orientation;
    private final boolean reverseLayout;
    private boolean enableBringCenterToFront;
    private int distanceToBottom = Integer.MAX_VALUE;
    private int maxVisibleItemCount = -1;
    private OnPageChangeListener onPageChangeListener;
    private int pendingPosition = RecyclerView.NO_POSITION;
    private int lastSelected = RecyclerView.NO_POSITION;

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    /** Distance between the starts of two neighbouring items. */
    protected abstract float setInterval();

    /** Gives an item its look (scale, alpha...) for its distance targetOffset from the centre. */
    protected abstract void setItemViewProperty(View itemView, float targetOffset);

    /** Finger distance per unit of mOffset. */
    protected float getDistanceRatio() {
        return 1f;
    }

    protected float setViewElevation(View itemView, float targetOffset) {
        return 0;
    }

    public void setEnableBringCenterToFront(boolean bringCenterToFront) {
        enableBringCenterToFront = bringCenterToFront;
        requestLayout();
    }

    /** Distance from the items' bottom (right, when vertical) to the edge; Integer.MAX_VALUE centres them. */
    public void setDistanceToBottom(int distanceToBottom) {
        this.distanceToBottom = distanceToBottom;
        requestLayout();
    }

    /** At most this many items are laid out around the centred one; -1 for all that show. */
    public void setMaxVisibleItemCount(int maxVisibleItemCount) {
        this.maxVisibleItemCount = maxVisibleItemCount;
        requestLayout();
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        removeAllViews();
        mOffset = 0;
        lastSelected = RecyclerView.NO_POSITION;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffset = 0;
            return;
        }
        if (mOrientationHelper == null) mOrientationHelper = OrientationHelper.createOrientationHelper(this, orientation);
        detachAndScrapAttachedViews(recycler);
        View scrap = recycler.getViewForPosition(0);
        measureChildWithMargins(scrap, 0, 0);
        mDecoratedMeasurement = mOrientationHelper.getDecoratedMeasurement(scrap);
        mDecoratedMeasurementInOther = mOrientationHelper.getDecoratedMeasurementInOther(scrap);
        recycler.recycleView(scrap);
        mSpaceMain = (mOrientationHelper.getTotalSpace() - mDecoratedMeasurement) / 2;
        int spaceInOther = orientation == HORIZONTAL ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        mSpaceInOther = distanceToBottom == Integer.MAX_VALUE ? (spaceInOther - mDecoratedMeasurementInOther) / 2
                : spaceInOther - mDecoratedMeasurementInOther - distanceToBottom;
        mInterval = setInterval();
        if (pendingPosition != RecyclerView.NO_POSITION) {
            mOffset = pendingPosition * mInterval;
            pendingPosition = RecyclerView.NO_POSITION;
        }
        mOffset = Math.max(0, Math.min(mOffset, maxOffset()));
        layoutItems(recycler);
        notifyPageSelected();
    }

    private float maxOffset() {
        return (getItemCount() - 1) * mInterval;
    }

    private void layoutItems(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (count > 0 && mInterval > 0) {
            int start, end;
            if (maxVisibleItemCount > 0) {
                int current = currentPosition();
                start = current - (maxVisibleItemCount - 1) / 2;
                end = start + maxVisibleItemCount - 1;
            } else {
                int total = mOrientationHelper.getTotalSpace();
                start = (int) Math.floor((mOffset - mSpaceMain - mDecoratedMeasurement) / mInterval);
                end = (int) Math.ceil((mOffset + total - mSpaceMain) / mInterval);
            }
            start = Math.max(0, start);
            end = Math.min(count - 1, end);
            List<Integer> positions = new ArrayList<>();
            for (int i = start; i <= end; i++) positions.add(i);
            // the centred item is added last, so it draws over its neighbours
            if (enableBringCenterToFront) positions.sort((a, b) -> Float.compare(Math.abs(targetOffset(b)), Math.abs(targetOffset(a))));
            for (int position : positions) {
                View view = recycler.getViewForPosition(position);
                measureChildWithMargins(view, 0, 0);
                addView(view);
                float offset = targetOffset(position);
                int main = mSpaceMain + (int) offset;
                int left = orientation == HORIZONTAL ? getPaddingLeft() + main : getPaddingLeft() + mSpaceInOther;
                int top = orientation == HORIZONTAL ? getPaddingTop() + mSpaceInOther : getPaddingTop() + main;
                int sizeMain = mOrientationHelper.getDecoratedMeasurement(view);
                int sizeOther = mOrientationHelper.getDecoratedMeasurementInOther(view);
                boolean horizontal = orientation == HORIZONTAL;
                layoutDecoratedWithMargins(view, left, top, left + (horizontal ? sizeMain : sizeOther),
                        top + (horizontal ? sizeOther : sizeMain));
                view.setScaleX(1f);
                view.setScaleY(1f);
                view.setAlpha(1f);
                setItemViewProperty(view, offset);
                view.setElevation(setViewElevation(view, offset));
            }
        }
        List<RecyclerView.ViewHolder> scrapList = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrapList) recycler.recycleView(holder.itemView);
    }

    private float targetOffset(int position) {
        float offset = position * mInterval - mOffset;
        return reverseLayout ? -offset : offset;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == HORIZONTAL ? scrollBy(dx, recycler) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == VERTICAL ? scrollBy(dy, recycler) : 0;
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0 || delta == 0 || mInterval <= 0) return 0;
        float ratio = getDistanceRatio();
        float realDelta = (reverseLayout ? -delta : delta) / ratio;
        float target = Math.max(0, Math.min(mOffset + realDelta, maxOffset()));
        float consumed = (target - mOffset) * ratio;
        mOffset = target;
        layoutItems(recycler);
        return Math.round(reverseLayout ? -consumed : consumed);
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) return;
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        int delta = getOffsetToPosition(position);
        recyclerView.smoothScrollBy(orientation == HORIZONTAL ? delta : 0, orientation == VERTICAL ? delta : 0);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (onPageChangeListener != null) onPageChangeListener.onPageScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) notifyPageSelected();
    }

    private void notifyPageSelected() {
        int position = currentPosition();
        if (position != lastSelected) {
            lastSelected = position;
            if (onPageChangeListener != null) onPageChangeListener.onPageSelected(position);
        }
    }

    /** Page position as a fraction: 1.5 is half way from page 1 to page 2. */
    float exactPosition() {
        return mInterval <= 0 ? 0 : mOffset / mInterval;
    }

    int currentPosition() {
        return Math.max(0, Math.min(getItemCount() - 1, Math.round(exactPosition())));
    }

    /** Scroll distance in pixels that centres position. */
    int getOffsetToPosition(int position) {
        float delta = (position * mInterval - mOffset) * getDistanceRatio();
        return Math.round(reverseLayout ? -delta : delta);
    }

    boolean isHorizontal() {
        return orientation == HORIZONTAL;
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
