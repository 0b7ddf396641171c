/*
 * Wraps android.util.Log behind a private switch and pretty-prints JSON text in chunks.
 */
package com.evtelix.learndesign.utils

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject

object Logger {
    private const val TAG = "Logger"
    /**
     * Every method returns at once while this is false; this object only reads it.
     */
    private var enabled = false
    fun e(msg: String) {
        if(!enabled) return
        Log.e(TAG, msg);
    }
    fun e(tag: String, msg: String) {
        if(!enabled) return
        Log.e(tag, msg);
    }
    fun i(msg: String) {
        if(!enabled) return
        Log.i(TAG, msg)
    }
    fun i(tag: String, msg: String) {
        if(!enabled) return
        Log.i(tag, msg)
    }
    fun jsonPrint(msg: Any?) {
        if(!enabled) return
        // A null msg becomes "null", which matches neither JSON branch and is logged as is.
        var message: String = msg.toString()
        var json = "";
        try {
            // Only text that starts and ends with matching braces or brackets is parsed, then
            // reindented by 4 spaces.
            json = if (message.startsWith("{") && message.endsWith("}")) {
                JSONObject(message).toString(4)
            } else if (message.startsWith("[") && message.endsWith("]")) {
                JSONArray(message).toString(4)
            } else {
                message;
            }
            message = json;
        } catch (e: java.lang.Exception) {
            // When parsing fails, the exception cause's message is put before the raw text; with
            // no cause, the prefix is "null".
            message = e.cause?.message + System.getProperty("line.separator") + ": " + message;
        }
        // 分段打印，不在同一行
        val STEP_SIZE = 3072;
        var i = 0;
        // Logs in 3072-character chunks through e under the tag "NetWork"; 7000 characters print
        // as 3072, 3072 and 856.
        while(i < message.length){
            if(message.length < i + STEP_SIZE)
                Logger.e("NetWork", message.substring(i));
            else
                Logger.e("NetWork", message.substring(i, i + STEP_SIZE));
            i+= STEP_SIZE;
        }
    }
}
