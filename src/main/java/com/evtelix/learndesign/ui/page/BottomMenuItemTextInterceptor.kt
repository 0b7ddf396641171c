package com.evtelix.learndesign.ui.page

import android.graphics.Color
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor
import com.kongzue.dialogx.util.TextInfo

// Shows the third menu item in bold red when the inspiration belongs to the current user
internal class BottomMenuItemTextInterceptor(private val isMine: Boolean) :
    MenuItemTextInfoInterceptor<BottomMenu>() {
    override fun menuItemTextInfo(
        dialog: BottomMenu,
        index: Int,
        menuText: String?,
    ): TextInfo? {
        // Any other index, or any item when not mine, returns null, so that item gets no custom
        // TextInfo.
        return if (index == 2 && isMine)
            TextInfo().setFontColor(Color.RED).setBold(true)
        else null
    }
}
