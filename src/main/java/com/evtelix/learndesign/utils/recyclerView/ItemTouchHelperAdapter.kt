/*
 * Lets a drag helper ask the adapter to move or remove the item at an adapter position.
 */
package com.evtelix.learndesign.utils.recyclerView

/**
 * 列表项拖动排序、移除
 */
interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    fun onItemDismiss(position: Int)
}
