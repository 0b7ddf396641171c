/*
 * Gives the bottom-menu item at index 2 bold red text only when isMine is true; any other index,
 * or isMine false, returns null.
 */
package com.evtelix.learndesign.ui.page

import android.graphics.Color
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor
import com.kongzue.dialogx.util.TextInfo

class ShowBottomMenuInterceptor3(private val isMine: Boolean) :
    MenuItemTextInfoInterceptor<BottomMenu>() {
    override fun menuItemTextInfo(dialog: BottomMenu, index: Int, menuText: String?): TextInfo? {
        if (index == 2) {
            if (isMine) return TextInfo().setFontColor(Color.RED).setBold(true)
            return null
        }
        return null
    }
}
