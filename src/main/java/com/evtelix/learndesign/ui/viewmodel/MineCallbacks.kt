/*
 * Factories for the Retrofit callbacks and one suspend request that MineViewModel uses for the
 * online-school account screens. Each callback reads the server envelope and treats code 200 as
 * success. On success it hands the payload to a caller lambda, a TokenCallback or the view model's
 * LiveData. Any other outcome becomes an error lambda, a toast, a log line or a close-page event.
 * For non-2xx HTTP replies Retrofit gives a null body, so each callback sends that case down its
 * failure branch.
 */
package com.evtelix.learndesign.ui.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.evtelix.learndesign.App
import com.evtelix.learndesign.bean.wx.GetWxListResp
import com.evtelix.learndesign.bean.wx.GetWxTokenResp
import com.evtelix.learndesign.bean.wx.KfBean
import com.evtelix.learndesign.bean.wx.QryStudentsResp
import com.evtelix.learndesign.bean.wx.TokenCallback
import com.evtelix.learndesign.bean.wx.WxClassBean
import com.evtelix.learndesign.bean.wx.UiEvent
import com.evtelix.learndesign.utils.Logger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// 网校接口（MineViewModel）的回调

fun getKfCallback(success: (String) -> Unit, error: () -> Unit) = object : Callback<KfBean> {
    override fun onResponse(call: Call<KfBean>, response: Response<KfBean>) {
        // A null body, a code other than 200 and a missing data object all end in error(), so
        // success is reached only with a phone value.
        val data = response.body()?.takeIf { it.code == 200 }?.data
        if (data != null) success(data.phone) else error()
    }

    override fun onFailure(call: Call<KfBean>, t: Throwable) {
        error()
    }
}

/**
 * 400 表示网校令牌失效，关闭页面
 */
fun getWangxiaomyCoursesCallback(coursesCallBack: (ArrayList<WxClassBean>) -> Unit, vm: MineViewModel) =
    object : Callback<GetWxListResp> {
        override fun onResponse(call: Call<GetWxListResp>, response: Response<GetWxListResp>) {
            // A null body, or a code other than 200 and 400, is dropped without calling back, and
            // onFailure only logs, so coursesCallBack runs only on success.
            val resp = response.body() ?: return
            when (resp.code) {
                // A missing list becomes an empty list, so the caller always gets a list to show.
                200 -> coursesCallBack(resp.data?.list ?: arrayListOf())
                // Setting the LiveData value directly relies on Retrofit delivering callbacks on
                // the main thread on Android.
                400 -> vm._uiEvent.value = UiEvent.ClosePage
            }
        }

        override fun onFailure(call: Call<GetWxListResp>, t: Throwable) {
            Logger.e("myCourses Error: ${t.message}")
        }
    }

fun getWxTokenCallback(callback: TokenCallback) = object : Callback<GetWxTokenResp> {
    override fun onResponse(call: Call<GetWxTokenResp>, response: Response<GetWxTokenResp>) {
        val resp = response.body()
        if (resp?.code == 200) {
            callback.onTokenReceived(resp.data.token)
        } else {
            // A non-2xx reply has no body, so msg is missing and the fixed fallback text is passed
            // instead.
            callback.onError(resp?.msg ?: "获取令牌失败")
        }
    }

    override fun onFailure(call: Call<GetWxTokenResp>, t: Throwable) {
        callback.onError(t.message ?: "网络异常")
    }
}

/**
 * Both update factories build the same StudentUpdateCallback; they differ only in name.
 */
fun updateStudentCallback(success: () -> Unit): Callback<Any> = StudentUpdateCallback(success)

fun updateStudentPwdCallback(success: () -> Unit): Callback<Any> = StudentUpdateCallback(success)

/**
 * 返回体未定类型（Gson 解析为 Map），code 200 为成功，否则提示 msg
 */
private class StudentUpdateCallback(val success: () -> Unit) : Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // Gson reads numbers in an untyped body as Double, so code arrives as 200.0 and toInt
        // turns it into 200 for the check.
        val body = response.body() as? Map<*, *>
        if ((body?.get("code") as? Number)?.toInt() == 200) {
            success()
        } else {
            ToastUtils.showShort(body?.get("msg")?.toString() ?: "修改失败")
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        ToastUtils.showShort("网络异常")
    }
}

/**
 * 手机号登录网校成功后，学员令牌存到 App，供作业页和直播间使用
 */
fun getWxAccessToken2Callback(getWxTokenRespCallBack: (GetWxTokenResp) -> Unit, phone: String) =
    object : Callback<GetWxTokenResp> {
        override fun onResponse(call: Call<GetWxTokenResp>, response: Response<GetWxTokenResp>) {
            val resp = response.body()
            if (resp?.code == 200) {
                // The response and token are stored before calling back, so the callback and later
                // screens can read the new token from App.
                App.instance.wxGetWxTokenResp = resp
                App.instance.wxLoginToken = resp.data.token
                getWxTokenRespCallBack(resp)
            } else {
                ToastUtils.showShort(resp?.msg ?: "网校登录失败")
                Logger.e("wxPhoneLogin $phone: ${resp?.msg}")
            }
        }

        override fun onFailure(call: Call<GetWxTokenResp>, t: Throwable) {
            ToastUtils.showShort("网络异常")
        }
    }

/**
 * 回调第一个匹配学员的 id 和手机号；查不到或出错时提示并回调 fail
 */
fun qryStudentsCallback(qryStudentsCall: (Int, String) -> Unit, fail: () -> Unit) = object : Callback<QryStudentsResp> {
    override fun onResponse(call: Call<QryStudentsResp>, response: Response<QryStudentsResp>) {
        val body = response.body()
        // Only the first student is used; a 200 reply with an empty or missing list also gives
        // null here.
        val student = body?.takeIf { it.code == 200 }?.data?.list?.firstOrNull()
        if (student != null) {
            qryStudentsCall(student.id, student.phone)
        } else {
            // A 200 reply with no student shows the not-opened text, and other replies show the
            // server msg or the fallback.
            ToastUtils.showShort(if (body?.code == 200) "未开通网校" else body?.msg ?: "查询学员失败")
            fail()
        }
    }

    override fun onFailure(call: Call<QryStudentsResp>, t: Throwable) {
        ToastUtils.showShort("网络异常")
        fail()
    }
}

/**
 * 发送修改密码验证码，结果写入 smsFinish
 */
suspend fun smsCaptchaChangePwd(mobile: String, vm: MineViewModel) {
    // The body is a JSON object with a single mobile field, sent as application/json.
    val body = JSONObject().put("mobile", mobile).toString()
        .toRequestBody("application/json".toMediaTypeOrNull())
    try {
        // Any exception, including an HttpException for a non-2xx reply, sets smsFinish to false,
        // so observers get one Boolean either way.
        vm.smsFinish.value = vm.mService.SMSCaptchaChangePwd(body).code == 200
    } catch (e: Exception) {
        vm.smsFinish.value = false
    }
}
