/*
 * Shows a fragment with a single image that, when tapped, opens PagerImageActivity from the
 * hosting activity.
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

class ClassFragment : BaseFragment() {

    lateinit var test: ImageView

    companion object {
        /**
         * Creates the fragment with an empty argument bundle, so no values are passed in.
         */
        fun newInstance(): ClassFragment {
            val args = Bundle()
            val fragment = ClassFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fagement_inspirationinfo_layout
    }

    override fun initView(rootView: View) {

        // The lateinit field stays unset until initView runs, so it must not be read before then.
        test = rootView.findViewById(R.id.water_fall_img)

        test.click{
            // Nothing starts if there is no host activity. An ActivityNotFoundException or
            // NullPointerException thrown by the launch is caught, and the tap then does nothing.
            try {
                activity?.apply {
                    startActivity(Intent(this, PagerImageActivity::class.java))
                }
            } catch (e: ActivityNotFoundException) {
            } catch (e: NullPointerException) {
            }
        }
        activity

    }
    override fun initData() {
    }



}
