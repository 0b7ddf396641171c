// Stand-in for the course video player SDK (com.tencent.liteav.demo.player, not public): host service; it is not available here.
package com.tencent.liteav.demo.player;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.tencent.liteav.demo.player.view.InitCallback;

public class TFVideoSdkUtil {
    private static final TFVideoSdkUtil INSTANCE = new TFVideoSdkUtil();

    public static TFVideoSdkUtil getInstance() {
        return INSTANCE;
    }

    /** Always reports failure: there is no player service to sign in to. */
    public void initUserInfo(Activity activity, String token, InitCallback callback) {
        callback.onFailure(-1, "video player SDK not available");
    }

    public void startVideoPlayActivity(Activity activity, TFVideoConfig config) {
        Log.w("TFVideoSdkUtil", "video player SDK not available, video " + config.videoId);
        Toast.makeText(activity, "课程播放器不可用", Toast.LENGTH_SHORT).show();
    }
}
