/*
 * Declares an empty class with no members, state or behavior.
 */
package com.evtelix.learndesign.ui.adpater

class SoftwareMainViewPagerAdapter {
}
