/*
 * Builds the login-related network requests and passes each to launch helpers inherited from
 * BaseViewModel. Most calls also hand over a LiveData to receive the result. Requests go through
 * an ApiService, and the JSON bodies are put together with JSONObject and wrapped as OkHttp
 * RequestBody. Observers read results from loginData, onePassData, softwareData and guide.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.GuideBean
import com.evtelix.learndesign.bean.HotkeySoftwareBean
import com.evtelix.learndesign.bean.LoginBean
import com.evtelix.learndesign.network.ApiService
import com.evtelix.learndesign.network.RetrofitManager
import com.evtelix.learndesign.network.req.OnePassTokenBean
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class LoginViewModel : BaseViewModel() {
    val loginData = MutableLiveData<LoginBean?>()
    val onePassData = MutableLiveData<LoginBean?>()
    /**
     * The service is created on first access, so Retrofit setup waits until the first request, and
     * later calls reuse the same instance.
     */
    val service: ApiService by lazy { RetrofitManager.getInstance().create<ApiService>() }


    fun requestCode(mobile: String) {
        viewModelScope.launch {
            launchRequest(true) {
                // 将 JSON 字符串转换为 RequestBody 对象
                val mediaType = "application/json".toMediaTypeOrNull()
                // The body is a single-key object, {"mobile": mobile}; no LiveData is passed, so
                // the call's result is not published here.
                val requestBody = RequestBody.create(mediaType, JSONObject().put("mobile", mobile).toString())
                service.requestVerificationCode(requestBody)
            }
        }
    }

    fun phoneLogin(phone: String, captcha: String) {
        // The body is built before launch, on the calling thread, with keys "phone" and "captcha".
        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            JSONObject().put("phone", phone).put("captcha", captcha).toString()
        )
        launch({
            service.userLogin(body)
        }, loginData, true)
    }

    val softwareData = MutableLiveData<MutableList<HotkeySoftwareBean?>?>()
    fun getSoftwareList(dataType: String) {
        launch({ service.getDesignSoftwareList2(dataType) }, softwareData, false)
    }


    val guide = MutableLiveData<Any?>()

    /**
     * 修改用户信息
     */
    fun updateUserinfo(guideBean: GuideBean) {
        launch({ service.updateUserInfo(guideBean) }, guide, true)
    }

    fun onePass() {

    }

    //  一键登录 向服务器请求登录
    fun aiLiOnePass(token: String) {
        // Only the token is filled; the other three constructor arguments are empty strings.
        val onePassBean = OnePassTokenBean(token, "", "", "")
        launch({
            // This call goes through mService from the base class, not the lazy service field
            // above.
            mService.phoneNumberLogin(onePassBean)
        }, onePassData, true)
    }


}
