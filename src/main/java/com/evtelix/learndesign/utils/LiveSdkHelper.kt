/*
 * Enters a live room by building a TFClassConfig from the nickname, icon and token in a token
 * response plus a room id, then passing it to TFLiveSdkUtil.
 */
package com.evtelix.learndesign.utils

import android.app.Activity
import com.evtelix.learndesign.bean.wx.GetWxTokenResp
import com.jetpack.chatroom.chatroom.bean.TFClassConfig
import com.jetpack.chatroom.chatroom.view.TFLiveSdkUtil

object LiveSdkHelper {
    fun  enterLiveRoom(
        tokenResp: GetWxTokenResp,
        roomId: String,
        activity: Activity,
        onEnter: () -> Unit = {}
    ) {
        tokenResp.data.let { tokenBean ->
            val tfClassConfig = TFClassConfig.Builder()
                .nickName(tokenBean.nick_name)
                .avatar(tokenBean.icon)
                .token(tokenBean.token)
                .roomId(roomId)
                .build()
            TFLiveSdkUtil.getInstance().interRoomWithId(activity, tfClassConfig)
        }
        // Runs right after interRoomWithId returns, whatever that call did; it does nothing by
        // default.
        onEnter()
    }
}
