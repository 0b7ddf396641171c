/*
 * Styles the comment list's ExpandableListView when the comment view applies its configurator.
 */
package com.evtelix.learndesign.utils.comment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ExpandableListView
import androidx.core.content.ContextCompat
import com.evtelix.learndesign.R
import com.jidcoo.android.widget.commentview.view.ViewStyleConfigurator

/**
 * 评论列表样式：白底，无分割线、无展开箭头、无点击高亮
 */
class CustomViewStyleConfigurator(private val context: Context) : ViewStyleConfigurator {
    override fun configure(listView: ExpandableListView) {
        listView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        // Null removes the expand arrow and both group and child dividers, and the transparent
        // selector hides the pressed highlight, so rows show only their own layouts on a white
        // background.
        listView.setGroupIndicator(null)
        listView.divider = null
        listView.setChildDivider(null)
        listView.selector = ColorDrawable(Color.TRANSPARENT)
    }
}
