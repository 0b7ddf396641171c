/*
 * Builds a slider-like widget: a HorizonalProgress bar with an ImageView thumb stacked over it
 * inside this RelativeLayout. Construction reads sizes and colours from the myMagicProgress styled
 * attributes, creates both children and adds them. A global layout listener then gives the bar
 * full width, once. updateProgress pushes a 0–100 value to the bar and moves the thumb by a left
 * margin proportional to the bar's measured width, so it gives correct positions only after
 * layout. Dragging the thumb, when enabled, maps its x position back to a percentage and feeds it
 * into updateProgress.
 */
package com.evtelix.learndesign.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.evtelix.learndesign.R;

public class VoteProgress extends RelativeLayout {


    private HorizonalProgress mHorizonalProgress;
    private Context context;
    /**
     * Read only by initView during construction, so it decides there whether the thumb gets a
     * touch listener.
     */
    private boolean isHuadong = false;
    private float mDownX;
    public int newProgress;
    private float disX;
    private float llX;
    private ImageView mImgview;
    private float horizonalProgressHeight;
    private int colorProgress;
    private int colorSecondProgress;
    private boolean flagPaint = true;
    private float imgw;
    private float imgh;
    /**
     * Last clamped thumb x in pixels from a drag, exposed as text by getJindu.
     */
    private float jindu;

    public VoteProgress(Context context) {
        this(context, null);
    }

    public VoteProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoteProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is never removed and fires on every layout pass, so this flag
                // limits the layout-param setup to the first pass.
                if (flagPaint) {
                    flagPaint = false;
                    initHorizonalProgress();
                }
            }
        });
    }


    private void init(AttributeSet attrs) {
        flagPaint = true;
        // getIndexCount only covers attributes actually set, so any attribute left out keeps the
        // field's default of 0.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.myMagicProgress);
        int indexCount = mTypedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = mTypedArray.getIndex(i);
            if (index == R.styleable.myMagicProgress_imgw) {
                imgw = mTypedArray.getDimension(index, 0);
            } else if (index == R.styleable.myMagicProgress_imgh) {
                imgh = mTypedArray.getDimension(index, 0);
            } else if (index == R.styleable.myMagicProgress_horizonalProgressHeight) {
                horizonalProgressHeight = mTypedArray.getDimension(index, 0);
            } else if (index == R.styleable.myMagicProgress_colorProgress) {
                colorProgress = mTypedArray.getColor(index, Color.GRAY);
            } else if (index == R.styleable.myMagicProgress_colorSecondProgress) {
                colorSecondProgress = mTypedArray.getColor(index, Color.GRAY);
            }
        }

        mHorizonalProgress = new HorizonalProgress(getContext());
        mHorizonalProgress.setProgressHeight((int) horizonalProgressHeight);
        mHorizonalProgress.setColorSecondProgress(colorSecondProgress);
        mHorizonalProgress.setColorProgress(colorProgress);

        // These locals shadow the fields and truncate the pixel dimensions to ints for the layout
        // params.
        int imgw = (int) this.imgw;
        int imgh = (int) this.imgh;

        mImgview = new ImageView(getContext());
        mImgview.setBackgroundResource(R.mipmap.icon_home_scale);
        RelativeLayout.LayoutParams mRelativeParams = new RelativeLayout.LayoutParams(imgw, imgh);
        mRelativeParams.addRule(CENTER_VERTICAL);
        mImgview.setLayoutParams(mRelativeParams);

        // The bar is added first so the later-added thumb is drawn on top of it.
        addView(mHorizonalProgress);
        addView(mImgview);
        initView();

    }

    private void initView() {


        if (isHuadong) {
            mImgview.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            mDownX = event.getX();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Adds the finger's movement since ACTION_DOWN to the thumb's current
                            // x, then clamps it to the bar's extent.
                            disX = event.getX() - mDownX;
                            llX = mImgview.getX() + disX;
                            llX = checkoundary(llX);//边界控制
                            jindu = llX;
                            mImgview.setX(llX);
                            newProgress = getProgress(llX);
                            updateProgress(newProgress);
                            break;

                    }
                    // Consuming every event keeps ACTION_MOVE events arriving for this gesture.
                    return true;

                }
            });

        }
    }

    public void initHorizonalProgress() {

        RelativeLayout.LayoutParams mRelativeParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, (int) horizonalProgressHeight);
        mRelativeParams.addRule(CENTER_VERTICAL);
        mHorizonalProgress.setLayoutParams(mRelativeParams);
    }

    /**
     * Clamps to [0, bar width]; for example, -5 becomes 0, and 350 on a 300 px bar becomes 300.
     */
    public float checkoundary(float llX) {

        if (llX < 0) {
            llX = 0;
        } else if (llX > mHorizonalProgress.getWidth()) {
            llX = mHorizonalProgress.getWidth();
        }

        return llX;
    }


    /**
     * Converts a pixel position to a percentage; for example, 150 on a 300 px bar gives 0.5 × 100
     * = 50.
     */
    public int getProgress(float llX) {
        return (int) (llX / mHorizonalProgress.getWidth() * 100);
    }

    public void setImageW(int progress) {
        int mHorizonalProgressWidth = mHorizonalProgress.getWidth();
        Log.e("mHorizonalProgress=>", "" + mHorizonalProgress.getWidth());
        // Multiplying before dividing keeps integer precision; for example, progress 50 on a 400
        // px bar gives 200.
        Integer mheng = progress * mHorizonalProgressWidth / 100;
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) mImgview.getLayoutParams();
        // The thumb's left edge is set 10 dp before the computed point, e.g. 200 px minus
        // dp2px(10).
        layoutParams.setMargins(mheng - SizeUtils.dp2px(10), 0, 0, 0);
        mImgview.setLayoutParams(layoutParams);
    }


    public void updateProgress(int progress) {
        mHorizonalProgress.setProgress(progress);
        setImageW(progress);
    }

    public String getJindu() {
        return jindu + "";
    }
}
