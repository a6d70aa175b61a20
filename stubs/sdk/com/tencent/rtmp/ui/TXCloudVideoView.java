// Stand-in for Tencent LiteAV's TXCloudVideoView (com.tencent.liteav:LiteAVSDK_Player), which no
// registry serves. Video rendering is a device that is not rebuilt here; the app only places this
// view in its layouts (no player is attached to it), so a plain FrameLayout keeps its place.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
