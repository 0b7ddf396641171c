// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the classic footer, a spinner and a state line.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ClassicsFooter extends LinearLayout {
    public static final int PULL = 0, RELEASE = 1, LOADING = 2, NO_MORE = 3;
    private static final String[] TEXTS = {"上拉加载更多", "释放立即加载", "正在加载...", "没有更多数据了"};
    private final ProgressBar progress;
    private final TextView title;

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        title = new TextView(context);
        title.setPadding(20, 0, 0, 0);
        addView(progress);
        addView(title);
        setState(PULL);
    }

    /** One of PULL, RELEASE, LOADING, NO_MORE. */
    public void setState(int state) {
        progress.setVisibility(state == LOADING ? View.VISIBLE : View.GONE);
        title.setText(TEXTS[state]);
    }
}
