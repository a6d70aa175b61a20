/*
 * Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache), which no
 * registry serves. Only the members the app calls are here. It runs no local proxy and keeps no
 * disk cache: getProxyUrl hands the original address back, so the player streams it directly.
 */
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    /**
     * Kept but never read, as is the Builder's context: there is no cache here to bound, unlike
     * the library, which evicts cached files past this total size.
     */
    private final long maxCacheSize;

    private HttpProxyCacheServer(long maxCacheSize) {
        this.maxCacheSize = maxCacheSize;
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {
        private long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {
        }

        public Builder maxCacheSize(long maxSize) {
            this.maxCacheSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(maxCacheSize);
        }
    }
}
