// Stand-in for ViewPagerLayoutManager (com.leochuan): smooth scrolls a ViewPagerLayoutManager list so a view is centred.
package com.leochuan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollHelper {
    public static void smoothScrollToTargetView(RecyclerView recyclerView, View targetView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof ViewPagerLayoutManager)) return;
        ViewPagerLayoutManager lm = (ViewPagerLayoutManager) layoutManager;
        int position = lm.getPosition(targetView);
        int delta = lm.getOffsetToPosition(position);
        if (delta != 0) recyclerView.smoothScrollBy(lm.isHorizontal() ? delta : 0, lm.isHorizontal() ? 0 : delta);
    }
}
