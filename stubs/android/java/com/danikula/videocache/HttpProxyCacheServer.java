/*
 * Unlike the library, whose server hands out a local proxy address and caches while streaming,
 * getProxyUrl here returns its argument, and the constructor starts no server.
 */
package com.danikula.videocache;

import android.content.Context;

/**
 * Stands in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache), which no
 * registry serves. It caches nothing: the proxy URL it hands out is the original URL, so players
 * stream straight from the source.
 */
public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
