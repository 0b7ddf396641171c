/*
 * Keeps a process-wide stack of the activities that callers register, so all of them can be
 * finished at once; callers pair addActivity with removeActivity.
 */
package com.evtelix.learndesign.utils

import android.app.Activity
import java.util.Stack

/**
 * 管理打开的 activity
 */
class AppManager private constructor() {

    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /**
     * 关闭全部 activity
     */
    fun finishAllActivity() {
        // Loops over a copy, so removeActivity calls made while finishing cannot change the
        // collection being iterated; activities already finishing are skipped.
        for (activity in activityStack.toList()) {
            if (!activity.isFinishing) activity.finish()
        }
        activityStack.clear()
    }

    companion object {
        private val manager = AppManager()

        fun getInstance(): AppManager = manager
    }
}
