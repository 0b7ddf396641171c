// Stand-in for the live-class SDK (com.jetpack.chatroom, not public): host service; no live room here, the user is told so.
package com.jetpack.chatroom.chatroom.view;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.jetpack.chatroom.chatroom.bean.TFClassConfig;

public class TFLiveSdkUtil {
    private static final TFLiveSdkUtil INSTANCE = new TFLiveSdkUtil();

    public static TFLiveSdkUtil getInstance() {
        return INSTANCE;
    }

    public void interRoomWithId(Activity activity, TFClassConfig config) {
        Log.w("TFLiveSdkUtil", "live class SDK not available, room " + config.roomId);
        Toast.makeText(activity, "直播课堂不可用", Toast.LENGTH_SHORT).show();
    }
}
