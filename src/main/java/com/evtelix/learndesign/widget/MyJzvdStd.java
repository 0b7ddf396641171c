/*
 * Extends the JzvdStd player with a speed label (tv_speed) that cycles through 1.0, 1.25, 1.5 and
 * 2.0 on each tap. The click handler advances speedIndex and calls applySpeed. applySpeed updates
 * the label whenever it exists, but passes the speed to mediaInterface only while the state is
 * playing. onStatePlaying applies a non-default speed again each time playback enters the playing
 * state.
 */
package com.evtelix.learndesign.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evtelix.learndesign.R;

import cn.jzvd.JzvdStd;

/**
 * 带倍速按钮（tv_speed）的播放器，点一下换下一档倍速
 */
public class MyJzvdStd extends JzvdStd {

    private static final float[] SPEEDS = {1.0f, 1.25f, 1.5f, 2.0f};
    private int speedIndex = 0;
    private TextView tvSpeed;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_jz_layout_std;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        tvSpeed = findViewById(R.id.tv_speed);
        if (tvSpeed != null) {
            tvSpeed.setOnClickListener(v -> {
                // Wraps after the last entry: index 3 (2.0X) plus one gives 4 % 4 = 0, which is
                // 1.0X again.
                speedIndex = (speedIndex + 1) % SPEEDS.length;
                applySpeed();
            });
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (speedIndex != 0) {
            applySpeed();
        }
    }

    private void applySpeed() {
        if (mediaInterface != null && state == STATE_PLAYING) {
            mediaInterface.setSpeed(SPEEDS[speedIndex]);
        }
        if (tvSpeed != null) {
            tvSpeed.setText(SPEEDS[speedIndex] + "X");
        }
    }
}
