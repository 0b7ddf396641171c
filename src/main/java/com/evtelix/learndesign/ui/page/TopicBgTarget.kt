/*
 * Receives the topic background bitmap from Glide and sizes ivtopicbg before showing it: the full
 * screen width, and a height that keeps the image's aspect ratio at that width plus an extra
 * activity.getDp(100).
 */
package com.evtelix.learndesign.ui.page

import android.graphics.Bitmap
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class TopicBgTarget(private val activity: TeachersConnoisseurActivity) :
    SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val finalWidth = resource.width
        val finalHeight = resource.height
        val screenWidth = ScreenUtils.getScreenWidth()
        // The maths is integer, multiplying before dividing: a 750×500 bitmap on a 1080-pixel-wide
        // screen gives 500 × 1080 / 750 = 720.
        val multH = (finalHeight * screenWidth) / finalWidth
        val layoutParams: ViewGroup.LayoutParams = activity.viewBinding.ivtopicbg.layoutParams
        layoutParams.height = multH + activity.getDp(100)
        layoutParams.width = screenWidth
        activity.viewBinding.ivtopicbg.layoutParams = layoutParams
        activity.viewBinding.ivtopicbg.setImageBitmap(resource)
    }
}
