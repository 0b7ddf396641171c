/*
 * A MyJzvdStd subclass that supplies its own layout resource and, after the base init, keeps the
 * surface_container view as a FrameLayout in mFg.
 */
package com.evtelix.learndesign.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.evtelix.learndesign.R;

public class MyJzvdStdTiktok extends MyJzvdStd {

    private FrameLayout mFg;
    public MyJzvdStdTiktok(Context context) {
        super(context);
    }

    public MyJzvdStdTiktok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_mystd;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // The cast assumes surface_container in this layout is a FrameLayout.
        mFg = (FrameLayout)findViewById(R.id.surface_container);
    }

    @Override
    public void gotoFullscreen() {
        super.gotoFullscreen();
    }

    @Override
    public void gotoNormalScreen() {
        super.gotoNormalScreen();
    }

}
