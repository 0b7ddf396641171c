/*
 * Hosts the inspiration screen. It inflates its layout through view binding and puts a
 * MainInspirationFragment into fragment_container.
 */
package com.evtelix.learndesign.ui.page

import android.os.Bundle
import android.view.View
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseActivity
import com.evtelix.learndesign.databinding.ActivityInspirationBinding

class InspirationActivity : BaseActivity() {
    /**
     * The binding is inflated on first access, which is when layoutView asks for its root.
     */
    private val viewBinding: ActivityInspirationBinding by lazy {
        ActivityInspirationBinding.inflate(layoutInflater)
    }

    override fun layoutView(): View {
        return viewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Adds the fragment on first creation; a recreated activity keeps the restored one.
        if (savedInstanceState == null) {
            // commit() schedules the add instead of running it at once.
            supportFragmentManager.beginTransaction().add(
                R.id.fragment_container,
                MainInspirationFragment.newInstance()
            ).commit()
        }
    }
}
