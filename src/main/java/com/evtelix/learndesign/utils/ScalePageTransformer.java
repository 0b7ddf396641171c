/*
 * Shrinks ViewPager pages as they move away from the center, from full size at the center down to
 * MIN_SCALE one content width away, and can fade them to match.
 */
package com.evtelix.learndesign.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {

    // 最小缩放比例
    public static final float MIN_SCALE = 0.9f;

    // 两侧页面是否同时按缩放比例变淡
    private final boolean fade;

    public ScalePageTransformer(boolean fade) {
        this.fade = fade;
    }

    @Override
    public void transformPage(View view, float position) {
        // 计算页面相对 ViewPager 中心的偏移比例
        ViewPager viewPager = (ViewPager) view.getParent();
        // The cast above requires the page's parent to be a ViewPager, or it throws
        // ClassCastException.
        int scrollX = viewPager.getScrollX();
        int width = viewPager.getMeasuredWidth() - viewPager.getPaddingLeft() - viewPager.getPaddingRight();
        // Offset is 0 when the page sits in the centered slot and ±1 one content width (pager
        // width minus padding) away.
        float offset = (view.getLeft() - scrollX - (viewPager.getMeasuredWidth() - view.getWidth()) / 2f) / width;

        // 根据相对距离计算缩放比例
        if (offset < -1) {
            // 左边不可见
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        } else if (offset <= 1) {
            // 左边或者右边可见
            float scale = MIN_SCALE + (1 - Math.abs(offset)) * (1 - MIN_SCALE);
            view.setScaleX(scale);
            view.setScaleY(scale);
        } else {
            // 右边不可见
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        }
        if (fade) {
            // Alpha mirrors the scale just set, so pages stay between 0.9 and 1 opacity.
            view.setAlpha(view.getScaleX());
        }
    }
}
