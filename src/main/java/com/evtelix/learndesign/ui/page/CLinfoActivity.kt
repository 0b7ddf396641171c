package com.evtelix.learndesign.ui.page

import android.os.Bundle
import androidx.activity.compose.setContent
import com.evtelix.learndesign.bean.materials.MaterialsDetailsean

class CLinfoActivity : BaseComposeActivity() {
    var materialsDetail: MaterialsDetailsean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
       // This is null when the extra is missing or has another type, and InfoScreen then receives
       // null.
       materialsDetail= intent.getSerializableExtra("materialsDetail") as? MaterialsDetailsean

        super.onCreate(savedInstanceState)
        setContent {
            InfoScreen(materialsDetail)
        }
    }

}
