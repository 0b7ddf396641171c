package com.evtelix.learndesign.ui.page

import android.os.Bundle
import androidx.activity.compose.setContent

class MaterialDetailsActivity : BaseComposeActivity() {
    var materialsTypeId:Int = -1
    var title = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        materialsTypeId = this.intent.getIntExtra("materialsTypeId",-1)
        // Throws a NullPointerException if the launching intent has no "title" extra. A missing
        // "materialsTypeId" falls back to -1 instead.
        title = this.intent.getStringExtra("title")!!
        super.onCreate(savedInstanceState)
        setContent {
            MaterialsInfoScreen(materialsTypeId,title)
        }
    }


}
