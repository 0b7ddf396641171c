/*
 * Callback that writes a chosen index into the shared snapshot list at this page's slot, which
 * must already exist.
 */
package com.evtelix.learndesign.ui.fragments

import androidx.compose.runtime.snapshots.SnapshotStateList

/** 写回内层列表中某页的索引。 */
internal class PageIndexSetter(private val innerIndexes: SnapshotStateList<Int>, private val page: Int) :
    (Int) -> Unit {
    override fun invoke(idx: Int) {
        innerIndexes[page] = idx
    }
}
