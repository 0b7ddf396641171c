// Stand-in for XPopup (com.lxj.xpopup): a full-height drawer from the left or the right edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    private boolean fromRight() {
        return popupInfo.popupPosition == PopupPosition.Right;
    }

    @Override
    protected void applyWindowLayout(Window window, WindowManager.LayoutParams lp) {
        lp.gravity = Gravity.TOP | (fromRight() ? Gravity.END : Gravity.START);
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return fromRight() ? PopupAnimation.TranslateFromRight : PopupAnimation.TranslateFromLeft;
    }
}
