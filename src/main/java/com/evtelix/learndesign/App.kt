/*
 * Holds the process-wide state shared by the app's screens. When the process starts, onCreate
 * records the App as the global instance, starts MMKV and reads the CHANNEL value from the
 * manifest. Screens then read and write the public fields: the selected design directions, the
 * device id, the like and collect result passed back to a list, and the login data. The video
 * cache proxy is created on first use and then reused.
 */
package com.evtelix.learndesign

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.danikula.videocache.HttpProxyCacheServer
import com.evtelix.learndesign.bean.InspirationClickBeanDto
import com.evtelix.learndesign.bean.wx.GetWxTokenResp
import com.tencent.mmkv.MMKV
import java.io.File

class App : Application(), ViewModelStoreOwner {

    /**
     * Any ViewModel that uses App as its owner stays alive as long as the process does.
     */
    override val viewModelStore = ViewModelStore()

    /** 入门页的设计方向："1" 品牌设计，"2" 室内设计 */
    var mHome1DataType = "1"

    /** 进阶页的设计方向 */
    var mHome2DataType = "1"

    /** 设备标识，作为请求头 equipmentNo 发送 */
    var mOaid = ""

    /** 详情页点赞、收藏后交回列表页的数据 */
    var inspirationClickBean: InspirationClickBeanDto? = null

    // 网校
    var wxGetWxTokenResp: GetWxTokenResp? = null
    var wxLoginToken = ""
    /** 网校签名用的应用 key 与密钥（设置项，不写在代码里） */
    val wangxiao_app_id: String get() = System.getProperty("learndesign.wxAppId") ?: ""
    val wangxiao_app_secret: String get() = System.getProperty("learndesign.wxAppSecret") ?: ""

    /**
     * externalCacheDir is null when external storage is unavailable, so the internal cache
     * directory is used instead.
     */
    val cacheDirPath: File
        get() = externalCacheDir ?: cacheDir

    override fun onCreate() {
        super.onCreate()
        // Set first, because instance is lateinit and throws if read before this line runs.
        instance = this
        MMKV.initialize(this)
        // If the manifest has no meta-data or no CHANNEL key, the value becomes an empty string.
        MCHANNEL = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL") ?: ""
    }

    /**
     * 取设备标识后回调；没有广告标识的设备用 ANDROID_ID
     */
    fun getOAID(callback: (String) -> Unit) {
        // The id is read only once. A null ANDROID_ID is stored as an empty string, so the next
        // call queries it again. The callback runs synchronously on the caller's thread.
        if (mOaid.isEmpty()) {
            mOaid = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        }
        callback(mOaid)
    }

    object StaticParams {
        private var proxy: HttpProxyCacheServer? = null

        /**
         * Created on the first call with the application context, so the server never holds on to
         * an Activity.
         */
        fun getProxy(context: Context): HttpProxyCacheServer? {
            if (proxy == null) {
                proxy = HttpProxyCacheServer(context.applicationContext)
            }
            return proxy
        }
    }

    companion object {
        lateinit var instance: App

        /** 渠道名（清单 meta-data CHANNEL），作为请求头 model 发送 */
        var MCHANNEL = ""

        /**
         * The JVM name is changed so it does not clash with the getInstance getter generated for
         * instance. Kotlin callers still call getInstance().
         */
        @JvmName("obtainInstance")
        fun getInstance(): App = instance
    }
}
