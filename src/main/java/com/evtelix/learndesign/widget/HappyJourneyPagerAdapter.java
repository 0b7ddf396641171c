/*
 * Pages through a fixed list of prebuilt views. instantiateItem adds the view at that position to
 * the ViewPager and returns the view itself as the page key, and destroyItem removes it again.
 */
package com.evtelix.learndesign.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 以现成的 View 为页面的 PagerAdapter；w 为每页占 ViewPager 宽度的比例，小于 1 时两侧露出相邻页
 */
public class HappyJourneyPagerAdapter extends PagerAdapter {

    private final List<View> views;
    private float w = 0.9f;

    public HappyJourneyPagerAdapter(List<View> views) {
        this.views = views;
    }

    public float getW() {
        return w;
    }

    public void setW(float w) {
        this.w = w;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity is enough because the key that instantiateItem returns is the page view itself.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // A view can have only one parent, so it must be removed here before the same view can be
        // added again when the page comes back.
        container.removeView((View) object);
    }

    @Override
    public float getPageWidth(int position) {
        // Every page gets the same fraction; the default of 0.9 makes each page 90 percent of the
        // pager width.
        return w;
    }
}
