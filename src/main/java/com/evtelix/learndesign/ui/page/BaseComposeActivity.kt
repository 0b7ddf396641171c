/*
 * Base for Compose screens. It lays content out under the system bars and keeps each screen
 * registered in AppManager from onCreate until onDestroy.
 */
package com.evtelix.learndesign.ui.page

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import com.evtelix.learndesign.utils.AppManager

/**
 * Compose 页面的基类：内容铺到系统栏下（页面自己用 systemBarsPadding 让开），并登记到 AppManager
 */
open class BaseComposeActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // enableEdgeToEdge is called before super.onCreate, so the window is already edge-to-edge
        // when the content is set.
        enableEdgeToEdge()
        AppManager.getInstance().addActivity(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Removing the activity here matches the addActivity call in onCreate, so AppManager never
        // keeps a destroyed screen.
        AppManager.getInstance().removeActivity(this)
        super.onDestroy()
    }
}
