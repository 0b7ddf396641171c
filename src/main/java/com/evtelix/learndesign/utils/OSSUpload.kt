/*
 * Uploads local files or content URIs to one object-storage bucket through the OSS SDK and reports
 * each object's public URL. Every object key is the current date as yyyy/MM/dd, a slash, and a
 * random UUID with the file suffix; the reported URL is host plus that key. The SDK fetches
 * credentials through credentialProvider, which asks Constant.url over OkHttp for a temporary STS
 * token. The two upload overloads run putObject on the calling thread and call back only on
 * success. asyncUpload returns at once and reports through UploadCallback.
 */
package com.evtelix.learndesign.utils

import android.net.Uri
import android.util.Log
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.evtelix.learndesign.bean.STSBean
import com.evtelix.learndesign.common.Constant
import com.kongzue.dialogx.impl.ActivityLifecycleImpl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Date
import java.util.UUID

class OSSUpload {

    val endpoint : String = Constant.ossEndpoint
    val bucket : String = "app-source-evtelix"
    // An endpoint given with its scheme (a local object store) is addressed path-style
    private val host = if (endpoint.contains("://")) "$endpoint/$bucket" else "https://$bucket.$endpoint"
    /**
     * Shared OkHttp client, used only for the credential requests.
     */
    val client = OkHttpClient()


    private val credentialProvider: OSSFederationCredentialProvider =
        object : OSSFederationCredentialProvider() {
            // Runs whenever the SDK needs credentials. It posts an empty body to Constant.url,
            // blocking on execute(), parses the reply as STSBean and passes its key id, secret,
            // security token and expiration in that order.
            override fun getFederationToken(): OSSFederationToken {
                val request = Request.Builder()
                    .url(Constant.url+"")
                    .post("".toRequestBody("".toMediaTypeOrNull()))
                    .build()
                val response = client.newCall(request).execute()
                val responseBody = response.body?.string()
                val stsBean = GsonUtils.fromJson(responseBody, STSBean::class.java)
                return OSSFederationToken(stsBean.data.accessKeyId, stsBean.data.accessKeySecret, stsBean.data.securityToken, stsBean.data.expiration)
            }
        }

    /**
     * Built at construction with the application context from ActivityLifecycleImpl, so that
     * context must exist before an OSSUpload is created.
     */
    private val oss : OSSClient = OSSClient(ActivityLifecycleImpl.getApplicationContext(), endpoint, credentialProvider)

    /**
     * The suffix is whatever follows the last dot: "/x/a.png" gives "png" and a key "<uuid>.png".
     * A path with no dot becomes its own suffix.
     */
    fun upload(path: String, method: (String) -> Unit) {
        // 获取文件名和后缀名
        val name = path.split('.').last();
        // 生成随机的对象名称
        val day = TimeUtils.date2String(Date(), "yyyy/MM/dd")
        val key = "${UUID.randomUUID()}.$name"
        // 上传文件路径
        val put = PutObjectRequest(bucket, "$day/$key", path)
        // 预设文件类型
        val meta = ObjectMetadata()
        // Content type is always image/<suffix>, even for non-image files.
        meta.contentType = "image/$name"
        put.metadata = meta

        try {
            // 执行上传
            oss.putObject(put)
            // The callback is inside the try, so an exception it throws is caught and logged like
            // an upload failure.
            method.invoke("$host/$day/$key")
        } catch (e: Exception) {
            Log.d("TAG", "upload: $e")
        }
    }

    /**
     * Same as upload(path, method), but the caller supplies the suffix, so paths without a usable
     * extension still get a chosen suffix for the key and content type.
     */
    fun upload(path: String, suffix: String, method: (String) -> Unit) {
        // 生成随机的对象名称
        val day = TimeUtils.date2String(Date(), "yyyy/MM/dd")
        val key = "${UUID.randomUUID()}.$suffix"
        // 上传文件路径
        val put = PutObjectRequest(bucket, "$day/$key", path)
        // 预设文件类型
        val meta = ObjectMetadata()
        meta.contentType = "image/$suffix"
        put.metadata = meta
        try {
            // 执行上传
            oss.putObject(put)
            method.invoke("$host/$day/$key")
        } catch (e: Exception) {
            Log.d("TAG", "upload: $e")
        }
    }

    /**
     * 异步上传
     * @param path 文件路径
     * @param type 类型（video/image）
     * @param mUploadCallback 上传回调
     */
    fun asyncUpload(path: String, type: String, mUploadCallback: UploadCallback? = null) {
        // 生成随机的对象名称
        val day = TimeUtils.date2String(Date(), "yyyy/MM/dd")
        val name = path.split('.').last()
        val key = "${UUID.randomUUID()}.$name"
        // 上传文件路径
        val put = PutObjectRequest(bucket, "$day/$key", path)
        // 预设文件类型
        val meta = ObjectMetadata()
        // The caller's type forms the prefix: type "video" with "clip.mp4" gives "video/mp4".
        meta.contentType = "$type/$name"
        put.metadata = meta
        try {
            // 执行上传
            oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    mUploadCallback?.onSuccess("$host/$day/$key")
                }

                override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                    // Passes the client-side exception when there is one, otherwise the service
                    // exception.
                    mUploadCallback?.onFailure((clientException ?: serviceException)!!)
                }
            })
        } catch (e: Exception) {
            Log.d("TAG", "upload: $e")
        }
    }

    /**
     * 异步上传
     * @param mUri uri
     * @param suffix 后缀名
     * @param mUploadCallback 上传回调
     */
    fun asyncUpload(mUri: Uri, suffix: String, mUploadCallback: UploadCallback? = null) {
        // 生成随机的对象名称
        val day = TimeUtils.date2String(Date(), "yyyy/MM/dd")
        val key = "${UUID.randomUUID()}.$suffix"
        // 上传文件路径
        val put = PutObjectRequest(bucket, "$day/$key", mUri)
        // 预设文件类型
        val meta = ObjectMetadata()
        meta.contentType = "image/$suffix"
        put.metadata = meta

        try {
            // 执行上传
            oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    mUploadCallback?.onSuccess("$host/$day/$key")
                }

                override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                    mUploadCallback?.onFailure((clientException ?: serviceException)!!)
                }
            })
        } catch (e: Exception) {
            Log.d("TAG", "upload: $e")
        }
    }

    interface UploadCallback {
        /**
         * Receives the full URL: host followed by the dated key.
         */
        fun onSuccess(ossPath: String)

        /** A failed asynchronous upload; ignored unless the caller overrides it. */
        fun onFailure(e: Exception) {}
    }
}
