/*
 * Chainable extensions that set up a toolbar built from include_toolbar. They find the back area,
 * title, right-hand text and back icon by id, so the toolbar must contain those views. Each
 * extension returns the same toolbar so that calls can be chained.
 */
package com.evtelix.learndesign.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.evtelix.learndesign.R

/**
 * include_toolbar 的标题栏：返回键、居中标题、右侧文字
 */
fun Toolbar.initCustomBar(back: () -> Unit): Toolbar {
    findViewById<View>(R.id.llToobarBack).setOnClickListener { back() }
    return this
}

/**
 * Without a distinct JVM name, this function and the extension would both compile to the same
 * static signature taking a Toolbar and a function, and the two would clash.
 */
@JvmName("initCustomBarOf")
fun initCustomBar(toolbar: Toolbar, back: () -> Unit): Toolbar = toolbar.initCustomBar(back)

fun Toolbar.initCenterTitle(str: String): Toolbar {
    findViewById<TextView>(R.id.toolbar_title).text = str
    return this
}

/**
 * Resolves the string resource through the toolbar's context and then sets it like the String
 * overload.
 */
fun Toolbar.initCenterTitle(strId: Int): Toolbar = initCenterTitle(context.getString(strId))

fun Toolbar.initCenterTitleColor(colorId: Int): Toolbar {
    // colorId is a colour resource id resolved through the context, not a colour value.
    findViewById<TextView>(R.id.toolbar_title).setTextColor(context.getColor(colorId))
    return this
}

fun Toolbar.initRightTitle(str: String): Toolbar {
    findViewById<TextView>(R.id.toolbar_right).text = str
    return this
}

fun Toolbar.initRightTitleColor(colorId: Int): Toolbar {
    findViewById<TextView>(R.id.toolbar_right).setTextColor(context.getColor(colorId))
    return this
}

fun Toolbar.setRightTitleClick(click: () -> Unit): Toolbar {
    findViewById<TextView>(R.id.toolbar_right).setOnClickListener { click() }
    return this
}

fun Toolbar.setBackImgWhite(): Toolbar {
    findViewById<ImageView>(R.id.ivMyBackImg).setImageResource(R.mipmap.back_white)
    return this
}
