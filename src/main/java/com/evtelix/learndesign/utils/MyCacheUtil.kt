/*
 * Persists app settings and session data in MMKV, mostly in the store with ID "base": the user
 * bean and draft objects as Gson JSON, plus the token, flags, environment and video times as plain
 * values. Readers parse on every call, so nothing is held in memory. The empty string written by
 * the clear methods reads back as absent.
 */
package com.evtelix.learndesign.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.evtelix.learndesign.bean.DraftPublish
import com.evtelix.learndesign.bean.UserInfoBean
import com.tencent.mmkv.MMKV

object MyCacheUtil {

    fun setUserInfo(userInfo: UserInfoBean) {
        //获取MMKV实例对象
        MMKV.mmkvWithID("base").encode("user", Gson().toJson(userInfo))
    }


    fun saveStringValue(keyStr:String,valueStr:String){
        MMKV.mmkvWithID("base").encode(keyStr, valueStr)
    }

    fun getStringValue(keyStr:String):String?{
        val jsonString = MMKV.mmkvWithID("base").decodeString(keyStr, "")
        return jsonString
    }

    val userInfo: UserInfoBean
        @JvmName("userInfo") get() = getUserInfo()

    var token: String
        @JvmName("token") get() = getToken()
        @JvmName("token") set(value) = setToken(value)

    /**
     * Returns a bean of seven empty strings when nothing is stored or after clearUserInfo, so
     * callers never get null.
     */
    fun getUserInfo(): UserInfoBean {
        val jsonString = MMKV.mmkvWithID("base").decodeString("user")
        var userInfo = UserInfoBean("", "", "", "", "", "",  "")
        if (!jsonString.isNullOrEmpty()) {
            userInfo = Gson().fromJson(jsonString, UserInfoBean::class.java)
        }
        return userInfo
    }

    /**
     * Logged in means only that the stored user has a non-empty id; the token is not checked.
     */
    fun alreadyLogin(): Boolean {
        val id = getUserId()
        return !TextUtils.isEmpty(id)
    }

    fun getUserId(): String {
        return getUserInfo().id
    }

    /**
     * Overwrites with empty strings instead of removing keys; getUserInfo and getToken treat that
     * as unset.
     */
    fun clearUserInfo() {
        var mmkv = MMKV.mmkvWithID("base")
        mmkv.encode("user", "")
        mmkv.encode("token", "")
    }

    fun getToken(): String {
        return MMKV.mmkvWithID("base").decodeString("token", "") ?: ""
    }

    fun setToken(token: String) {
        Logger.e("token updated")
        MMKV.mmkvWithID("base").encode("token", token)
    }

    fun isFirst(): Boolean {
        return MMKV.mmkvWithID("base").decodeBool("first", true)
    }

    fun setFirst(first: Boolean): Boolean {
        return MMKV.mmkvWithID("base").encode("first", first)
    }

    /**
     * Kept in its own "popIndex" store, with a default of 0.
     */
    fun setDialogIndex(popIndex: Int) {
        MMKV.mmkvWithID("popIndex").encode("popIndex", popIndex)
    }

    fun getDialogIndex(): Int {
        return MMKV.mmkvWithID("popIndex").decodeInt("popIndex", 0)
    }

    /**
     * A null is stored as "", so getEnvironment cannot tell it from an unset value.
     */
    fun setEnvironment(text: String?) {
        if (text == null) {
            MMKV.mmkvWithID("base").encode("environment", "")
        } else {
            MMKV.mmkvWithID("base").encode("environment", text)
        }
    }

    fun getEnvironment(): String {
        return MMKV.mmkvWithID("base").decodeString("environment", "") ?: ""
    }

    /**
     * The key is main.toString(); getDraftPublish and clearDraftPublish must be given that same
     * string.
     */
    fun setDraftPublish(pDraftPublish: DraftPublish) {
        //获取MMKV实例对象
        MMKV.mmkvWithID("base").encode(pDraftPublish.main.toString(),Gson().toJson(pDraftPublish))
    }

    fun getDraftPublish(cacheKey: String): DraftPublish? {
        val jsonString =MMKV.mmkvWithID("base").decodeString(cacheKey)
        return if (TextUtils.isEmpty(jsonString)) null else Gson().fromJson(jsonString, DraftPublish::class.java)
    }

    fun saveVideoTime(key: String, time: Long) {
        MMKV.mmkvWithID("base").encode(key, time)
    }

    fun getVideoTime(key: String): Long {
        return MMKV.mmkvWithID("base").decodeLong(key, 0)
    }

    fun clearDraftPublish(cacheKey: String) {
        //获取MMKV实例对象
        MMKV.mmkvWithID("base").encode(cacheKey,"")
    }
}
