/*
 * Configures a carousel layout on top of ViewPagerLayoutManager: items are spaced by their
 * measured size minus itemSpace, scaled between per-axis minimums and full size by their distance
 * from the center, and given an elevation from that scale so nearer items sit higher. The Builder
 * collects options with defaults, and the constructors funnel them into the base-class setup and
 * the fields read during layout.
 */
package com.evtelix.learndesign.widget;

import android.content.Context;
import android.view.View;

import com.leochuan.ViewPagerLayoutManager;

public class MyCarouselLayoutManager extends ViewPagerLayoutManager {
    /**
     * Pixels subtracted from the item size to get the interval between neighbors; the larger it
     * is, the closer items sit.
     */
    private int itemSpace;
    private float minScaleX;
    private float minScaleY;
    private float moveSpeed;

    /**
     * Uses every Builder default, with only itemSpace set.
     */
    public MyCarouselLayoutManager(Context context, int itemSpace) {
        this(new Builder(context, itemSpace));
    }

    public MyCarouselLayoutManager(Builder builder) {
        this(builder.context, builder.itemSpace, builder.minScaleX, builder.minScaleY, builder.orientation, builder.maxVisibleItemCount, builder.moveSpeed, builder.distanceToBottom, builder.reverseLayout);
    }

    private MyCarouselLayoutManager(Context context, int itemSpace, float minScaleX, float minScaleY, int orientation, int maxVisibleItemCount, float moveSpeed, int distanceToBottom, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        // Center-to-front drawing is always enabled; the remaining base options come from the
        // Builder.
        setEnableBringCenterToFront(true);
        setDistanceToBottom(distanceToBottom);
        setMaxVisibleItemCount(maxVisibleItemCount);
        this.itemSpace = itemSpace;
        this.minScaleX = minScaleX;
        this.minScaleY = minScaleY;
        this.moveSpeed = moveSpeed;
    }

    @Override
    protected float setInterval() {
        // Example: a 300px item with itemSpace 100 gives an interval of 200.
        return mDecoratedMeasurement - itemSpace;
    }

    @Override
    protected void setItemViewProperty(View itemView, float targetOffset) {
        float scaleRatio = calculateScaleRatio(targetOffset + mSpaceMain);
        // Each axis interpolates from its minimum to 1, e.g. ratio 0.5 with minScaleX 0.8 gives
        // 0.8 + 0.2 × 0.5 = 0.9.
        float scaleX = minScaleX + (1 - minScaleX) * scaleRatio;
        float scaleY = minScaleY + (1 - minScaleY) * scaleRatio;
        itemView.setScaleX(scaleX);
        itemView.setScaleY(scaleY);
    }

    @Override
    protected float getDistanceRatio() {
        // Dividing by 0f would yield infinity, so the largest finite float is returned instead;
        // otherwise e.g. moveSpeed 2 gives 0.5.
        if (moveSpeed == 0f) {
            return Float.MAX_VALUE;
        }
        return 1 / moveSpeed;
    }

    @Override
    protected float setViewElevation(View itemView, float targetOffset) {
        // Elevation tracks the current scale: a full-size item gets 5, one at the default 0.8 gets
        // 4.
        return itemView.getScaleX() * 5;
    }

    private float calculateScaleRatio(float currentPosition) {
        // deviation is where an item's leading edge sits when centered; distance from it is
        // divided by half the total space and clamped to 0..1. Example: total 1000 and item 300
        // give deviation 350 and center 500; position 600 gives 1 - 250/500 = 0.5, and anything
        // 500 or more away gives 0.
        float deviation = (mOrientationHelper.getTotalSpace() - mDecoratedMeasurement) / 2f;
        float center = mOrientationHelper.getTotalSpace() / 2f;
        float scale = Math.abs(currentPosition - deviation);
        float d = 1 - (scale / center);
        if (d < 0) {
            d = 0;
        } else if (d > 1) {
            d = 1;
        }
        return d;
    }

    public static class Builder {
        private Context context;
        /**
         * Defaults: horizontal, both axes shrink to 0.8, speed 1; maxVisibleItemCount -1 and
         * distanceToBottom Integer.MAX_VALUE go to the base class unchanged.
         */
        private int orientation = HORIZONTAL;
        private float minScaleX = 0.8f;
        private float minScaleY = 0.8f;
        private float moveSpeed = 1f;
        private int itemSpace;
        private int maxVisibleItemCount = -1;
        private boolean reverseLayout = false;
        private int distanceToBottom = Integer.MAX_VALUE;

        public Builder(Context context, int itemSpace) {
            this.context = context;
            this.itemSpace = itemSpace;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setMinScaleX(float minScaleX) {
            this.minScaleX = minScaleX;
            return this;
        }

        public Builder setMinScaleY(float minScaleY) {
            this.minScaleY = minScaleY;
            return this;
        }

        public Builder setMoveSpeed(float moveSpeed) {
            this.moveSpeed = moveSpeed;
            return this;
        }

        public Builder setReverseLayout(boolean reverseLayout) {
            this.reverseLayout = reverseLayout;
            return this;
        }

        public Builder setMaxVisibleItemCount(int maxVisibleItemCount) {
            this.maxVisibleItemCount = maxVisibleItemCount;
            return this;
        }

        public Builder setDistanceToBottom(int distanceToBottom) {
            this.distanceToBottom = distanceToBottom;
            return this;
        }

        /**
         * The constructor copies the Builder's current values, so later setter calls do not affect
         * managers already built.
         */
        public MyCarouselLayoutManager build() {
            return new MyCarouselLayoutManager(this);
        }
    }
}
