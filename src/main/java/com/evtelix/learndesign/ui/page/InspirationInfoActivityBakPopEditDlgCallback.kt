/*
 * A popup callback whose only override, beforeShow, just hands off to SimpleCallback's default
 * behaviour.
 */
package com.evtelix.learndesign.ui.page

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class InspirationInfoActivityBakPopEditDlgCallback : SimpleCallback() {

    override fun beforeShow(popupView: BasePopupView?) {
        super.beforeShow(popupView)
    }

}
