/*
 * Builds one Retrofit instance when the object is first initialized, combining a base URL, Gson
 * conversion, RxJava2 call adapters and an OkHttp client. The client adds headers to each request,
 * logs request and response bodies, derives its timeouts from timeOut, and checks certificates
 * with the platform's default trust manager. Callers get service proxies through create, and
 * getInstance hands back this same object.
 */
package com.evtelix.learndesign.network

import android.content.Context
import android.net.ConnectivityManager
import com.evtelix.learndesign.App
import com.evtelix.learndesign.common.Constant
import com.evtelix.learndesign.utils.Logger
import com.evtelix.learndesign.utils.MyCacheUtil
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Function:负责初始化Retrofit
 */
object RetrofitManager {


  /**
   * Only ever holds this object itself, assigned lazily by getInstance.
   */
  @Volatile
  private var retrofitManager: RetrofitManager? = null

  // 系统默认的证书校验
  private val trustManager: X509TrustManager =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
            init(null as KeyStore?)
            // Initializing with a null KeyStore makes the factory use the system's default trusted
            // certificates; first throws if no X509TrustManager is returned.
            trustManagers.first { it is X509TrustManager } as X509TrustManager
          }
  /**
   * Value is in milliseconds: connect timeout 10000 ms, read and write 10000 * 5 = 50000 ms.
   */
  val timeOut: Long
    get() {
      return 10000
    }

  @PublishedApi internal val retrofit: Retrofit

  private fun genericOkClient(): OkHttpClient {
    val interceptor = HttpLoggingInterceptor {
      Logger.jsonPrint(it)
    }
    interceptor.level = HttpLoggingInterceptor.Level.BODY
    // Reads the token and device id each time a request is sent, so a changed token applies to the
    // next request.
    val headInterceptor = Interceptor { chain ->
      val request = chain.request()
      val builder = request.newBuilder()
      //设置请求方法
      builder.method(request.method, request.body)
      builder.addHeader("X-Access-Token", MyCacheUtil.getToken())
      builder.addHeader("equipmentNo", App.getInstance().mOaid)
      builder.addHeader("version", "1.3.3")
      builder.addHeader("deviceType", "phone")
      builder.addHeader("platformType", "android")
      builder.addHeader("model", App.MCHANNEL)
      // Interceptors run in the order they were added, so the logging interceptor sees these
      // headers.
      chain.proceed(builder.build())
    }

    val sslContext =
            SSLContext.getInstance("SSL") // 创建一个给定协议的 SSLContext对象。传入的protocol必须适合 SSL/TLS
    // 使用指定的 KeyManager 和 TrustManager初始化这个SSLContext。如果 KeyManager 、 TrustManager 或者 SecureRandom
    // 为null时，就会加载系统默认的初始化值（默认脚本类。newSSLEngine()返回一个新的初始化SSL引擎）
    sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())

    // 设置连接超时时间 默认10s
    val builder = OkHttpClient.Builder()
            .connectTimeout(timeOut, TimeUnit.MILLISECONDS)
            // 设置读取数据超时时间 50s
            .readTimeout(timeOut * 5, TimeUnit.MILLISECONDS)
            //写入
            .writeTimeout(timeOut * 5, TimeUnit.MILLISECONDS)
            .addInterceptor(headInterceptor)
            .addInterceptor(interceptor)

//        https的验证
    try {
      val sslContext = SSLContext.getInstance("SSL")//创建SSL上下文
      sslContext.init(null, arrayOf(trustManager), SecureRandom())//使用系统默认的证书校验
      if (sslContext != null) {//检验上下文是否有效
        builder.sslSocketFactory(sslContext.socketFactory, trustManager)//创建Https安全套接字的工厂
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }

    return builder.build()
  }

  /**
   * 代理
   */
  fun isUsingProxy(context: Context): Boolean {
    val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val proxyInfo = connManager.defaultProxy
    // True only when a default proxy exists and has a host; a missing proxy yields null and so
    // false.
    return proxyInfo?.host != null
  }

  fun getInstance(): RetrofitManager {
    if (retrofitManager == null) {
      synchronized(this) {
        if (retrofitManager == null) {
          retrofitManager = this
        }
      }
    }
    return retrofitManager!!
  }


  /**
   * Each call makes a new service proxy over the one shared Retrofit.
   */
  inline fun <reified T> create(): T {
    return retrofit.create(T::class.java)
  }


  /**
   * Kotlin runs initializers in declaration order, so trustManager is ready before genericOkClient
   * uses it here.
   */
  init {
    retrofit = Retrofit.Builder()
            .baseUrl(Constant.url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(genericOkClient()) // 开启okhttp log 拦截器
            .build()
  }
}
