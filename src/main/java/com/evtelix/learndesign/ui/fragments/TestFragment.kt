/*
 * Shows the inspiration layout and opens PagerImageActivity when its image is tapped.
 */
package com.evtelix.learndesign.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseFragment
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.ui.page.PagerImageActivity

class TestFragment : BaseFragment() {

    companion object {
        fun newInstance(): TestFragment {
            return TestFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }
    /**
     * Assigned in initView from water_fall_img, so it must not be read before initView runs.
     */
    lateinit var test:ImageView

    override fun layoutId(): Int = R.layout.fagement_inspirationinfo_layout

    override fun initView(rootView: View) {
        test=rootView.findViewById(R.id.water_fall_img)
        test.click {
            // When the fragment has no activity, the tap does nothing.
            activity?.let {
                // If the activity cannot be started, the exception is swallowed, so the tap simply
                // does nothing.
                try {
                    it.startActivity(Intent(it, PagerImageActivity::class.java))
                } catch (ex: ActivityNotFoundException) {
                } catch (ex: NullPointerException) {
                }
            }
        }
        activity
    }

    override fun initData() {

    }
}
