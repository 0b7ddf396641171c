package com.evtelix.learndesign.ui.page

import android.os.Bundle
import androidx.activity.compose.setContent

class KongJianGouHuaActivity : BaseComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An empty composition, so this screen renders nothing.
        setContent {  }
    }

}
