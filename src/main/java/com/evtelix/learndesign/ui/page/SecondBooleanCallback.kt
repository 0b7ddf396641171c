/*
 * A shared no-op (Boolean) -> Unit callback that ignores its argument.
 */
package com.evtelix.learndesign.ui.page

object SecondBooleanCallback : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {}
}
