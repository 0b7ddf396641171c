// Stand-in for the course video player SDK (com.tencent.liteav.demo.player, not public): result of signing in to it.
package com.tencent.liteav.demo.player.view;

public interface InitCallback {
    void onSuccess(String message);

    void onFailure(int code, String msg);
}
