// Stand-in for XPopup (com.lxj.xpopup): how a popup's content enters.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /**
     * Only five values here; XPopup has more, NoAnimation among them.
     */
    ScaleAlphaFromCenter, TranslateFromTop, TranslateFromBottom, TranslateFromLeft, TranslateFromRight
}
