// Stand-in for ViewPagerLayoutManager (com.leochuan): snaps a ViewPagerLayoutManager list to whole pages, one page per fling.
package com.leochuan;

import androidx.recyclerview.widget.RecyclerView;

public class PageSnapHelper extends RecyclerView.OnFlingListener {
    private RecyclerView recyclerView;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        private boolean scrolled;

        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            if (dx != 0 || dy != 0) scrolled = true;
        }

        @Override
        public void onScrollStateChanged(RecyclerView rv, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolled) {
                scrolled = false;
                ViewPagerLayoutManager lm = layoutManager();
                if (lm != null) scrollTo(lm, lm.currentPosition());
            }
        }
    };

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) return;
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
            this.recyclerView.setOnFlingListener(null);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.setOnFlingListener(this);
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    private ViewPagerLayoutManager layoutManager() {
        RecyclerView.LayoutManager lm = recyclerView == null ? null : recyclerView.getLayoutManager();
        return lm instanceof ViewPagerLayoutManager ? (ViewPagerLayoutManager) lm : null;
    }

    private void scrollTo(ViewPagerLayoutManager lm, int position) {
        int delta = lm.getOffsetToPosition(position);
        if (delta != 0) recyclerView.smoothScrollBy(lm.isHorizontal() ? delta : 0, lm.isHorizontal() ? 0 : delta);
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        ViewPagerLayoutManager lm = layoutManager();
        if (lm == null || lm.getItemCount() == 0) return false;
        int velocity = lm.isHorizontal() ? velocityX : velocityY;
        if (Math.abs(velocity) < recyclerView.getMinFlingVelocity()) return false;
        float exact = lm.exactPosition();
        int target = velocity > 0 ? (int) Math.floor(exact) + 1 : (int) Math.ceil(exact) - 1;
        scrollTo(lm, Math.max(0, Math.min(lm.getItemCount() - 1, target)));
        return true;
    }
}
