/*
 * Runs network calls on coroutines and reports their outcome through LiveData that screens
 * observe. Each launch overload sets loadingStatus on the calling thread, runs the request block
 * on the IO dispatcher, and switches back to the main thread to clear loading. A code of 200 then
 * sends the data to the caller's LiveData, and any other code becomes an ErrorResultBean in
 * errorData. A thrown exception becomes code -1 with text from ExceptionUtil. The remaining
 * helpers build OkHttp request bodies and multipart parts for uploads.
 */
package com.evtelix.learndesign.base

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtelix.learndesign.bean.ErrorResultBean
import com.evtelix.learndesign.network.ApiService
import com.evtelix.learndesign.network.RetrofitManager
import com.evtelix.learndesign.utils.ExceptionUtil
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class BaseViewModel : ViewModel() {

    /**
     * Built on first access and reused afterwards, so a subclass that never calls the API never
     * creates the service.
     */
    val mService: ApiService by lazy {
        RetrofitManager.getInstance().create()
    }
    /**
     * This one flag is shared by every request from this ViewModel, so with overlapping requests
     * the first one to finish sets it to false.
     */
    var loadingStatus = MutableLiveData<Boolean>()
    var loginEd = MutableLiveData<Boolean>()
    /**
     * Holds either the server's non-200 code with its message, or -1 with ExceptionUtil's text
     * when the call throws.
     */
    var errorData = MutableLiveData<ErrorResultBean>()
    open val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    fun <T> launch(
        api: suspend CoroutineScope.() -> BaseResult<T>,
        liveData: MutableLiveData<T>,
        isShowLoading: Boolean = true
    ) {
        // Assigning value must happen on the main thread, so callers have to invoke launch from
        // there.
        if (isShowLoading)
            loadingStatus.value = true


        viewModelScope.launch {
            try {
                // The api block runs on IO, and the inner withContext(Main) is needed because
                // LiveData.value may only be set on the main thread.
                withContext(Dispatchers.IO) {
                    val result = api()
                    withContext(Dispatchers.Main) {
                        loadingStatus.value = false
                        // Every non-200 branch builds the same bean. For example, code 501 with
                        // msg "busy" gives ErrorResultBean(501, "busy"), and a null or empty msg
                        // becomes "".
                        when (result.code) {
                            200 -> {
                                liveData.value = result.data
                            }
                            501 -> {
                                errorData.value =
                                    ErrorResultBean(
                                        result.code,
                                        if (!TextUtils.isEmpty(result.msg)) result.msg else ""
                                    )
                            }
                            502 -> {
                                errorData.value =
                                    ErrorResultBean(
                                        result.code,
                                        if (!TextUtils.isEmpty(result.msg)) result.msg else ""
                                    )
                            }
                            500 -> {
                                errorData.value =
                                    ErrorResultBean(
                                        result.code,
                                        if (!TextUtils.isEmpty(result.msg)) result.msg else ""
                                    )
                            }
                            else -> {
                                errorData.value =
                                    ErrorResultBean(
                                        result.code,
                                        if (!TextUtils.isEmpty(result.msg)) result.msg else ""
                                    )
                            }
                        }
                    }

                }
            } catch (e: Throwable) {
                // Catches failures from the api block and from the LiveData updates. It runs on
                // viewModelScope's main dispatcher, so value is set directly.
                loadingStatus.value = false
                errorData.value = ErrorResultBean(-1, ExceptionUtil.catchException(e))
            }
        }

    }



    /**
     * Named-argument form: the data goes to resultState and/or success. With showFail false a
     * failed request leaves errorData untouched.
     */
    fun <T> launch(
        block: suspend CoroutineScope.() -> BaseResult<T>,
        resultState: MutableLiveData<T>? = null,
        isShowLoading: Boolean = true,
        showFail: Boolean = true,
        success: MutableLiveData<T>? = null
    ) {
        if (isShowLoading)
            loadingStatus.value = true
        viewModelScope.launch {
            try {
                // withContext returns the block's result, so only the block runs on IO and the
                // LiveData updates below run on the main dispatcher.
                val result = withContext(Dispatchers.IO) { block() }
                loadingStatus.value = false
                // With code 200 and both targets given, both receive the same data, and a null
                // target is skipped by ?.
                if (result.code == 200) {
                    resultState?.value = result.data
                    success?.value = result.data
                } else if (showFail) {
                    errorData.value =
                        ErrorResultBean(result.code, if (!TextUtils.isEmpty(result.msg)) result.msg else "")
                }
            } catch (e: Throwable) {
                loadingStatus.value = false
                // With showFail false, loading is still cleared but the error is not reported.
                if (showFail)
                    errorData.value = ErrorResultBean(-1, ExceptionUtil.catchException(e))
            }
        }
    }

    suspend fun <T> launchRequest(
        isShowLoading: Boolean = true,
        request: suspend () -> BaseResult<T>
    ){
        // Starts a separate coroutine and returns without waiting for it. runCatching makes sure
        // loading is cleared on success and on failure, and this method does not pass the returned
        // BaseResult anywhere.
        viewModelScope.launch{
            if(isShowLoading) loadingStatus.value = true

            kotlin.runCatching {
                request.invoke()

            }.onSuccess {

                loadingStatus.value = false
            }.onFailure {
                loadingStatus.value = false
            }

        }
    }



    /**
     * Returns a new map with at most one entry: a String becomes a text/plain body and a File a
     * multipart/form-data body, while any other type gives an empty map.
     */
    fun addParameter(key:String,o : Any):HashMap<String,RequestBody>{
        val params = HashMap<String,RequestBody>()
        when(o){
            is String -> {val body = o.toRequestBody("text/plain;charset=UTF-8".toMediaTypeOrNull())
                params[key] = body
            }
            is File -> {val body = o.asRequestBody("multipart/form-data;charset=UTF-8".toMediaTypeOrNull())
                params[key] = body
            }
        }

        return params
    }



    /**
     * Wraps one form field value as a plain-text body, and subclasses may override it.
     */
    open fun toReqBody(value:String):RequestBody{
        return value.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /**
     * Paths whose file does not exist are skipped, so ["a.jpg", "missing.png"] with key "img"
     * yields one part, named after the file, under "img".
     */
    open fun files2Parts(key:String,filePaths:List<String>):List<MultipartBody.Part>{
        val parts:ArrayList<MultipartBody.Part> = ArrayList(filePaths.size)
        for(s in filePaths){
            val file = File(s)
            if(file.exists()){
                val body = file.asRequestBody("application/otcet-stream".toMediaTypeOrNull())
                val part = MultipartBody.Part.createFormData(key,file.name,body)
                parts.add(part)
            }
        }
        return parts
    }
}
