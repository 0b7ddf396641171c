/*
 * Adds a fixed margin before the first item and after the last item of a list. The three named
 * subclasses all use 10dp.
 */
package com.evtelix.learndesign.ui.fragments

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtelix.learndesign.utils.dp

/**
 * 横向列表首尾留出页边距
 */
open class EdgeItemDecoration(private val edge: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) outRect.left = edge
        // A list with a single item gives that item both margins.
        if (position == state.itemCount - 1) outRect.right = edge
    }
}

class SoftwareIntroductionItemDecoration : EdgeItemDecoration(10.dp)

class ToolsItemDecoration : EdgeItemDecoration(10.dp)

class InspirationItemDecoration : EdgeItemDecoration(10.dp)
