/*
 * Gives the third bottom-menu item (index 2) red bold text when isMine is true. Every other item,
 * and every item when isMine is false, gets null and so no custom text info.
 */
package com.evtelix.learndesign.ui.page

import android.graphics.Color
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor
import com.kongzue.dialogx.util.TextInfo

class ShowBottomInterceptor(private val isMine: Boolean) : MenuItemTextInfoInterceptor<BottomMenu>() {
    override fun menuItemTextInfo(
        dialog: BottomMenu,
        index: Int,
        menuText: String?
    ): TextInfo? {
        return if (index == 2 && isMine) {
            TextInfo().setFontColor(Color.RED).setBold(true)
        } else null
    }
}
