/*
 * Holds top-level size constants and small View helpers shared by the layouts in this package.
 */
@file:JvmName("CustomLayoutKt")

package com.evtelix.learndesign.ui.view

import android.graphics.Color
import android.view.View
import android.view.ViewGroup

const val matchParent = ViewGroup.LayoutParams.MATCH_PARENT

const val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT


fun View.transparentBackground() {
    setBackgroundColor(Color.TRANSPARENT)
}

fun View.getParentView() :ViewGroup{
    return parent as ViewGroup
}
