/*
 * Lets a subclass be registered as a tab listener while overriding only the callbacks it reacts
 * to; the other events are ignored.
 */
package com.evtelix.learndesign.widget

import com.google.android.material.tabs.TabLayout

/**
 * 空实现的 tab 选中监听，子类只重写需要的方法
 */
open class BaseTabSelectListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {}

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
