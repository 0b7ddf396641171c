/*
 * Backs the account screens: each method sends a request through mService and publishes the result
 * into a StateFlow or passes it to a caller-supplied callback. Retrofit calls use enqueue with
 * callbacks, and suspend calls run in viewModelScope inside try/catch. A business code of 400 in
 * the history, day-chapter and live-day responses sets _uiEvent to ClosePage, a signal shared by
 * those methods. getWxToken signs its token request with an MD5 over the app id, a random string,
 * a timestamp and the app secret.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chongya.korean.bean.UploadStayTimeReq
import com.evtelix.learndesign.App
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.common.Constant
import com.evtelix.learndesign.bean.wx.DayChapterBean
import com.evtelix.learndesign.bean.wx.GetWxTokenResp
import com.evtelix.learndesign.bean.wx.HistoryBean
import com.evtelix.learndesign.bean.wx.HistoryResp
import com.evtelix.learndesign.bean.wx.DayChaptersResp
import com.evtelix.learndesign.bean.wx.LiveDaysResp
import com.evtelix.learndesign.bean.wx.TokenCallback
import com.evtelix.learndesign.bean.wx.UiEvent
import com.evtelix.learndesign.bean.wx.UserPhoneBean
import com.evtelix.learndesign.bean.wx.WxClassBean
import com.evtelix.learndesign.bean.wx.GetAccessTokenReq
import com.evtelix.learndesign.utils.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

class MineViewModel: BaseViewModel(){

    var ls_token = ""
    var kid = -1
    var phone = ""


    private val _courses = MutableStateFlow<List<WxClassBean>>(emptyList())
    val courses = _courses.asStateFlow()

    /**
     * Internal, so other code in the module can also set it. As a StateFlow it only emits when the
     * value changes, so setting ClosePage again while it is already ClosePage produces no new
     * emission.
     */
    internal val _uiEvent = MutableStateFlow<UiEvent?>(null)
    val uiEvent = _uiEvent.asStateFlow()

    /**
     * Null stands for a body-less response or an unrecognised business code; a list means the last
     * call returned code 200.
     */
    private val _historys = MutableStateFlow<ArrayList<HistoryBean>?>(null)
    val historys = _historys.asStateFlow()


    private val _dayChaptersList = MutableStateFlow<List<DayChapterBean>>(emptyList())
    val dayChaptersList = _dayChaptersList.asStateFlow()

    private val _isChaptersLoading = MutableStateFlow(false)
    val isChaptersLoading = _isChaptersLoading.asStateFlow()



    private val _liveDaysList = MutableStateFlow<List<Int>>(emptyList())
    val liveDaysList = _liveDaysList.asStateFlow()

    /**
     * Seeded from the app-wide cached response, so a new instance starts with the last value
     * stored through updateGetWxTokenResp.
     */
    private val _getWxTokenResp = MutableStateFlow<GetWxTokenResp?>(App.instance.wxGetWxTokenResp)
    val getWxTokenResp = _getWxTokenResp.asStateFlow()



    /**
     * The token travels in the query string; the outcome is delivered only through the success or
     * error lambdas.
     */
    fun getKf(token: String, success: (String) -> Unit, error: () -> Unit) {
        val url = "${Constant.wxUrl}api/AppContactNunber?token=${token}"
        mService.getKf(url).enqueue(getKfCallback( success, error))
    }



    /**
     * success fires only for code 200. Other codes pass the server message or a fixed fallback,
     * with the code or 0. Any thrown exception maps to a network message with code -1.
     */
    fun getPhone (onSuccess: (UserPhoneBean) -> Unit, onFail: (String, Int) -> Unit){
        viewModelScope.launch {
            try {
                val res = mService.getPhone()
                if(res.code== 200){
                    onSuccess(res.data)
                }else{
                    onFail(res.msg?:"获取信息失败",res.code?:0)
                }
            }catch (e:Exception){
                onFail("网络异常",-1)
            }
        }
    }





    fun loadCourses(token: String, fansid: Int) {
        getWangxiaomyCourses(
            token,
            fansid,
            coursesCallBack = { _courses.value = it }
        )
    }


    /**
     * The url default can be overridden to send the same courses query to another endpoint.
     */
    fun getWangxiaomyCourses(token: String,
                             fansid: Int,
                             coursesCallBack: (ArrayList<WxClassBean>) -> Unit,
                             url: String= "${Constant.wxUrl}class/myCourses"
                             ) {
        mService.getWxCourses(url, token, fansid)
            .enqueue(getWangxiaomyCoursesCallback(coursesCallBack,this))
    }



    /**
     * Requests at most 100 entries. A transport failure or a non-200 HTTP status leaves _historys
     * unchanged, so the previous list stays visible.
     */
    fun history(token:String, fansid:Int) {
        val url = "${Constant.wxUrl}class/history?token=${token}&fansid=${fansid}&num=100"
        mService.history(url).enqueue(object : Callback<HistoryResp?> {
            override fun onFailure(call: Call<HistoryResp?>, t: Throwable) {

            }
            override fun onResponse(call: Call<HistoryResp?>, response: Response<HistoryResp?>) {
                if (response.code() == 200) {
                    response.body()?.let { resp ->
                        when(resp.code){
                            200 -> {
                                // Business code 200 replaces the whole list with the server's
                                // datas.
                                _historys.value = resp.data.datas
                            }
                            400 -> {
                                _uiEvent.value = UiEvent.ClosePage
                            }
                            else -> {
                                _historys.value = null
                            }
                        }
                    }?: run {
                        _historys.value = null
                    }
                }
            }
        })


    }


    /**
     * The list is cleared and the loading flag raised before the request, so the UI never shows
     * the previous date's chapters while waiting. Every exit path lowers the flag again. Only page
     * 1 with up to 150 items is requested.
     */
    fun fetchDayChapters(token: String, fansid: Int, date: String) {
        _dayChaptersList.value = emptyList()
        _isChaptersLoading.value = true
        mService.getDayChapters(token = token, fansid = fansid, date = date, page = 1, num = 150, status = 0).enqueue(object : Callback<DayChaptersResp?> {
            override fun onFailure(call: Call<DayChaptersResp?>, t: Throwable) {
                _isChaptersLoading.value = false
                _dayChaptersList.value = emptyList()
                Logger.e("fetchDayChapters Error: ${t.message}")
            }

            override fun onResponse(call: Call<DayChaptersResp?>, response: Response<DayChaptersResp?>) {
                _isChaptersLoading.value = false
                if (response.code() == 200) {
                    response.body()?.let { resp ->
                        when(resp.code) {
                            // A null data or list becomes an empty list rather than null.
                            200 -> _dayChaptersList.value = resp.data?.list ?: emptyList()
                            // For 400, and for any other unhandled code, the list stays empty
                            // because it was cleared at the start.
                            400 -> _uiEvent.value = UiEvent.ClosePage
                        }
                    } ?: run {
                        _dayChaptersList.value = emptyList()
                    }
                } else {
                    _dayChaptersList.value = emptyList()
                }
            }
        })
    }



    /**
     * Unlike fetchDayChapters, the list is not cleared first. A non-200 HTTP status, or a business
     * code other than 200 or 400, keeps the previous month's days.
     */
    fun fetchLiveDays(token: String, fansid: Int, year: Int, month: Int) {
        mService.getLiveDays(token = token, fansid = fansid, year = year, month = month).enqueue(object : Callback<LiveDaysResp?> {
            override fun onFailure(call: Call<LiveDaysResp?>, t: Throwable) {
                _liveDaysList.value = emptyList()
            }

            override fun onResponse(call: Call<LiveDaysResp?>, response: Response<LiveDaysResp?>) {
                if (response.code() == 200) {
                    response.body()?.let { resp ->
                        if (resp.code == 200) {
                            _liveDaysList.value = resp.data?.list ?: emptyList()
                        } else if (resp.code == 400) {
                            _uiEvent.value = UiEvent.ClosePage
                        }
                    } ?: run {
                        _liveDaysList.value = emptyList()
                    }
                }
            }
        })
    }


    /**
     * Reads the 16 random bytes as four big-endian Ints and prints each as 8 uppercase hex digits,
     * giving exactly 32 characters. Negative Ints print in two's complement, so -1 becomes
     * FFFFFFFF and the width never changes. For example, bytes 00 00 01 0A yield "0000010A".
     */
    fun getRandomStr(): String {
        val random = SecureRandom()
        val bytes = ByteArray(16)
        random.nextBytes(bytes)
        val byteBuffer = ByteBuffer.wrap(bytes)
        val strBuilder = StringBuilder()
        for (i in 0 until 4) {
            strBuilder.append(String.format("%08X", byteBuffer.int))
        }
        return strBuilder.toString()
    }

    fun getWxToken (callback: TokenCallback){
        // Unix seconds. The same value is used both in the signature and in the body's t field.
        val now = System.currentTimeMillis() / 1000
        val strRandom = getRandomStr().toString()

        var signature = ""

        // 签名: MD5(app_id + 随机串 + 时间戳 + app_secret)
        try {
            val md5 = MessageDigest.getInstance("MD5")
            // Concatenates id, random string, decimal seconds and secret with no separators. The
            // server must rebuild exactly this string to check the sign.
            val str = App.instance.wangxiao_app_id+strRandom+now+App.instance.wangxiao_app_secret
            val messageDigest = md5.digest(str.toByteArray())
            for (b in messageDigest) {
                // Each byte becomes two lowercase hex digits; negative bytes print as their
                // unsigned form (-1 becomes "ff"), giving a 32-character digest.
                signature += String.format("%02x", b)
            }
        } catch (e: NoSuchAlgorithmException) {
            // If MD5 is unavailable the signature stays blank, and the request below is still
            // sent.
            signature = ""
        }

        // The s and t fields must be the same strRandom and now that went into the signature, or
        // the sign will not match.
        val body = GetAccessTokenReq(
            key =App.instance.wangxiao_app_id,
            s = strRandom,
            sign = signature,
            t = now)

        mService.getWxAccessToken(
            body = body
        ).enqueue(getWxTokenCallback(callback))

    }







    /**
     * Updates only the local flow. Unlike updateGetWxTokenResp, it does not write
     * App.instance.wxGetWxTokenResp, so later instances will not see this value.
     */
    fun loadGetWxTokenResp(token:String, phone:String){
        getWxAccessToken2(
            token = token,
            phone =phone,
            getWxTokenRespCallBack = {
                _getWxTokenResp.value = it
            }
        )
    }

    /**
     * 供外部修改用戶信息的方法
     */
    fun updateGetWxTokenResp(bean: GetWxTokenResp?) {
        _getWxTokenResp.value = bean
        // Also stored app-wide so the next MineViewModel is seeded with it.
        App.instance.wxGetWxTokenResp = bean
    }



    fun updateStudent(
        token: String,
        fansid: Int,
        name: String,
        success: () -> Unit
    ) {

        val body = FormBody.Builder().run {
            add("token",token)
            add("name", name)
            add("fansid",fansid.toString())
            build()
        }

        mService.updateStudent(body).enqueue(updateStudentCallback( success))
    }

    /**
     * Uses the same updateStudent endpoint as the name change; only the form field (password
     * instead of name) and the callback builder differ.
     */
    fun updateStudentPwd(
        token: String,
        fansid: Int,
        password: String,
        success: () -> Unit
    ) {

        val body = FormBody.Builder().run {
            add("token",token)
            add("password", password)
            add("fansid",fansid.toString())
            build()
        }

        mService.updateStudent(body).enqueue(updateStudentPwdCallback( success))
    }

    fun getWxAccessToken2(token: String, phone:String,
                          getWxTokenRespCallBack: (GetWxTokenResp) -> Unit) {
        val body = FormBody.Builder().run {
            add("token",token)
            add("phone",phone)
            build()
        }
        // The phone is handed to the callback builder as well as sent in the form.
        mService.getWxAccessToken2( body).enqueue(getWxAccessToken2Callback(getWxTokenRespCallBack,phone))
    }

    fun qryStudents(
        token:String, key: String,
        qryStudentsCall: (Int, String) -> Unit,
        url: String = "${Constant.wxUrl}api/school/qryStudents",
        qryStudentsFail: () -> Unit = {}
                   ) {
        // qryStudentsFail defaults to a no-op, so callers that omit it get no failure notice.
        mService.qryStudents( url, token, key).enqueue(qryStudentsCallback(qryStudentsCall, qryStudentsFail))
    }

    val smsFinish = MutableLiveData<Boolean>()


    /**
     * Sends {"mobile", "captcha"} as JSON. onSuccess needs both code 200 and a true data flag;
     * every other outcome, exceptions included, calls onError.
     */
    fun SMSVerifyChangePwd(phone:String, captcha:String, onSuccess: () -> Unit, onError: () -> Unit) {
        val jsonString = JSONObject().put("mobile", phone).put("captcha", captcha).toString()
        val body = jsonString.toRequestBody("application/json".toMediaTypeOrNull())

        viewModelScope.launch {
            try {
                val res = mService.SMSVerifyChangePwd(body)
                if(res.code==200 && res.data){
                    onSuccess()
                }else onError()
            }catch (e:Exception){
                onError()
            }
        }
    }
    fun SMSCaptchaChangePwd(mobile: String){
        viewModelScope.launch {
            // Passes this ViewModel itself rather than callbacks; the work is cancelled together
            // with viewModelScope.
            smsCaptchaChangePwd(mobile,this@MineViewModel)
        }
    }


    /**
     * Fire-and-forget: the response and any exception are only logged, with no retry and no state
     * exposed to the UI.
     */
    fun uploadStayTime(time:Long){
        viewModelScope.launch {
            try {
                val res = mService.uploadStayTime(UploadStayTimeReq(time))
                Logger.e(res.toString())
            }catch (e:Exception){
                Logger.e("uploadStayTime Error: ${e.message}")
            }
        }

    }


}
