package com.evtelix.learndesign.ui.page

import android.os.Bundle
import androidx.activity.compose.setContent

/**
 * Hosts MaterialScreen directly and reads no intent extras.
 */
class MaterialsListActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialScreen()
        }
    }

}
