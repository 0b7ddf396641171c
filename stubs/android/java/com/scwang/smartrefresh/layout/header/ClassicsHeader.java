// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the classic header, a spinner and a state line.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ClassicsHeader extends LinearLayout {
    public static final int PULL = 0, RELEASE = 1, REFRESHING = 2, FINISH_OK = 3, FINISH_FAILED = 4;
    private static final String[] TEXTS = {"下拉可以刷新", "释放立即刷新", "正在刷新...", "刷新完成", "刷新失败"};
    private final ProgressBar progress;
    private final TextView title;

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        title = new TextView(context);
        title.setPadding(20, 0, 0, 0);
        addView(progress);
        addView(title);
        setState(PULL);
    }

    /** One of PULL, RELEASE, REFRESHING, FINISH_OK, FINISH_FAILED. */
    public void setState(int state) {
        progress.setVisibility(state == REFRESHING ? View.VISIBLE : View.GONE);
        title.setText(TEXTS[state]);
    }
}
