/*
 * Popup lifecycle callback whose only override passes beforeShow straight to the SimpleCallback
 * base.
 */
package com.evtelix.learndesign.ui.page

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

internal class PopEditDlgCallback : SimpleCallback() {
    override fun beforeShow(popupView: BasePopupView?) {
        super.beforeShow(popupView)
    }
}
