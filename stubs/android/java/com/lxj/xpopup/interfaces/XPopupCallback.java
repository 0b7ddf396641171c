// Stand-in for XPopup (com.lxj.xpopup): popup life-cycle callback, in the shape the app implements.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onBackPressed(BasePopupView popupView);

    void onDrag(BasePopupView popupView, float value, float percent, boolean upOrLeft);

    void onClickOutside(BasePopupView popupView);
}
