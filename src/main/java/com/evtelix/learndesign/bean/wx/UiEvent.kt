/*
 * Sealed, so a when over UiEvent can cover every case without an else branch.
 */
package com.evtelix.learndesign.bean.wx

sealed class UiEvent {
    /** 网校返回 400，关闭页面 */
    object ClosePage : UiEvent()
}
