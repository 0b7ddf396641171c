/*
 * Fetches another user's profile, banners of a given type and follow results through the shared
 * service, handing each request to the base launch helper with a LiveData to receive it. inside
 * and getJopUrl instead run in viewModelScope and report through callbacks. Request bodies are
 * built as JSON with a JSON media type.
 */
package com.evtelix.learndesign.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtelix.learndesign.base.BaseViewModel
import com.evtelix.learndesign.bean.Banner
import com.evtelix.learndesign.bean.GetJopUrlBean
import com.evtelix.learndesign.bean.PeopleInfoBean
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class PersonalPageViewModel : BaseViewModel() {

    val mPeopleInfoBean = MutableLiveData<PeopleInfoBean>()
    val followData = MutableLiveData<Int>()
    val mBanner = MutableLiveData<ArrayList<Banner>>()

    fun getOtherPeopleInfo(userId: String) {
        // The id goes in a one-field JSON object, e.g. {"userId":"42"}.
        val body = JSONObject().put("userId", userId).toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        launch({
            mService.getOtherPeopleInfo(body)
        }, mPeopleInfoBean, false)
    }

    fun getBannerType(type: Int) {
        launch({ mService.bannerType(type) }, mBanner)
    }

    fun giveFollow(noticedUserId: String) {
        val body = JSONObject().put("noticedUserId", noticedUserId).toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        launch({
            mService.giveFollow(body)
        }, followData)
    }

    /**
     * Any non-200 code gives false, and on 200 the data field is cast to Boolean. If the request
     * throws, the exception goes to exceptionHandler and the callback is not called.
     */
    fun inside(callback: (Boolean) -> Unit) {
        viewModelScope.launch(exceptionHandler) {
            mService.inside().run {
                if (this.code == 200) {
                    callback(this.data as Boolean)
                } else {
                  callback(false)
                }
            }
        }
    }

    /**
     * The callback runs only on code 200, possibly with null data. Other codes and thrown errors
     * leave it uncalled.
     */
    fun getJopUrl(callback: (GetJopUrlBean?) -> Unit) {
        viewModelScope.launch(exceptionHandler) {
            mService.getJopUrl().run {
                if (this.code == 200) {
                    callback(this.data)
                }
            }
        }

    }
}
