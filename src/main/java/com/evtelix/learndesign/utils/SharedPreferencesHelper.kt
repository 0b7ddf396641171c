/*
 * Wraps one private preferences file. put chooses the editor method from the value's runtime type,
 * and getSharedPreference chooses the getter from the default's type, so callers cast the Any
 * result back.
 */
package com.evtelix.learndesign.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * 按默认值的类型读写 SharedPreferences
 */
class SharedPreferencesHelper(context: Context, fileName: String) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    fun put(key: String, value: Any) {
        val editor = sharedPreferences.edit()
        // Types other than the five handled here are stored as their toString text, and apply
        // writes to disk asynchronously.
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun getSharedPreference(key: String, defaultValue: Any): Any {
        // A key stored under one type and read with a default of another type makes
        // SharedPreferences throw ClassCastException. A default of any other type gets back the
        // stored string rather than the original object.
        return when (defaultValue) {
            is String -> sharedPreferences.getString(key, defaultValue) ?: defaultValue
            is Int -> sharedPreferences.getInt(key, defaultValue)
            is Boolean -> sharedPreferences.getBoolean(key, defaultValue)
            is Float -> sharedPreferences.getFloat(key, defaultValue)
            is Long -> sharedPreferences.getLong(key, defaultValue)
            else -> sharedPreferences.getString(key, null) ?: defaultValue
        }
    }
}
