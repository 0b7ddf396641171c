/*
 * A shared no-op (String) -> Unit callback that discards its argument.
 */
package com.evtelix.learndesign.ui.page

object VerifyCodeCallback : (String) -> Unit {

    override fun invoke(code: String) {}
}
