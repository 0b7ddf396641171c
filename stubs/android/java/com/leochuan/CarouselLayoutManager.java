// Stand-in for ViewPagerLayoutManager (com.leochuan): a carousel; items overlap by itemSpace and shrink away from the centre.
package com.leochuan;

import android.content.Context;
import android.view.View;

public class CarouselLayoutManager extends ViewPagerLayoutManager {
    private final int itemSpace;
    private float minScale = 0.8f;
    private float moveSpeed = 1f;

    public CarouselLayoutManager(Context context, int itemSpace) {
        super(context, HORIZONTAL, false);
        this.itemSpace = itemSpace;
        setEnableBringCenterToFront(true);
    }

    /** Scale of an item half the list's width away from the centre. */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
        requestLayout();
    }

    /** Items move this many times the finger distance. */
    public void setMoveSpeed(float moveSpeed) {
        this.moveSpeed = moveSpeed;
    }

    @Override
    protected float setInterval() {
        return mDecoratedMeasurement - itemSpace;
    }

    @Override
    protected void setItemViewProperty(View itemView, float targetOffset) {
        float half = mOrientationHelper.getTotalSpace() / 2f;
        float ratio = Math.max(0, 1 - Math.abs(targetOffset) / half);
        float scale = minScale + (1 - minScale) * ratio;
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
    }

    @Override
    protected float getDistanceRatio() {
        return moveSpeed == 0 ? Float.MAX_VALUE : 1 / moveSpeed;
    }

    @Override
    protected float setViewElevation(View itemView, float targetOffset) {
        return itemView.getScaleX() * 5;
    }
}
