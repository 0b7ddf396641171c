/*
 * Extension that runs the activity's initReflect through a separately named entry point.
 */
package com.evtelix.learndesign.ui.page

fun InspirationInfoActivityBak.initReflectOnLaunch() {
    initReflect()
}
