package com.evtelix.learndesign.ui.page

import android.os.Bundle
import androidx.activity.compose.setContent
import com.evtelix.learndesign.bean.SnDesignCaseBean

class PoXiInfoActivity :BaseComposeActivity(){
    lateinit var bean: SnDesignCaseBean
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the "bean" extra is missing, before anything is composed.
        bean = intent.getParcelableExtra("bean")!!
        setContent {
            PoXiInfoScreen(bean)
        }
    }
}
