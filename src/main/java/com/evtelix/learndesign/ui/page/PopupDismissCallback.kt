/*
 * A popup callback whose only override hands off to SimpleCallback, adding no behaviour.
 */
package com.evtelix.learndesign.ui.page

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class PopupDismissCallback : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)
    }
}
