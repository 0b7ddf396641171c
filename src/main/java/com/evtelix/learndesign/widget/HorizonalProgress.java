/*
 * A view that draws a rounded track with a rounded fill over it, using colours, height and a
 * percentage set from code; each setter triggers a redraw.
 */
package com.evtelix.learndesign.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * 横向圆角进度条：底色为 colorSecondProgress，已完成部分为 colorProgress，progress 取 0-100
 */
public class HorizonalProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progressHeight;
    private int colorProgress;
    private int colorSecondProgress;
    private int progress;

    public HorizonalProgress(Context context) {
        super(context);
    }

    public void setProgressHeight(int progressHeight) {
        this.progressHeight = progressHeight;
        invalidate();
    }

    public void setColorProgress(int colorProgress) {
        this.colorProgress = colorProgress;
        invalidate();
    }

    public void setColorSecondProgress(int colorSecondProgress) {
        this.colorSecondProgress = colorSecondProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped to 0..100 so the fill can neither go past the end of the track nor have a
        // negative width.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A progressHeight of 0 or less uses the full view height, and a larger one is capped to
        // that height. The bar is centred vertically, with a corner radius of half its height.
        float height = progressHeight > 0 ? Math.min(progressHeight, getHeight()) : getHeight();
        float top = (getHeight() - height) / 2f;
        float radius = height / 2f;
        rect.set(0, top, getWidth(), top + height);
        paint.setColor(colorSecondProgress);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Reuses the track rect and changes only its right edge: at a width of 400 and progress
        // 25, the fill ends at 100.
        rect.right = getWidth() * progress / 100f;
        paint.setColor(colorProgress);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
