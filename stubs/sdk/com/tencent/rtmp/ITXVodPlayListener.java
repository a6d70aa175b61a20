// Stand-in for Tencent LiteAV's ITXVodPlayListener (com.tencent.liteav:LiteAVSDK_Player), which no
// registry serves: the VOD player's event callback, with the one member that is called.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);
}
