package com.evtelix.learndesign.ui.page

/**
 * A suspend extension that hands off directly to the activity's initReflect.
 */
internal suspend fun InspirationInfoActivity.initReflectCoroutine() {
    initReflect()
}
