package com.evtelix.learndesign.ui.fragments

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * Popup callback that, when the watched popup closes, also dismisses the given top popup if it is
 * still showing.
 */
class TopDialogDismissCallback(private val topDlg: BasePopupView) : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView) {
        super.onDismiss(popupView)
        if (topDlg.isShow) {
            topDlg.dismiss()
        }
    }
}
