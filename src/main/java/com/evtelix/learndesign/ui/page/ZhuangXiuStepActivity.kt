package com.evtelix.learndesign.ui.page

import android.os.Bundle
import androidx.activity.compose.setContent

class ZhuangXiuStepActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The whole screen is the ZhuangXiuStepView composable, with no XML layout.
        setContent {
            ZhuangXiuStepView()
        }
    }

}
