/*
 * Spins a view one full turn about its own center in 500 ms at constant speed, with the settings
 * fixed at construction.
 */
package com.evtelix.learndesign.ui.fragments

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/**
 * "换一换"图标绕中心转一圈
 */
class TaRotateAnimation : RotateAnimation(
    0f, 360f,
    Animation.RELATIVE_TO_SELF, 0.5f,
    Animation.RELATIVE_TO_SELF, 0.5f
) {
    init {
        duration = 500
        interpolator = LinearInterpolator()
    }
}
