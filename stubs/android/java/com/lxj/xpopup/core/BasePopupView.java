// Stand-in for XPopup (com.lxj.xpopup): a popup view holding getImplLayoutId(), shown in an Android Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private PopupDialog dialog;
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest width in px, 0 for none. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height in px, 0 for none. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Exact width in px, 0 to size by content. */
    protected int getPopupWidth() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** Places the dialog window: centred by default; the subclasses set their own edge. */
    protected void applyWindowLayout(Window window, WindowManager.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    private XPopupCallback callback() {
        return popupInfo != null && popupInfo.xPopupCallback != null ? popupInfo.xPopupCallback : new SimpleCallback();
    }

    public BasePopupView show() {
        if (isShow()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            callback().onCreated(this);
        }
        beforeShow();
        callback().beforeShow(this);
        if (dialog == null) {
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            dialog = new PopupDialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
        }
        setupWindow(dialog.getWindow());
        dialog.show();
        applyBorderRadius();
        focusEditText();
        animateIn();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        callback().onShow(this);
        return this;
    }

    public void dismiss() {
        if (!isShow()) return;
        callback().beforeDismiss(this);
        // The dialog closes at once, with no exit animation, and onDismiss runs right after;
        // XPopup plays the popup's exit animation first and calls onDismiss once it ends.
        dialog.dismiss();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        callback().onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) {
            onDestroy();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            dialog = null;
        }
    }

    private void setupWindow(Window window) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        applyWindowLayout(window, lp);
        window.setAttributes(lp);
        if (popupInfo.hasShadowBg) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setSoftInputMode((popupInfo.moveUpToKeyboard ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                | (popupInfo.autoOpenSoftInput ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN));
        WindowInsetsControllerCompat insets = WindowCompat.getInsetsController(window, window.getDecorView());
        insets.setAppearanceLightStatusBars(popupInfo.isLightStatusBar);
        if (popupInfo.hasStatusBar) insets.show(WindowInsetsCompat.Type.statusBars());
        else insets.hide(WindowInsetsCompat.Type.statusBars());
    }

    private void applyBorderRadius() {
        final float radius = popupInfo.borderRadius;
        if (radius <= 0 || getChildCount() == 0) return;
        View content = getChildAt(0);
        content.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        content.setClipToOutline(true);
    }

    private void focusEditText() {
        if (!popupInfo.autoFocusEditText && !popupInfo.autoOpenSoftInput) return;
        EditText editText = findEditText(this);
        if (editText == null) return;
        editText.requestFocus();
        if (popupInfo.autoOpenSoftInput) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void animateIn() {
        final PopupAnimation animation = popupInfo.popupAnimation != null ? popupInfo.popupAnimation : getDefaultAnimation();
        post(() -> {
            switch (animation) {
                case TranslateFromTop: setTranslationY(-getHeight()); break;
                case TranslateFromBottom: setTranslationY(getHeight()); break;
                case TranslateFromLeft: setTranslationX(-getWidth()); break;
                case TranslateFromRight: setTranslationX(getWidth()); break;
                default: setScaleX(0.8f); setScaleY(0.8f); setAlpha(0f); break;
            }
            animate().translationX(0).translationY(0).scaleX(1).scaleY(1).alpha(1).setDuration(250).start();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int popupWidth = getPopupWidth(), maxWidth = getMaxWidth(), maxHeight = getMaxHeight();
        if (popupWidth > 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(popupWidth, MeasureSpec.EXACTLY);
        } else if (maxWidth > 0 && (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getSize(widthMeasureSpec) > maxWidth)) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
        }
        if (maxHeight > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getSize(heightMeasureSpec) > maxHeight)) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** The dialog window: back and outside taps close the popup through dismiss(). */
    private class PopupDialog extends Dialog {
        private boolean touching;

        PopupDialog(Context context) {
            super(context);
            // In this stub, outside taps always cancel and back presses always dismiss; XPopup's
            // Builder can turn each off with dismissOnTouchOutside and dismissOnBackPressed.
            setCanceledOnTouchOutside(true);
        }

        @Override
        public boolean onTouchEvent(@NonNull MotionEvent event) {
            touching = true;
            try {
                return super.onTouchEvent(event);
            } finally {
                touching = false;
            }
        }

        @Override
        public void onBackPressed() {
            callback().onBackPressed(BasePopupView.this);
            super.onBackPressed();
        }

        @Override
        public void cancel() {
            if (touching) callback().onClickOutside(BasePopupView.this);
            BasePopupView.this.dismiss();
        }
    }
}
