package com.evtelix.learndesign.ui.page

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class PopupDismissCallback : SimpleCallback(){
    /**
     * Keeps the base SimpleCallback dismiss handling and adds nothing to it.
     */
    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)

    }
}
