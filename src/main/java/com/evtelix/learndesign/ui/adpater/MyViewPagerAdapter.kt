/*
 * Supplies ViewPager2 with a fixed list of prebuilt fragments. The page count equals the list
 * size, and each position returns the fragment at that index.
 */
package com.evtelix.learndesign.ui.adpater

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyViewPagerAdapter(mContext: AppCompatActivity, val fragments: ArrayList<Fragment>) :
    FragmentStateAdapter(mContext) {
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
