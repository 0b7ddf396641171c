/*
 * Builds a multipart form-data body from an object's declared fields, read through reflection.
 * setMultiPartReq turns each non-null field into form parts by its type and passes File values to
 * addFile2Form. That helper logs the file size and attaches the bytes as application/octet-stream.
 * Maps, lists and arrays are expanded into one part per element.
 */
package com.torlenor.sxgphone.common.network.request

import com.evtelix.learndesign.utils.Logger
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

open class BaseRequest {


    /**
     * 自动根据实体类构建MultiPartReq
     */
    @Throws(IllegalAccessException::class)
    fun setMultiPartReq(reqData: Any): MultipartBody {
        val body = MultipartBody.Builder()
        body.setType(MultipartBody.FORM)
        val clazz = reqData.javaClass
        // declaredFields holds only fields declared on the runtime class, not inherited ones, and
        // reflection gives no fixed order, so part order may vary.
        val fields = clazz.declaredFields
        for (field in fields) {
            field.isAccessible = true

            try {
                val key = field.name
                val value = field.get(reqData)

                if (value != null) {
                    // 处理文件
                    if (value is File) {
                        addFile2Form(value, key, body)
                    }
                    // 处理键值对
                    else if (value is Map<*, *>) {
                        // Each map entry becomes its own part, named by the entry key, so the
                        // field name is not sent.
                        for ((key1, value1) in value) {
                            if (value1 is File) {
                                addFile2Form(value1, key1 as String, body)
                            } else {
                                body.addFormDataPart(key1 as String, value1.toString())
                            }
                        }
                    }
                    // 处理列表
                    else if (value is List<*>) {
                        // List and array elements have no key of their own. Files are named after
                        // their file name, and other elements use their string form as both part
                        // name and value, so element 5 yields part "5" with value "5".
                        for (listValue in value) {
                            if (listValue is File) {
                                addFile2Form(listValue, listValue.name, body)
                            } else {
                                body.addFormDataPart(listValue.toString(), listValue.toString())
                            }
                        }
                    }
                    // 处理数组
                    else if (value is Array<*>) {
                        for (arrayValue in value) {
                            if (arrayValue is File) {
                                addFile2Form(arrayValue, arrayValue.name, body)
                            } else {
                                body.addFormDataPart(arrayValue.toString(), arrayValue.toString())
                            }
                        }
                    }
                    // 处理其他
                    else {
                        body.addFormDataPart(key, value.toString())
                    }
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }

        }
        return body.build()
    }

    /**
     * 将文件加入MultiPartReq,以便上传
     *
     */
    private fun addFile2Form(f: File, key: String, body: MultipartBody.Builder) {
        val mediaType = "application/octet-stream".toMediaTypeOrNull()
        Logger.e("BaseRequest", "上传文件" + f.path + "，大小=" + (f.length() / 1024f))

        // A file over 1024 × 1024 bytes only triggers a log line and is still added.
        if (f.length() > 1024 * 1024) {
            Logger.e("BaseRequest", "上传文件超过1M，需二次压缩")
        }

        body.addFormDataPart(key, f.name, RequestBody.create(mediaType, f))
    }
}
