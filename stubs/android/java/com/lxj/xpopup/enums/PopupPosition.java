// Stand-in for XPopup (com.lxj.xpopup): the screen edge a drawer popup opens from.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    /**
     * Only Left and Right here; XPopup also has Top and Bottom.
     */
    Left, Right
}
