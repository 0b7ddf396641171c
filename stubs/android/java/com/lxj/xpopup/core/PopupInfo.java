// Stand-in for XPopup (com.lxj.xpopup): the options a Builder hands to its popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDestroyOnDismiss;
    public XPopupCallback xPopupCallback;
    public boolean enableDrag = true;
    public boolean hasShadowBg = true;
    public boolean autoOpenSoftInput;
    public boolean autoFocusEditText = true;
    public boolean moveUpToKeyboard = true;
    public int offsetY;
    public boolean isCenterHorizontal;
    public boolean isLightStatusBar;
    public boolean hasStatusBar = true;
    public float borderRadius;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
}
