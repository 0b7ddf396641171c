/*
 * Builds a market URI for this package, and NEW_TASK lets it start from a non-activity context;
 * startActivity throws ActivityNotFoundException when no installed app handles the URI.
 */
package com.evtelix.learndesign.utils

import android.content.Intent
import android.net.Uri
import com.evtelix.learndesign.App

object AppStoreUtils {

    /**
     * 打开应用市场中本应用的页面
     */
    fun getAppStoreIntent(): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + App.instance.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
